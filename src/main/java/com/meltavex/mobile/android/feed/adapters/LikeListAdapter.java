/*
 * Binds LikeUser entries into RecyclerView rows showing the publisher's avatar, a VJ marker, a
 * level badge, the name and a follow button. The adapter only inflates the row binding.
 * ViewHolder.bindView fills the row from user.getPublisher() and wires two clicks: the follow
 * button, whose listener comes from the publisher, and the whole row, which opens that user's
 * profile by uid.
 */
package com.meltavex.mobile.android.feed.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obvadex.renren.android.lib.base.listeners.CommonCallback;
import com.obvadex.renren.android.lib.base.utils.GlideBuild;
import com.obvadex.renren.android.lib.base.utils.ProviderUtils;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonAdapter;
import com.obvadex.renren.android.lib.base.views.commonRecyclerView.CommonViewHolder;
import com.meltavex.mobile.android.feed.beans.LikeUser;
import com.meltavex.mobile.android.feed.databinding.ItemLikeUserListLayoutBinding;

import java.util.List;

public class LikeListAdapter extends CommonAdapter<LikeUser> {
    public LikeListAdapter(@NonNull Context context, List<LikeUser> items) {
        super(context, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(LayoutInflater inflater, @NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without a parent, so the row root's XML layout params are not
        // resolved against the RecyclerView.
        return new ViewHolder(ItemLikeUserListLayoutBinding.inflate(inflater));
    }

    static class ViewHolder extends CommonViewHolder<ItemLikeUserListLayoutBinding, LikeUser> {
        public ViewHolder(@NonNull ItemLikeUserListLayoutBinding binding) {
            super(binding);
        }

        @Override
        public void bindView(int position, final LikeUser user) {
            final Context context = getBinding().getRoot().getContext();
            GlideBuild.create().setImageView(getBinding().ivItemLikeHead).setUrl(user.getPublisher().headUrl).setDefaultRes(com.obvadex.renren.android.lib.base.R.drawable.icon_common_default_head).request();
            getBinding().ivItemLikeHeadVj.setVisibility(user.getPublisher().isVj ? View.VISIBLE : View.GONE);
            // The badge level comes from vjLevel for a VJ and from userLevel otherwise. A level of
            // 0 or less hides the badge, so a non-VJ with userLevel 0 shows no badge.
            int level;
            if (user.getPublisher().isVj) {
                level = user.getPublisher().vjLevel;
            } else {
                level = user.getPublisher().userLevel;
            }
            if (level > 0) {
                getBinding().ltvItemLikeUser.setVisibility(View.VISIBLE);
                getBinding().ltvItemLikeUser.setLevel(user.getPublisher().isVj, level);
            } else {
                getBinding().ltvItemLikeUser.setVisibility(View.GONE);
            }
            getBinding().tvItemLikeName.setText(user.getPublisher().name);
            // The follow button is hidden on the viewer's own entry, but the click listener below
            // is still attached to it.
            if (user.getPublisher().isSelf()) {
                getBinding().tvItemLikeStatus.setVisibility(View.GONE);
            } else {
                getBinding().tvItemLikeStatus.setVisibility(View.VISIBLE);
                getBinding().tvItemLikeStatus.setFollowStatus(user.getPublisher().followStatus);
            }
            // The callback only redraws the button, and only when it receives true, reading
            // followStatus again from the publisher.
            getBinding().tvItemLikeStatus.setOnClickListener(user.getPublisher().createFollowClickListener(new CommonCallback<Boolean>() {
                @Override
                public void callback(Boolean b) {
                    if (b) {
                        getBinding().tvItemLikeStatus.setFollowStatus(user.getPublisher().followStatus);
                    }
                }
            }));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid is passed as a String, and the context was captured at bind time
                    // from the row's root view.
                    ProviderUtils.getInstance().mJumpActivityProvider.jumpPersonInfoActivity(context, String.valueOf(user.uid));
                }
            });

        }
    }
}
