/*
 * Renders notification conversations, each row showing avatar, name, the last message's time and
 * summary, and an unread badge. The summary comes from a JSON payload in the last message's custom
 * element, read from followInfo or feedInfo depending on the payload type. A placeholder is shown
 * when nothing usable is found, and every field is reset at the start of each bind because holders
 * are reused.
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
import com.meltavex.mobile.databinding.ChatItemChatNotificationListBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.util.Date;

import org.json.JSONObject;

public class ChatNotificationListAdapter extends BaseViewBindRecycleViewAdapter<ChatItemChatNotificationListBinding, V2TIMConversation, ChatNotificationListAdapter.MyHolder> {

    public ChatNotificationListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    public ChatItemChatNotificationListBinding inflateViewBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // Inflates without a parent, so the layout parameters on the root in XML are not applied
        // to the row.
        return ChatItemChatNotificationListBinding.inflate(layoutInflater);
    }

    @Override
    public MyHolder onCreateDefaultViewHolder(ChatItemChatNotificationListBinding itemViewBinding, int position) {
        return new MyHolder(itemViewBinding);
    }

    /**
     * An inner class, so that it can reach the adapter's getItem and context.
     */
    class MyHolder extends BaseViewHolder<ChatItemChatNotificationListBinding> {

        public MyHolder(ChatItemChatNotificationListBinding itemViewBinding) {
            super(itemViewBinding);
        }

        @Override
        public void setData2View(int position) {
            super.setData2View(position);
            V2TIMConversation item = ChatNotificationListAdapter.this.getItem(position);
            // Loads the face URL as a circle crop, showing the default head image while loading
            // and when the load fails.
            Glide.with(ChatNotificationListAdapter.this.context).load(item.getFaceUrl()).apply(new RequestOptions().circleCrop()).error(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head).placeholder(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head).into(getViewBiding().ivChatItemNotificationListAvatar);
            getViewBiding().tvChatItemNotificationListTitle.setText(item.getShowName());
            V2TIMMessage lastMessage = item.getLastMessage();
            // Texts are cleared first so a recycled row never shows the previous conversation's
            // time or summary.
            getViewBiding().tvChatItemNotificationListContent.setText("");
            getViewBiding().tvChatItemNotificationListTime.setText("");
            getViewBiding().tvChatItemNotificationListContent.setText("");
            if (lastMessage != null) {
                if (lastMessage.getTimestamp() != 0) {
                    // The timestamp is in seconds and Date takes milliseconds, so 5 becomes 5000.
                    // A zero timestamp leaves the time field blank.
                    getViewBiding().tvChatItemNotificationListTime.setText(TimeUtils.getInstance().getTimeFormatText(new Date(lastMessage.getTimestamp() * 1000L)));
                }
                try {
                    V2TIMCustomElem data = lastMessage.getCustomElem();
                    if (data != null) {
                        // Bytes are decoded with the platform default charset before parsing.
                        String string = new String(data.getData());
                        JSONObject jsonObject = new JSONObject(string);
                        // A missing key or malformed JSON throws here or in the lookups below, and
                        // the catch leaves the summary empty so the placeholder is used.
                        String type = jsonObject.getString("type");
                        // Only the exact type Follow reads followInfo; every other type, unknown
                        // ones included, reads feedInfo.
                        if (type.equals("Follow")) {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("followInfo");
                            if (jsonObject2 != null) {
                                String description = jsonObject2.getString("description");
                                if (!TextUtils.isEmpty(description)) {
                                    getViewBiding().tvChatItemNotificationListContent.setText(description);
                                }
                            }
                        } else {
                            JSONObject jsonObject2 = jsonObject.getJSONObject("feedInfo");
                            if (jsonObject2 != null) {
                                String description = jsonObject2.getString("description");
                                if (!TextUtils.isEmpty(description)) {
                                    getViewBiding().tvChatItemNotificationListContent.setText(description);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Placeholder for rows whose last message is absent, not custom, unparseable or has an
            // empty description.
            if (getViewBiding().tvChatItemNotificationListContent.getText().toString().isEmpty()) {
                getViewBiding().tvChatItemNotificationListContent.setText("暂无内容");
            }
            getViewBiding().tvChatItemNotificationListNumberCount.setVisibility(View.GONE);
            // The badge is hidden at zero. Counts up to 99 show as numbers, for example 42, and
            // 100 or more collapse to an ellipsis.
            if (item.getUnreadCount() != 0) {
                getViewBiding().tvChatItemNotificationListNumberCount.setVisibility(View.VISIBLE);
                if (item.getUnreadCount() > 99) {
                    getViewBiding().tvChatItemNotificationListNumberCount.setText("...");
                } else {
                    getViewBiding().tvChatItemNotificationListNumberCount.setText(String.valueOf(item.getUnreadCount()));
                }
            }
        }
    }

    @Override
    public int getItemLayout(int viewType) {
        // Every row uses the same layout, whatever the view type.
        return R.layout.chat_item_chat_notification_list;
    }
}
