/*
 * Wraps a LinearLayout-rooted dialog layout with one switch: the inflate overloads build the view
 * tree and pass it to bind, which looks the switch up by id and either returns the binding or
 * throws, naming the id it could not find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of dialog_my_guardian_anchor_list_setting; every field is non-null once bind returns.
 */
public final class DialogMyGuardianAnchorListSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch switchGuardianAnchorList;

    private DialogMyGuardianAnchorListSettingBinding(@NonNull LinearLayout rootView, @NonNull Switch switchGuardianAnchorList) {
        this.rootView = rootView;
        this.switchGuardianAnchorList = switchGuardianAnchorList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyGuardianAnchorListSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyGuardianAnchorListSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only so the root gets layout params from it; attaching is done by hand
        // below, and attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_my_guardian_anchor_list_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyGuardianAnchorListSettingBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return, so control reaches the throw with id still
        // set to the lookup that came back null.
        missingId: {
            id = R.id.switch_guardian_anchor_list;
            Switch switchGuardianAnchorList = ViewBindings.findChildViewById(rootView, id);
            if (switchGuardianAnchorList == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout, for instance a
            // view from a different layout.
            return new DialogMyGuardianAnchorListSettingBinding((LinearLayout) rootView, switchGuardianAnchorList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
