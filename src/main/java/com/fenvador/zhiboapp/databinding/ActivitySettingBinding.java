/*
 * Binds activity_setting, whose whole layout is a single RecyclerView. bind does no id lookup; it
 * casts the root itself and stores that same object as both rootList and settingList.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvador.zhiboapp.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootList;

  @NonNull
  public final RecyclerView settingList;

  private ActivitySettingBinding(@NonNull RecyclerView rootList,
      @NonNull RecyclerView settingList) {
    this.rootList = rootList;
    this.settingList = settingList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootList;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // With no lookup to fail, this check is what keeps the fields non-null; a null root would
    // otherwise pass the cast and produce a binding holding nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException here. getRoot and settingList
    // then return the same view.
    RecyclerView settingList = (RecyclerView) rootView;

    return new ActivitySettingBinding((RecyclerView) rootView, settingList);
  }
}
