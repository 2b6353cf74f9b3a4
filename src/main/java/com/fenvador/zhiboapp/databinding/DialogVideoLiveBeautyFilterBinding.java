/*
 * Binds the nine child views of the dialog_video_live_beauty_filter layout, three RecyclerViews,
 * three NumberSeekBars and three TextViews, to typed fields under a FrameLayout root. The inflate
 * overloads create the view tree and pass its root to bind, and bind can also be called on a tree
 * made elsewhere. bind resolves the ids one after another and builds the binding only when none is
 * missing; otherwise it throws and names the first absent id. Once built, the object holds nothing
 * but these references.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.videolive.views.NumberSeekBar;

public final class DialogVideoLiveBeautyFilterBinding implements ViewBinding {
  /**
   * The same object bind received, kept as a FrameLayout; the cast in bind throws a
   * ClassCastException if the layout's root has another type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The views come in First, Second and Third groups; bind looks up all three RecyclerViews, then
   * the three seek bars, then the three text views, and that order decides which id an error names
   * when several are absent.
   */
  @NonNull
  public final RecyclerView rcvDialogVideoLiveBeautyFilteFirst;

  @NonNull
  public final RecyclerView rcvDialogVideoLiveBeautyFilteSecond;

  @NonNull
  public final RecyclerView rcvDialogVideoLiveBeautyFilteThird;

  /**
   * Typed as NumberSeekBar, so the view found under each sb_ id must be that class or a subclass,
   * or its assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NumberSeekBar sbDialogVideoLiveBeautyFilteFirst;

  @NonNull
  public final NumberSeekBar sbDialogVideoLiveBeautyFilteSecond;

  @NonNull
  public final NumberSeekBar sbDialogVideoLiveBeautyFilteThird;

  @NonNull
  public final TextView tvDialogVideoLiveBeautyFilterTopBarFirst;

  @NonNull
  public final TextView tvDialogVideoLiveBeautyFilterTopBarSecond;

  @NonNull
  public final TextView tvDialogVideoLiveBeautyFilterTopBarThird;

  /**
   * Private, so every instance comes from bind and holds nine views already checked for null.
   */
  private DialogVideoLiveBeautyFilterBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rcvDialogVideoLiveBeautyFilteFirst,
      @NonNull RecyclerView rcvDialogVideoLiveBeautyFilteSecond,
      @NonNull RecyclerView rcvDialogVideoLiveBeautyFilteThird,
      @NonNull NumberSeekBar sbDialogVideoLiveBeautyFilteFirst,
      @NonNull NumberSeekBar sbDialogVideoLiveBeautyFilteSecond,
      @NonNull NumberSeekBar sbDialogVideoLiveBeautyFilteThird,
      @NonNull TextView tvDialogVideoLiveBeautyFilterTopBarFirst,
      @NonNull TextView tvDialogVideoLiveBeautyFilterTopBarSecond,
      @NonNull TextView tvDialogVideoLiveBeautyFilterTopBarThird) {
    this.rootView = rootView;
    this.rcvDialogVideoLiveBeautyFilteFirst = rcvDialogVideoLiveBeautyFilteFirst;
    this.rcvDialogVideoLiveBeautyFilteSecond = rcvDialogVideoLiveBeautyFilteSecond;
    this.rcvDialogVideoLiveBeautyFilteThird = rcvDialogVideoLiveBeautyFilteThird;
    this.sbDialogVideoLiveBeautyFilteFirst = sbDialogVideoLiveBeautyFilteFirst;
    this.sbDialogVideoLiveBeautyFilteSecond = sbDialogVideoLiveBeautyFilteSecond;
    this.sbDialogVideoLiveBeautyFilteThird = sbDialogVideoLiveBeautyFilteThird;
    this.tvDialogVideoLiveBeautyFilterTopBarFirst = tvDialogVideoLiveBeautyFilterTopBarFirst;
    this.tvDialogVideoLiveBeautyFilterTopBarSecond = tvDialogVideoLiveBeautyFilterTopBarSecond;
    this.tvDialogVideoLiveBeautyFilterTopBarThird = tvDialogVideoLiveBeautyFilterTopBarThird;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root's layout attributes get no
   * LayoutParams from a parent.
   */
  @NonNull
  public static DialogVideoLiveBeautyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoLiveBeautyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and adds the root by hand, so the parent still sets the root's
    // LayoutParams while bind receives the layout root rather than the parent; a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_video_live_beauty_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout; it either returns a complete binding or throws,
   * never a partial one.
   */
  @NonNull
  public static DialogVideoLiveBeautyFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so a break leaves it pointing at the missing view: if
      // sb_dialog_video_live_beauty_filte_second is absent, the three RecyclerViews and the first
      // seek bar are found, and the exception names the second seek bar's id.
      id = R.id.rcv_dialog_video_live_beauty_filte_first;
      RecyclerView rcvDialogVideoLiveBeautyFilteFirst = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogVideoLiveBeautyFilteFirst == null) {
        break missingId;
      }

      id = R.id.rcv_dialog_video_live_beauty_filte_second;
      RecyclerView rcvDialogVideoLiveBeautyFilteSecond = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogVideoLiveBeautyFilteSecond == null) {
        break missingId;
      }

      id = R.id.rcv_dialog_video_live_beauty_filte_third;
      RecyclerView rcvDialogVideoLiveBeautyFilteThird = ViewBindings.findChildViewById(rootView, id);
      if (rcvDialogVideoLiveBeautyFilteThird == null) {
        break missingId;
      }

      id = R.id.sb_dialog_video_live_beauty_filte_first;
      NumberSeekBar sbDialogVideoLiveBeautyFilteFirst = ViewBindings.findChildViewById(rootView, id);
      if (sbDialogVideoLiveBeautyFilteFirst == null) {
        break missingId;
      }

      id = R.id.sb_dialog_video_live_beauty_filte_second;
      NumberSeekBar sbDialogVideoLiveBeautyFilteSecond = ViewBindings.findChildViewById(rootView, id);
      if (sbDialogVideoLiveBeautyFilteSecond == null) {
        break missingId;
      }

      id = R.id.sb_dialog_video_live_beauty_filte_third;
      NumberSeekBar sbDialogVideoLiveBeautyFilteThird = ViewBindings.findChildViewById(rootView, id);
      if (sbDialogVideoLiveBeautyFilteThird == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_beauty_filter_top_bar_first;
      TextView tvDialogVideoLiveBeautyFilterTopBarFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveBeautyFilterTopBarFirst == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_beauty_filter_top_bar_second;
      TextView tvDialogVideoLiveBeautyFilterTopBarSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveBeautyFilterTopBarSecond == null) {
        break missingId;
      }

      id = R.id.tv_dialog_video_live_beauty_filter_top_bar_third;
      TextView tvDialogVideoLiveBeautyFilterTopBarThird = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogVideoLiveBeautyFilterTopBarThird == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned non-null views.
      return new DialogVideoLiveBeautyFilterBinding((FrameLayout) rootView,
          rcvDialogVideoLiveBeautyFilteFirst, rcvDialogVideoLiveBeautyFilteSecond,
          rcvDialogVideoLiveBeautyFilteThird, sbDialogVideoLiveBeautyFilteFirst,
          sbDialogVideoLiveBeautyFilteSecond, sbDialogVideoLiveBeautyFilteThird,
          tvDialogVideoLiveBeautyFilterTopBarFirst, tvDialogVideoLiveBeautyFilterTopBarSecond,
          tvDialogVideoLiveBeautyFilterTopBarThird);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows which id
    // is absent rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
