/*
 * Wraps the newsfeed_solo_button layout, whose root is itself a Button with no children to look
 * up. inflate parses the layout, and bind casts the root directly, so rootView and button both
 * refer to the same view.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

public final class NewsfeedSoloButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same object as rootView, exposed under this name so callers reach the button as a field.
   */
  @NonNull
  public final Button button;

  private NewsfeedSoloButtonBinding(@NonNull Button rootView, @NonNull Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsfeedSoloButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsfeedSoloButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    View root = inflater.inflate(R.layout.newsfeed_solo_button, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsfeedSoloButtonBinding bind(@NonNull View rootView) {
    // With no ids to search, this check takes the place of the lookups; a null root fails here
    // with the message rootView instead of at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a Button.
    Button button = (Button) rootView;

    return new NewsfeedSoloButtonBinding((Button) rootView, button);
  }
}
