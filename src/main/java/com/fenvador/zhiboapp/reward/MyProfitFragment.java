/*
 * Shows one of three kinds of earnings (popularity likes, tips or activity rewards) in a paged,
 * pull-to-refresh list, picked by the "type" argument read in onCreate. onCreateView inflates and
 * wires the views. onNewViewShown then shows a progress dialog, sets the summary label and sends
 * both the today's-earning request and the first page request for that type. Each loader's
 * callback parses JSON into Earning rows held in the shared earnings list that EarningAdapter
 * renders. It then uses offset and the page size of 20 to decide whether more pages can be loaded.
 * onRefresh restarts from offset 0 with refreshing set, so the next response replaces the rows.
 * onLoadMore clears refreshing, so the next response appends to them.
 */
package com.fenvador.zhiboapp.reward;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.net.INetRequest;
import com.fenvador.zhiboapp.net.INetResponse;
import com.fenvador.zhiboapp.profile.oct.VisitorIncSyncUtil;
import com.fenvador.zhiboapp.service.ServiceProvider;
import com.fenvador.zhiboapp.ui.ListViewScrollListener;
import com.fenvador.zhiboapp.ui.RenrenConceptProgressDialog;
import com.fenvador.zhiboapp.ui.base.BaseActivity;
import com.fenvador.zhiboapp.ui.base.fragment.BaseFragment;
import com.fenvador.zhiboapp.utils.Methods;
import com.fenvador.zhiboapp.utils.json.JsonArray;
import com.fenvador.zhiboapp.utils.json.JsonObject;
import com.fenvador.zhiboapp.utils.json.JsonValue;
import com.fenvador.zhiboapp.view.ScrollOverListView;
import com.fenvador.zhiboapp.webview.BaseWebViewFragment;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Acts as its own click listener for the back icon and the rule link, and as the pull-down
 * listener that drives refresh and load-more for listView.
 */
public class MyProfitFragment extends BaseFragment implements View.OnClickListener, ScrollOverListView.OnPullDownListener {
    private BaseActivity activity;
    private LinearLayout noDataLayout;
    private ImageView backIcon;
    private TextView balanceView;
    private TextView profitTypeView;
    private LinearLayout ruleLayout;
    private TextView noDataText;
    private ScrollOverListView listView;
    private int type; //0 人气赞收益，1 打赏收益，2 活动收益
    /**
     * Number of rows already requested; it is sent as the paging offset, reset to 0 on refresh and
     * raised by 20 after each page that returned rows.
     */
    private int offset = 0;
    /**
     * Set true by onRefresh and false by onLoadMore; the loaders read it to choose between
     * replacing and appending rows.
     */
    private boolean refreshing = false;
    private LayoutInflater inflater;
    private EarningAdapter adapter;
    private int earningsTotal;
    private int rewardCount;
    private String rewardTotal;
    private String title;
    /**
     * Formats the current day as the prefix of the value handed to VisitorIncSyncUtil in
     * loadEarningCount.
     */
    DateFormat keyDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the last "earning_count" string from loadEarningCount, starting at four decimal places
     * of zero until a response arrives.
     */
    String earningCount = "0.0000";
    /**
     * Backing list for EarningAdapter, filled by whichever of the three loaders matches type, and
     * cleared on refresh.
     */
    private ArrayList<Earning> earnings = new ArrayList<Earning>();
    /**
     * Server-supplied total shown in balanceView by the like and activity loaders; the reward
     * loader shows rewardTotal instead.
     */
    private String totalCount;
    protected RenrenConceptProgressDialog progressDialog;
    private int activityTotal;
    /**
     * Formats millisecond timestamps from the reward and activity responses into the date text
     * shown on each row.
     */
    SimpleDateFormat displayDateFormat = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // arguments is supplied by BaseFragment; when it is null, or holds no "type" key,
        // Bundle.getInt yields 0, so the fragment falls back to the like-earnings list.
        Bundle args = this.arguments;
        if (args != null) {
            type = args.getInt("type");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        setTitleBarVisible(false);
    }

    @Override
    protected View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden while this screen is visible.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        View view = inflater.inflate(R.layout.my_profit, container);
        this.inflater = inflater;
        initViews(view);
        // The rule link is shown only for tips (type 1); for a type outside 0 to 2, ruleLayout
        // keeps the visibility set in the layout.
        if (type == 0) {
            ruleLayout.setVisibility(View.GONE);
        } else if (type == 1) {
            ruleLayout.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            ruleLayout.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Loading starts only once the new view is shown, so the first request runs once the
     * views exist.
     */
    @Override
    public void onNewViewShown() {
        super.onNewViewShown();
        // Runs for every type, independently of the list request below, and only records the
        // result through VisitorIncSyncUtil.
        loadEarningCount();
        // For a type outside 0 to 2, no list request is sent and no progress dialog is shown.
        if (type == 0) {
            showProgress("数据加载中...");
            profitTypeView.setText("人气赞总收益:");
            loadEarnings();
        } else if (type == 1) {
            showProgress("数据加载中...");
            profitTypeView.setText("打赏总收益:");
            loadRewards();
        } else if (type == 2) {
            showProgress("数据加载中...");
            profitTypeView.setText("活动总收益:");
            loadActivityList();
        }

    }

    /**
     * Requests one page of activity rewards at the current offset with a page size of 20, the same
     * step by which offset grows. It appends the parsed rows, or shows the empty or failure state.
     */
    private void loadActivityList() {
        ServiceProvider.getCommonActivityRewardList(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest req, JsonValue t, Throwable e) {
                JsonObject o = (JsonObject) t;
                // On a pull-to-refresh the old rows are dropped when the response arrives rather
                // than when the request is sent, so the list keeps showing stale rows until new
                // data replaces them. This clear runs on the UI thread.
                final boolean replace = refreshing;
                // Rows are parsed into this local list and added to earnings only inside the
                // posted runnable below, so parsing never touches the adapter's list.
                final ArrayList<Earning> page = new ArrayList<Earning>();
                if (Methods.noError(req, o)) {
                    if (o == null)
                        return;
                    // Stored only; the paging decision below compares earnings.size() with offset
                    // rather than this total.
                    activityTotal = (int) o.getNum("total ");
                    totalCount = o.getString("total_reward_count");
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // This runnable is posted before the one that appends rows, so a
                            // refreshed list starts from empty.
                            if (replace) {
                                earnings.clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (!TextUtils.isEmpty(totalCount))
                                balanceView.setText(totalCount);
                        }
                    });
                    // A missing array and an empty array are handled alike. On the first page
                    // (offset 0) the progress dialog closes and the empty message replaces the
                    // list; on later pages only the load-more footer is hidden.
                    JsonArray ds = o.getJsonArray("huodong_list");
                    if (ds == null) {
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                if (offset == 0) {
                                    dismissProgress();
                                    noDataText.setText("暂无活动收益");
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                } else {
                                    setFooterState(false);
                                }
                            }
                        });
                        return;
                    }
                    if (ds.size() == 0) {
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                if (offset == 0) {
                                    dismissProgress();
                                    noDataText.setText("暂无活动收益");
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                } else {
                                    setFooterState(false);
                                }

                            }
                        });
                        return;
                    }
                    // copyInto fills a JsonObject array sized to the response, so each element can
                    // be read as an object without a cast per row.
                    int sz = ds.size();
                    JsonObject dsarr[] = new JsonObject[sz];
                    ds.copyInto(dsarr);

                    if (ds.size() != 0) {
                        for (int i = 0; i < sz; ++i) {
                            JsonObject d = dsarr[i];
                            Earning earning = new Earning();
                            earning.setCount(d.getString("reward_count"));
                            // Date(long) reads the value as milliseconds since the epoch.
                            long t1 = d.getNum("create_time");
                            Date dt = new Date(t1);
                            // The yyyy-MM-dd pattern gives ten characters for a four-digit year,
                            // so substring keeps the whole formatted day.
                            earning.setDate(displayDateFormat.format(dt).substring(0, 10));
                            earning.setOrderNo(d.getString("orderNo"));
                            page.add(earning);
                        }
                    }
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            earnings.addAll(page);
                            // A page shorter than 20 means the server has no more rows. For
                            // example, a first page of 20 gives size 20 and offset 20, so
                            // load-more stays on. A second page of 7 gives size 27 and offset 40,
                            // so the footer is hidden and, since offset is past 20, the no-more
                            // footer is shown.
                            offset += 20;
                            listView.setVisibility(View.VISIBLE);
                            if (earnings.size() < offset) {
                                setFooterState(false);
                                // On the first page a short result simply hides the footer,
                                // because the list already shows everything.
                                if (offset > 20) {
                                    listView.setShowFooterNoMoreComments();
                                }
                            } else {
                                setFooterState(true);
                                listView.enableLoadMore();
                            }
                            dismissProgress();
                            listView.refreshComplete();
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    // On a failed request, offset and earnings are left unchanged, so a later
                    // load-more or refresh repeats the same page.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            listView.refreshComplete();
                            listView.setHideFooter_new();
                            noDataLayout.setVisibility(View.VISIBLE);
                            noDataText.setText("网络连接失败");

                        }
                    });
                }
            }
        }, 20, offset);
    }

    /**
     * Fetches today's like earnings and stores the day's date with the returned count appended
     * directly, with no separator. For example, a count of 1.2500 is stored as the yyyy-MM-dd day
     * followed by 1.2500.
     */
    private void loadEarningCount() {
        ServiceProvider.getTodayLikeEarning(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest req, JsonValue t, Throwable e) {
                JsonObject o = (JsonObject) t;
                if (Methods.noError(req, o)) {
                    earningCount = o.getString("earning_count");
                    // keyDateFormat formats the local current time, so the stored prefix changes
                    // at local midnight.
                    VisitorIncSyncUtil.setLastEarningTime(keyDateFormat.format(new Date()) + earningCount);
                }
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back pops this screen with result code 100 and an empty intent, the same as the back
        // icon, and returns true so the activity does not also handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            getActivity().popWithResult(100, new Intent());
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Requests one page of tips at the current offset, 20 rows at a time, and handles the response
     * entirely inside posted runnables.
     */
    private void loadRewards() {
        INetResponse callback = new INetResponse() {

            @Override
            public void onResponse(INetRequest req, JsonValue resp, Throwable e) {
                final JsonObject o = (JsonObject) resp;
                // The progress dialog is closed before the response is checked, so it closes on
                // both success and failure.
                runOnUi(new Runnable() {
                    @Override
                    public void run() {
                        dismissProgress();
                    }
                });
                if (Methods.noError(req, o)) {
                    // Unlike the other two loaders, parsing as well as the list mutation happens on
                    // the UI thread, so the adapter's backing list is never touched off the main
                    // thread here.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            // refreshing is read when this runnable runs, not when the response
                            // arrived, unlike the other two loaders, which capture it earlier.
                            if (refreshing) {
                                earnings.clear();
                            }
                            // Stored only; paging again relies on earnings.size() against offset.
                            rewardCount = (int) o.getNum("count");
                            rewardTotal = o.getString("rewardTotalCount");
                            JsonArray ds = o.getJsonArray("rewardInfoList");
                            // As in the other loaders, an empty first page shows the no-tips
                            // message in place of the list, and an empty later page just hides the
                            // footer.
                            if (ds == null) {
                                if (offset == 0) {
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    noDataText.setText("暂无打赏收益");
                                    listView.setVisibility(View.GONE);
                                } else {
                                    setFooterState(false);
                                }
                                return;
                            }
                            if (ds.size() == 0) {
                                if (offset == 0) {
                                    noDataText.setText("暂无打赏收益");
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                } else {
                                    setFooterState(false);
                                }

                                return;
                            }

                            // Rows are appended to earnings one by one here, not gathered first,
                            // because this code already runs inside the posted runnable.
                            int sz = ds.size();
                            JsonObject dsarr[] = new JsonObject[sz];
                            ds.copyInto(dsarr);

                            for (int i = 0; i < sz; ++i) {
                                JsonObject d = dsarr[i];
                                Earning earning = new Earning();
                                String count = d.getString("rewardCount");
                                // createTime is read as milliseconds since the epoch and shown as
                                // a yyyy-MM-dd date.
                                long t = d.getNum("createTime");
                                Date dt = new Date(t);
                                String time = displayDateFormat.format(dt);
                                earning.setCount(count);
                                earning.setDate(time);
                                earnings.add(earning);
                            }

                            // Same paging rule as the other loaders: a page shorter than 20 leaves
                            // earnings.size() below offset, and load-more is turned off.
                            offset += 20;

                            if (earnings.size() < offset) {
                                setFooterState(false);
                                if (offset > 20) {
                                    listView.setShowFooterNoMoreComments();
                                }
                            } else {
                                setFooterState(true);
                                listView.enableLoadMore();
                            }
                            listView.refreshComplete();
                            // The summary shows rewardTotal, prefixed with an empty string so a
                            // null value is rendered as text instead of passed as null.
                            balanceView.setText("" + rewardTotal);
                            adapter.notifyDataSetChanged();

                        }
                    });
                } else {
                    // On failure the footer is hidden and the list's load-more and refresh states
                    // are ended before the failure message is shown.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            setFooterState(false);
                            if (listView != null) {
                                listView.notifyLoadMoreComplete();
                                listView.refreshComplete();
                            }
                            noDataLayout.setVisibility(View.VISIBLE);
                            noDataText.setText("网络连接失败");
                            listView.refreshComplete();
                            listView.setHideFooter_new();
                        }
                    });
                }
            }

        };
        // offset and 20 are the paging values used by the rule above; the remaining arguments are
        // passed as they stand.
        ServiceProvider.getRewardList(false, offset, 20, 3, callback, true);
    }

    /**
     * Continues from the current offset without clearing rows. Any type other than 0 or 2 falls to
     * the tips loader, while onRefresh maps only types 0 to 2.
     */
    @Override
    public void onLoadMore() {
        refreshing = false;
        if (type == 0) {
            loadEarnings();
        } else if (type == 2) {
            loadActivityList();
        } else {
            loadRewards();
        }
    }

    /**
     * Requests one page of like earnings at the current offset with a page size of 20 and follows
     * the same flow as loadActivityList, reading different response keys.
     */
    private void loadEarnings() {
        ServiceProvider.getLikeEarningsList(false, new INetResponse() {
            @Override
            public void onResponse(INetRequest req, JsonValue t, Throwable e) {
                JsonObject o = (JsonObject) t;
                // refreshing is copied when the response is handled, so the runnable posted below
                // clears rows according to that moment's state.
                final boolean replace = refreshing;
                final ArrayList<Earning> page = new ArrayList<Earning>();
                if (Methods.noError(req, o)) {
                    if (o == null)
                        return;
                    // Stored only; paging decisions use the number of rows loaded.
                    earningsTotal = (int) o.getNum("total");
                    totalCount = o.getString("earnings_total_count");
                    // The clear and the total update are posted before the rows are appended, so a
                    // refresh never shows old and new rows together.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            if (replace) {
                                earnings.clear();
                                adapter.notifyDataSetChanged();
                            }
                            if (!TextUtils.isEmpty(totalCount))
                                balanceView.setText(totalCount);
                        }
                    });
                    // A missing or empty "earnings_list" on the first page shows the
                    // no-popularity-earnings message; on later pages it only hides the footer.
                    JsonArray ds = o.getJsonArray("earnings_list");
                    if (ds == null) {
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                if (offset == 0) {
                                    dismissProgress();
                                    noDataText.setText("暂无人气收益");
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                } else {
                                    setFooterState(false);
                                }
                            }
                        });
                        return;
                    }
                    if (ds.size() == 0) {
                        runOnUi(new Runnable() {
                            @Override
                            public void run() {
                                if (offset == 0) {
                                    dismissProgress();
                                    noDataText.setText("暂无人气收益");
                                    noDataLayout.setVisibility(View.VISIBLE);
                                    listView.setVisibility(View.GONE);
                                } else {
                                    setFooterState(false);
                                }

                            }
                        });
                        return;
                    }
                    int sz = ds.size();
                    JsonObject dsarr[] = new JsonObject[sz];
                    ds.copyInto(dsarr);

                    if (ds.size() != 0) {
                        for (int i = 0; i < sz; ++i) {
                            JsonObject d = dsarr[i];
                            Earning earning = new Earning();
                            earning.setCount(d.getString("earning_count"));
                            // earning_date is kept as text, and its first ten characters, the
                            // length of a yyyy-MM-dd day, become the row date; a null date leaves
                            // the row without a date.
                            String time = d.getString("earning_date");
                            if (time != null) {
                                earning.setDate(time.substring(0, 10));
                            }
                            earning.setOrderNo(d.getString("like_earnings_order"));
                            page.add(earning);
                        }
                    }
                    // Same paging rule as loadActivityList: a short page ends load-more, and the
                    // no-more footer appears only after the first page.
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            earnings.addAll(page);
                            offset += 20;
                            if (earnings.size() < offset) {
                                setFooterState(false);
                                if (offset > 20) {
                                    listView.setShowFooterNoMoreComments();
                                }
                            } else {
                                setFooterState(true);
                                listView.enableLoadMore();
                            }
                            dismissProgress();
                            listView.refreshComplete();
                            adapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    runOnUi(new Runnable() {
                        @Override
                        public void run() {
                            dismissProgress();
                            listView.refreshComplete();
                            listView.setHideFooter_new();
                            noDataLayout.setVisibility(View.VISIBLE);
                            noDataText.setText("网络连接失败");

                        }
                    });
                }
            }
        }, 20, offset);
    }

    /**
     * Must run before any loader, because the callbacks use listView, adapter, balanceView and the
     * no-data views found here.
     */
    private void initViews(View view) {
        balanceView = (TextView) view.findViewById(R.id.tv_balance);
        profitTypeView = (TextView) view.findViewById(R.id.profit_type);
        backIcon = (ImageView) view.findViewById(R.id.reward_center_back_icon);
        noDataLayout = (LinearLayout) view.findViewById(R.id.no_data);
        noDataText = (TextView) view.findViewById(R.id.tv_no_data);
        ruleLayout = (LinearLayout) view.findViewById(R.id.tv_reward_rule);

        // Both clickable views route through onClick, which switches on their ids.
        ruleLayout.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        listView = (ScrollOverListView) view.findViewById(R.id.like_list);
        adapter = new EarningAdapter();

        listView.setOnPullDownListener(this);

        listView.setItemsCanFocus(true);
        listView.setFocusable(false);
        listView.setAddStatesFromChildren(true);
        listView.setFocusableInTouchMode(false);
        listView.setVerticalFadingEdgeEnabled(false);
        listView.setDivider(null);
        listView.setHeaderDividersEnabled(false);
        listView.setFooterDividersEnabled(false);
        // The scroll listener receives the same adapter that is set on the list below.
        ListViewScrollListener listViewScrollListener = new ListViewScrollListener(adapter);
        listView.setOnScrollListener(listViewScrollListener);
        listView.setScrollingCacheEnabled(false);
        listView.setAdapter(adapter);
        // Created here, so showProgress and dismissProgress do nothing if called before initViews.
        progressDialog = new RenrenConceptProgressDialog(getActivity());
    }

    /**
     * Pull-down restarts paging from 0 and sets refreshing, so the next response for this type
     * replaces the list rather than appending to it.
     */
    @Override
    public void onRefresh() {
        refreshing = true;
        offset = 0;
        if (type == 0) {
            loadEarnings();
        } else if (type == 1) {
            loadRewards();
        } else if (type == 2) {
            loadActivityList();
        }
    }

    /**
     * Closes the dialog only when it exists and is showing, so repeated calls from several
     * callbacks are harmless.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Caches the row views found once per inflated row, so recycled rows skip the findViewById
     * calls.
     */
    class ViewHolder {
        TextView countView, dateView;
        ImageView topLine, bottomLine;
        LinearLayout rightLine;

    }

    /**
     * Does nothing while the dialog is already showing, so a second call's message is not applied
     * until the dialog is dismissed.
     */
    public void showProgress(String message) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setTipText(message);
            progressDialog.show();
        }
    }

    /**
     * Posts the footer change through runOnUi, so it can be called from network callbacks. true
     * shows the footer and enables load-more; false hides the footer.
     */
    protected void setFooterState(final boolean state) {
        runOnUi(new Runnable() {
            @Override
            public void run() {
                // Guards against callbacks arriving when listView has not been set.
                if (listView == null)
                    return;
                if (state) {
                    listView.setShowFooter();
                    listView.enableLoadMore();
                } else if (!state) {
                    listView.setHideFooter_new();
                }

            }
        });
    }

    /**
     * Dispatches on view id: the back icon pops with result code 100, and the rule link opens the
     * agreement page in a web view.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reward_center_back_icon: {
                Intent intent = new Intent();
                getActivity().popWithResult(100, intent);
                break;
            }
            // The args bundle built here is not passed to openUrl; the page is opened from the
            // title and URL alone.
            case R.id.tv_reward_rule: {
                Bundle args = new Bundle();
                args.putBoolean("conf_bool_show_menu", false);
                String h5url = "http://reward.example/agreement/reward";
                BaseWebViewFragment.openUrl(activity, "星河打赏服务协议", h5url);

                break;
            }

        }
    }

    /**
     * One list row: the count and date shown on screen, plus an order number parsed from the like
     * and activity responses.
     */
    private static class Earning {
        private String count;
        private String date;
        private String orderNo;

        /**
         * Static readers that take the row as an argument; getView uses them to read count and
         * date.
         */
        static String getCount2(Earning e) {
            return e.count;
        }

        static String getDate(Earning e) {
            return e.date;
        }

        void setCount(String c) {
            count = c;
        }

        void setDate(String d) {
            date = d;
        }

        void setOrderNo(String o) {
            orderNo = o;
        }

    }

    /**
     * Renders earnings directly. getItem and getItemId return placeholders, and getView reads rows
     * from the list by position.
     */
    private class EarningAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return earnings.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Reuses convertView when one is passed, via the ViewHolder stored in its tag. It then
         * sets the frame lines by position. A single row shows top and bottom lines and no right
         * line. With three rows, row 0 gets top and right lines, row 1 only the right line, and
         * row 2 only the bottom line.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view = null;
            ViewHolder holder = null;
            // Inflated with a null parent, so the row's layout root is not attached to the list
            // here.
            if (convertView == null) {
                view = LayoutInflater.from(activity).inflate(R.layout.earning_item, null);
                holder = new ViewHolder();
                holder.dateView = (TextView) view.findViewById(R.id.tv_date);
                holder.countView = (TextView) view.findViewById(R.id.tv_count);

                holder.topLine = ((ImageView) view.findViewById(R.id.top_line));
                holder.bottomLine = ((ImageView) view.findViewById(R.id.buttom_line));
                holder.rightLine = ((LinearLayout) view.findViewById(R.id.right_line));

                view.setTag(holder);
            } else {
                view = convertView;
                holder = (ViewHolder) convertView.getTag();
            }
            //设置左右两边的线
            if (getCount() == 1) {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.rightLine.setVisibility(View.GONE);
            } else if (position == 0) {
                holder.topLine.setVisibility(View.VISIBLE);
                holder.bottomLine.setVisibility(View.GONE);
                holder.rightLine.setVisibility(View.VISIBLE);
            } else if (position < getCount() - 1) {
                holder.topLine.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.GONE);
                holder.rightLine.setVisibility(View.VISIBLE);
            } else {
                holder.topLine.setVisibility(View.GONE);
                holder.bottomLine.setVisibility(View.VISIBLE);
                holder.rightLine.setVisibility(View.GONE);
            }

            // position comes from the list and is always below getCount(), which is
            // earnings.size(). A null entry leaves the recycled row's old text in place.
            final Earning earning = earnings.get(position);
            if (earning != null) {
                holder.countView.setText("" + Earning.getCount2(earning));
                holder.dateView.setText(Earning.getDate(earning));
            }
            return view;
        }
    }
}
