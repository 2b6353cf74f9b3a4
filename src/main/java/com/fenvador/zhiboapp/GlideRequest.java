package com.fenvador.zhiboapp;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * A {@link RequestBuilder} whose chained calls keep returning {@link GlideRequest}.
 *
 * @param <TranscodeType> The type of resource that will be delivered to the target of this request.
 */
public class GlideRequest<TranscodeType>
    extends RequestBuilder<TranscodeType>
    implements Cloneable {
  /**
   * Copy constructor: it takes over the state of another builder, whatever its transcode type, and
   * delivers a new transcode class. This is how e1() turns any request into one typed as File.
   */
  GlideRequest(
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull RequestBuilder<?> other
  ) {
    // All state comes from the parent's copy constructor. Any field added to this class would not
    // be carried over by this call.
    super(transcodeClass, other);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> override(int width, int height) {
    // Every override in this class follows the same rule. It delegates to the parent and narrows
    // the result with an unchecked cast. The cast only holds while the parent returns this object
    // or a copy of the same runtime class. A parent method that builds a plain RequestBuilder
    // would fail here with a ClassCastException at runtime.
    return (GlideRequest<TranscodeType>) super.override(width, height);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> x0(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.x0(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> y0(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.y0(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
    return (GlideRequest<TranscodeType>) super.priority(priority);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
    return (GlideRequest<TranscodeType>) super.set(option, value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> signature(@NonNull Key signature) {
    return (GlideRequest<TranscodeType>) super.signature(signature);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> G0(@FloatRange(from = 0.0, to = 1.0) float value) {
    // The annotation limits the value to the closed range 0.0 to 1.0. The cast leaves the value
    // unchanged.
    return (GlideRequest<TranscodeType>) super.G0(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> H0(boolean value) {
    return (GlideRequest<TranscodeType>) super.H0(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> T0(@Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.T0(listener);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> theme(@Nullable Resources.Theme theme) {
    return (GlideRequest<TranscodeType>) super.theme(theme);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
    return (GlideRequest<TranscodeType>) super.apply(requestOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> D1(float value) {
    return (GlideRequest<TranscodeType>) super.D1(value);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> k() {
    return (GlideRequest<TranscodeType>) super.k();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> E1(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
    return (GlideRequest<TranscodeType>) super.E1(requestBuilder);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> l() {
    return (GlideRequest<TranscodeType>) super.l();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> thumbnail(@Nullable List<RequestBuilder<TranscodeType>> thumbnailRequests) {
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> m() {
    return (GlideRequest<TranscodeType>) super.m();
  }

  @SafeVarargs
  @CheckResult
  @NonNull
  @Override
  public final GlideRequest<TranscodeType> thumbnail(
      @Nullable RequestBuilder<TranscodeType>... thumbnailRequests) {
    // The varargs array is handed over as is. What happens with an empty array is decided by the
    // parent.
    return (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequests);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> n() {
    return (GlideRequest<TranscodeType>) super.n();
  }

  /**
   * The annotation requires a value of zero or more, but nothing here checks it at runtime.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> J0(@IntRange(from = 0L) int value) {
    return (GlideRequest<TranscodeType>) super.J0(value);
  }

  /**
   * The return type is narrowed from the parent's clone(). The class must stay Cloneable so the
   * parent can copy it, and the copy keeps the runtime class GlideRequest, which the cast relies
   * on.
   */
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> clone() {
    return (GlideRequest<TranscodeType>) super.clone();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> K0(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.K0(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> decode(@NonNull Class<?> clazz) {
    return (GlideRequest<TranscodeType>) super.decode(clazz);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> N0(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.N0(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> q() {
    return (GlideRequest<TranscodeType>) super.q();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> P0(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.P0(transformations);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
  }

  /**
   * The method is deprecated, yet it must still be overridden so that chained calls keep returning
   * GlideRequest.
   */
  @Deprecated
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> Q0(
      @NonNull Transformation<Bitmap>... transformations) {
    return (GlideRequest<TranscodeType>) super.Q0(transformations);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> s() {
    return (GlideRequest<TranscodeType>) super.s();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> transition(
      @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequest<TranscodeType>) super.transition(transitionOptions);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> t() {
    return (GlideRequest<TranscodeType>) super.t();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> R0(boolean value) {
    return (GlideRequest<TranscodeType>) super.R0(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy strategy) {
    return (GlideRequest<TranscodeType>) super.downsample(strategy);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> S0(boolean value) {
    return (GlideRequest<TranscodeType>) super.S0(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> encodeFormat(@NonNull Bitmap.CompressFormat format) {
    return (GlideRequest<TranscodeType>) super.encodeFormat(format);
  }

  /**
   * The annotation limits the value to the range 0 to 100, inclusive at both ends.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> w(@IntRange(from = 0L, to = 100L) int value) {
    return (GlideRequest<TranscodeType>) super.w(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> x(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.x(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> y(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.y(drawable);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> c1(@Nullable RequestBuilder<TranscodeType> requestBuilder) {
    return (GlideRequest<TranscodeType>) super.c1(requestBuilder);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> d1(Object model) {
    return (GlideRequest<TranscodeType>) super.d1(model);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> z(@DrawableRes int resourceId) {
    return (GlideRequest<TranscodeType>) super.z(resourceId);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> A(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.A(drawable);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> B() {
    return (GlideRequest<TranscodeType>) super.B();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> format(@NonNull DecodeFormat decodeFormat) {
    return (GlideRequest<TranscodeType>) super.format(decodeFormat);
  }

  /**
   * The annotation limits the value to zero or more. A long is taken here, not an int.
   */
  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> frame(@IntRange(from = 0L) long value) {
    return (GlideRequest<TranscodeType>) super.frame(value);
  }

  /**
   * This override builds a new object instead of casting the parent's result. That way the
   * File-typed request is a GlideRequest, and apply() returns the same subtype.
   */
  @CheckResult
  @NonNull
  @Override
  protected GlideRequest<File> e1() {
    // This builder's state is copied first, then the download-only options are applied on top.
    // Applied later, they win over any conflicting option copied from this builder.
    return new GlideRequest<>(File.class, this).apply(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> n1(
      @Nullable RequestListener<TranscodeType> listener) {
    return (GlideRequest<TranscodeType>) super.n1(listener);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Bitmap bitmap) {
    return (GlideRequest<TranscodeType>) super.load(bitmap);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Drawable drawable) {
    return (GlideRequest<TranscodeType>) super.load(drawable);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable Uri uri) {
    return (GlideRequest<TranscodeType>) super.load(uri);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable File file) {
    return (GlideRequest<TranscodeType>) super.load(file);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@DrawableRes @RawRes @Nullable Integer resourceId) {
    return (GlideRequest<TranscodeType>) super.load(resourceId);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> g(@Nullable Object model) {
    return (GlideRequest<TranscodeType>) super.g(model);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable String string) {
    return (GlideRequest<TranscodeType>) super.load(string);
  }

  @CheckResult
  @Override
  @Deprecated
  public GlideRequest<TranscodeType> load(@Nullable URL url) {
    return (GlideRequest<TranscodeType>) super.load(url);
  }

  @NonNull
  @CheckResult
  @Override
  public GlideRequest<TranscodeType> load(@Nullable byte[] model) {
    return (GlideRequest<TranscodeType>) super.load(model);
  }

  @NonNull
  @Override
  public GlideRequest<TranscodeType> l0() {
    return (GlideRequest<TranscodeType>) super.l0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> m0(boolean value) {
    return (GlideRequest<TranscodeType>) super.m0(value);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> n0() {
    return (GlideRequest<TranscodeType>) super.n0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> o0() {
    return (GlideRequest<TranscodeType>) super.o0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> p0() {
    return (GlideRequest<TranscodeType>) super.p0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> q0() {
    return (GlideRequest<TranscodeType>) super.q0();
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> s0(
      @NonNull Transformation<Bitmap> transformation) {
    return (GlideRequest<TranscodeType>) super.s0(transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public <Y> GlideRequest<TranscodeType> u0(
      @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
    return (GlideRequest<TranscodeType>) super.u0(resourceClass, transformation);
  }

  @CheckResult
  @NonNull
  @Override
  public GlideRequest<TranscodeType> v0(int value) {
    return (GlideRequest<TranscodeType>) super.v0(value);
  }

  /**
   * This is the constructor that GlideRequests.as() calls for every new request. The arguments are
   * passed on unchanged, in the parent's order.
   */
  GlideRequest(
      @NonNull Glide glide,
      @NonNull RequestManager requestManager,
      @NonNull Class<TranscodeType> transcodeClass,
      @NonNull Context context
  ) {
    super(glide, requestManager, transcodeClass, context);
  }
}
