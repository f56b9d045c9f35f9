/*
 * A RequestOptions subclass whose methods call the parent and cast the result back, so a call
 * chain keeps the PaperGlideOptions type. The casts hold because the parent returns either this
 * or, after autoClone, a clone of this, and a clone keeps the subclass. Each method adds nothing
 * beyond the parent call, except where it forwards to a parent method with a different name.
 */
package cn.daltefen.paper.lib.image.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class PaperGlideOptions extends RequestOptions implements Cloneable {

    public PaperGlideOptions sizeMultiplier(float sizeMultiplier) {
        return (PaperGlideOptions) super.sizeMultiplier(sizeMultiplier);
    }

    public PaperGlideOptions skipMemoryCache(boolean skipCache) {
        return (PaperGlideOptions) super.skipMemoryCache(skipCache);
    }

    public PaperGlideOptions diskCacheStrategy(DiskCacheStrategy diskCacheStrategy) {
        return (PaperGlideOptions) super.diskCacheStrategy(diskCacheStrategy);
    }

    public PaperGlideOptions priority(Priority priority) {
        return (PaperGlideOptions) super.priority(priority);
    }

    public PaperGlideOptions placeholder(Drawable drawable) {
        return (PaperGlideOptions) super.placeholder(drawable);
    }

    public PaperGlideOptions placeholder(int id) {
        return (PaperGlideOptions) super.placeholder(id);
    }

    public PaperGlideOptions error(int id) {
        return (PaperGlideOptions) super.error(id);
    }

    public PaperGlideOptions onlyRetrieveFromCache(boolean flag) {
        return (PaperGlideOptions) super.onlyRetrieveFromCache(flag);
    }

    public PaperGlideOptions override(int width, int height) {
        return (PaperGlideOptions) super.override(width, height);
    }

    /**
     * Passes the key to signature, which Glide folds into the cache key; changing the key makes
     * Glide treat the image as a new entry instead of reusing cached results.
     */
    public PaperGlideOptions encodeQuality(com.bumptech.glide.load.Key encoder) {
        return (PaperGlideOptions) super.signature(encoder);
    }

    @Override
    public PaperGlideOptions clone() {
        return (PaperGlideOptions) super.clone();
    }

    public <Y> PaperGlideOptions set(com.bumptech.glide.load.Option<Y> option, Y value) {
        return (PaperGlideOptions) super.set(option, value);
    }

    public PaperGlideOptions decode(Class<?> decodeType) {
        return (PaperGlideOptions) super.decode(decodeType);
    }

    public PaperGlideOptions downsample(DownsampleStrategy strategy) {
        return (PaperGlideOptions) super.downsample(strategy);
    }

    /**
     * After lock, further changes throw until a clone is taken. autoClone instead makes each later
     * change act on a fresh clone, so callers must use the returned object rather than the
     * original.
     */
    public PaperGlideOptions lock() {
        return (PaperGlideOptions) super.lock();
    }

    public PaperGlideOptions autoClone() {
        return (PaperGlideOptions) super.autoClone();
    }

    public PaperGlideOptions centerCrop() {
        return (PaperGlideOptions) super.centerCrop();
    }

    /**
     * Calls dontTransform: it drops the transformations set so far and leaves the resource type
     * unchanged.
     */
    public PaperGlideOptions asDrawable() {
        return (PaperGlideOptions) super.dontTransform();
    }

    /**
     * Replaces any earlier transformation rather than adding to it.
     */
    public PaperGlideOptions transform(Transformation<Bitmap> transformation) {
        return (PaperGlideOptions) super.transform(transformation);
    }

    @Deprecated
    @SafeVarargs
    public final PaperGlideOptions transform(Transformation<Bitmap>... transformations) {
        return (PaperGlideOptions) super.transform(transformations);
    }

    public PaperGlideOptions dontAnimate() {
        return (PaperGlideOptions) super.dontAnimate();
    }

    public PaperGlideOptions apply(com.bumptech.glide.request.BaseRequestOptions<?> o) {
        return (PaperGlideOptions) super.apply(o);
    }

    /**
     * Same call as asDrawable; both end in dontTransform.
     */
    public PaperGlideOptions clearOptions() {
        return (PaperGlideOptions) super.dontTransform();
    }

    public PaperGlideOptions fitCenter() {
        return (PaperGlideOptions) super.fitCenter();
    }
}
