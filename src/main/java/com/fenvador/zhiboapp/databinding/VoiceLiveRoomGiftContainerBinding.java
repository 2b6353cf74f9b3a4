/*
 * Binds the gift container layout, a TabLayout paired with a ViewPager2 under a LinearLayout root.
 * inflate creates the tree and delegates to bind, which resolves both children by id and fails
 * fast if either is absent. Attaching the tabs to the pager is left to whoever uses the binding.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.fenvador.zhiboapp.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of voice_live_room_gift_container; every field is non-null once bind returns.
 */
public final class VoiceLiveRoomGiftContainerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    private VoiceLiveRoomGiftContainerBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceLiveRoomGiftContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceLiveRoomGiftContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is always inflated unattached and added afterwards, so the method returns the
        // new root even when it attaches it. parent has to be non-null when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.voice_live_room_gift_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceLiveRoomGiftContainerBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id being searched, so a break from this block carries exactly the
        // view that was not found. With no tab_layout, the error names tab_layout and view_pager
        // is never searched.
        missingId: {
            id = R.id.tab_layout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The root is cast to LinearLayout unchecked; a different root type raises
            // ClassCastException instead of the missing-view error.
            return new VoiceLiveRoomGiftContainerBinding((LinearLayout) rootView, tabLayout, viewPager);
        }
        // The resource name, not the raw int, goes into the message so the failing layout entry
        // can be found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
