/*
 * Holds references to the views of the activity_voice_live_room layout: a ConstraintLayout root
 * with plain child views and four included sub-layouts, each wrapped in its own binding. inflate
 * passes the root to bind, which checks each required id in order. It binds each include through
 * that include's binding class as soon as the include is found. It builds the object only when no
 * outer id is missing, and the first absent outer id ends binding with a NullPointerException
 * naming it.
 */
package com.fenvador.zhiboapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvador.zhiboapp.R;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomApproachView;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomInputLayout;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomBottomLayout;
import com.fenvador.zhiboapp.voicelive.views.VoiceLiveRoomTopLayout;
import com.tencent.rtmp.ui.TXCloudVideoView;

public final class ActivityVoiceLiveRoomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so contentLayout and getRoot return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Nested binding for the include with id ic_activity_voice_live_room_my_car_party; its own
   * fields hold the views inside that include.
   */
  @NonNull
  public final IncludeVoiceLiveRoomActivityCarpartyBinding icVoiceLiveRoomCarParty;

  @NonNull
  public final IncludeVoiceLiveRoomActivityBinding icVoiceLiveRoomActivity;

  /**
   * Its type, VoiceLiveRoomCommentListBinding, is that of the included layout, while the include's
   * id is ic_voice_live_room_comment.
   */
  @NonNull
  public final VoiceLiveRoomCommentListBinding icVoiceLiveRoomComment;

  @NonNull
  public final IncludeVoiceLiveRoomGiftBinding icVoiceLiveRoomGift;

  @NonNull
  public final LinearLayout llVoiceLiveRoomApproach;

  @NonNull
  public final VoiceLiveRoomBottomLayout llVoiceLiveRoomBottom;

  @NonNull
  public final VoiceLiveRoomTopLayout llVoiceLiveRoomTop;

  @NonNull
  public final TXCloudVideoView txVoiceLiveRoomPlayer;

  @NonNull
  public final View vVoiceLiveRoomChatListTopSpace;

  @NonNull
  public final View viewVoiceLiveRoomInputBottom;

  @NonNull
  public final VoiceLiveRoomApproachView vlravVoiceLiveRoomApproach;

  @NonNull
  public final VoiceLiveRoomBottomInputLayout voiceLiveRoomInputBottom;

  /**
   * Parameters follow the field order and bind passes its locals by position, so the two adjacent
   * plain View parameters could be swapped without a compile error.
   */
  private ActivityVoiceLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout,
      @NonNull IncludeVoiceLiveRoomActivityCarpartyBinding icVoiceLiveRoomCarParty,
      @NonNull IncludeVoiceLiveRoomActivityBinding icVoiceLiveRoomActivity,
      @NonNull VoiceLiveRoomCommentListBinding icVoiceLiveRoomComment,
      @NonNull IncludeVoiceLiveRoomGiftBinding icVoiceLiveRoomGift,
      @NonNull LinearLayout llVoiceLiveRoomApproach,
      @NonNull VoiceLiveRoomBottomLayout llVoiceLiveRoomBottom,
      @NonNull VoiceLiveRoomTopLayout llVoiceLiveRoomTop,
      @NonNull TXCloudVideoView txVoiceLiveRoomPlayer,
      @NonNull View vVoiceLiveRoomChatListTopSpace, @NonNull View viewVoiceLiveRoomInputBottom,
      @NonNull VoiceLiveRoomApproachView vlravVoiceLiveRoomApproach,
      @NonNull VoiceLiveRoomBottomInputLayout voiceLiveRoomInputBottom) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.icVoiceLiveRoomCarParty = icVoiceLiveRoomCarParty;
    this.icVoiceLiveRoomActivity = icVoiceLiveRoomActivity;
    this.icVoiceLiveRoomComment = icVoiceLiveRoomComment;
    this.icVoiceLiveRoomGift = icVoiceLiveRoomGift;
    this.llVoiceLiveRoomApproach = llVoiceLiveRoomApproach;
    this.llVoiceLiveRoomBottom = llVoiceLiveRoomBottom;
    this.llVoiceLiveRoomTop = llVoiceLiveRoomTop;
    this.txVoiceLiveRoomPlayer = txVoiceLiveRoomPlayer;
    this.vVoiceLiveRoomChatListTopSpace = vVoiceLiveRoomChatListTopSpace;
    this.viewVoiceLiveRoomInputBottom = viewVoiceLiveRoomInputBottom;
    this.vlravVoiceLiveRoomApproach = vlravVoiceLiveRoomApproach;
    this.voiceLiveRoomInputBottom = voiceLiveRoomInputBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate never attaches, so the layout root goes to bind,
    // and a requested attach with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_voice_live_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a ConstraintLayout fails with a
   * ClassCastException before any id is checked.
   */
  @NonNull
  public static ActivityVoiceLiveRoomBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block with its id recorded.
    int id;
    missingId: {
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // An include's id replaces the id of the included layout's root, so this lookup finds that
      // root, which is then handed to the nested binding.
      id = R.id.ic_activity_voice_live_room_my_car_party;
      View ic_activity_voice_live_room_my_car_party = ViewBindings.findChildViewById(rootView, id);
      if (ic_activity_voice_live_room_my_car_party == null) {
        break missingId;
      }
      // The nested bind runs before the next outer lookup and nothing here catches its exceptions,
      // so anything it throws propagates at once and the later outer ids are not checked.
      IncludeVoiceLiveRoomActivityCarpartyBinding icVoiceLiveRoomCarParty = IncludeVoiceLiveRoomActivityCarpartyBinding.bind(ic_activity_voice_live_room_my_car_party);

      id = R.id.ic_voice_live_room_activity;
      View ic_voice_live_room_activity = ViewBindings.findChildViewById(rootView, id);
      if (ic_voice_live_room_activity == null) {
        break missingId;
      }
      IncludeVoiceLiveRoomActivityBinding icVoiceLiveRoomActivity = IncludeVoiceLiveRoomActivityBinding.bind(ic_voice_live_room_activity);

      id = R.id.ic_voice_live_room_comment;
      View ic_voice_live_room_comment = ViewBindings.findChildViewById(rootView, id);
      if (ic_voice_live_room_comment == null) {
        break missingId;
      }
      VoiceLiveRoomCommentListBinding icVoiceLiveRoomComment = VoiceLiveRoomCommentListBinding.bind(ic_voice_live_room_comment);

      id = R.id.ic_voice_live_room_gift;
      View ic_voice_live_room_gift = ViewBindings.findChildViewById(rootView, id);
      if (ic_voice_live_room_gift == null) {
        break missingId;
      }
      IncludeVoiceLiveRoomGiftBinding icVoiceLiveRoomGift = IncludeVoiceLiveRoomGiftBinding.bind(ic_voice_live_room_gift);

      id = R.id.ll_voice_live_room_approach;
      LinearLayout llVoiceLiveRoomApproach = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLiveRoomApproach == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_bottom;
      VoiceLiveRoomBottomLayout llVoiceLiveRoomBottom = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLiveRoomBottom == null) {
        break missingId;
      }

      id = R.id.ll_voice_live_room_top;
      VoiceLiveRoomTopLayout llVoiceLiveRoomTop = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceLiveRoomTop == null) {
        break missingId;
      }

      id = R.id.tx_voice_live_room_player;
      // Typed TXCloudVideoView from the Tencent player SDK imported above; the generic lookup
      // casts to it, so another view type at this id fails with a ClassCastException.
      TXCloudVideoView txVoiceLiveRoomPlayer = ViewBindings.findChildViewById(rootView, id);
      if (txVoiceLiveRoomPlayer == null) {
        break missingId;
      }

      id = R.id.v_voice_live_room_chat_list_top_space;
      View vVoiceLiveRoomChatListTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (vVoiceLiveRoomChatListTopSpace == null) {
        break missingId;
      }

      id = R.id.view_voice_live_room_input_bottom;
      View viewVoiceLiveRoomInputBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceLiveRoomInputBottom == null) {
        break missingId;
      }

      id = R.id.vlrav_voice_live_room_approach;
      VoiceLiveRoomApproachView vlravVoiceLiveRoomApproach = ViewBindings.findChildViewById(rootView, id);
      if (vlravVoiceLiveRoomApproach == null) {
        break missingId;
      }

      id = R.id.voice_live_room_input_bottom;
      VoiceLiveRoomBottomInputLayout voiceLiveRoomInputBottom = ViewBindings.findChildViewById(rootView, id);
      if (voiceLiveRoomInputBottom == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as contentLayout, matching the earlier
      // cast.
      return new ActivityVoiceLiveRoomBinding((ConstraintLayout) rootView, contentLayout,
          icVoiceLiveRoomCarParty, icVoiceLiveRoomActivity, icVoiceLiveRoomComment,
          icVoiceLiveRoomGift, llVoiceLiveRoomApproach, llVoiceLiveRoomBottom,
          llVoiceLiveRoomTop, txVoiceLiveRoomPlayer, vVoiceLiveRoomChatListTopSpace,
          viewVoiceLiveRoomInputBottom, vlravVoiceLiveRoomApproach, voiceLiveRoomInputBottom);
    }
    // Reached only by a break, so id is the outer id that was missing, turned into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
