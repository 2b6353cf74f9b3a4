/*
 * Binds the music-list dialog layout, a FrameLayout root holding a RefreshRecyclerView and a title
 * TextView. inflate builds the view tree from R.layout.dialog_listen_music_room_music_list and
 * passes it to bind. bind finds both children by ID and throws an exception naming the first one
 * that is absent.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.meltavex.ui.refresh.recyclerview.RefreshRecyclerView;

public final class DialogListenMusicRoomMusicListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RefreshRecyclerView musicList;

    @NonNull
    public final TextView titleText;

    private DialogListenMusicRoomMusicListBinding(@NonNull FrameLayout rootView2,
            @NonNull RefreshRecyclerView refreshRecyclerView,
            @NonNull TextView textView) {
        this.rootView = rootView2;
        this.musicList = refreshRecyclerView;
        this.titleText = textView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogListenMusicRoomMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the returned root has no parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogListenMusicRoomMusicListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflater returns the layout root that bind needs.
        // When attachToParent is true the view is added afterwards, which requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.dialog_listen_music_room_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogListenMusicRoomMusicListBinding bind(@NonNull View rootView2) {
        // The list is looked up before the title, so if both are missing the message names the
        // list ID, the value id holds when the first null check fails.
        int id = R.id.rcv_dialog_listen_music_room_music_list;
        RefreshRecyclerView refreshRecyclerView = (RefreshRecyclerView) ViewBindings.findChildViewById(rootView2, R.id.rcv_dialog_listen_music_room_music_list);
        if (refreshRecyclerView != null) {
            id = R.id.tv_dialog_listen_music_room_music_list_title;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, R.id.tv_dialog_listen_music_room_music_list_title);
            if (textView != null) {
                // The root is cast to FrameLayout; a different root class throws
                // ClassCastException instead of producing a binding.
                return new DialogListenMusicRoomMusicListBinding((FrameLayout) rootView2, refreshRecyclerView, textView);
            }
        }
        // id names the lookup that returned null, turned into a readable resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(id)));
    }
}
