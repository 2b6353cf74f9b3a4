/*
 * Binds the four required children of the dialog_voice_live_room_rank_list layout: a ViewPager2, a
 * TabLayout, an ImageView and a view typed only as View. The inflate overloads inflate the layout
 * and pass its root to bind. bind finds each id in turn and builds the binding only when all four
 * exist; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.fenvador.zhiboapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of dialog_voice_live_room_rank_list; every field is non-null once bind returns.
 */
public final class DialogVoiceLiveRoomRankListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind only finds the pager and the tab layout. It neither sets an adapter nor connects the
     * two, so any link between tabs and pages is made by the caller.
     */
    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ImageView backgroundImage;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View closeButton;

    private DialogVoiceLiveRoomRankListBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull TabLayout tabLayout, @NonNull ImageView backgroundImage, @NonNull View closeButton) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.backgroundImage = backgroundImage;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogVoiceLiveRoomRankListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogVoiceLiveRoomRankListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the layout root as the return value, which bind needs, while
        // the parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.dialog_voice_live_room_rank_list, parent, false);
        // Requires a non-null parent; otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogVoiceLiveRoomRankListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked first, so if the pager and any later view are both absent, the error names
            // view_pager.
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.close_button;
            View closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            return new DialogVoiceLiveRoomRankListBinding((LinearLayout) rootView, viewPager, tabLayout, backgroundImage, closeButton);
        }
        // id still holds the value assigned just before the failed check, which getResourceName
        // expands to its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
