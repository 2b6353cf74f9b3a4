/*
 * Binds the dialog_video_live_dynamic_effect layout, two Switch views and two plain views under a
 * FrameLayout root, to typed fields. inflate creates the tree and delegates to bind, which looks
 * up the four ids in order. It returns a binding holding all four views, or throws naming the
 * first id it could not find.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class DialogVideoLiveDynamicEffectBinding implements ViewBinding {
  /**
   * The same object bind received; the cast in bind throws a ClassCastException unless the
   * layout's root is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Switch scDialogVideoLiveDynamicEffect01;

  @NonNull
  public final Switch scDialogVideoLiveDynamicEffect02;

  /**
   * The two v fields are plain View, so any view class under those ids is accepted, while the sc
   * ids must resolve to Switch views.
   */
  @NonNull
  public final View vDialogVideoLiveDynamicEffect01;

  @NonNull
  public final View vDialogVideoLiveDynamicEffect02;

  /**
   * Private, so only bind creates instances, passing four views it has already checked for null.
   */
  private DialogVideoLiveDynamicEffectBinding(@NonNull FrameLayout rootView,
      @NonNull Switch scDialogVideoLiveDynamicEffect01,
      @NonNull Switch scDialogVideoLiveDynamicEffect02, @NonNull View vDialogVideoLiveDynamicEffect01,
      @NonNull View vDialogVideoLiveDynamicEffect02) {
    this.rootView = rootView;
    this.scDialogVideoLiveDynamicEffect01 = scDialogVideoLiveDynamicEffect01;
    this.scDialogVideoLiveDynamicEffect02 = scDialogVideoLiveDynamicEffect02;
    this.vDialogVideoLiveDynamicEffect01 = vDialogVideoLiveDynamicEffect01;
    this.vDialogVideoLiveDynamicEffect02 = vDialogVideoLiveDynamicEffect02;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideoLiveDynamicEffectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveDynamicEffectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so a given parent still sets the root's LayoutParams
    // while bind gets the layout root; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_live_dynamic_effect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoLiveDynamicEffectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup so that a break leaves the missing one in it: if only
      // v_dialog_video_live_dynamic_effect_01 is absent, both switches are found and the exception
      // names that id.
      id = R.id.sc_dialog_video_live_dynamic_effect_01;
      Switch scDialogVideoLiveDynamicEffect01 = ViewBindings.findChildViewById(rootView, id);
      if (scDialogVideoLiveDynamicEffect01 == null) {
        break missingId;
      }

      id = R.id.sc_dialog_video_live_dynamic_effect_02;
      Switch scDialogVideoLiveDynamicEffect02 = ViewBindings.findChildViewById(rootView, id);
      if (scDialogVideoLiveDynamicEffect02 == null) {
        break missingId;
      }

      id = R.id.v_dialog_video_live_dynamic_effect_01;
      View vDialogVideoLiveDynamicEffect01 = ViewBindings.findChildViewById(rootView, id);
      if (vDialogVideoLiveDynamicEffect01 == null) {
        break missingId;
      }

      id = R.id.v_dialog_video_live_dynamic_effect_02;
      View vDialogVideoLiveDynamicEffect02 = ViewBindings.findChildViewById(rootView, id);
      if (vDialogVideoLiveDynamicEffect02 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new DialogVideoLiveDynamicEffectBinding((FrameLayout) rootView,
          scDialogVideoLiveDynamicEffect01, scDialogVideoLiveDynamicEffect02,
          vDialogVideoLiveDynamicEffect01, vDialogVideoLiveDynamicEffect02);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
