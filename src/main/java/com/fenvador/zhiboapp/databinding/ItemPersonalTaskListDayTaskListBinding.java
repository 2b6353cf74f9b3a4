/*
 * Binds one row of the item_personal_task_list_day_task_list layout and exposes its name, count
 * and get text views. Callers either use inflate to build and bind in one step or call bind on a
 * row that already exists. bind checks the three ids in the order name, count, get and stops at
 * the first missing one, so each failure reports only one id even if several are absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_personal_task_list_day_task_list; every field is non-null once bind returns.
 */
public final class ItemPersonalTaskListDayTaskListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvItemPersonalTaskListDayTaskListName;

    @NonNull
    public final TextView tvItemPersonalTaskListDayTaskListCount;

    @NonNull
    public final TextView tvItemPersonalTaskListDayTaskListGet;

    /**
     * Private: instances come only from bind, which has already verified every argument.
     */
    private ItemPersonalTaskListDayTaskListBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemPersonalTaskListDayTaskListName, @NonNull TextView tvItemPersonalTaskListDayTaskListCount, @NonNull TextView tvItemPersonalTaskListDayTaskListGet) {
        this.rootView = rootView;
        this.tvItemPersonalTaskListDayTaskListName = tvItemPersonalTaskListDayTaskListName;
        this.tvItemPersonalTaskListDayTaskListCount = tvItemPersonalTaskListDayTaskListCount;
        this.tvItemPersonalTaskListDayTaskListGet = tvItemPersonalTaskListDayTaskListGet;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPersonalTaskListDayTaskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Used when a parent is known, so the row's layout_ attributes are resolved against the
     * LayoutParams type of parent.
     */
    @NonNull
    public static ItemPersonalTaskListDayTaskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_personal_task_list_day_task_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPersonalTaskListDayTaskListBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives the break and reaches
        // the error path.
        int id;
        missingId: {
            id = R.id.tv_item_personal_task_list_day_task_list_name;
            TextView tvItemPersonalTaskListDayTaskListName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPersonalTaskListDayTaskListName == null) {
                break missingId;
            }

            id = R.id.tv_item_personal_task_list_day_task_list_count;
            TextView tvItemPersonalTaskListDayTaskListCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPersonalTaskListDayTaskListCount == null) {
                break missingId;
            }

            id = R.id.tv_item_personal_task_list_day_task_list_get;
            TextView tvItemPersonalTaskListDayTaskListGet = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPersonalTaskListDayTaskListGet == null) {
                break missingId;
            }

            // Reached only when all three lookups returned non-null, which is what lets the
            // constructor's @NonNull parameters hold.
            return new ItemPersonalTaskListDayTaskListBinding((LinearLayout) rootView, tvItemPersonalTaskListDayTaskListName, tvItemPersonalTaskListDayTaskListCount, tvItemPersonalTaskListDayTaskListGet);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
