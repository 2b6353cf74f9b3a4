/*
 * Binds the gift page layout: a ViewPager2 above a LinearLayout meant for page indicators, under a
 * LinearLayout root. inflate creates the tree and calls bind. bind finds both children by id and
 * throws naming the first one that is missing. The binding only holds the views; filling the pager
 * and indicators is done by its user.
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

/**
 * Holds the views of voice_live_room_gift_fragment; every field is non-null once bind returns.
 */
public final class VoiceLiveRoomGiftFragmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager;

    @NonNull
    public final LinearLayout indicatorContainer;

    private VoiceLiveRoomGiftFragmentBinding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager, @NonNull LinearLayout indicatorContainer) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.indicatorContainer = indicatorContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VoiceLiveRoomGiftFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoiceLiveRoomGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; attaching, when requested, is a separate addView so the
        // returned view is always this layout's root. attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.voice_live_room_gift_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoiceLiveRoomGiftFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups happen in field order and each stores its id first. If view_pager exists but
        // indicator_container does not, the break leaves id at indicator_container.
        missingId: {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.indicator_container;
            LinearLayout indicatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (indicatorContainer == null) {
                break missingId;
            }

            // An unchecked cast: the layout's root must be a LinearLayout or this throws
            // ClassCastException.
            return new VoiceLiveRoomGiftFragmentBinding((LinearLayout) rootView, viewPager, indicatorContainer);
        }
        // Turns the missing int id into its "package:id/name" resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
