/*
 * Lists custom IM messages whose payload is JSON with a followInfo object. Each row shows the
 * message time with the description, plus the name, avatar, level badge and certification mark of
 * the account in accountOne. MyHolder.setData2View decodes the custom element bytes, sets the
 * text, then looks the account up through UserInfoThreadUtils and either fills the user views or
 * clears them and requests the user. A tap on jumpIndexText reports click type 0 and a long press
 * on the row reports type 1, both through the adapter's onItemClickListener.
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
import com.meltavex.mobile.databinding.ChatItemFollowListBinding;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Date;

import org.json.JSONObject;

/**
 * 对方关注列表展示
 * <p>
 * 消息类型为自定义消息，customElem ,{"followInfo":{"description":"...","accountOne":"..."}}
 */
public class ChatFollowListAdapter extends BaseViewBindRecycleViewAdapter<ChatItemFollowListBinding, V2TIMMessage, ChatFollowListAdapter.MyHolder> {

    public ChatFollowListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public ChatItemFollowListBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Not attached here; RecyclerView attaches the row itself.
        return ChatItemFollowListBinding.inflate(layoutInflater, viewGroup, false);
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(ChatItemFollowListBinding chatItemFollowListBinding, int viewType) {
        return new MyHolder(chatItemFollowListBinding);
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.chat_item_follow_list;
    }

    /**
     * Not static, so it can use the adapter's getItem, onItemClickListener and context directly.
     */
    class MyHolder extends BaseViewHolder<ChatItemFollowListBinding> {

        public MyHolder(ChatItemFollowListBinding chatItemFollowListBinding) {
            super(chatItemFollowListBinding);
        }

        @Override
        public void setData2View(int position) {
            super.setData2View(position);
            V2TIMMessage v2TIMMessage = getItem(position);

            getViewBiding().rootLayout.setOnLongClickListener(v -> onItemLongClick(v2TIMMessage, position, v));

            getViewBiding().jumpIndexText.setOnClickListener(v -> onItemClick(v2TIMMessage, position, v));

            // 有认证展示认证
            getViewBiding().listLevelText.setVisibility(View.GONE);
            // The badge and mark are hidden first, so a recycled row shows them only when this
            // account has them.
            getViewBiding().avatarVjImage.setVisibility(View.GONE);


            // Any failure, such as a missing custom element or bad JSON, is only printed, and the
            // views keep whatever an earlier binding left in them.
            try {
                byte[] customByte = v2TIMMessage.getCustomElem().getData();
                // Decoded with the platform default charset.
                String customString = new String(customByte);

                JSONObject jsonObject = new JSONObject(customString);

                try {
                    // getJSONObject throws if followInfo is missing or not an object, which sends
                    // control to the inner catch.
                    JSONObject jsonObject1 = jsonObject.getJSONObject("followInfo");

                    if (jsonObject1 != null) {
                        String des = jsonObject1.getString("description");
                        // The text is the formatted time, two spaces, then the description; an
                        // empty description leaves contentText unchanged.
                        if (!TextUtils.isEmpty(des)) {
                            getViewBiding().contentText.setText(
                                    TimeUtils.getInstance().getTimeFormatText(new Date(v2TIMMessage.getTimestamp() * 1000)) + "  " + des
                            );
                        }
                    }

                    // Parsed as a long below; a non-numeric value throws NumberFormatException
                    // into the inner catch.
                    String accountOne = jsonObject1.getString("accountOne");

                    ChatSessionUserInfo chatSessionUserInfo = UserInfoThreadUtils.getInstance().getUserInfo(Long.parseLong(accountOne));

                    // When the user is not cached yet, a request is made and name and avatar are
                    // cleared; the item fills in only on a later bind.
                    if (chatSessionUserInfo == null) {
                        getViewBiding().titleText.setText("");
                        // Cancels any pending avatar load for this recycled view, so a picture
                        // from an earlier user cannot arrive after the reset.
                        Glide.with(ChatFollowListAdapter.this.context).clear(getViewBiding().avatarImage);
                        getViewBiding().avatarImage.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head);
                        UserInfoThreadUtils.getInstance().requestUserInfo(Long.parseLong(accountOne));
                    } else {
                        chatSessionUserInfo = UserInfoThreadUtils.getInstance().getUserInfo(Long.parseLong(accountOne));

                        Glide.with(ChatFollowListAdapter.this.context)
                                .load(chatSessionUserInfo.getData().getHeadUrl())
                                .apply(new RequestOptions()
                                        .circleCrop())
                                .error(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head)
                                .placeholder(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head)
                                .into(getViewBiding().avatarImage);

                        getViewBiding().titleText.setText(chatSessionUserInfo.getData().getNickname());

                        // 展示认证
                        if (chatSessionUserInfo.getData() != null && chatSessionUserInfo.getData().getVerifyType() == 1) {
                            // 认证用户
                            getViewBiding().listLevelText.setVisibility(View.VISIBLE);
                            // For verifyType 1 the badge uses the charm level with the flag true
                            // and the vj icon; every other type uses the grade level with the flag
                            // false.
                            UserLevelUtils.applyUserLevel(chatSessionUserInfo.getData().getCharmLevelInfo().getLevel()
                                    , true, getViewBiding().listLevelText);
                            getViewBiding().avatarVjImage.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_vj_certification);
                            getViewBiding().avatarVjImage.setVisibility(View.VISIBLE);
                        } else {
                            // 普通用户
                            if (chatSessionUserInfo.getData() != null && chatSessionUserInfo.getData().getGradeInfo() != null) {
                                getViewBiding().listLevelText.setVisibility(View.VISIBLE);
                                UserLevelUtils.applyUserLevel(chatSessionUserInfo.getData().getGradeInfo().getLevel(), false, getViewBiding().listLevelText);
                            }
                            // Only type 2 gets the s icon; any other type shows no certification
                            // mark.
                            if (chatSessionUserInfo.getData().getVerifyType() == 2) {
                                getViewBiding().avatarVjImage.setVisibility(View.VISIBLE);
                                getViewBiding().avatarVjImage.setImageResource(com.obvadex.renren.android.lib.base.R.drawable.icon_user_center_s_certification);
                            }
                        }

                    }

                } catch (Exception e) {
                    // Errors inside followInfo handling are printed; text already set in this pass
                    // stays.
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private boolean onItemLongClick(V2TIMMessage data, int position, View v) {
            // Code 1 marks a long press and 0 a tap for the shared listener.
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(data, position, 1);
            }
            // Returning false leaves the long press unconsumed, so the system may go on to handle
            // it further.
            return false;
        }

        private void onItemClick(V2TIMMessage v2TIMMessage, int position, View view) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v2TIMMessage, position, 0);
            }
        }
    }
}
