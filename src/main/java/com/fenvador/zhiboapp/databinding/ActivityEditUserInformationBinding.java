/*
 * Binds the views of the user-information editing screen into typed fields so callers skip
 * repeated findViewById calls. The inflate methods create the activity_edit_user_information
 * layout and pass its root to bind, which looks up 26 required child views by resource ID, one at
 * a time, in a fixed order. If every lookup succeeds, bind builds the binding with all fields
 * filled; the first ID that finds nothing stops the search and raises a NullPointerException
 * naming that ID. Instances are read-only after construction, and getRoot returns the
 * NestedScrollView that bind received.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

/**
 * Implements ViewBinding, so generic code can take getRoot() from it without knowing the layout;
 * every public field is final and set once by the constructor.
 */
public final class ActivityEditUserInformationBinding implements ViewBinding {
    @NonNull
    public final View areaLine;

    @NonNull
    public final TextView areaTitle;

    @NonNull
    public final TextView areaValue;

    @NonNull
    public final View birthdayLine;

    @NonNull
    public final TextView birthdayTitle;

    @NonNull
    public final TextView birthdayValue;

    @NonNull
    public final View certificationInfoLine;

    @NonNull
    public final TextView certificationInfoTitle;

    @NonNull
    public final TextView certificationInfoValue;

    @NonNull
    public final ImageView avatarImage;

    /**
     * A ConstraintLayout Group controls the visibility of the views it references as one unit, so
     * showing or hiding this field affects every view listed in the layout's Group definition, not
     * a single widget.
     */
    @NonNull
    public final Group indexBackgroundGroup;

    @NonNull
    public final RecyclerView indexBackgroundList;

    @NonNull
    public final View indexBackgroundListBg;

    @NonNull
    public final View indexBackgroundListLine;

    @NonNull
    public final TextView indexBackgroundCount;

    @NonNull
    public final TextView indexBackgroundTitle;

    @NonNull
    public final TextView indexBackgroundTipText;

    @NonNull
    public final View nicknameLine;

    @NonNull
    public final TextView nicknameTitle;

    @NonNull
    public final TextView nicknameValue;

    @NonNull
    public final View sexLine;

    @NonNull
    public final TextView sexTitle;

    @NonNull
    public final TextView sexValue;

    @NonNull
    public final View signatureLine;

    @NonNull
    public final TextView signatureTitle;

    @NonNull
    public final TextView signatureValue;

    /**
     * Kept private and exposed only through getRoot, which returns it as a NestedScrollView rather
     * than a plain View.
     */
    @NonNull
    private final NestedScrollView rootScrollView;

    private ActivityEditUserInformationBinding(@NonNull NestedScrollView rootScrollView,
            @NonNull Group indexBackgroundGroup, @NonNull ImageView avatarImage,
            @NonNull RecyclerView indexBackgroundList, @NonNull TextView areaTitle,
            @NonNull TextView areaValue, @NonNull TextView birthdayTitle,
            @NonNull TextView birthdayValue, @NonNull TextView certificationInfoTitle,
            @NonNull TextView certificationInfoValue, @NonNull TextView indexBackgroundCount,
            @NonNull TextView indexBackgroundTipText, @NonNull TextView indexBackgroundTitle,
            @NonNull TextView nicknameTitle, @NonNull TextView nicknameValue,
            @NonNull TextView sexTitle, @NonNull TextView sexValue,
            @NonNull TextView signatureTitle, @NonNull TextView signatureValue,
            @NonNull View areaLine, @NonNull View birthdayLine,
            @NonNull View certificationInfoLine, @NonNull View indexBackgroundListBg,
            @NonNull View indexBackgroundListLine, @NonNull View nicknameLine, @NonNull View sexLine,
            @NonNull View signatureLine) {
        this.rootScrollView = rootScrollView;
        this.indexBackgroundGroup = indexBackgroundGroup;
        this.avatarImage = avatarImage;
        this.indexBackgroundList = indexBackgroundList;
        this.areaTitle = areaTitle;
        this.areaValue = areaValue;
        this.birthdayTitle = birthdayTitle;
        this.birthdayValue = birthdayValue;
        this.certificationInfoTitle = certificationInfoTitle;
        this.certificationInfoValue = certificationInfoValue;
        this.indexBackgroundCount = indexBackgroundCount;
        this.indexBackgroundTipText = indexBackgroundTipText;
        this.indexBackgroundTitle = indexBackgroundTitle;
        this.nicknameTitle = nicknameTitle;
        this.nicknameValue = nicknameValue;
        this.sexTitle = sexTitle;
        this.sexValue = sexValue;
        this.signatureTitle = signatureTitle;
        this.signatureValue = signatureValue;
        this.areaLine = areaLine;
        this.birthdayLine = birthdayLine;
        this.certificationInfoLine = certificationInfoLine;
        this.indexBackgroundListBg = indexBackgroundListBg;
        this.indexBackgroundListLine = indexBackgroundListLine;
        this.nicknameLine = nicknameLine;
        this.sexLine = sexLine;
        this.signatureLine = signatureLine;
    }

    @NonNull
    public static ActivityEditUserInformationBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build LayoutParams from, so any
        // layout_width/height on the root element is not turned into params until the root is
        // later added to a container.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static ActivityEditUserInformationBinding inflateWithParent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams
        // from the parent's type without adding it yet; adding is left to the step below.
        View root = inflater.inflate(R.layout.activity_edit_user_information, parent, false);
        // When attachToParent is true, parent must be non-null, or addView is called on null and
        // throws.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding after attaching means the returned object already refers to views that are in
        // the parent's hierarchy.
        return bind(root);
    }

    @NonNull
    public static ActivityEditUserInformationBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so after a break it still names the view that
        // was not found.
        int id;
        // Every break below leaves this labelled block, skips the return and falls through to the
        // throw; reaching the return means all 26 lookups found a view.
        missingId: {
            // The lookup order decides which ID is reported: if both the group and the avatar were
            // missing, only the group's ID appears in the message, because the search stops at the
            // first failure.
            id = R.id.gp_edit_user_information_index_background_list;
            // findChildViewById searches the views under rootView; a view found with the right ID
            // but of another class makes this cast throw ClassCastException rather than the
            // missing-view error.
            Group indexBackgroundGroup = (Group) ViewBindings.findChildViewById(rootView, id);
            if (indexBackgroundGroup == null) {
                break missingId;
            }

            id = R.id.iv_edit_user_information_avatar;
            ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.rcv_edit_user_information_index_background_list;
            RecyclerView indexBackgroundList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (indexBackgroundList == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_area_title;
            TextView areaTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (areaTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_area_value;
            TextView areaValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (areaValue == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_birthday_title;
            TextView birthdayTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (birthdayTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_birthday_value;
            TextView birthdayValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (birthdayValue == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_certification_info_title;
            TextView certificationInfoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (certificationInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_certification_info_value;
            TextView certificationInfoValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (certificationInfoValue == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_index_background_count;
            TextView indexBackgroundCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (indexBackgroundCount == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_index_background_list_bg_tip;
            TextView indexBackgroundTipText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (indexBackgroundTipText == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_index_background_title;
            TextView indexBackgroundTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (indexBackgroundTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_nickname_title;
            TextView nicknameTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nicknameTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_nickname_value;
            TextView nicknameValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nicknameValue == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_sex_title;
            TextView sexTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sexTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_sex_value;
            TextView sexValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (sexValue == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_signature_title;
            TextView signatureTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signatureTitle == null) {
                break missingId;
            }

            id = R.id.tv_edit_user_information_signature_value;
            TextView signatureValue = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (signatureValue == null) {
                break missingId;
            }

            // The divider views are kept as plain View, so these lookups need no cast and only
            // check for presence.
            id = R.id.v_edit_user_information_area_line;
            View areaLine = ViewBindings.findChildViewById(rootView, id);
            if (areaLine == null) {
                break missingId;
            }

            id = R.id.v_edit_user_information_birthday_line;
            View birthdayLine = ViewBindings.findChildViewById(rootView, id);
            if (birthdayLine == null) {
                break missingId;
            }

            id = R.id.v_edit_user_information_certification_info_line;
            View certificationInfoLine = ViewBindings.findChildViewById(rootView, id);
            if (certificationInfoLine == null) {
                break missingId;
            }

            id = R.id.v_edit_user_information_index_background_list_bg;
            View indexBackgroundListBg = ViewBindings.findChildViewById(rootView, id);
            if (indexBackgroundListBg == null) {
                break missingId;
            }

            id = R.id.v_edit_user_information_index_background_list_line;
            View indexBackgroundListLine = ViewBindings.findChildViewById(rootView, id);
            if (indexBackgroundListLine == null) {
                break missingId;
            }

            id = R.id.v_edit_user_information_nickname_line;
            View nicknameLine = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLine == null) {
                break missingId;
            }

            id = R.id.v_edit_user_information_sex_line;
            View sexLine = ViewBindings.findChildViewById(rootView, id);
            if (sexLine == null) {
                break missingId;
            }

            id = R.id.v_edit_user_information_signature_line;
            View signatureLine = ViewBindings.findChildViewById(rootView, id);
            if (signatureLine == null) {
                break missingId;
            }

            // The root itself is cast, so the layout's top element must be a NestedScrollView; the
            // arguments must stay in the constructor's parameter order, because several share the
            // type TextView or View and a swap would still compile.
            return new ActivityEditUserInformationBinding((NestedScrollView) rootView, indexBackgroundGroup, avatarImage, indexBackgroundList, areaTitle, areaValue, birthdayTitle, birthdayValue, certificationInfoTitle, certificationInfoValue, indexBackgroundCount, indexBackgroundTipText, indexBackgroundTitle, nicknameTitle, nicknameValue, sexTitle, sexValue, signatureTitle, signatureValue, areaLine, birthdayLine, certificationInfoLine, indexBackgroundListBg, indexBackgroundListLine, nicknameLine, sexLine, signatureLine);
        }
        // getResourceName turns the numeric ID back into its package:type/name form, so a missing
        // sex value view yields a message ending in the full name of
        // tv_edit_user_information_sex_value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Returns the same NestedScrollView that was passed to bind, typed so callers can use
        // scroll methods without casting.
        return rootScrollView;
    }
}
