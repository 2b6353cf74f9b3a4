/*
 * Binds the item_mine_album_photo_list layout, a LinearLayout root wrapping one ImageView. inflate
 * creates the view and passes it to bind, which returns the wrapper or throws a
 * NullPointerException naming the missing id.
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

import com.fenvador.zhiboapp.R;

public final class ItemMineAlbumPhotoListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivItemMineAlbumPhotoList;

    private ItemMineAlbumPhotoListBinding(@NonNull LinearLayout rootView,
                                          @NonNull ImageView ivItemMineAlbumPhotoList) {
        this.rootView = rootView;
        this.ivItemMineAlbumPhotoList = ivItemMineAlbumPhotoList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are dropped and the view is not
     * attached.
     */
    @NonNull
    public static ItemMineAlbumPhotoListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineAlbumPhotoListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the return value the layout root rather than parent, which bind needs.
        View root = inflater.inflate(R.layout.item_mine_album_photo_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineAlbumPhotoListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Searches below rootView for the image; a null result leaves id pointing at this
            // resource for the error message.
            id = R.id.iv_item_mine_album_photo_list;
            ImageView ivItemMineAlbumPhotoList = ViewBindings.findChildViewById(rootView, id);
            if (ivItemMineAlbumPhotoList == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root.
            return new ItemMineAlbumPhotoListBinding((LinearLayout) rootView, ivItemMineAlbumPhotoList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
