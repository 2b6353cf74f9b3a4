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
     * Cached after the first call to sharedInstanceOne and returned as the same object from then
     * on, so every caller shares whatever state it holds.
     */
    private static GlideOptions sharedOne;

    // 懒加载并锁定的共享实例
    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceOne() {
        // The check and the assignment are not one atomic step; the first caller to see null
        // builds the instance, and later calls reuse it.
        if (sharedOne == null) {
            // The chain must end in k() before the result is stored, so the cached object is
            // always one that went through k().
            sharedOne = new GlideOptions().n().k();
        }
        return sharedOne;
    }

    /**
     * Same lazy, build-once pattern as sharedOne, differing only in the first call of the chain.
     */
    private static GlideOptions sharedTwo;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceTwo() {
        if (sharedTwo == null) {
            sharedTwo = new GlideOptions().B().k();
        }
        return sharedTwo;
    }

    /**
     * Same lazy, build-once pattern as sharedOne, differing only in the first call of the chain.
     */
    private static GlideOptions sharedThree;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceThree() {
        if (sharedThree == null) {
            sharedThree = new GlideOptions().m().k();
        }
        return sharedThree;
    }

    /**
     * Same lazy, build-once pattern as sharedOne, differing only in the first call of the chain.
     */
    private static GlideOptions sharedFour;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceFour() {
        if (sharedFour == null) {
            sharedFour = new GlideOptions().l().k();
        }
        return sharedFour;
    }

    /**
     * Same lazy, build-once pattern as sharedOne, differing only in the first call of the chain.
     */
    private static GlideOptions sharedFive;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceFive() {
        if (sharedFive == null) {
            sharedFive = new GlideOptions().t().k();
        }
        return sharedFive;
    }

    /**
     * Same lazy, build-once pattern as sharedOne, differing only in the first call of the chain.
     */
    private static GlideOptions sharedSix;

    @CheckResult
    @NonNull
    public static GlideOptions sharedInstanceSix() {
        if (sharedSix == null) {
            sharedSix = new GlideOptions().s().k();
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
        // Unlike the sharedInstance methods, every factory starts from a fresh GlideOptions, so
        // changing the result never affects other callers. The 0 to 1 range is only checked by
        // lint, not at runtime.
        return new GlideOptions().G0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withFlag(boolean flag) {
        return new GlideOptions().H0(flag);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withResourceClass(@NonNull Class<?> resourceClass) {
        return new GlideOptions().p(resourceClass);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withNonNegativeInt(@IntRange(from = 0) int value) {
        // The non-negative bound comes from an annotation and is not enforced at runtime.
        return new GlideOptions().J0(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withDiskCacheStrategy(
            @NonNull DiskCacheStrategy diskCacheStrategy) {
        return new GlideOptions().r(diskCacheStrategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withDownsampleStrategy(
            @NonNull DownsampleStrategy strategy) {
        return new GlideOptions().u(strategy);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withCompressFormat(
            @NonNull Bitmap.CompressFormat format) {
        return new GlideOptions().v(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withQuality(
            @IntRange(from = 0, to = 100) int value) {
        // The 0 to 100 bound is checked only by lint; an out-of-range value reaches super.w
        // unchanged.
        return new GlideOptions().w(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderRes(
            @DrawableRes int resourceId) {
        return new GlideOptions().x(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withPlaceholderDrawable(@Nullable Drawable drawable) {
        return new GlideOptions().y(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withDecodeFormat(@NonNull DecodeFormat format) {
        return new GlideOptions().C(format);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withLongValue(
            @IntRange(from = 0) long value) {
        // The non-negative bound on the long is checked only by lint.
        return new GlideOptions().D(value);
    }

    @CheckResult
    @NonNull
    public static <T> GlideOptions withOptionValue(
            @NonNull Option<T> option, @NonNull T value) {
        // The type parameter ties the value to the option's type, so a mismatched pair fails to
        // compile instead of failing later.
        return new GlideOptions().E0(option, value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withIntSetting(int priority) {
        return new GlideOptions().v0(priority);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withIntPair(int first, int second) {
        return new GlideOptions().w0(first, second);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withErrorRes(@DrawableRes int resourceId) {
        return new GlideOptions().x0(resourceId);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withErrorDrawable(@Nullable Drawable drawable) {
        return new GlideOptions().y0(drawable);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withPriority(@NonNull Priority value) {
        return new GlideOptions().z0(value);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withSignature(@NonNull Key key) {
        return new GlideOptions().F0(key);
    }

    @CheckResult
    @NonNull
    public static GlideOptions withTransformation(
            @NonNull Transformation<Bitmap> transformation) {
        return new GlideOptions().K0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions n() {
        // Every override below narrows the return type to GlideOptions so chained calls keep the
        // subclass type. Each cast assumes the superclass returns this object or a copy of it;
        // anything else would throw ClassCastException here.
        return (GlideOptions) super.n();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions G0(
            @FloatRange(from = 0, to = 1) float sizeMultiplier
    ) {
        return (GlideOptions) super.G0(sizeMultiplier);
    }

    @SuppressWarnings("CheckResult")
    @Override
    @CheckResult
    public GlideOptions clone() {
        // Object.clone keeps the runtime class, so the copy is a GlideOptions and the cast holds.
        // CheckResult is suppressed because the inherited clone is called only for its return
        // value.
        return (GlideOptions) super.clone();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions H0(boolean flag) {
        return (GlideOptions) super.H0(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions p(
            @NonNull Class<?> resourceClass
    ) {
        return (GlideOptions) super.p(resourceClass);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions I0(
            @Nullable Resources.Theme theme
    ) {
        return (GlideOptions) super.I0(theme);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions q() {
        return (GlideOptions) super.q();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions J0(@IntRange(from = 0) int value) {
        return (GlideOptions) super.J0(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions r(
            @NonNull DiskCacheStrategy diskCacheStrategy
    ) {
        return (GlideOptions) super.r(diskCacheStrategy);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions K0(
            @NonNull Transformation<Bitmap> transformation
    ) {
        return (GlideOptions) super.K0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions s() {
        return (GlideOptions) super.s();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions N0(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.N0(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions t() {
        return (GlideOptions) super.t();
    }

    @SafeVarargs
    @SuppressWarnings("varargs")
    @Override
    @NonNull
    @CheckResult
    public final GlideOptions P0(
            @NonNull Transformation<Bitmap>... transformations) {
        // Marked final because SafeVarargs is allowed only on methods that cannot be overridden,
        // such as final, static or private ones.
        return (GlideOptions) super.P0(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions u(
            @NonNull DownsampleStrategy strategy
    ) {
        return (GlideOptions) super.u(strategy);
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
    public final GlideOptions Q0(
            @NonNull Transformation<Bitmap>... transformations) {
        // Kept final for the same SafeVarargs reason as P0; it overrides a member that is itself
        // deprecated, so it carries Deprecated too.
        return (GlideOptions) super.Q0(transformations);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions R0(boolean flag) {
        return (GlideOptions) super.R0(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions v(
            @NonNull Bitmap.CompressFormat format
    ) {
        return (GlideOptions) super.v(format);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions S0(boolean flag) {
        return (GlideOptions) super.S0(flag);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions w(
            @IntRange(from = 0, to = 100) int value) {
        return (GlideOptions) super.w(value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions x(
            @DrawableRes int resourceId
    ) {
        return (GlideOptions) super.x(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions y(
            @Nullable Drawable drawable
    ) {
        return (GlideOptions) super.y(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions z(
            @DrawableRes int resourceId) {
        return (GlideOptions) super.z(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions A(
            @Nullable Drawable drawable
    ) {
        return (GlideOptions) super.A(drawable);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions B() {
        return (GlideOptions) super.B();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions C(
            @NonNull DecodeFormat decodeFormat) {
        return (GlideOptions) super.C(decodeFormat);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions D(
            @IntRange(from = 0) long value
    ) {
        return (GlideOptions) super.D(value);
    }

    @Override
    @NonNull
    public GlideOptions l0() {
        return (GlideOptions) super.l0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions m0(
            boolean clone) {
        // The boolean is passed through unchanged; this class adds no behaviour of its own.
        return (GlideOptions) super.m0(clone);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions n0() {
        return (GlideOptions) super.n0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions o0() {
        return (GlideOptions) super.o0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions p0() {
        return (GlideOptions) super.p0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions q0() {
        return (GlideOptions) super.q0();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions s0(
            @NonNull Transformation<Bitmap> transformation) {
        return (GlideOptions) super.s0(transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions u0(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideOptions) super.u0(resourceClass, transformation);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions v0(int priority) {
        return (GlideOptions) super.v0(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions w0(
            int overrideWidth, int overrideHeight) {
        return (GlideOptions) super.w0(overrideWidth, overrideHeight);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions x0(
            @DrawableRes int resourceId) {
        return (GlideOptions) super.x0(resourceId);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions y0(@Nullable Drawable errorPlaceholder) {
        return (GlideOptions) super.y0(errorPlaceholder);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions j(
            @NonNull BaseRequestOptions<?> o) {
        // Accepts any BaseRequestOptions, not only GlideOptions, yet still returns the narrowed
        // type.
        return (GlideOptions) super.j(o);
    }

    @Override
    @NonNull
    public GlideOptions k() {
        // Unlike most overrides here, this one carries no CheckResult, so calling it without using
        // the result gives no lint warning.
        return (GlideOptions) super.k();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions z0(@NonNull Priority priority) {
        return (GlideOptions) super.z0(priority);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions l() {
        return (GlideOptions) super.l();
    }

    @Override
    @NonNull
    @CheckResult
    public <Y> GlideOptions E0(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideOptions) super.E0(option, value);
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions m() {
        return (GlideOptions) super.m();
    }

    @Override
    @NonNull
    @CheckResult
    public GlideOptions F0(@NonNull Key signature) {
        return (GlideOptions) super.F0(signature);
    }
}
