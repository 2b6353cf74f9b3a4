/*
 * Binds the pk_ing_status layout to typed fields. The layout has a left and a right side, each
 * with an avatar image, a gender image, a name text and a LevelTextView, plus a line image, agree
 * and refuse texts, and a tip text. The two inflate overloads inflate the layout and hand the root
 * to bind, which can also be used directly on an already inflated tree. bind looks up all twelve
 * ids in sequence and returns an instance only when every one is found; otherwise it throws,
 * naming the first missing id.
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

import com.obvadex.renren.android.lib.base.views.LevelTextView;
import com.fenvador.zhiboapp.R;

/**
 * The left and right fields form mirrored pairs whose ids differ only in left/right. Passing one
 * side's view where the other is expected would show one side's data in the other side's slot.
 */
public final class FragmentVideoLiveRoomPkIngStatusBinding implements ViewBinding {
    @NonNull
    public final TextView agreeText;
    @NonNull
    public final ImageView leftAvatarImage;
    @NonNull
    public final TextView leftNameText;
    @NonNull
    public final ImageView leftGenderImage;
    @NonNull
    public final LevelTextView leftUserLevelText;
    @NonNull
    public final ImageView lineIngImage;
    @NonNull
    public final TextView refuseText;
    @NonNull
    public final ImageView rightAvatarImage;
    @NonNull
    public final TextView rightNameText;
    @NonNull
    public final LevelTextView rightUserLevelText;
    @NonNull
    public final ImageView rightGenderImage;
    /**
     * Private and exposed only through getRoot, as ViewBinding requires.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tipText;

    /**
     * The parameters arrive in an order unlike both the field order and the lookup order in bind.
     * Types repeat (five TextViews, five ImageViews, two LevelTextViews), so a transposed argument
     * compiles silently. On the right side the level text precedes the gender image, while on the
     * left side gender comes first.
     */
    private FragmentVideoLiveRoomPkIngStatusBinding(@NonNull ConstraintLayout rootView, @NonNull TextView agreeText, @NonNull ImageView leftAvatarImage,
                                                    @NonNull TextView leftNameText, @NonNull ImageView leftGenderImage, @NonNull LevelTextView leftUserLevelText,
                                                    @NonNull ImageView lineIngImage, @NonNull TextView refuseText, @NonNull ImageView rightAvatarImage, @NonNull TextView rightNameText,
                                                    @NonNull LevelTextView rightUserLevelText, @NonNull ImageView rightGenderImage, @NonNull TextView tipText) {
        this.rootView = rootView;
        this.agreeText = agreeText;
        this.leftAvatarImage = leftAvatarImage;
        this.leftNameText = leftNameText;
        this.leftGenderImage = leftGenderImage;
        this.leftUserLevelText = leftUserLevelText;
        this.lineIngImage = lineIngImage;
        this.refuseText = refuseText;
        this.rightAvatarImage = rightAvatarImage;
        this.rightNameText = rightNameText;
        this.rightUserLevelText = rightUserLevelText;
        this.rightGenderImage = rightGenderImage;
        this.tipText = tipText;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentVideoLiveRoomPkIngStatusBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes produce no LayoutParams, and the caller
        // must attach the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoLiveRoomPkIngStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept out of inflate so that the inflated root, not the parent, is what
        // reaches bind; the parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_video_live_room_pk_ing_status, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoLiveRoomPkIngStatusBinding bind(@NonNull View rootView) {
        // i tracks the id currently being resolved, and a null result skips every later lookup.
        // Example: if the first eight lookups succeed and refuseText is missing, i is
        // R.id.tv_video_live_pk_status_refuse at the throw, and no later id is checked.
        int i = R.id.iv_video_live_pk_status_left_avatar;
        ImageView leftAvatarImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_pk_status_left_avatar);
        if (leftAvatarImage != null) {
            i = R.id.iv_video_live_pk_status_left_gender;
            ImageView leftGenderImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_pk_status_left_gender);
            if (leftGenderImage != null) {
                i = R.id.iv_video_live_pk_status_line_ing;
                ImageView lineIngImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_pk_status_line_ing);
                if (lineIngImage != null) {
                    i = R.id.iv_video_live_pk_status_right_avatar;
                    ImageView rightAvatarImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_pk_status_right_avatar);
                    if (rightAvatarImage != null) {
                        i = R.id.iv_video_live_pk_status_right_gender;
                        ImageView rightGenderImage = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_video_live_pk_status_right_gender);
                        if (rightGenderImage != null) {
                            i = R.id.tv_video_live_pk_status_agree;
                            TextView agreeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_pk_status_agree);
                            if (agreeText != null) {
                                i = R.id.tv_video_live_pk_status_left_name;
                                TextView leftNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_pk_status_left_name);
                                if (leftNameText != null) {
                                    i = R.id.tv_video_live_pk_status_left_user_level;
                                    // The cast assumes the view under this id is a LevelTextView;
                                    // a plain TextView there throws ClassCastException at this
                                    // line, not the missing-view exception.
                                    LevelTextView leftUserLevelText = (LevelTextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_pk_status_left_user_level);
                                    if (leftUserLevelText != null) {
                                        i = R.id.tv_video_live_pk_status_refuse;
                                        TextView refuseText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_pk_status_refuse);
                                        if (refuseText != null) {
                                            i = R.id.tv_video_live_pk_status_right_name;
                                            TextView rightNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_pk_status_right_name);
                                            if (rightNameText != null) {
                                                i = R.id.tv_video_live_pk_status_right_user_level;
                                                LevelTextView rightUserLevelText = (LevelTextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_pk_status_right_user_level);
                                                if (rightUserLevelText != null) {
                                                    i = R.id.tv_video_live_pk_status_tip;
                                                    TextView tipText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_video_live_pk_status_tip);
                                                    if (tipText != null) {
                                                        // Requires the layout root to be a ConstraintLayout,
                                                        // because rootView is typed more loosely than the
                                                        // stored field.
                                                        return new FragmentVideoLiveRoomPkIngStatusBinding((ConstraintLayout) rootView, agreeText, leftAvatarImage,
                                                                leftNameText, leftGenderImage, leftUserLevelText, lineIngImage, refuseText, rightAvatarImage, rightNameText,
                                                                rightUserLevelText, rightGenderImage, tipText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; the resource name of the id held in i gives the
        // message its package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
