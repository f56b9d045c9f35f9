package cn.daltefen.paper.lib.image.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.d.i;
import com.bumptech.glide.g;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.resource.bitmap.m;

/**
 * Typed layer over the parent options. Each named method calls the parent and casts the result
 * back, so chained calls keep the PaperGlideOptions type.
 */
public final class PaperGlideOptions extends i implements Cloneable {

    // 父类方法转发到下面的实现
    @Override
    public com.bumptech.glide.d.a_2 a_(boolean skipCache) {
        // Each override calls a named method below. That method must call super, never the
        // override, or the pair would recurse forever.
        return skipMemoryCache(skipCache);
    }

    @Override
    public com.bumptech.glide.d.a_2 b(float sizeMultiplier) {
        return sizeMultiplier(sizeMultiplier);
    }

    @Override
    public com.bumptech.glide.d.a_2 b(Drawable drawable) {
        return placeholder(drawable);
    }

    @Override
    public com.bumptech.glide.d.a_2 b(com.bumptech.glide.d.a_2 o) {
        return apply(o);
    }

    @Override
    public com.bumptech.glide.d.a_2 b(g priority) {
        return priority(priority);
    }

    @Override
    public com.bumptech.glide.d.a_2 b(j diskCacheStrategy) {
        return diskCacheStrategy(diskCacheStrategy);
    }

    @Override
    public com.bumptech.glide.d.a_2 b(com.bumptech.glide.load.g encoder) {
        return encodeQuality(encoder);
    }

    @Override
    public com.bumptech.glide.d.a_2 b(com.bumptech.glide.load.i option, Object value) {
        return set(option, value);
    }

    @Override
    public com.bumptech.glide.d.a_2 b(m strategy) {
        return downsample(strategy);
    }

    @Override
    public com.bumptech.glide.d.a_2 b(Class decodeType) {
        return decode(decodeType);
    }

    @Override
    @Deprecated
    public com.bumptech.glide.d.a_2 b(n[] transformations) {
        // The array form reaches the deprecated varargs transform.
        return transform(transformations);
    }

    @Override
    public com.bumptech.glide.d.a_2 b_(boolean flag) {
        return onlyRetrieveFromCache(flag);
    }

    @Override
    public com.bumptech.glide.d.a_2 c(int width, int height) {
        return override(width, height);
    }

    @Override
    public com.bumptech.glide.d.a_2 c(n transformation) {
        // Forwards a raw n to transform(n<Bitmap>), so the element type is not checked here.
        return transform(transformation);
    }

    @Override
    public com.bumptech.glide.d.a_2 e(int id) {
        return error(id);
    }

    @Override
    public com.bumptech.glide.d.a_2 f(int id) {
        return placeholder(id);
    }

    @Override
    public com.bumptech.glide.d.a_2 i() {
        return fitCenter();
    }

    @Override
    public com.bumptech.glide.d.a_2 k() {
        return dontAnimate();
    }

    @Override
    public com.bumptech.glide.d.a_2 l() {
        return centerCrop();
    }

    @Override
    public com.bumptech.glide.d.a_2 o() {
        return asDrawable();
    }

    @Override
    public com.bumptech.glide.d.a_2 p() {
        return clone();
    }

    @Override
    public com.bumptech.glide.d.a_2 r_() {
        return lock();
    }

    @Override
    public com.bumptech.glide.d.a_2 s_() {
        return autoClone();
    }

    @Override
    public com.bumptech.glide.d.a_2 t_() {
        return clearOptions();
    }

    public PaperGlideOptions sizeMultiplier(float sizeMultiplier) {
        // These casts assume the parent returns this or another PaperGlideOptions; anything else
        // throws ClassCastException.
        return (PaperGlideOptions) super.b(sizeMultiplier);
    }

    public PaperGlideOptions skipMemoryCache(boolean skipCache) {
        return (PaperGlideOptions) super.a_(skipCache);
    }

    public PaperGlideOptions diskCacheStrategy(j diskCacheStrategy) {
        return (PaperGlideOptions) super.b(diskCacheStrategy);
    }

    public PaperGlideOptions priority(g priority) {
        return (PaperGlideOptions) super.b(priority);
    }

    public PaperGlideOptions placeholder(Drawable drawable) {
        return (PaperGlideOptions) super.b(drawable);
    }

    public PaperGlideOptions placeholder(int id) {
        return (PaperGlideOptions) super.f(id);
    }

    public PaperGlideOptions error(int id) {
        return (PaperGlideOptions) super.e(id);
    }

    public PaperGlideOptions onlyRetrieveFromCache(boolean flag) {
        return (PaperGlideOptions) super.b_(flag);
    }

    public PaperGlideOptions override(int width, int height) {
        return (PaperGlideOptions) super.c(width, height);
    }

    public PaperGlideOptions encodeQuality(com.bumptech.glide.load.g encoder) {
        return (PaperGlideOptions) super.b(encoder);
    }

    @Override
    public PaperGlideOptions clone() {
        // Calls super.p directly, because p is overridden to call clone.
        return (PaperGlideOptions) super.p();
    }

    public <Y> PaperGlideOptions set(com.bumptech.glide.load.i<Y> option, Y value) {
        return (PaperGlideOptions) super.b(option, value);
    }

    public PaperGlideOptions decode(Class<?> decodeType) {
        return (PaperGlideOptions) super.b(decodeType);
    }

    public PaperGlideOptions downsample(m strategy) {
        return (PaperGlideOptions) super.b(strategy);
    }

    public PaperGlideOptions lock() {
        return (PaperGlideOptions) super.r_();
    }

    public PaperGlideOptions autoClone() {
        return (PaperGlideOptions) super.s_();
    }

    public PaperGlideOptions centerCrop() {
        return (PaperGlideOptions) super.l();
    }

    public PaperGlideOptions asDrawable() {
        return (PaperGlideOptions) super.o();
    }

    public PaperGlideOptions transform(n<Bitmap> transformation) {
        return (PaperGlideOptions) super.c(transformation);
    }

    @Deprecated
    @SafeVarargs
    public final PaperGlideOptions transform(n<Bitmap>... transformations) {
        return (PaperGlideOptions) super.b(transformations);
    }

    public PaperGlideOptions dontAnimate() {
        return (PaperGlideOptions) super.k();
    }

    public PaperGlideOptions apply(com.bumptech.glide.d.a_2<?> o) {
        return (PaperGlideOptions) super.b(o);
    }

    public PaperGlideOptions clearOptions() {
        return (PaperGlideOptions) super.t_();
    }

    public PaperGlideOptions fitCenter() {
        return (PaperGlideOptions) super.i();
    }
}
