/*
 * Supplies rows for a reward history list from a list of RewardHistoryData and an integer type.
 * getCount reports the list size, and getView inflates or reuses a row. It sets the timeline
 * connectors by position, fills four text fields according to type, and attaches a click handler.
 * The handler passes the type and the row's data in a Bundle to the BaseActivity, which opens
 * RewardTixianDetailFragment. setData swaps the list and type together and redraws, and both
 * getView and the click handlers read these shared fields.
 */
package com.fenvador.zhiboapp.reward.rewardHistory;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.ui.base.BaseActivity;

import java.util.ArrayList;

public class RewardHistoryAdapter extends BaseAdapter {
    /**
     * Held by reference and may be null, which getCount treats as an empty list.
     */
    private ArrayList<RewardHistoryData> data;
    private Context context;
    private BaseActivity activity;
    /**
     * Picks which data fields each row shows and whether a click opens details. Only 0 to 4 are
     * handled; any other value leaves a recycled row's old text in place.
     */
    private int type = 0;

    public RewardHistoryAdapter(BaseActivity activity, Context context, ArrayList<RewardHistoryData> data, int type) {
        this.context = context;
        this.activity = activity;
        this.data = data;
        this.type = type;
    }

    /**
     * The list and the type are replaced together because existing click handlers read both fields
     * when clicked, not when bound.
     */
    public void setData(ArrayList<RewardHistoryData> data, int type) {
        this.data = data;
        this.type = type;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (data == null) {
            return 0;
        }
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // On first use the row is inflated and its child views are cached in a ViewHolder stored
        // as the view's tag. A recycled convertView hands back that holder, so findViewById runs
        // once per row view.
        ViewHolder holder = null;
        View v = null;
        if (convertView == null) {
            holder = new ViewHolder();
            v = LayoutInflater.from(context).inflate(R.layout.reward_history_item, null);
            holder.typeView = (TextView) v.findViewById(R.id.reward_type);
            holder.timeView = (TextView) v.findViewById(R.id.reward_time);
            holder.countView = (TextView) v.findViewById(R.id.reward_count);
            holder.statusView = (TextView) v.findViewById(R.id.reward_status);
            holder.rightLine = (LinearLayout) v.findViewById(R.id.ll_rightline);
            holder.bottomLine = (LinearLayout) v.findViewById(R.id.ll_line);
            holder.topLine = (LinearLayout) v.findViewById(R.id.ll_topline);
            holder.dateTimeView = (TextView) v.findViewById(R.id.date_time);
            holder.dateCountView = (TextView) v.findViewById(R.id.date_count);
            holder.dateItem = (LinearLayout) v.findViewById(R.id.ll_date_item);
            holder.rewardItem = (LinearLayout) v.findViewById(R.id.ll_reward_item);
            v.setTag(holder);
        } else {
            v = convertView;
            holder = (ViewHolder) v.getTag();
        }
        // Show the timeline connectors according to the item's position in the list
        if (getCount() == 1) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.rightLine.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.rightLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.GONE);
        } else if (position < getCount() - 1) {
            holder.topLine.setVisibility(View.GONE);
            holder.rightLine.setVisibility(View.VISIBLE);
            holder.bottomLine.setVisibility(View.GONE);
        } else {
            holder.topLine.setVisibility(View.GONE);
            holder.bottomLine.setVisibility(View.VISIBLE);
            holder.rightLine.setVisibility(View.GONE);
        }
        // data cannot be null here because getCount would have returned 0. A null element skips
        // filling, so the row keeps its recycled text.
        RewardHistoryData itemdata = data.get(position);
        if (type == 2) {
            if (itemdata != null) {
                holder.rewardItem.setVisibility(View.VISIBLE);
                holder.dateItem.setVisibility(View.GONE);
                holder.typeView.setText(itemdata.typeName);
                // Prepending an empty string makes setText receive text, so an int is never read
                // as a resource id.
                holder.timeView.setText("" + itemdata.time);
                holder.countView.setText("" + itemdata.rewardAmount);
                holder.statusView.setText("" + itemdata.statusText);
            }
        } else if (type == 3) {
            if (itemdata != null) {
                holder.rewardItem.setVisibility(View.VISIBLE);
                holder.dateItem.setVisibility(View.GONE);
                // Type 3 uses a fixed label and withdrawAmount, while type 2 takes its label from
                // typeName and uses rewardAmount.
                holder.typeView.setText("提现");
                holder.timeView.setText("" + itemdata.time);
                holder.countView.setText("" + itemdata.withdrawAmount);
                holder.statusView.setText("" + itemdata.statusText);
            }
        } else if (type == 1) {
            if (itemdata != null) {
                holder.rewardItem.setVisibility(View.VISIBLE);
                holder.dateItem.setVisibility(View.GONE);
                holder.typeView.setText("人气收益");
                // Types 1 and 0 read createTime rather than time and show a fixed status text.
                holder.timeView.setText("" + itemdata.createTime);
                holder.countView.setText("" + itemdata.rewardAmount);
                holder.statusView.setText("已存入余额");
            }
        } else if (type == 0) {
            if (itemdata != null) {
                holder.rewardItem.setVisibility(View.VISIBLE);
                holder.dateItem.setVisibility(View.GONE);
                // TextUtils.isEmpty is true for both null and "", so either case falls back to the
                // fixed label.
                if (!TextUtils.isEmpty(itemdata.activityName)) {
                    holder.typeView.setText(itemdata.activityName);
                } else {
                    holder.typeView.setText("活动奖励");
                }
                holder.timeView.setText("" + itemdata.createTime);
                holder.countView.setText("" + itemdata.rewardAmount);
                holder.statusView.setText("已存入余额");
            }
        } else if (type == 4) {
            if (itemdata != null) {
                holder.rewardItem.setVisibility(View.VISIBLE);
                holder.dateItem.setVisibility(View.GONE);
                // title and statusText go straight to setText without string concatenation.
                holder.typeView.setText(itemdata.title);
                holder.timeView.setText("" + itemdata.createTime);
                holder.countView.setText("" + itemdata.rewardAmount);
                holder.statusView.setText(itemdata.statusText);
            }
        }

        // A new handler replaces the previous one each time the row is bound. It captures position
        // but reads type and data from the adapter at click time, so after setData it acts on the
        // new list.
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", type);
                // Types 2 and 3 open the detail only when detailId is nonzero, so a click on a row
                // whose detailId is 0 does nothing. Types 0, 1 and 4 always open it.
                if (type == 2) {
                    if (data.get(position).detailId != 0) {
                        bundle.putSerializable("data", data.get(position));
                        activity.startFragmentInternal(RewardTixianDetailFragment.class, bundle, null);
                    }
                } else if (type == 3) {
                    if (data.get(position).detailId != 0) {
                        bundle.putSerializable("data", data.get(position));
                        activity.startFragmentInternal(RewardTixianDetailFragment.class, bundle, null);
                    }
                } else if (type == 0) {
                    bundle.putSerializable("data", data.get(position));
                    activity.startFragmentInternal(RewardTixianDetailFragment.class, bundle, null);
                } else if (type == 1) {
                    bundle.putSerializable("data", data.get(position));
                    activity.startFragmentInternal(RewardTixianDetailFragment.class, bundle, null);
                } else if (type == 4) {
                    bundle.putSerializable("data", data.get(position));
                    activity.startFragmentInternal(RewardTixianDetailFragment.class, bundle, null);
                }
            }
        });
        return v;
    }

    /**
     * Caches one row's child views. The shown code hides dateItem and shows rewardItem for each
     * handled type.
     */
    class ViewHolder {
        public TextView typeView;
        public TextView timeView;
        public TextView countView;
        public TextView statusView;
        public LinearLayout rightLine;
        public LinearLayout bottomLine;

        public LinearLayout topLine;
        public TextView dateTimeView;
        public TextView dateCountView;
        public LinearLayout rewardItem;

        public LinearLayout dateItem;
    }
}
