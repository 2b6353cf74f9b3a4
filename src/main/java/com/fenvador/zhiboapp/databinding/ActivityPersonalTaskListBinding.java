/*
 * Holds typed references to the views of the personal task list layout, so callers use fields
 * instead of repeated id lookups. Either inflate overload loads the layout and hands its root to
 * bind, or a caller passes an already inflated root to bind directly. bind looks up fourteen
 * required children by id in a fixed order and builds the binding only when every one is found.
 * The first id that is not found ends the lookups and is reported by name in a
 * NullPointerException. All fields are final and set once in the private constructor, so a binding
 * never changes which views it points at.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obvadex.renren.android.lib.base.views.NoCacheListView;
import com.fenvador.zhiboapp.R;

public final class ActivityPersonalTaskListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final LinearLayout dayTaskLayout;

  @NonNull
  public final LinearLayout yearTaskLayout;

  @NonNull
  public final NoCacheListView dayTaskList;

  @NonNull
  public final RecyclerView everyDayTaskList;

  @NonNull
  public final NoCacheListView yearTaskList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView everyDayTaskSignText;

  @NonNull
  public final TextView yearTaskListDateText;

  @NonNull
  public final View actionbarTopSpace;

  @NonNull
  public final View actionbarTopSpaceBg;

  @NonNull
  public final View listTopSpace;

  @NonNull
  public final View listTopStatusBarSpace;

  /**
   * Keeps referring to the stub itself; once the stub is inflated it removes itself from the
   * hierarchy, so the new view must be taken from the return of inflate() or looked up by id, not
   * from this field.
   */
  @NonNull
  public final ViewStub commonActionbarStub;

  private ActivityPersonalTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout topLayout, @NonNull LinearLayout dayTaskLayout,
      @NonNull LinearLayout yearTaskLayout, @NonNull NoCacheListView dayTaskList,
      @NonNull RecyclerView everyDayTaskList, @NonNull NoCacheListView yearTaskList,
      @NonNull NestedScrollView scrollView, @NonNull TextView everyDayTaskSignText,
      @NonNull TextView yearTaskListDateText, @NonNull View actionbarTopSpace,
      @NonNull View actionbarTopSpaceBg, @NonNull View listTopSpace,
      @NonNull View listTopStatusBarSpace, @NonNull ViewStub commonActionbarStub) {
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.dayTaskLayout = dayTaskLayout;
    this.yearTaskLayout = yearTaskLayout;
    this.dayTaskList = dayTaskList;
    this.everyDayTaskList = everyDayTaskList;
    this.yearTaskList = yearTaskList;
    this.scrollView = scrollView;
    this.everyDayTaskSignText = everyDayTaskSignText;
    this.yearTaskListDateText = yearTaskListDateText;
    this.actionbarTopSpace = actionbarTopSpace;
    this.actionbarTopSpaceBg = actionbarTopSpaceBg;
    this.listTopSpace = listTopSpace;
    this.listTopStatusBarSpace = listTopStatusBarSpace;
    this.commonActionbarStub = commonActionbarStub;
  }

  /**
   * This is the same object bind received, cast to ConstraintLayout, and it is the view to pass to
   * setContentView or add to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes have no container to build layout params from,
   * and nothing is attached; the caller places the root itself.
   */
  @NonNull
  public static ActivityPersonalTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false, so the parent only builds the root's layout
    // params; attaching is done by hand below because inflate would return the parent instead of
    // this layout's root if it attached.
    View root = inflater.inflate(R.layout.activity_personal_task_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalTaskListBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are missing only the first one met is
      // reported; if both the top layout and the scroll view are absent, the message names
      // cl_personal_task_list_top.
      id = R.id.cl_personal_task_list_top;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.ll_personal_task_day_task;
      LinearLayout dayTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (dayTaskLayout == null) {
        break missingId;
      }

      id = R.id.ll_personal_task_year_task;
      LinearLayout yearTaskLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearTaskLayout == null) {
        break missingId;
      }

      id = R.id.rcv_personal_task_day_task_list;
      NoCacheListView dayTaskList = ViewBindings.findChildViewById(rootView, id);
      if (dayTaskList == null) {
        break missingId;
      }

      id = R.id.rcv_personal_task_every_day_task_list;
      RecyclerView everyDayTaskList = ViewBindings.findChildViewById(rootView, id);
      if (everyDayTaskList == null) {
        break missingId;
      }

      id = R.id.rcv_personal_task_year_task_list;
      NoCacheListView yearTaskList = ViewBindings.findChildViewById(rootView, id);
      if (yearTaskList == null) {
        break missingId;
      }

      id = R.id.sl_personal_task_list;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_personal_task_every_day_task_sign;
      TextView everyDayTaskSignText = ViewBindings.findChildViewById(rootView, id);
      if (everyDayTaskSignText == null) {
        break missingId;
      }

      id = R.id.tv_personal_task_year_task_list_date;
      TextView yearTaskListDateText = ViewBindings.findChildViewById(rootView, id);
      if (yearTaskListDateText == null) {
        break missingId;
      }

      id = R.id.v_personal_task_actionbar_top_space;
      View actionbarTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTopSpace == null) {
        break missingId;
      }

      id = R.id.v_personal_task_actionbar_top_space_bg;
      View actionbarTopSpaceBg = ViewBindings.findChildViewById(rootView, id);
      if (actionbarTopSpaceBg == null) {
        break missingId;
      }

      id = R.id.v_personal_task_list_top_space;
      View listTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (listTopSpace == null) {
        break missingId;
      }

      id = R.id.v_personal_task_list_top_status_bar_space;
      View listTopStatusBarSpace = ViewBindings.findChildViewById(rootView, id);
      if (listTopStatusBarSpace == null) {
        break missingId;
      }

      id = R.id.vs_personal_task_common_actionbar;
      ViewStub commonActionbarStub = ViewBindings.findChildViewById(rootView, id);
      if (commonActionbarStub == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the layout root to be
      // a ConstraintLayout and throws ClassCastException for any other root type.
      return new ActivityPersonalTaskListBinding((ConstraintLayout) rootView, topLayout,
          dayTaskLayout, yearTaskLayout, dayTaskList, everyDayTaskList, yearTaskList, scrollView,
          everyDayTaskSignText, yearTaskListDateText, actionbarTopSpace, actionbarTopSpaceBg,
          listTopSpace, listTopStatusBarSpace, commonActionbarStub);
    }
    // id still holds the lookup that failed; getResourceName gives its package:type/entry form, so
    // the message ends with something like :id/sl_personal_task_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
