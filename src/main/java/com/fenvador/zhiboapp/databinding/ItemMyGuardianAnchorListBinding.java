/*
 * Gives typed access to the seven child views of one item_my_guardian_anchor_list tree: a nested
 * LinearLayout, two images and four text views. Both inflate overloads funnel into bind, which
 * searches for each id in a fixed order and builds an instance only when every search succeeds.
 * The instance keeps no state beyond these final references, so it stays usable for as long as the
 * tree it was bound to.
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
 * Holds the views of item_my_guardian_anchor_list; every field is non-null once bind returns.
 */
public final class ItemMyGuardianAnchorListBinding implements ViewBinding {
    /**
     * The same object passed to bind and returned by getRoot. bind casts it to LinearLayout only
     * after all children were found, so a root of another type fails with ClassCastException after
     * the lookups.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up with the LinearLayout type, so the element carrying
     * cl_item_my_guardian_anchor_list must be a LinearLayout or a subclass; otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout clItemMyGuardianAnchorList;

    @NonNull
    public final ImageView ivItemMyGuardianAnchorListAvatar;

    @NonNull
    public final ImageView ivItemMyGuardianAnchorListVerify;

    @NonNull
    public final TextView tvItemMyGuardianAnchorListEndTime;

    @NonNull
    public final TextView tvItemMyGuardianAnchorListName;

    @NonNull
    public final TextView tvItemMyGuardianAnchorListGoRoom;

    @NonNull
    public final TextView tvItemMyGuardianAnchorListStartTime;

    /**
     * Private, so every instance comes from bind, which has already checked each argument against
     * null.
     */
    private ItemMyGuardianAnchorListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clItemMyGuardianAnchorList, @NonNull ImageView ivItemMyGuardianAnchorListAvatar, @NonNull ImageView ivItemMyGuardianAnchorListVerify, @NonNull TextView tvItemMyGuardianAnchorListEndTime, @NonNull TextView tvItemMyGuardianAnchorListName, @NonNull TextView tvItemMyGuardianAnchorListGoRoom, @NonNull TextView tvItemMyGuardianAnchorListStartTime) {
        this.rootView = rootView;
        this.clItemMyGuardianAnchorList = clItemMyGuardianAnchorList;
        this.ivItemMyGuardianAnchorListAvatar = ivItemMyGuardianAnchorListAvatar;
        this.ivItemMyGuardianAnchorListVerify = ivItemMyGuardianAnchorListVerify;
        this.tvItemMyGuardianAnchorListEndTime = tvItemMyGuardianAnchorListEndTime;
        this.tvItemMyGuardianAnchorListName = tvItemMyGuardianAnchorListName;
        this.tvItemMyGuardianAnchorListGoRoom = tvItemMyGuardianAnchorListGoRoom;
        this.tvItemMyGuardianAnchorListStartTime = tvItemMyGuardianAnchorListStartTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyGuardianAnchorListBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout parameters from a container and is
        // never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMyGuardianAnchorListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent is used only for layout parameters. Attaching, when
        // asked, is a separate addView, so the returned binding always wraps the item root.
        View root = inflater.inflate(R.layout.item_my_guardian_anchor_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyGuardianAnchorListBinding bind(@NonNull View rootView) {
        // Holds the id of the most recent search; its value is read after the labeled block only
        // on the break path, to name the missing view.
        int id;
        missingId: {
            // Searches run in the declared order. If both the name and start-time text views are
            // absent, the break occurs at tv_item_my_guardian_anchor_list_name and later ids are
            // never searched.
            id = R.id.cl_item_my_guardian_anchor_list;
            LinearLayout clItemMyGuardianAnchorList = ViewBindings.findChildViewById(rootView, id);
            if (clItemMyGuardianAnchorList == null) {
                break missingId;
            }

            id = R.id.iv_item_my_guardian_anchor_list_avatar;
            ImageView ivItemMyGuardianAnchorListAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMyGuardianAnchorListAvatar == null) {
                break missingId;
            }

            id = R.id.iv_item_my_guardian_anchor_list_verify;
            ImageView ivItemMyGuardianAnchorListVerify = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMyGuardianAnchorListVerify == null) {
                break missingId;
            }

            id = R.id.tv_item_my_guardian_anchor_list_end_time;
            TextView tvItemMyGuardianAnchorListEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMyGuardianAnchorListEndTime == null) {
                break missingId;
            }

            id = R.id.tv_item_my_guardian_anchor_list_name;
            TextView tvItemMyGuardianAnchorListName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMyGuardianAnchorListName == null) {
                break missingId;
            }

            id = R.id.tv_item_my_guardian_anchor_list_go_room;
            TextView tvItemMyGuardianAnchorListGoRoom = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMyGuardianAnchorListGoRoom == null) {
                break missingId;
            }

            id = R.id.tv_item_my_guardian_anchor_list_start_time;
            TextView tvItemMyGuardianAnchorListStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMyGuardianAnchorListStartTime == null) {
                break missingId;
            }

            return new ItemMyGuardianAnchorListBinding((LinearLayout) rootView, clItemMyGuardianAnchorList, ivItemMyGuardianAnchorListAvatar, ivItemMyGuardianAnchorListVerify, tvItemMyGuardianAnchorListEndTime, tvItemMyGuardianAnchorListName, tvItemMyGuardianAnchorListGoRoom, tvItemMyGuardianAnchorListStartTime);
        }
        // Turns the numeric id into its full resource name for the message. A missing child always
        // ends in this NullPointerException rather than a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
