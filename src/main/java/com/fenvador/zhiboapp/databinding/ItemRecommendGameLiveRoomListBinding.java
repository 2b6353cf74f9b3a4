/*
 * Gives typed access to the views of one recommended game room list item: a head image, room name
 * and heat texts, a privacy icon, a nested player RecyclerView, a background and a type icon. Both
 * inflate overloads end in bind, which looks up every required ID in a fixed order and either
 * builds the binding or throws, naming the first ID it could not find. All fields are final and
 * set only by the private constructor, so inflate or bind is the only way to get an instance.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvador.zhiboapp.R;

/**
 * Holds the views of item_recommend_game_live_room_list; every field is non-null once bind returns.
 */
public final class ItemRecommendGameLiveRoomListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView headImage;

    @NonNull
    public final TextView roomName;

    @NonNull
    public final TextView heatText;

    @NonNull
    public final ImageView privacyIcon;

    /**
     * playerList is a RecyclerView nested inside this item, so, like any RecyclerView, it shows
     * nothing until a layout manager and adapter are set on it.
     */
    @NonNull
    public final RecyclerView playerList;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView typeIcon;

    private ItemRecommendGameLiveRoomListBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImage, @NonNull TextView roomName, @NonNull TextView heatText, @NonNull ImageView privacyIcon, @NonNull RecyclerView playerList, @NonNull ImageView background, @NonNull ImageView typeIcon) {
        this.rootView = rootView;
        this.headImage = headImage;
        this.roomName = roomName;
        this.heatText = heatText;
        this.privacyIcon = privacyIcon;
        this.playerList = playerList;
        this.background = background;
        this.typeIcon = typeIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecommendGameLiveRoomListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRecommendGameLiveRoomListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false so that parent only supplies layout params; inflate then
        // returns the item root rather than the parent, which is what bind needs, and attaching
        // happens once, below.
        View root = inflater.inflate(R.layout.item_recommend_game_live_room_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecommendGameLiveRoomListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its ID in id before searching, so breaking out of this block leaves id
        // holding the first ID not found, and later IDs are never checked.
        missingId: {
            id = R.id.head_image;
            ImageView headImage = ViewBindings.findChildViewById(rootView, id);
            if (headImage == null) {
                break missingId;
            }

            id = R.id.room_name;
            TextView roomName = ViewBindings.findChildViewById(rootView, id);
            if (roomName == null) {
                break missingId;
            }

            id = R.id.heat_text;
            TextView heatText = ViewBindings.findChildViewById(rootView, id);
            if (heatText == null) {
                break missingId;
            }

            id = R.id.privacy_icon;
            ImageView privacyIcon = ViewBindings.findChildViewById(rootView, id);
            if (privacyIcon == null) {
                break missingId;
            }

            id = R.id.player_list;
            RecyclerView playerList = ViewBindings.findChildViewById(rootView, id);
            if (playerList == null) {
                break missingId;
            }

            id = R.id.background;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.type_icon;
            ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
            if (typeIcon == null) {
                break missingId;
            }

            return new ItemRecommendGameLiveRoomListBinding((LinearLayout) rootView, headImage, roomName, heatText, privacyIcon, playerList, background, typeIcon);
        }
        // Example: if head_image and room_name are found but heat_text is not, id still holds
        // R.id.heat_text here, and the message ends with that resource's full package:id/heat_text
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
