/*
 * Binds the fragment_mount_mall_list layout, a LinearLayout root holding one required RecyclerView
 * that bind finds by id and stores in a final field. The inflate overloads build the tree and
 * delegate to bind. If rv_mount_mall_list is absent, bind throws a NullPointerException naming
 * that id.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;

public final class FragmentMountMallListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvMountMallList;

  private FragmentMountMallListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMountMallList) {
    this.rootView = rootView;
    this.rvMountMallList = rvMountMallList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMountMallListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMountMallListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here; attaching happens below when requested, and a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_mount_mall_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMountMallListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.rv_mount_mall_list;
      RecyclerView rvMountMallList = ViewBindings.findChildViewById(rootView, id);
      if (rvMountMallList == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root element is another type throws
      // ClassCastException.
      return new FragmentMountMallListBinding((LinearLayout) rootView, rvMountMallList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
