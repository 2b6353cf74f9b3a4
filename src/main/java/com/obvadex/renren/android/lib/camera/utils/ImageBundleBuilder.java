/*
 * Collects the options for the camera, album, browse, clip, edit and video screens and launches
 * the chosen screen with them. A static do* factory picks the target screen, chained setters
 * change the public option fields, and a start method maps the target to an activity class, puts
 * this object into a Bundle under "DATA" and launches the intent. The object is Parcelable, and
 * writeToParcel writes only the option ints and flags, so a copy rebuilt from a parcel has no
 * target screen and no Bundle.
 */
package com.obvadex.renren.android.lib.camera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.Fragment;

import com.obvadex.renren.android.lib.camera.activitys.CameraActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageAlbumActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageBrowseActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageClipActivity;
import com.obvadex.renren.android.lib.camera.activitys.ImageEditActivity;
import com.obvadex.renren.android.lib.camera.activitys.VideoEditActivity;
import com.obvadex.renren.android.lib.camera.activitys.VideoFilterActivity;
import com.obvadex.renren.android.lib.camera.activitys.VideoSplitActivity;
import com.obvadex.renren.android.lib.camera.beans.AlbumCheckType;
import com.obvadex.renren.android.lib.camera.beans.IntentImageEditActivityType;

public class ImageBundleBuilder implements Parcelable {

    /**
     * Created by the first getBundle call or supplied through setBundle. setImageBundleBuilder
     * copies the reference, so two builders can end up sharing one Bundle.
     */
    private Bundle mBundle;

    public int mAlbumCheckType = AlbumCheckType.ALL;
    /**
     * Count limit handed to the launched screen; 9 unless setMaxCheckImage changes it, and no
     * range is checked here.
     */
    public int maxCheckImage = 9;
    public boolean isNeedFilter = true;
    public boolean isCanEdit = true;
    public boolean isCanClip = true;
    public boolean isCanAddTag = true;
    public boolean isCanDrawMosaic = true;
    public boolean isCanDrawPaint = true;
    public boolean isCanAddTextView = true;
    public boolean isCanCheckOriginalImage = false;
    public boolean isCanCountDown = true;
    public boolean mIsShowCameraAlbum = true;
    public boolean isCanCheck = true;
    /**
     * These two have no initializer, so they start false, unlike most flags above, which start
     * true.
     */
    public boolean mClipWindowIsSquare;
    public boolean mIsShowAlbumCamera;

    //启动activity的请求码
    public static final int START_IMAGE_EDIT_ACTIVITY_CODE = 201;
    /**
     * Every code must differ from the others and from any other request code the caller uses,
     * because the result callback tells the screens apart by code. Fragment launches accept codes
     * only up to 65535, and 60202 fits.
     */
    public static final int START_ALBUM_ACTIVITY_CODE = 60202;
    public static final int START_BROWSE_ACTIVITY_CODE = 203;
    public static final int START_CAMERA_ACTIVITY_CODE = 204;
    public static final int START_IMAGE_CLIP_ACTIVITY_CODE = 205;
    public static final int START_VIDEO_EDIT_ACTIVITY_CODE = 206;
    public static final int START_VIDEO_SPLIT_ACTIVITY_CODE = 207;
    public static final int START_VIDEO_FILTER_ACTIVITY_CODE = 208;

    /**
     * Extra keys shared by the screens that return results and the callers that read them; both
     * sides must use these exact strings.
     */
    public static final String START_ACTIVITY_RESULT_DATA = "ResultData";
    public static final String START_ACTIVITY_IMG_DATA = "ImgData";
    public static final String START_ACTIVITY_VIDEO_DATA = "VideoData";
    public static final String START_ACTIVITY_CHECK_DATA = "CheckData";

    /**
     * Target screen set by a do* factory. It stays null for a builder made with the public
     * constructor or rebuilt from a parcel, and getIntent then falls back to the album screen.
     */
    private IntentImageEditActivityType mIntentImageEditActivityType;

    /**
     * Leaves the target unset, so launching from this builder opens the album screen.
     */
    public ImageBundleBuilder() {
    }

    /**
     * Each do* factory returns a new builder with default options and only the target screen set.
     */
    public static ImageBundleBuilder doImageEdit() {
        ImageBundleBuilder imageEditBuilder = new ImageBundleBuilder();
        imageEditBuilder.mIntentImageEditActivityType = IntentImageEditActivityType.INTENT_IMAGE_EDIT_ACTIVITY;
        return imageEditBuilder;
    }


    public static ImageBundleBuilder doImageClip() {
        ImageBundleBuilder imageEditBuilder = new ImageBundleBuilder();
        imageEditBuilder.mIntentImageEditActivityType = IntentImageEditActivityType.INTENT_IMAGE_CLIP_ACTIVITY;
        return imageEditBuilder;
    }

    public static ImageBundleBuilder doBrowse() {
        ImageBundleBuilder imageEditBuilder = new ImageBundleBuilder();
        imageEditBuilder.mIntentImageEditActivityType = IntentImageEditActivityType.INTENT_IMAGE_BROWSE_ACTIVITY;
        return imageEditBuilder;
    }

    public static ImageBundleBuilder doCamera() {
        ImageBundleBuilder imageEditBuilder = new ImageBundleBuilder();
        imageEditBuilder.mIntentImageEditActivityType = IntentImageEditActivityType.INTENT_IMAGE_CAMERA_ACTIVITY;
        return imageEditBuilder;
    }


    public static ImageBundleBuilder doAlbum() {
        ImageBundleBuilder imageEditBuilder = new ImageBundleBuilder();
        imageEditBuilder.mIntentImageEditActivityType = IntentImageEditActivityType.INTENT_IMAGE_ALBUM_ACTIVITY;
        return imageEditBuilder;
    }

    public static ImageBundleBuilder doVideoEdit() {
        ImageBundleBuilder imageEditBuilder = new ImageBundleBuilder();
        imageEditBuilder.mIntentImageEditActivityType = IntentImageEditActivityType.INTENT_VIDEO_EDIT_ACTIVITY;
        return imageEditBuilder;
    }

    public static ImageBundleBuilder doVideoSplit() {
        ImageBundleBuilder imageEditBuilder = new ImageBundleBuilder();
        imageEditBuilder.mIntentImageEditActivityType = IntentImageEditActivityType.INTENT_VIDEO_SPLIT_ACTIVITY;
        return imageEditBuilder;
    }

    public static ImageBundleBuilder doVideoFilter() {
        ImageBundleBuilder imageEditBuilder = new ImageBundleBuilder();
        imageEditBuilder.mIntentImageEditActivityType = IntentImageEditActivityType.INTENT_VIDEO_FILTER_ACTIVITY;
        return imageEditBuilder;
    }

    /**
     * Puts this builder under "DATA" on every call, replacing any earlier entry, so the entry
     * refers to this object as it is at launch. A Bundle supplied through setBundle keeps its
     * other entries, and they travel with the intent.
     */
    private Bundle getBundle() {
        if (mBundle == null) {
            mBundle = new Bundle();
        }
        mBundle.putParcelable("DATA", this);
        return mBundle;
    }

    /**
     * Checks the target type against each known screen in turn and returns a new Intent with no
     * extras; the start methods add the Bundle afterwards. A null or unlisted type falls through
     * to ImageAlbumActivity.
     */
    public Intent getIntent(Context context) {
        if (mIntentImageEditActivityType == IntentImageEditActivityType.INTENT_IMAGE_EDIT_ACTIVITY) {
            return new Intent(context, ImageEditActivity.class);
        } else if (mIntentImageEditActivityType == IntentImageEditActivityType.INTENT_IMAGE_CLIP_ACTIVITY) {
            return new Intent(context, ImageClipActivity.class);
        } else if (mIntentImageEditActivityType == IntentImageEditActivityType.INTENT_IMAGE_BROWSE_ACTIVITY) {
            return new Intent(context, ImageBrowseActivity.class);
        } else if (mIntentImageEditActivityType == IntentImageEditActivityType.INTENT_IMAGE_CAMERA_ACTIVITY) {
            return new Intent(context, CameraActivity.class);
        } else if (mIntentImageEditActivityType == IntentImageEditActivityType.INTENT_IMAGE_ALBUM_ACTIVITY) {
            return new Intent(context, ImageAlbumActivity.class);
        } else if (mIntentImageEditActivityType == IntentImageEditActivityType.INTENT_VIDEO_EDIT_ACTIVITY) {
            return new Intent(context, VideoEditActivity.class);
        } else if (mIntentImageEditActivityType == IntentImageEditActivityType.INTENT_VIDEO_SPLIT_ACTIVITY) {
            return new Intent(context, VideoSplitActivity.class);
        } else if (mIntentImageEditActivityType == IntentImageEditActivityType.INTENT_VIDEO_FILTER_ACTIVITY) {
            return new Intent(context, VideoFilterActivity.class);
        }
        return new Intent(context, ImageAlbumActivity.class);
    }

    /**
     * Later launches use this Bundle. Passing null makes the next getBundle call create a new one.
     */
    public ImageBundleBuilder setBundle(Bundle bundle) {
        mBundle = bundle;
        return this;
    }

    public ImageBundleBuilder setIsShowAlbumCamera(boolean isShowAlbumCamera) {
        mIsShowAlbumCamera = isShowAlbumCamera;
        return this;
    }

    public ImageBundleBuilder setCanAddTag(boolean isCanAddTag) {
        this.isCanAddTag = isCanAddTag;
        return this;
    }

    public ImageBundleBuilder setCanAddTextView(boolean isCanAddTextView) {
        this.isCanAddTextView = isCanAddTextView;
        return this;
    }

    public ImageBundleBuilder setCanEdit(boolean isCanEdit) {
        this.isCanEdit = isCanEdit;
        return this;
    }

    public ImageBundleBuilder setCanClip(boolean isCanClip) {
        this.isCanClip = isCanClip;
        return this;
    }

    public ImageBundleBuilder setCanDrawMosaic(boolean isCanDrawMosaic) {
        this.isCanDrawMosaic = isCanDrawMosaic;
        return this;
    }

    public ImageBundleBuilder setCanDrawPaint(boolean isCanDrawPaint) {
        this.isCanDrawPaint = isCanDrawPaint;
        return this;
    }

    public ImageBundleBuilder setAlbumCheckType(int mCheckType) {
        this.mAlbumCheckType = mCheckType;
        return this;
    }

    public ImageBundleBuilder setMaxCheckImage(int maxCheckImage) {
        this.maxCheckImage = maxCheckImage;
        return this;
    }

    public ImageBundleBuilder setNeedFilter(boolean isNeedFilter) {
        this.isNeedFilter = isNeedFilter;
        return this;
    }

    public ImageBundleBuilder setCanCheckOriginalImage(boolean canCheckOriginalImage) {
        isCanCheckOriginalImage = canCheckOriginalImage;
        return this;
    }

    public ImageBundleBuilder setCanCountDown(boolean canCountDown) {
        isCanCountDown = canCountDown;
        return this;
    }

    public ImageBundleBuilder setClipWindowIsSquare(boolean isSquare) {
        this.mClipWindowIsSquare = isSquare;
        return this;
    }

    public ImageBundleBuilder setIsShowCameraAlbum(boolean mIsShowCameraAlbum) {
        this.mIsShowCameraAlbum = mIsShowCameraAlbum;
        return this;
    }

    public ImageBundleBuilder setCanCheck(boolean canCheck) {
        this.isCanCheck = canCheck;
        return this;
    }

    /**
     * Copies most options from another builder onto this one and returns this; a null argument
     * changes nothing. The target screen, isCanCountDown, mClipWindowIsSquare and
     * mIsShowCameraAlbum are not copied, and the Bundle is shared by reference.
     */
    public ImageBundleBuilder setImageBundleBuilder(ImageBundleBuilder imageBundleBuilder) {
        if (imageBundleBuilder == null) {
            return this;
        }
        setBundle(imageBundleBuilder.mBundle);
        setCanAddTag(imageBundleBuilder.isCanAddTag);
        setCanAddTextView(imageBundleBuilder.isCanAddTextView);
        setCanClip(imageBundleBuilder.isCanClip);
        setCanDrawMosaic(imageBundleBuilder.isCanDrawMosaic);
        setCanEdit(imageBundleBuilder.isCanEdit);
        setAlbumCheckType(imageBundleBuilder.mAlbumCheckType);
        setCanDrawPaint(imageBundleBuilder.isCanDrawPaint);
        setMaxCheckImage(imageBundleBuilder.maxCheckImage);
        setNeedFilter(imageBundleBuilder.isNeedFilter);
        setCanCheckOriginalImage(imageBundleBuilder.isCanCheckOriginalImage);
        setIsShowAlbumCamera(imageBundleBuilder.mIsShowAlbumCamera);
        setCanCheck(imageBundleBuilder.isCanCheck);
        return this;
    }

    /**
     * startActivity
     */
    public void startActivity(Activity activity) {
        // Every start method follows the same order: resolve the intent, attach the Bundle
        // carrying this builder, then launch.
        Intent intent = getIntent(activity);
        intent.putExtras(getBundle());
        activity.startActivity(intent);
    }

    public void startActivityForResult(Activity activity, int requestCode) {
        Intent intent = getIntent(activity);
        intent.putExtras(getBundle());
        activity.startActivityForResult(intent, requestCode);
    }

    public void startActivityForResult(Fragment fragment, int requestCode) {
        // The host activity supplies the intent's context, so the fragment must be attached. The
        // launch goes through the fragment, so the result comes back to that fragment.
        Intent intent = getIntent(fragment.getActivity());
        intent.putExtras(getBundle());
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Starts nothing: it only returns the prepared intent, with the Bundle attached, for the
     * caller to launch.
     */
    public Intent startActivityForResult(Context context) {
        Intent intent = getIntent(context);
        intent.putExtras(getBundle());
        return intent;
    }

    /**
     * Takes the intent's context from the given activity rather than from the fragment, but still
     * launches through the fragment, which receives the result.
     */
    public void startActivityForResult(Fragment fragment, Activity activity, int requestCode) {
        Intent intent = getIntent(activity);
        intent.putExtras(getBundle());
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: two ints, then thirteen flag
     * bytes, with any nonzero byte read as true. Adding or moving a field means changing both
     * methods together, or every later field reads the wrong value.
     */
    protected ImageBundleBuilder(Parcel in) {
        mAlbumCheckType = in.readInt();
        maxCheckImage = in.readInt();
        isNeedFilter = in.readByte() != 0;
        isCanEdit = in.readByte() != 0;
        isCanClip = in.readByte() != 0;
        isCanAddTag = in.readByte() != 0;
        isCanDrawMosaic = in.readByte() != 0;
        isCanDrawPaint = in.readByte() != 0;
        isCanAddTextView = in.readByte() != 0;
        isCanCheckOriginalImage = in.readByte() != 0;
        isCanCountDown = in.readByte() != 0;
        mClipWindowIsSquare = in.readByte() != 0;
        mIsShowAlbumCamera = in.readByte() != 0;
        mIsShowCameraAlbum = in.readByte() != 0;
        isCanCheck = in.readByte() != 0;
    }


    /**
     * No file descriptors are written, so no special content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans go out as single bytes, 1 for true and 0 for false, after the two ints. The
        // flags argument is not used.
        dest.writeInt(mAlbumCheckType);
        dest.writeInt(maxCheckImage);
        dest.writeByte((byte) (isNeedFilter ? 1 : 0));
        dest.writeByte((byte) (isCanEdit ? 1 : 0));
        dest.writeByte((byte) (isCanClip ? 1 : 0));
        dest.writeByte((byte) (isCanAddTag ? 1 : 0));
        dest.writeByte((byte) (isCanDrawMosaic ? 1 : 0));
        dest.writeByte((byte) (isCanDrawPaint ? 1 : 0));
        dest.writeByte((byte) (isCanAddTextView ? 1 : 0));
        dest.writeByte((byte) (isCanCheckOriginalImage ? 1 : 0));
        dest.writeByte((byte) (isCanCountDown ? 1 : 0));
        dest.writeByte((byte) (mClipWindowIsSquare ? 1 : 0));
        dest.writeByte((byte) (mIsShowAlbumCamera ? 1 : 0));
        dest.writeByte((byte) (mIsShowCameraAlbum ? 1 : 0));
        dest.writeByte((byte) (isCanCheck ? 1 : 0));
    }

    /**
     * The framework calls createFromParcel to rebuild a builder from the written bytes and
     * newArray to size arrays of them.
     */
    public static final Creator<ImageBundleBuilder> CREATOR = new Creator<ImageBundleBuilder>() {
        @Override
        public ImageBundleBuilder createFromParcel(Parcel in) {
            return new ImageBundleBuilder(in);
        }

        @Override
        public ImageBundleBuilder[] newArray(int size) {
            return new ImageBundleBuilder[size];
        }
    };
}
