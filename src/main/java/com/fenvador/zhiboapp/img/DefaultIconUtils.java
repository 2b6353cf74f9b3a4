/*
 * Caches default bitmaps decoded from app resources, one static field per image. Each getter
 * decodes its image on first use, or again if the cached bitmap has been recycled, and otherwise
 * returns the same instance. Callers therefore share one Bitmap, and recycling it makes the next
 * call decode a fresh copy. The fields are public, so code that reads them directly can see null
 * or a recycled bitmap that the getter would have replaced.
 */
package com.fenvador.zhiboapp.img;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.obvadex.renren.android.lib.base.R;
import com.fenvador.zhiboapp.base.RenRenApplication;

/**
 * 小图
 */
public class DefaultIconUtils {
    /**
     * Stays null until getFallbackIcon first runs; the same holds for each field and its getter.
     */
    public static Bitmap fallbackIcon;
    public static Bitmap newsfeedImageDefault;
    public static Bitmap smallIcon32;
    /** 小图vj */
    public static Bitmap vjIcon;
    /**
     * Filled by getMountDefault90, which decodes the 90-sized mount resource.
     */
    public static Bitmap mountDefault;
    public static Bitmap bubbleRed;
    public static Bitmap vjIcon32;
    public static Bitmap bubbleRedOval;

    /**
     * Fills the vjIcon field, despite the 40 in the method name; the 32 variant is cached
     * separately in vjIcon32.
     */
    public static Bitmap getVjIcon40() {
        // The null check comes first so that isRecycled is never called on an unset field. A
        // recycled bitmap is replaced rather than returned.
        if ((vjIcon == null) || (vjIcon.isRecycled())) {
            vjIcon = BitmapFactory.decodeResource(RenRenApplication.getContext().getResources(),
                    R.drawable.common_vj_icon_40_40);
        }
        return vjIcon;
    }

    public static Bitmap getFallbackIcon() {
        if ((fallbackIcon == null) || (fallbackIcon.isRecycled())) {
            fallbackIcon = BitmapFactory.decodeResource(RenRenApplication.getContext().getResources(),
                    R.drawable.icon_common_default_icon);
        }
        return fallbackIcon;
    }

    public static Bitmap getNewsfeedImageDefault() {
        if ((newsfeedImageDefault == null) || (newsfeedImageDefault.isRecycled())) {
            newsfeedImageDefault = BitmapFactory.decodeResource(RenRenApplication.getContext().getResources(),
                    R.drawable.vc_0_0_1_newsfeed_image_default);
        }
        return newsfeedImageDefault;
    }

    public static Bitmap getSmallIcon32() {
        if ((smallIcon32 == null) || (smallIcon32.isRecycled())) {
            smallIcon32 = BitmapFactory.decodeResource(RenRenApplication.getContext().getResources(),
                    R.drawable.common_s_icon_32_32);
        }
        return smallIcon32;
    }

    /**
     * Kept in its own field, so asking for both sizes holds two separate bitmaps.
     */
    public static Bitmap getVjIcon32() {
        if ((vjIcon32 == null) || (vjIcon32.isRecycled())) {
            vjIcon32 = BitmapFactory.decodeResource(RenRenApplication.getContext().getResources(),
                    R.drawable.common_vj_icon_32_32);
        }
        return vjIcon32;
    }

    public static Bitmap getMountDefault90() {
        if ((mountDefault == null) || (mountDefault.isRecycled())) {
            mountDefault = BitmapFactory.decodeResource(RenRenApplication.getContext().getResources(),
                    R.drawable.mount_defult_90);
        }
        return mountDefault;
    }

    public static Bitmap getBubbleRed() {
        if ((bubbleRed == null) || (bubbleRed.isRecycled())) {
            bubbleRed = BitmapFactory.decodeResource(RenRenApplication.getContext().getResources(),
                    R.drawable.common_bubble_red);
        }
        return bubbleRed;
    }

    public static Bitmap getBubbleRedOval() {
        if ((bubbleRedOval == null) || (bubbleRedOval.isRecycled())) {
            bubbleRedOval = BitmapFactory.decodeResource(RenRenApplication.getContext().getResources(),
                    R.drawable.common_bubble_red_oval);
        }
        return bubbleRedOval;
    }
}
