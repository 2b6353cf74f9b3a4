/*
 * Binds the views of the activity_my_gift layout to typed fields so callers can use them without
 * looking each one up by id. Either inflate overload creates the layout and passes its root to
 * bind, and bind can also be called directly with a view that is already inflated. bind looks up
 * fourteen child views in a fixed order. If any of them is absent, it throws with the resource
 * name of the first missing one rather than return a partly filled binding. The root must be a
 * ConstraintLayout, because bind casts it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class ActivityMyGiftBinding implements ViewBinding {
    /**
     * Kept private and handed out only by getRoot. Every public field below is a descendant that
     * bind found under this view, and all of them are non-null because bind throws before
     * construction if any lookup fails.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView noDataImage;
    @NonNull
    public final RefreshRecyclerView monthInfoList;
    @NonNull
    public final RecyclerView monthStatisticsList;
    @NonNull
    public final TextView monthChangeText;
    @NonNull
    public final TextView monthInfoTitle;
    @NonNull
    public final TextView monthStarEnd;
    @NonNull
    public final TextView monthStarStart;
    @NonNull
    public final TextView monthStarValue;
    @NonNull
    public final TextView monthStatisticsAll;
    @NonNull
    public final TextView monthStatisticsTitle;
    @NonNull
    public final TextView noDataText;
    @NonNull
    public final View line1;
    @NonNull
    public final View line2;
    @NonNull
    public final View monthStarLine;

    /**
     * Private, so instances come only from bind, which has already found each argument; the
     * constructor stores the references and checks nothing itself.
     */
    private ActivityMyGiftBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull ImageView noDataImage, @NonNull RefreshRecyclerView monthInfoList,
            @NonNull RecyclerView monthStatisticsList, @NonNull TextView monthChangeText,
            @NonNull TextView monthInfoTitle, @NonNull TextView monthStarEnd,
            @NonNull TextView monthStarStart, @NonNull TextView monthStarValue,
            @NonNull TextView monthStatisticsAll, @NonNull TextView monthStatisticsTitle,
            @NonNull TextView noDataText, @NonNull View line1, @NonNull View line2,
            @NonNull View monthStarLine) {
        this.rootLayout = rootLayout;
        this.noDataImage = noDataImage;
        this.monthInfoList = monthInfoList;
        this.monthStatisticsList = monthStatisticsList;
        this.monthChangeText = monthChangeText;
        this.monthInfoTitle = monthInfoTitle;
        this.monthStarEnd = monthStarEnd;
        this.monthStarStart = monthStarStart;
        this.monthStarValue = monthStarValue;
        this.monthStatisticsAll = monthStatisticsAll;
        this.monthStatisticsTitle = monthStatisticsTitle;
        this.noDataText = noDataText;
        this.line1 = line1;
        this.line2 = line2;
        this.monthStarLine = monthStarLine;
    }

    /**
     * Returns the same object bind received, so its runtime type is ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * With a null parent the inflater has no parent to build layout params from for the root, and
     * nothing is attached.
     */
    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false even when attachToParent is true, because LayoutInflater
        // returns the parent instead of the layout root when it attaches. Passing the parent still
        // lets the root's layout params be generated. A true attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.activity_my_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyGiftBinding bind(@NonNull View rootView) {
        // id keeps the last looked-up view id so a missing view can be named in the exception.
        int id;
        // Each lookup sets id before searching and breaks out of this labeled block on null, so
        // the code after the block runs only after a failed lookup. The lookups stop at the first
        // gap: if both monthStarEnd and line2 are absent, only the monthStarEnd id is reported.
        missingId: {
            id = R.id.iv_activity_my_gift_no_data;
            // findChildViewById searches the root's children and their descendants, not the root
            // itself, and returns null when nothing matches.
            ImageView noDataImage = ViewBindings.findChildViewById(rootView, id);
            if (noDataImage == null) {
                break missingId;
            }

            id = R.id.rv_activity_my_gift_month_info_list;
            RefreshRecyclerView monthInfoList = ViewBindings.findChildViewById(rootView, id);
            if (monthInfoList == null) {
                break missingId;
            }

            id = R.id.rv_activity_my_gift_month_statistics_list;
            RecyclerView monthStatisticsList = ViewBindings.findChildViewById(rootView, id);
            if (monthStatisticsList == null) {
                break missingId;
            }

            id = R.id.tv_activity_my_gift_month_change;
            TextView monthChangeText = ViewBindings.findChildViewById(rootView, id);
            if (monthChangeText == null) {
                break missingId;
            }

            id = R.id.tv_activity_my_gift_month_info_title;
            TextView monthInfoTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthInfoTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_my_gift_month_star_end;
            TextView monthStarEnd = ViewBindings.findChildViewById(rootView, id);
            if (monthStarEnd == null) {
                break missingId;
            }

            id = R.id.tv_activity_my_gift_month_star_start;
            TextView monthStarStart = ViewBindings.findChildViewById(rootView, id);
            if (monthStarStart == null) {
                break missingId;
            }

            id = R.id.tv_activity_my_gift_month_star_value;
            TextView monthStarValue = ViewBindings.findChildViewById(rootView, id);
            if (monthStarValue == null) {
                break missingId;
            }

            id = R.id.tv_activity_my_gift_month_statistics_all;
            TextView monthStatisticsAll = ViewBindings.findChildViewById(rootView, id);
            if (monthStatisticsAll == null) {
                break missingId;
            }

            id = R.id.tv_activity_my_gift_month_statistics_title;
            TextView monthStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
            if (monthStatisticsTitle == null) {
                break missingId;
            }

            id = R.id.tv_activity_my_gift_no_data;
            TextView noDataText = ViewBindings.findChildViewById(rootView, id);
            if (noDataText == null) {
                break missingId;
            }

            id = R.id.v_activity_my_gift_line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.v_activity_my_gift_line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.v_activity_my_gift_month_star;
            View monthStarLine = ViewBindings.findChildViewById(rootView, id);
            if (monthStarLine == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a ConstraintLayout,
            // even when every child was found.
            return new ActivityMyGiftBinding((ConstraintLayout) rootView, noDataImage, monthInfoList,
                    monthStatisticsList, monthChangeText, monthInfoTitle, monthStarEnd,
                    monthStarStart, monthStarValue, monthStatisticsAll, monthStatisticsTitle,
                    noDataText, line1, line2, monthStarLine);
        }
        // Turns the numeric id into its package:type/name resource name for the message of the
        // NullPointerException thrown below.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
