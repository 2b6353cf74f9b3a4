/*
 * Binds the item_login_question layout, a ConstraintLayout root with one content TextView, so
 * callers reach that view through a field. inflate hands the new root to bind, which throws a
 * NullPointerException naming the id if that TextView is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemLoginQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvItemLoginQuestionContent;

    private ItemLoginQuestionBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextView tvItemLoginQuestionContent) {
        this.rootView = rootView;
        this.tvItemLoginQuestionContent = tvItemLoginQuestionContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoginQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only for LayoutParams during inflation; the root is added afterwards and only
     * when attachToParent is true, which then needs a non-null parent.
     */
    @NonNull
    public static ItemLoginQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_login_question, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoginQuestionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // A single required view: if findChildViewById returns null, the break skips
            // construction and the message names tv_item_login_question_content.
            id = R.id.tv_item_login_question_content;
            TextView tvItemLoginQuestionContent = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLoginQuestionContent == null) {
                break missingId;
            }
            return new ItemLoginQuestionBinding((ConstraintLayout) rootView, tvItemLoginQuestionContent);
        }
        // An id unknown to these resources would make getResourceName throw
        // Resources.NotFoundException before the NullPointerException is built.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
