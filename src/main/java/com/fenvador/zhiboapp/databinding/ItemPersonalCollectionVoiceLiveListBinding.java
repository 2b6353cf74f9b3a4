/*
 * Gives typed access to seventeen children of one item_personal_collection_voice_live_list tree:
 * text views, images and three plain Views. inflate creates the tree and hands it to bind. bind
 * searches every id in a fixed order and throws on the first miss, so an instance always carries
 * all seventeen references. The binding holds only final references set once in the constructor.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_personal_collection_voice_live_list; every field is non-null once bind returns.
 */
public final class ItemPersonalCollectionVoiceLiveListBinding implements ViewBinding {
    /**
     * Returned by getRoot, and cast to LinearLayout in bind after all seventeen lookups succeed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvListTitle;

    @NonNull
    public final TextView tvLabel;

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final ImageView ivLiveType;

    @NonNull
    public final TextView tvViewInfo;

    /**
     * Plain View type: view_user_count may be any element type in the layout.
     */
    @NonNull
    public final View viewUserCount;

    @NonNull
    public final ImageView ivLiving;

    @NonNull
    public final TextView tvUnfavorite;

    @NonNull
    public final TextView tvFavorite;

    /**
     * layoutItem and layoutEmpty are both plain View and both required; bind fails if either id is
     * absent, even when a caller only ever shows one of them.
     */
    @NonNull
    public final View layoutItem;

    @NonNull
    public final View layoutEmpty;

    @NonNull
    public final TextView tvRoomTag;

    @NonNull
    public final ImageView ivRoomType;

    @NonNull
    public final TextView tvViewCount;

    @NonNull
    public final TextView tvNotLive;

    @NonNull
    public final TextView tvGoLive;

    /**
     * Private; bind is the only caller and passes seventeen references already checked against
     * null, in the same order as the field declarations.
     */
    private ItemPersonalCollectionVoiceLiveListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvListTitle, @NonNull TextView tvLabel, @NonNull ImageView ivCover, @NonNull TextView tvRoomName, @NonNull ImageView ivLiveType, @NonNull TextView tvViewInfo, @NonNull View viewUserCount, @NonNull ImageView ivLiving, @NonNull TextView tvUnfavorite, @NonNull TextView tvFavorite, @NonNull View layoutItem, @NonNull View layoutEmpty, @NonNull TextView tvRoomTag, @NonNull ImageView ivRoomType, @NonNull TextView tvViewCount, @NonNull TextView tvNotLive, @NonNull TextView tvGoLive) {
        this.rootView = rootView;
        this.tvListTitle = tvListTitle;
        this.tvLabel = tvLabel;
        this.ivCover = ivCover;
        this.tvRoomName = tvRoomName;
        this.ivLiveType = ivLiveType;
        this.tvViewInfo = tvViewInfo;
        this.viewUserCount = viewUserCount;
        this.ivLiving = ivLiving;
        this.tvUnfavorite = tvUnfavorite;
        this.tvFavorite = tvFavorite;
        this.layoutItem = layoutItem;
        this.layoutEmpty = layoutEmpty;
        this.tvRoomTag = tvRoomTag;
        this.ivRoomType = ivRoomType;
        this.tvViewCount = tvViewCount;
        this.tvNotLive = tvNotLive;
        this.tvGoLive = tvGoLive;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalCollectionVoiceLiveListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so no container layout parameters and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPersonalCollectionVoiceLiveListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation is told never to attach; parent only affects layout parameters, and the root
        // stays the item view whatever attachToParent says.
        View root = inflater.inflate(R.layout.item_personal_collection_voice_live_list, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalCollectionVoiceLiveListBinding bind(@NonNull View rootView) {
        // id keeps the last searched id; it is read after the block only on the break path.
        int id;
        missingId: {
            // Seventeen searches run in this order, and id is set before each, so the message
            // names the earliest missing one. If tv_favorite and tv_go_live are both absent, the
            // tenth search breaks and tv_go_live is never looked up.
            id = R.id.tv_list_title;
            TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvListTitle == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvLabel == null) {
                break missingId;
            }

            id = R.id.iv_cover;
            ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.tv_room_name;
            TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomName == null) {
                break missingId;
            }

            id = R.id.iv_live_type;
            ImageView ivLiveType = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveType == null) {
                break missingId;
            }

            id = R.id.tv_view_info;
            TextView tvViewInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvViewInfo == null) {
                break missingId;
            }

            id = R.id.view_user_count;
            View viewUserCount = ViewBindings.findChildViewById(rootView, id);
            if (viewUserCount == null) {
                break missingId;
            }

            id = R.id.iv_living;
            ImageView ivLiving = ViewBindings.findChildViewById(rootView, id);
            if (ivLiving == null) {
                break missingId;
            }

            id = R.id.tv_unfavorite;
            TextView tvUnfavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvUnfavorite == null) {
                break missingId;
            }

            id = R.id.tv_favorite;
            TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
            if (tvFavorite == null) {
                break missingId;
            }

            // layout_item and layout_empty are searched one after the other as the eleventh and
            // twelfth lookups; a layout missing either stops bind here.
            id = R.id.layout_item;
            View layoutItem = ViewBindings.findChildViewById(rootView, id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // tv_room_tag, iv_room_type and tv_view_count follow the two layout views; a missing
            // one among them is reported only if the earlier twelve were all found.
            id = R.id.tv_room_tag;
            TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomTag == null) {
                break missingId;
            }

            id = R.id.iv_room_type;
            ImageView ivRoomType = ViewBindings.findChildViewById(rootView, id);
            if (ivRoomType == null) {
                break missingId;
            }

            id = R.id.tv_view_count;
            TextView tvViewCount = ViewBindings.findChildViewById(rootView, id);
            if (tvViewCount == null) {
                break missingId;
            }

            id = R.id.tv_not_live;
            TextView tvNotLive = ViewBindings.findChildViewById(rootView, id);
            if (tvNotLive == null) {
                break missingId;
            }

            id = R.id.tv_go_live;
            TextView tvGoLive = ViewBindings.findChildViewById(rootView, id);
            if (tvGoLive == null) {
                break missingId;
            }

            // Reached only when all seventeen searches returned a view; the LinearLayout cast of
            // the root is the last step that can fail, with ClassCastException.
            return new ItemPersonalCollectionVoiceLiveListBinding((LinearLayout) rootView, tvListTitle, tvLabel, ivCover, tvRoomName, ivLiveType, tvViewInfo, viewUserCount, ivLiving, tvUnfavorite, tvFavorite, layoutItem, layoutEmpty, tvRoomTag, ivRoomType, tvViewCount, tvNotLive, tvGoLive);
        }
        // getResourceName turns the numeric id into its full resource name, giving a readable
        // message for the NullPointerException that reports every missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
