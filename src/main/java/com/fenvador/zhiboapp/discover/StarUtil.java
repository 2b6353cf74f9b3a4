/*
 * Static helpers that decide which badge views are shown and what image each one holds, from a
 * user's type, startLevel and contentType values and a few flags. Every method checks its cases in
 * a fixed order. type 6 wins over everything. A contentType of 1 comes next in the methods that
 * read it, and it loads a remote icon. startLevel 1 comes after that. Any other input hides the
 * views and clears their drawables. The class keeps no state, and once its null checks pass, each
 * call sets the visibility of every view it receives.
 */
package com.fenvador.zhiboapp.discover;

import android.view.View;
import android.widget.ImageView;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.img.recycling.view.AutoAttachRecyclingImageView;

import java.lang.ref.WeakReference;

/**
 * There are no fields, so each result depends only on the arguments passed to that call.
 */
public class StarUtil {

    /**
     * Drives two views: the small ImageView shows a bundled drawable, and the big
     * AutoAttachRecyclingImageView shows an icon loaded from contentIconUrl. At most one of them
     * is visible after the call. Example: type 3, contentType 1 and startLevel 1 fails the type
     * check, stops at contentType and loads contentIconUrl into the big view, so startLevel is
     * never consulted.
     */
    public static void applyStarBadge(
            ImageView mBadgeStarSmallFirstPickType,
            AutoAttachRecyclingImageView mBadgeStarBigFirstPickContentType,
            int type,
            long startLevel,
            int contentType,
            boolean isNickname,
            String contentIconUrl) {
        // Every branch below changes both views, so a null in either one makes the method return
        // with neither view touched.
        if (mBadgeStarSmallFirstPickType == null)
            return;

        if (mBadgeStarBigFirstPickContentType == null)
            return;
        // type 6 is tested first, so it overrides both contentType and startLevel.
        if (type == 6) {
            mBadgeStarBigFirstPickContentType.setVisibility(View.GONE);
            mBadgeStarSmallFirstPickType.setVisibility(View.VISIBLE);
            // isNickname true selects the _32_32 drawable; false selects the _44_44 one.
            if (isNickname) {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_vj_icon_32_32);
            } else {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_vj_icon_44_44);
            }
        } else if (contentType == 1) {
            mBadgeStarSmallFirstPickType.setVisibility(View.GONE);
            mBadgeStarBigFirstPickContentType.setVisibility(View.VISIBLE);
            // The URL goes to loadImage unchanged; this method does not check it.
            mBadgeStarBigFirstPickContentType.loadImage(contentIconUrl);
        } else if (startLevel == 1) {
            mBadgeStarBigFirstPickContentType.setVisibility(View.GONE);
            mBadgeStarSmallFirstPickType.setVisibility(View.VISIBLE);
            if (isNickname) {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_s_icon_32_32);
            } else {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_s_icon_44_44);
            }
        } else {
            // Fallback: both views are hidden and their drawables are cleared, so neither view
            // keeps an image from an earlier call.
            mBadgeStarSmallFirstPickType.setVisibility(View.GONE);
            mBadgeStarSmallFirstPickType.setImageDrawable(null);
            mBadgeStarBigFirstPickContentType.setVisibility(View.GONE);
            mBadgeStarBigFirstPickContentType.setImageDrawable(null);
        }
    }

    /**
     * Chooses between two remote badge icons, with the right one taking priority. Example:
     * contentTypeLeft 1 and contentTypeRight 1 shows only the right view, loading
     * contentIconUrlRight. Left 1 with right 0 shows only the left view, loading
     * contentIconUrlLeft.
     */
    public static void applyBadgeImages(AutoAttachRecyclingImageView badgeImageLeft, AutoAttachRecyclingImageView badgeImageRight,
                                        int contentTypeLeft, int contentTypeRight, String contentIconUrlLeft,
                                        String contentIconUrlRight) {
        if (badgeImageRight == null)
            return;

        if (badgeImageLeft == null)
            return;
        if (contentTypeRight == 1) {
            badgeImageLeft.setVisibility(View.GONE);
            badgeImageRight.setVisibility(View.VISIBLE);
            badgeImageRight.loadImage(contentIconUrlRight);
        } else if (contentTypeLeft == 1) {
            badgeImageRight.setVisibility(View.GONE);
            badgeImageLeft.setVisibility(View.VISIBLE);
            badgeImageLeft.loadImage(contentIconUrlLeft);
        } else {
            // Neither side is 1, so both views are hidden and cleared.
            badgeImageLeft.setVisibility(View.GONE);
            badgeImageLeft.setImageDrawable(null);
            badgeImageRight.setVisibility(View.GONE);
            badgeImageRight.setImageDrawable(null);
        }
    }

    /**
     * Works on three views: the small ImageView plus the left and right icon views. The left and
     * right views are set GONE in every branch, so the visible result depends only on type,
     * startLevel and isNickname.
     */
    public static void applyTripleBadge(ImageView mBadgeStarSmallFirstPickType, AutoAttachRecyclingImageView badgeImageLeft, AutoAttachRecyclingImageView badgeImageRight,
                                int type,
                                long startLevel,
                                int contentTypeLeft,
                                int contentTypeRight,
                                boolean isNickname,
                                String contentIconUrlLeft,
                                String contentIconUrlRight) {
        if (mBadgeStarSmallFirstPickType == null)
            return;
        if (badgeImageRight == null)
            return;
        if (badgeImageLeft == null)
            return;
        // In the type 6 case, isNickname true gives common_vj_icon_44_44 and false gives
        // history_rank_vj_icon_32_32, the reverse sizing of applyStarBadge.
        if (type == 6) {
            badgeImageLeft.setVisibility(View.GONE);
            badgeImageRight.setVisibility(View.GONE);
            mBadgeStarSmallFirstPickType.setVisibility(View.VISIBLE);
            if (isNickname) {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_vj_icon_44_44);
            } else {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.history_rank_vj_icon_32_32);
            }
        } else if (startLevel == 1) {
            badgeImageRight.setVisibility(View.GONE);
            badgeImageLeft.setVisibility(View.GONE);
            mBadgeStarSmallFirstPickType.setVisibility(View.VISIBLE);
            if (isNickname) {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_s_icon_32_32);
            } else {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_s_icon_44_44);
            }
        } else {
            // No case matched, so all three views are hidden and their drawables cleared.
            mBadgeStarSmallFirstPickType.setVisibility(View.GONE);
            mBadgeStarSmallFirstPickType.setImageDrawable(null);
            badgeImageLeft.setVisibility(View.GONE);
            badgeImageLeft.setImageDrawable(null);
            badgeImageRight.setVisibility(View.GONE);
            badgeImageRight.setImageDrawable(null);
        }
    }

    /**
     * Uses the same decision order as applyStarBadge: type 6, then contentType 1, then startLevel
     * 1, then hide both views. Only the type 6 drawables differ, matching applyTripleBadge:
     * common_vj_icon_44_44 when isNickname is true and history_rank_vj_icon_32_32 otherwise.
     */
    public static void applyRankBadge(
            ImageView mBadgeStarSmallFirstPickType,
            AutoAttachRecyclingImageView mBadgeStarBigFirstPickContentType,
            int type,
            long startLevel,
            int contentType,
            boolean isNickname,
            String contentIconUrl) {
        if (mBadgeStarSmallFirstPickType == null)
            return;
        if (mBadgeStarBigFirstPickContentType == null)
            return;
        if (type == 6) {
            mBadgeStarBigFirstPickContentType.setVisibility(View.GONE);
            mBadgeStarSmallFirstPickType.setVisibility(View.VISIBLE);
            if (isNickname) {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_vj_icon_44_44);
            } else {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.history_rank_vj_icon_32_32);
            }
        } else if (contentType == 1) {
            mBadgeStarSmallFirstPickType.setVisibility(View.GONE);
            mBadgeStarBigFirstPickContentType.setVisibility(View.VISIBLE);
            mBadgeStarBigFirstPickContentType.loadImage(contentIconUrl);
        } else if (startLevel == 1) {
            mBadgeStarBigFirstPickContentType.setVisibility(View.GONE);
            mBadgeStarSmallFirstPickType.setVisibility(View.VISIBLE);
            if (isNickname) {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_s_icon_32_32);
            } else {
                mBadgeStarSmallFirstPickType.setImageResource(R.drawable.common_s_icon_44_44);
            }
        } else {
            mBadgeStarSmallFirstPickType.setVisibility(View.GONE);
            mBadgeStarSmallFirstPickType.setImageDrawable(null);
            mBadgeStarBigFirstPickContentType.setVisibility(View.GONE);
            mBadgeStarBigFirstPickContentType.setImageDrawable(null);
        }
    }


    /**
     * Single-view variant that always uses the _32_32 drawables. The view is wrapped in a
     * WeakReference created inside the call, and the method does nothing when the view passed in
     * is null. The no-badge case uses INVISIBLE rather than GONE, so the view keeps its layout
     * space.
     */
    public static void setStarIconWeakly(ImageView mBadgeMyStar, int type, long startLevel) {
        WeakReference<ImageView> imageHeadWeak = new WeakReference<>(mBadgeMyStar);
        if (imageHeadWeak.get() != null) {
            if (type == 6) {
                imageHeadWeak.get().setVisibility(View.VISIBLE);
                imageHeadWeak.get().setImageResource(R.drawable.common_vj_icon_32_32);
            } else if (startLevel == 1) {
                imageHeadWeak.get().setVisibility(View.VISIBLE);
                imageHeadWeak.get().setImageResource(R.drawable.common_s_icon_32_32);
            } else {
                imageHeadWeak.get().setVisibility(View.INVISIBLE);
                imageHeadWeak.get().setImageDrawable(null);
            }
        }
    }

    /**
     * Takes precomputed booleans instead of type and startLevel, and isVj outranks isStar.
     * Example: isVj false with isStar true shows common_s_icon_32_32. Its fallback uses GONE,
     * unlike the INVISIBLE fallback of setStarIconWeakly and setStarBadgeIcon.
     */
    public static void setBadgeIcon(ImageView mBadgeMyStar, boolean isVj, boolean isStar) {
        if (mBadgeMyStar != null) {
            if (isVj) {
                mBadgeMyStar.setVisibility(View.VISIBLE);
                mBadgeMyStar.setImageResource(R.drawable.common_vj_icon_32_32);
            } else if (isStar) {

                mBadgeMyStar.setVisibility(View.VISIBLE);
                mBadgeMyStar.setImageResource(R.drawable.common_s_icon_32_32);
            } else {
                mBadgeMyStar.setVisibility(View.GONE);
                mBadgeMyStar.setImageDrawable(null);
            }
        }
    }

    /**
     * Single-view form of the type and startLevel check, where isNickname chooses between the
     * _32_32 and _44_44 drawables. A null view is ignored, and the no-badge case leaves the view
     * INVISIBLE with no drawable.
     */
    public static void setStarBadgeIcon(ImageView mBadgeMyStar, int type, long startLevel, boolean isNickname) {
        if (mBadgeMyStar != null) {
            if (type == 6) {
                mBadgeMyStar.setVisibility(View.VISIBLE);
                if (isNickname) {
                    mBadgeMyStar.setImageResource(R.drawable.common_vj_icon_32_32);
                } else {
                    mBadgeMyStar.setImageResource(R.drawable.common_vj_icon_44_44);
                }
            } else if (startLevel == 1) {
                mBadgeMyStar.setVisibility(View.VISIBLE);
                if (isNickname) {
                    mBadgeMyStar.setImageResource(R.drawable.common_s_icon_32_32);
                } else {
                    mBadgeMyStar.setImageResource(R.drawable.common_s_icon_44_44);
                }
            } else {
                mBadgeMyStar.setVisibility(View.INVISIBLE);
                mBadgeMyStar.setImageDrawable(null);
            }
        }
    }
}
