/*
 * Binds custom instant-messaging messages to rows of a list in which each row shows one star or
 * comment notice. For each row the adapter reads the message's custom element as UTF JSON, takes
 * its "feedInfo" object, and fills in the time and description line, a preview of the feed (text,
 * picture with count, or video thumbnail) and the sender's name, avatar, level and badge. Sender
 * details come from the UserInfoThreadUtils cache; on a miss the row shows placeholders and only
 * asks for the data. Rows are inflated through view binding, and a long press is handed to
 * onItemClickListener with code 1.
 */
package com.meltavex.mobile.android.lib.chat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obvadex.renren.android.lib.base.utils.TimeUtils;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewBindRecycleViewAdapter;
import com.obvadex.renren.android.lib.base.views.xrecyclerview.BaseViewHolder;
import com.meltavex.mobile.R;
import com.meltavex.mobile.android.lib.chat.bean.ChatSessionUserInfo;
import com.meltavex.mobile.android.lib.chat.utils.UserInfoThreadUtils;
import com.meltavex.mobile.android.lib.chat.utils.UserLevelUtils;
import com.meltavex.mobile.databinding.ChatItemStarCommentListBinding;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Date;

import org.json.JSONObject;

/**
 * Items are V2TIMMessage objects, and every row uses the same layout, so viewType is never used to
 * pick a layout.
 */
public class ChatStarAndCommentListAdapter extends BaseViewBindRecycleViewAdapter<ChatItemStarCommentListBinding, V2TIMMessage, ChatStarAndCommentListAdapter.MyHolder> {

    /**
     * The context is kept by the base class and is later used for the Glide loads in the holder.
     */
    public ChatStarAndCommentListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public ChatItemStarCommentListBinding inflateViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because the RecyclerView attaches the row view itself.
        return ChatItemStarCommentListBinding.inflate(inflater, parent, false);
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(ChatItemStarCommentListBinding viewBinding, int viewType) {
        return new MyHolder(viewBinding);
    }

    @Override
    public int getItemLayout(int position) {
        // Every position returns the same layout, so all rows share one view type.
        return R.layout.chat_item_star_comment_list;
    }

    /**
     * Inner (non-static) class, so it can reach the adapter's context, getItem and
     * onItemClickListener.
     */
    class MyHolder extends BaseViewHolder<ChatItemStarCommentListBinding> {

        public MyHolder(ChatItemStarCommentListBinding viewBiding) {
            super(viewBiding);
        }

        @Override
        public void setData2View(int position) {
            super.setData2View(position);
            // Each call reads the message at this position again, so a recycled holder never keeps
            // the previous item.
            V2TIMMessage entity = getItem(position);

            // A new listener is set on every bind, so its captured entity and position always
            // match the current row.
            getViewBiding().rootLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(entity, position, 1);
                    }
                    // Returning false leaves the long press unconsumed, so the system can still
                    // handle it in the usual way.
                    return false;
                }
            });
            // Every optional view is hidden first because holders are recycled; each one is shown
            // again only when the current payload has data for it.
            getViewBiding().feedContentText.setVisibility(View.GONE);
            getViewBiding().feedImage.setVisibility(View.GONE);
            getViewBiding().feedVideoIcon.setVisibility(View.GONE);
            getViewBiding().feedImageCountText.setVisibility(View.GONE);
            getViewBiding().listLevelText.setVisibility(View.GONE);
            getViewBiding().avatarVjImage.setVisibility(View.GONE);


            // The outer try catches failures before the JSON is parsed, such as a message with no
            // custom element or a body that is not valid JSON. If that happens the row keeps the
            // hidden state set above.
            try {
                // new String(data) decodes with the platform's default charset.
                byte[] data = entity.getCustomElem().getData();
                String customData = new String(data);
                JSONObject jsonObject = new JSONObject(customData);
                // The inner try wraps the field reads. With org.json, getString and getInt throw
                // when a key is missing, so the first missing field skips every later step,
                // including the sender lookup.
                try {
                    JSONObject object = jsonObject.getJSONObject("feedInfo");
                    if (object != null) {
                        // An empty description leaves contentText as it was, which on a recycled
                        // row may still be the previous item's text.
                        String description = object.getString("description");
                        if (!TextUtils.isEmpty(description)) {
                            // The SDK timestamp is in seconds and Date takes milliseconds, so a
                            // timestamp of 2 gives new Date(2000).
                            getViewBiding().contentText.setText(TimeUtils.getInstance().getTimeFormatText(new Date(entity.getTimestamp() * 1000)) + "  " + description);
                        }
                        String feedContentText = object.getString("feedContentText");
                        if (!TextUtils.isEmpty(feedContentText)) {
                            getViewBiding().feedContentText.setVisibility(View.VISIBLE);
                            getViewBiding().feedContentText.setText(feedContentText);
                        }
                        // A picture takes the place of the text preview, so feedContentText is
                        // hidden again even if it was just shown.
                        String feedPic = object.getString("feedPic");
                        if (!TextUtils.isEmpty(feedPic)) {

                            getViewBiding().feedImage.setVisibility(View.VISIBLE);
                            getViewBiding().feedContentText.setVisibility(View.GONE);
                            Glide.with(context)
                                    .load(feedPic)
                                    .error(com.obvadex.renren.android.lib.base.R.drawable.common_cell_bottom_bg_default)
                                    .placeholder(com.obvadex.renren.android.lib.base.R.drawable.common_cell_bottom_bg_default)
                                    .into(getViewBiding().feedImage);

                            // The count badge appears only when the count is positive; a count of
                            // 0 keeps it hidden.
                            int i = object.getInt("feedPicCount");
                            if (i > 0) {
                                getViewBiding().feedImageCountText.setText(String.valueOf(i));
                                getViewBiding().feedImageCountText.setVisibility(View.VISIBLE);
                            }
                        }


                        // The video is read after the picture and loads into the same feedImage.
                        // When both are present, the video thumbnail is what stays on screen, and
                        // the video icon is added on top.
                        String feedVideo = object.getString("feedVideo");
                        if (!TextUtils.isEmpty(feedVideo)) {
                            getViewBiding().feedImage.setVisibility(View.VISIBLE);
                            getViewBiding().feedContentText.setVisibility(View.GONE);

                            Glide.with(context)
                                    .load(feedVideo)
                                    .error(com.obvadex.renren.android.lib.base.R.drawable.common_cell_bottom_bg_default)
                                    .placeholder(com.obvadex.renren.android.lib.base.R.drawable.common_cell_bottom_bg_default)
                                    .into(getViewBiding().feedImage);
                            // The play icon separates a video thumbnail from a plain picture,
                            // since both use the same image view.
                            getViewBiding().feedVideoIcon.setVisibility(View.VISIBLE);
                        }
                    }
                    // accountOne is a numeric string. Long.parseLong throws NumberFormatException
                    // if it is not, and the inner catch handles that.
                    String accountOne = object.getString("accountOne");
                    // On a cache miss the info is only requested. Name and avatar are cleared
                    // until the row is bound again after the cache fills.
                    if (UserInfoThreadUtils.getInstance().getUserInfo(Long.parseLong(accountOne)) == null) {
                        // Clearing the Glide request first stops a load still running for the
                        // row's earlier user from replacing the default head.
                        getViewBiding().titleText.setText("");
                        Glide.with(context).clear(getViewBiding().avatarImage);
                        getViewBiding().avatarImage.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head);
                        // The request only starts fetching; nothing here rebinds the row when the
                        // data arrives.
                        UserInfoThreadUtils.getInstance().requestUserInfo(Long.parseLong(accountOne));
                    } else {
                        // The cache is read a second time here, after the null check has confirmed
                        // an entry exists.
                        ChatSessionUserInfo info = UserInfoThreadUtils.getInstance().getUserInfo(Long.parseLong(accountOne));

                        // circleCrop makes the avatar round, and the same default head is used
                        // while loading and on error.
                        Glide.with(context)
                                .load(info.getData().getHeadUrl())
                                .apply(new RequestOptions().circleCrop())
                                .error(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head)
                                .placeholder(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head)
                                .into(getViewBiding().avatarImage);
                        getViewBiding().titleText.setText(info.getData().getNickname());
                        // With verifyType 1 the level is taken from the charm level info and
                        // applied with the flag true, and the badge uses
                        // icon_chat_session_list_vj.
                        if (info.getData() != null && info.getData().getVerifyType() == 1) {
                            getViewBiding().listLevelText.setVisibility(View.VISIBLE);
                            if (info.getData().getCharmLevelInfo() != null) {
                                UserLevelUtils.applyUserLevel(info.getData().getCharmLevelInfo().getLevel(), true, getViewBiding().listLevelText);
                            }
                            getViewBiding().avatarVjImage.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_chat_session_list_vj);
                            getViewBiding().avatarVjImage.setVisibility(View.VISIBLE);
                        } else {
                            // For any other verifyType the grade info supplies the level, applied
                            // with the flag false. The level text stays hidden when there is no
                            // grade info.
                            if (info.getData() != null) {
                                if (info.getData().getGradeInfo() != null) {
                                    getViewBiding().listLevelText.setVisibility(View.VISIBLE);
                                    UserLevelUtils.applyUserLevel(info.getData().getGradeInfo().getLevel(), false, getViewBiding().listLevelText);
                                }

                            }
                            // verifyType 2 also shows a badge, using icon_chat_session_list_s. Any
                            // other value keeps the badge hidden, as it was set at the start of
                            // the bind.
                            if (info.getData().getVerifyType() == 2) {
                                getViewBiding().avatarVjImage.setVisibility(View.VISIBLE);
                                getViewBiding().avatarVjImage.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_chat_session_list_s);
                            }

                        }
                    }
                } catch (Exception e) {
                    // Errors are only printed, so whatever was bound before the failing step stays
                    // on screen.
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // If decoding fails, the row shows only the views left from the reset above.
                e.printStackTrace();
            }
        }
    }

}
