/*
 * Binds the chat_fragment_notification layout, whose root is itself a RecyclerView, so no child
 * lookup takes place and rootView and notificationList refer to the same object. inflate builds
 * the view and bind wraps it after a null check and a cast.
 */
package com.meltavex.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.meltavex.mobile.R;

public final class ChatFragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView notificationList;

  private ChatFragmentNotificationBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView notificationList) {
    this.rootView = rootView;
    this.notificationList = notificationList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView so bind receives the RecyclerView itself; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.chat_fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentNotificationBinding bind(@NonNull View rootView) {
    // Without an id lookup to fail, this explicit check is what turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a RecyclerView; the same instance
    // becomes both fields below.
    RecyclerView notificationList = (RecyclerView) rootView;

    return new ChatFragmentNotificationBinding((RecyclerView) rootView, notificationList);
  }
}
