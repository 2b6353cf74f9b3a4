/*
 * Holds typed references to the views of the discover_relationship_header layout so callers avoid
 * repeated id lookups. Both inflate overloads load that layout and pass the result to bind, which
 * finds six required descendants by id and builds the holder. bind can also be called on a view
 * inflated elsewhere. All fields are final and point into the one view tree returned by getRoot.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.view.SelectorTextView;

public final class DiscoverRelationshipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SelectorTextView contacts;

  @NonNull
  public final LinearLayout horLayout;

  @NonNull
  public final HorizontalScrollView horMenu;

  @NonNull
  public final TextView hotText;

  @NonNull
  public final SelectorTextView nearbyText;

  @NonNull
  public final TextView sameSchoolText;

  private DiscoverRelationshipHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SelectorTextView contacts, @NonNull LinearLayout horLayout,
      @NonNull HorizontalScrollView horMenu, @NonNull TextView hotText,
      @NonNull SelectorTextView nearbyText, @NonNull TextView sameSchoolText) {
    this.rootView = rootView;
    this.contacts = contacts;
    this.horLayout = horLayout;
    this.horMenu = horMenu;
    this.hotText = hotText;
    this.nearbyText = nearbyText;
    this.sameSchoolText = sameSchoolText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscoverRelationshipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscoverRelationshipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // but still return the inflated root. Attaching is done separately below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.discover_relationship_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscoverRelationshipHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // set to the first view not found, in this order. For example, if contacts and horLayout exist
    // but horMenu does not, the exception names R.id.horMenu. ViewBindings.findChildViewById looks
    // only among rootView's descendants.
    missingId: {
      id = R.id.contacts;
      SelectorTextView contacts = ViewBindings.findChildViewById(rootView, id);
      if (contacts == null) {
        break missingId;
      }

      id = R.id.horLayout;
      LinearLayout horLayout = ViewBindings.findChildViewById(rootView, id);
      if (horLayout == null) {
        break missingId;
      }

      id = R.id.horMenu;
      HorizontalScrollView horMenu = ViewBindings.findChildViewById(rootView, id);
      if (horMenu == null) {
        break missingId;
      }

      id = R.id.hotText;
      TextView hotText = ViewBindings.findChildViewById(rootView, id);
      if (hotText == null) {
        break missingId;
      }

      id = R.id.nearbyText;
      SelectorTextView nearbyText = ViewBindings.findChildViewById(rootView, id);
      if (nearbyText == null) {
        break missingId;
      }

      id = R.id.sameSchoolText;
      TextView sameSchoolText = ViewBindings.findChildViewById(rootView, id);
      if (sameSchoolText == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a LinearLayout root or it throws
      // ClassCastException.
      return new DiscoverRelationshipHeaderBinding((LinearLayout) rootView, contacts, horLayout,
          horMenu, hotText, nearbyText, sameSchoolText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
