/*
 * Binds the pk_play layout to typed fields: four images, a stop text, a title text and a plain
 * more view. Callers inflate through either overload, which hands the inflated root to bind, or
 * call bind on an existing tree. bind resolves the seven ids one after another and returns a
 * binding only when all are present. Otherwise it throws with the id that failed.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class FragmentVideoLiveRoomPkPlayBinding implements ViewBinding {
    @NonNull
    public final ImageView doubtImage;
    @NonNull
    public final ImageView monthRankImage;
    /**
     * A plain View, so the lookup for its id accepts any widget type without a cast.
     */
    @NonNull
    public final View moreView;
    @NonNull
    public final ImageView recordListImage;
    /**
     * Private; getRoot is the only way to reach it.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView starPkImage;
    @NonNull
    public final TextView stopText;
    @NonNull
    public final TextView titleText;

    /**
     * Four ImageView parameters in a row (doubt, starPk, monthRank, recordList) followed by two
     * TextViews. Their positions must match bind's call exactly, since a swap still compiles.
     */
    private FragmentVideoLiveRoomPkPlayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView doubtImage, @NonNull ImageView starPkImage,
                                               @NonNull ImageView monthRankImage, @NonNull ImageView recordListImage, @NonNull TextView stopText, @NonNull TextView titleText,
                                               @NonNull View moreView) {
        this.rootView = rootView;
        this.doubtImage = doubtImage;
        this.starPkImage = starPkImage;
        this.monthRankImage = monthRankImage;
        this.recordListImage = recordListImage;
        this.stopText = stopText;
        this.titleText = titleText;
        this.moreView = moreView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoLiveRoomPkPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no LayoutParams from the root's layout_ attributes and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoLiveRoomPkPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept separate so that bind receives the inflated root; inflate with attach
        // set to true would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_video_live_room_pk_play, parent, false);
        if (attachToParent) {
            // Dereferences parent, so attachToParent set to true requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoLiveRoomPkPlayBinding bind(@NonNull View rootView) {
        // Each step stores its id in i before looking it up. For example, if the first five views
        // resolve but titleText is missing, i is R.id.tv_video_live_room_pk_play_title at the
        // throw.
        int i = R.id.iv_video_live_room_pk_play_doubt;
        ImageView doubtImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_room_pk_play_doubt);
        if (doubtImage != null) {
            i = R.id.iv_video_live_room_pk_play_star_pk;
            ImageView starPkImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_room_pk_play_star_pk);
            if (starPkImage != null) {
                i = R.id.iv_video_live_room_pk_play_star_pk_month_rank;
                ImageView monthRankImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_room_pk_play_star_pk_month_rank);
                if (monthRankImage != null) {
                    i = R.id.iv_video_live_room_pk_play_star_pk_record_list;
                    ImageView recordListImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_room_pk_play_star_pk_record_list);
                    if (recordListImage != null) {
                        i = R.id.tv_video_live_room_pk_play_stop;
                        TextView stopText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_pk_play_stop);
                        if (stopText != null) {
                            i = R.id.tv_video_live_room_pk_play_title;
                            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_room_pk_play_title);
                            if (titleText != null) {
                                i = R.id.v_video_live_room_pk_play_more;
                                View moreView = ViewBindings.findChildViewById(rootView, R.id.v_video_live_room_pk_play_more);
                                if (moreView != null) {
                                    // The layout root must be a ConstraintLayout or this cast
                                    // throws ClassCastException.
                                    return new FragmentVideoLiveRoomPkPlayBinding((ConstraintLayout) rootView,
                                            doubtImage, starPkImage, monthRankImage, recordListImage, stopText, titleText, moreView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a failed lookup; getResourceName turns the id in i into its readable
        // package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
