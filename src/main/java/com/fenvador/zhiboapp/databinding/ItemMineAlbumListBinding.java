/*
 * Binds the item_mine_album_list layout: a RelativeLayout root holding an AppCompatImageView and
 * three TextViews. Both inflate overloads end in bind, which looks up the four children in a fixed
 * order and builds the wrapper only when all are present. A missing child stops the search and
 * raises a NullPointerException with that id's resource name, so the public fields of a returned
 * wrapper are never null.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class ItemMineAlbumListBinding implements ViewBinding {
    /**
     * RelativeLayout root, reached only through getRoot; bind casts whatever view it receives to
     * this class.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as AppCompatImageView rather than ImageView, so the layout must declare a view
     * assignable to that class under this id.
     */
    @NonNull
    public final AppCompatImageView ivItemMineAlbumListBg;

    @NonNull
    public final TextView tvItemMineAlbumListDateCount;

    @NonNull
    public final TextView tvItemMineAlbumListName;

    @NonNull
    public final TextView tvItemMineAlbumListPrivacy;

    /**
     * Parameter order mirrors the call in bind; the three TextView parameters share a type, so
     * swapping them would compile yet bind the wrong views.
     */
    private ItemMineAlbumListBinding(@NonNull RelativeLayout rootView,
                                     @NonNull AppCompatImageView ivItemMineAlbumListBg,
                                     @NonNull TextView tvItemMineAlbumListDateCount,
                                     @NonNull TextView tvItemMineAlbumListName,
                                     @NonNull TextView tvItemMineAlbumListPrivacy) {
        this.rootView = rootView;
        this.ivItemMineAlbumListBg = ivItemMineAlbumListBg;
        this.tvItemMineAlbumListDateCount = tvItemMineAlbumListDateCount;
        this.tvItemMineAlbumListName = tvItemMineAlbumListName;
        this.tvItemMineAlbumListPrivacy = tvItemMineAlbumListPrivacy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineAlbumListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineAlbumListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mine_album_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineAlbumListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Four lookups in this order; if the date-count TextView is missing, the image is
            // found first, then id is left at tv_item_mine_album_list_date_count and the exception
            // names it.
            id = R.id.iv_item_mine_album_list_bg;
            AppCompatImageView ivItemMineAlbumListBg = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMineAlbumListBg == null) {
                break missingId;
            }
            id = R.id.tv_item_mine_album_list_date_count;
            TextView tvItemMineAlbumListDateCount = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMineAlbumListDateCount == null) {
                break missingId;
            }
            id = R.id.tv_item_mine_album_list_name;
            TextView tvItemMineAlbumListName = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMineAlbumListName == null) {
                break missingId;
            }
            id = R.id.tv_item_mine_album_list_privacy;
            TextView tvItemMineAlbumListPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvItemMineAlbumListPrivacy == null) {
                break missingId;
            }
            // Reached only after all four views were found; the cast throws ClassCastException if
            // rootView is not a RelativeLayout.
            return new ItemMineAlbumListBinding((RelativeLayout) rootView, ivItemMineAlbumListBg, tvItemMineAlbumListDateCount, tvItemMineAlbumListName, tvItemMineAlbumListPrivacy);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
