/*
 * Wraps Glide's RequestOptions so every chained setter returns GlideOptions instead of the base
 * type, letting calls chain without casts. Each override only delegates to the superclass and
 * casts the result. The cast holds because Glide's setters return either this object or a clone of
 * it, and cloning keeps the runtime class. Static with* factories start a fresh instance and apply
 * one setting, while six sharedInstance methods lazily build one preset each and cache it in a
 * static field. Those presets end in autoClone(), so setters called on them return modified copies
 * instead of editing the shared object.
 */
package com.fenvador.zhiboapp;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * RequestOptions的子类，覆写各方法使其返回GlideOptions类型，并提供静态工厂方法
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
    /**
     * Cached circle-crop preset; stays null until sharedInstanceOne first runs, then is handed to
     * every later caller.
     */
    private static GlideOptions sharedOne;

    // 懒加载并锁定的共享实例
    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceOne() {
        // Builds the preset on the first call only; every later call returns the same object, so
        // callers share one instance.
        if (sharedOne == null) {
            // The chain must end in autoClone() before the result is stored, so the cached object is
            // always one that went through autoClone().
            sharedOne = new GlideOptions().circleCrop().autoClone();
        }
        return sharedOne;
    }

    /**
     * Cached fit-center preset, filled on the first sharedInstanceTwo call.
     */
    private static GlideOptions sharedTwo;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceTwo() {
        if (sharedTwo == null) {
            // Same lazy pattern as sharedInstanceOne; fitCenter scales the image to fit inside the
            // target while keeping its aspect ratio.
            sharedTwo = new GlideOptions().fitCenter().autoClone();
        }
        return sharedTwo;
    }

    /**
     * Cached center-inside preset, filled on the first sharedInstanceThree call.
     */
    private static GlideOptions sharedThree;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceThree() {
        if (sharedThree == null) {
            // centerInside keeps the whole image visible like fitCenter, but only shrinks images
            // larger than the target and never enlarges smaller ones.
            sharedThree = new GlideOptions().centerInside().autoClone();
        }
        return sharedThree;
    }

    /**
     * Cached center-crop preset, filled on the first sharedInstanceFour call.
     */
    private static GlideOptions sharedFour;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceFour() {
        if (sharedFour == null) {
            // centerCrop scales the image until it covers the target, then crops whatever
            // overflows.
            sharedFour = new GlideOptions().centerCrop().autoClone();
        }
        return sharedFour;
    }

    /**
     * Cached preset with transformations removed, filled on the first sharedInstanceFive call.
     */
    private static GlideOptions sharedFive;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceFive() {
        if (sharedFive == null) {
            // dontTransform clears any transformation, so the image is shown as decoded.
            sharedFive = new GlideOptions().dontTransform().autoClone();
        }
        return sharedFive;
    }

    /**
     * Cached no-animation preset, filled on the first sharedInstanceSix call.
     */
    private static GlideOptions sharedSix;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceSix() {
        if (sharedSix == null) {
            // dontAnimate turns off animation of the loaded resource.
            sharedSix = new GlideOptions().dontAnimate().autoClone();
        }
        return sharedSix;
    }

    /**
     * 设定图像缩小比例
     */
    @CheckResult
    @NonNull
    public static GlideOptions withSizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier) {
        // Scales the requested size by the factor, e.g. 0.5 against a 400×300 target loads a
        // 200×150 image; the 0 to 1 range comes from the annotation.
        return new GlideOptions().sizeMultiplier(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withFlag(boolean flag) {
        // True keeps the result out of the memory cache for both reads and writes; the disk cache
        // setting is separate.
        return new GlideOptions().skipMemoryCache(flag);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withResourceClass(@NonNull Class<?> resourceClass) {
        // Sets the class the request decodes into, such as Bitmap.class.
        return new GlideOptions().decode(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withNonNegativeInt(@IntRange(from = 0) int value) {
        // Forwards the value to timeout; only lint checks that it is non-negative.
        return new GlideOptions().timeout(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withDiskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        // Chooses what the disk cache stores for this request, e.g. DiskCacheStrategy.NONE stores
        // nothing.
        return new GlideOptions().diskCacheStrategy(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withDownsampleStrategy(
            @NonNull DownsampleStrategy strategy) {
        // Sets how the source is scaled down while decoding, before any transformation runs.
        return new GlideOptions().downsample(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withCompressFormat(
            @NonNull Bitmap.CompressFormat format) {
        // Sets the compression format used when transformed bitmaps are encoded for the disk
        // cache.
        return new GlideOptions().encodeFormat(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withQuality(
            @IntRange(from = 0, to = 100) int value) {
        // The 0 to 100 bound is checked only by lint; an out-of-range value reaches super.encodeQuality
        // unchanged.
        return new GlideOptions().encodeQuality(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderRes(
            @DrawableRes int resourceId) {
        // The resource id is shown in the target while the load is in progress.
        return new GlideOptions().placeholder(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        // Same as withPlaceholderRes but takes a drawable, which the annotation allows to be null.
        return new GlideOptions().placeholder(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withDecodeFormat(@NonNull DecodeFormat format) {
        // Sets the preferred bitmap config, e.g. DecodeFormat.PREFER_RGB_565 uses less memory than
        // ARGB_8888.
        return new GlideOptions().format(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withLongValue(
            @IntRange(from = 0) long value) {
        // Forwards the value to frame, which selects which frame of a video source is decoded.
        return new GlideOptions().frame(value);
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions withOptionValue(
            @NonNull Option<T> option, @NonNull T value) {
        // The type parameter ties the value's type to the option, so a mismatched value fails to
        // compile.
        return new GlideOptions().set(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withIntSetting(int priority) {
        // A single int is used as both width and height: withIntSetting(200) requests a 200×200
        // image.
        return new GlideOptions().override(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withIntPair(int first, int second) {
        // first is the width and second the height, so withIntPair(300, 200) requests 300 wide by
        // 200 high.
        return new GlideOptions().override(first, second);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withErrorRes(@DrawableRes int resourceId) {
        // The resource id is shown when the load fails.
        return new GlideOptions().error(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withErrorDrawable(@Nullable Drawable drawable) {
        // Drawable shown when the load fails; the annotation allows null.
        return new GlideOptions().error(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withPriority(@NonNull Priority value) {
        // Sets the load's priority relative to other pending requests.
        return new GlideOptions().priority(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withSignature(@NonNull Key key) {
        // The key becomes part of the cache key, so a new key makes earlier cached results miss.
        return new GlideOptions().signature(key);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withTransformation(
            @NonNull Transformation<Bitmap> transformation) {
        // Applies one bitmap transformation, replacing the default one.
        return new GlideOptions().transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions circleCrop() {
        // The superclass returns either this or a clone of it; both are GlideOptions, so the cast
        // cannot fail.
        return (GlideOptions) super.circleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions sizeMultiplier(
            @FloatRange(from = 0, to = 1) float sizeMultiplier
    ) {
        return (GlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    @SuppressWarnings("CheckResult")
    @Override
    @CheckResult
    public GlideOptions clone() {
        // super.clone copies this options object, and the copy keeps the GlideOptions runtime
        // class, which makes the cast valid.
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions skipMemoryCache(boolean flag) {
        // Instance form of withFlag; true keeps the result out of the memory cache.
        return (GlideOptions) super.skipMemoryCache(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions decode(
            @NonNull Class<?> resourceClass
    ) {
        return (GlideOptions) super.decode(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions theme(
            @Nullable Resources.Theme theme
    ) {
        return (GlideOptions) super.theme(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions disallowHardwareConfig() {
        return (GlideOptions) super.disallowHardwareConfig();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions timeout(@IntRange(from = 0) int value) {
        return (GlideOptions) super.timeout(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions diskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy
    ) {
        return (GlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions transform(
            @NonNull Transformation<Bitmap> transformation
    ) {
        // Sets the bitmap transformation; the cast is valid for the same reason as in circleCrop.
        return (GlideOptions) super.transform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions dontAnimate() {
        return (GlideOptions) super.dontAnimate();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions transform(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        // Registers a transformation for one resource class only, e.g. a separate one for GIFs.
        return (GlideOptions) super.transform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions dontTransform() {
        return (GlideOptions) super.dontTransform();
    }

    @SafeVarargs
    @SuppressWarnings("varargs")
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions transform(
            @NonNull Transformation<Bitmap>... transformations) {
        // Several transformations are applied in array order, each working on the previous one's
        // output.
        return (GlideOptions) super.transform(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions downsample(
            @NonNull DownsampleStrategy strategy
    ) {
        return (GlideOptions) super.downsample(strategy);
    }

    @SuppressWarnings({
            "unchecked",
            "varargs"
    })
    @SafeVarargs
    @Override
    @Deprecated
    @NonNull
    @CheckResult
    public final GlideOptions transforms(
            @NonNull Transformation<Bitmap>... transformations) {
        // Deprecated form of the varargs transform, delegating to the superclass's transforms
        // method.
        return (GlideOptions) super.transforms(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions useAnimationPool(boolean flag) {
        return (GlideOptions) super.useAnimationPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions encodeFormat(
            @NonNull Bitmap.CompressFormat format
    ) {
        return (GlideOptions) super.encodeFormat(format);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        return (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions encodeQuality(
            @IntRange(from = 0, to = 100) int value) {
        return (GlideOptions) super.encodeQuality(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(
            @DrawableRes int resourceId
    ) {
        // Resource-id form of the error drawable.
        return (GlideOptions) super.error(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions error(
            @Nullable Drawable drawable
    ) {
        return (GlideOptions) super.error(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(
            @DrawableRes int resourceId) {
        // The fallback is shown when the model being loaded is null, which is a separate case from
        // a failed load.
        return (GlideOptions) super.fallback(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fallback(
            @Nullable Drawable drawable
    ) {
        return (GlideOptions) super.fallback(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions fitCenter() {
        return (GlideOptions) super.fitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions format(
            @NonNull DecodeFormat decodeFormat) {
        return (GlideOptions) super.format(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions frame(
            @IntRange(from = 0) long value
    ) {
        // Instance form of withLongValue.
        return (GlideOptions) super.frame(value);
    }

    @Override
    @NonNull
    public GlideOptions lock() {
        // Marks the options immutable in place and returns this; once locked, any setter throws
        // unless autoClone is also set.
        return (GlideOptions) super.lock();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions onlyRetrieveFromCache(
            boolean clone) {
        // When the flag is true, a load that is not already cached fails instead of fetching from
        // the source.
        return (GlideOptions) super.onlyRetrieveFromCache(clone);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCenterCrop() {
        // Optional transforms apply only to resource types that have a matching transformation,
        // skipping other types instead of failing.
        return (GlideOptions) super.optionalCenterCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCenterInside() {
        return (GlideOptions) super.optionalCenterInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalCircleCrop() {
        return (GlideOptions) super.optionalCircleCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalFitCenter() {
        return (GlideOptions) super.optionalFitCenter();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions optionalTransform(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.optionalTransform(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions optionalTransform(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.optionalTransform(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions override(int priority) {
        // Single-value form: the same number is used for width and height.
        return (GlideOptions) super.override(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions override(
            int overrideWidth, int overrideHeight) {
        // Requests an exact size in pixels instead of the target view's measured size.
        return (GlideOptions) super.override(overrideWidth, overrideHeight);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(
            @DrawableRes int resourceId) {
        return (GlideOptions) super.placeholder(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions placeholder(@Nullable Drawable errorPlaceholder) {
        // Drawable form of placeholder; the parameter name does not change its role as the
        // placeholder.
        return (GlideOptions) super.placeholder(errorPlaceholder);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(
            @NonNull BaseRequestOptions<?> o) {
        // Merges every option set in o into this object, with the values from o replacing any
        // already set here.
        return (GlideOptions) super.apply(o);
    }

    @Override
    @NonNull
    public GlideOptions autoClone() {
        // Locks this object and turns on copy-on-write: later setters return changed clones, which
        // the shared presets above rely on.
        return (GlideOptions) super.autoClone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions priority(@NonNull Priority priority) {
        // Instance form of withPriority.
        return (GlideOptions) super.priority(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerCrop() {
        return (GlideOptions) super.centerCrop();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions set(@NonNull Option<Y> option, @NonNull Y value) {
        // Stores the value under the option key; a second set with the same option overwrites the
        // first.
        return (GlideOptions) super.set(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions centerInside() {
        // Same scaling as the sharedInstanceThree preset, applied to this instance.
        return (GlideOptions) super.centerInside();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions signature(@NonNull Key signature) {
        // Instance form of withSignature; changing the key makes earlier cached results miss.
        return (GlideOptions) super.signature(signature);
    }
}
