/*
 * Gives Glide's request builder a subtype of its own so that chained option calls keep returning
 * it instead of the plain base type. Each method forwards to one base builder method and casts the
 * result back. The cast relies on the base builder returning an object of this same class, either
 * this one or a clone of it. GlideRequests creates these builders and hands them out.
 */
package cn.daltefen.paper.lib.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Package-private, so builders come from GlideRequests.as rather than from callers.
     */
    GlideRequest(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Loads a thumbnail at this fraction of the target size alongside the full request, for
     * example 0.25 on a 400×400 target gives 100×100.
     */
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest) super.thumbnail(sizeMultiplier);
    }

    /**
     * When true the memory cache is neither read nor filled for this request, though the disk
     * cache still applies.
     */
    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest) super.skipMemoryCache(skip);
    }

    public GlideRequest<TranscodeType> diskCacheStrategy(DiskCacheStrategy strategy) {
        return (GlideRequest) super.diskCacheStrategy(strategy);
    }

    public GlideRequest<TranscodeType> priority(Priority priority) {
        return (GlideRequest) super.priority(priority);
    }

    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest) super.placeholder(drawable);
    }

    /**
     * Takes a resource id and forwards to placeholder(int), shown while the load is pending.
     */
    public GlideRequest<TranscodeType> placeholderRes(int resourceId) {
        return (GlideRequest) super.placeholder(resourceId);
    }

    /**
     * Takes a resource id and forwards to error(int), shown when the load fails.
     */
    public GlideRequest<TranscodeType> errorRes(int resourceId) {
        return (GlideRequest) super.error(resourceId);
    }

    /**
     * When true the load fails instead of fetching from the source if the result is not already
     * cached.
     */
    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyFromCache) {
        return (GlideRequest) super.onlyRetrieveFromCache(onlyFromCache);
    }

    /**
     * Loads at this exact pixel size instead of the size measured from the target view.
     */
    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest) super.override(width, height);
    }

    /**
     * Sets the request signature, so the key becomes part of the cache key and a new key makes the
     * next load miss the cache.
     */
    public GlideRequest<TranscodeType> encoderOption(com.bumptech.glide.load.Key key) {
        return (GlideRequest) super.signature(key);
    }

    public <Y> GlideRequest<TranscodeType> set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (GlideRequest) super.set(option, value);
    }

    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest) super.decode(resourceClass);
    }

    /**
     * Chooses how the source is downsampled while decoding, not a bitmap transformation applied
     * afterwards.
     */
    public GlideRequest<TranscodeType> transform(DownsampleStrategy strategy) {
        return (GlideRequest) super.downsample(strategy);
    }

    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest) super.centerCrop();
    }

    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest) super.centerInside();
    }

    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest) super.fitCenter();
    }

    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest) super.circleCrop();
    }

    public GlideRequest<TranscodeType> transform(Transformation<Bitmap> transformation) {
        return (GlideRequest) super.transform(transformation);
    }

    @Deprecated
    public GlideRequest<TranscodeType> transforms(Transformation<Bitmap>... transformations) {
        return (GlideRequest) super.transforms(transformations);
    }

    /**
     * Forwards to dontAnimate, so the result is shown without an animated change.
     */
    public GlideRequest<TranscodeType> dontTransition() {
        return (GlideRequest) super.dontAnimate();
    }

    public GlideRequest<TranscodeType> apply(com.bumptech.glide.request.BaseRequestOptions<?> options) {
        return (GlideRequest) super.apply(options);
    }

    public GlideRequest<TranscodeType> transition(TransitionOptions<?, ? super TranscodeType> options) {
        return (GlideRequest) super.transition(options);
    }

    /**
     * Replaces any listeners set before, whereas addListener below keeps them and appends.
     */
    public GlideRequest<TranscodeType> listener(RequestListener<TranscodeType> listener) {
        return (GlideRequest) super.listener(listener);
    }

    public GlideRequest<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        return (GlideRequest) super.addListener(listener);
    }

    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest) super.load(model);
    }

    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest) super.load(string);
    }

    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest) super.load(resourceId);
    }

    /**
     * Returns a separate builder, so options changed on the copy leave this one untouched.
     */
    public GlideRequest<TranscodeType> copy() {
        return (GlideRequest) super.clone();
    }
}
