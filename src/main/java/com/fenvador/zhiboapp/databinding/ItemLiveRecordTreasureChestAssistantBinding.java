/*
 * Binds the item_live_record_treasure_chest_assistant layout, a LinearLayout root with one
 * TextView. Both inflate overloads pass through bind, which checks that single child and either
 * returns the wrapper or throws a NullPointerException carrying the id's resource name.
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

public final class ItemLiveRecordTreasureChestAssistantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only bound child; never null in a built instance, since bind stops before construction
     * when it is absent.
     */
    @NonNull
    public final TextView tvItemLiveRecordTreasureChestAssistant;

    private ItemLiveRecordTreasureChestAssistantBinding(@NonNull LinearLayout rootView,
                                                        @NonNull TextView tvItemLiveRecordTreasureChestAssistant) {
        this.rootView = rootView;
        this.tvItemLiveRecordTreasureChestAssistant = tvItemLiveRecordTreasureChestAssistant;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root's layout_ attributes are not applied and the view is left unattached
     * for the caller to add.
     */
    @NonNull
    public static ItemLiveRecordTreasureChestAssistantBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLiveRecordTreasureChestAssistantBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_live_record_treasure_chest_assistant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLiveRecordTreasureChestAssistantBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // With one lookup the labeled block has a single exit: a found view returns at once, an
        // absent one falls through to the exception.
        missingId: {
            id = R.id.tv_item_live_record_treasure_chest_assistant;
            TextView tvItemLiveRecordTreasureChestAssistant = ViewBindings.findChildViewById(rootView, id);
            if (tvItemLiveRecordTreasureChestAssistant == null) {
                break missingId;
            }
            // The cast throws ClassCastException unless the root is a LinearLayout.
            return new ItemLiveRecordTreasureChestAssistantBinding((LinearLayout) rootView, tvItemLiveRecordTreasureChestAssistant);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
