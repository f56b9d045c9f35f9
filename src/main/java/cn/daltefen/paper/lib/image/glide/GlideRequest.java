package cn.daltefen.paper.lib.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.d.h;
import com.bumptech.glide.g;
import com.bumptech.glide.i;
import com.bumptech.glide.k;
import com.bumptech.glide.load.engine.j;
import com.bumptech.glide.load.n;
import com.bumptech.glide.load.resource.bitmap.m;

/**
 * Typed builder over the base request class. Every method delegates to the base method and casts
 * the result back to GlideRequest, so chained calls keep this type. The cast throws
 * ClassCastException if the base ever returns an object of another class.
 */
public class GlideRequest<TranscodeType> extends i implements Cloneable {

    /**
     * Package-private, so only code in this package can create one; GlideRequests.as is the
     * creator shown.
     */
    GlideRequest(com.bumptech.glide.c_2 glide, com.bumptech.glide.j requestManager, Class<TranscodeType> transcodeClass, Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        return (GlideRequest) super.b(sizeMultiplier);
    }

    public GlideRequest<TranscodeType> skipMemoryCache(boolean skip) {
        return (GlideRequest) super.a_(skip);
    }

    public GlideRequest<TranscodeType> diskCacheStrategy(j strategy) {
        return (GlideRequest) super.b(strategy);
    }

    public GlideRequest<TranscodeType> priority(g priority) {
        return (GlideRequest) super.b(priority);
    }

    public GlideRequest<TranscodeType> placeholder(Drawable drawable) {
        return (GlideRequest) super.b(drawable);
    }

    public GlideRequest<TranscodeType> placeholderRes(int resourceId) {
        return (GlideRequest) super.f(resourceId);
    }

    public GlideRequest<TranscodeType> errorRes(int resourceId) {
        return (GlideRequest) super.e(resourceId);
    }

    public GlideRequest<TranscodeType> onlyRetrieveFromCache(boolean onlyFromCache) {
        return (GlideRequest) super.b_(onlyFromCache);
    }

    public GlideRequest<TranscodeType> override(int width, int height) {
        return (GlideRequest) super.c(width, height);
    }

    public GlideRequest<TranscodeType> encoderOption(com.bumptech.glide.load.g key) {
        return (GlideRequest) super.b(key);
    }

    public <Y> GlideRequest<TranscodeType> set(com.bumptech.glide.load.i<Y> option, Y value) {
        return (GlideRequest) super.b(option, value);
    }

    public GlideRequest<TranscodeType> decode(Class<?> resourceClass) {
        return (GlideRequest) super.b(resourceClass);
    }

    public GlideRequest<TranscodeType> transform(m strategy) {
        return (GlideRequest) super.b(strategy);
    }

    public GlideRequest<TranscodeType> centerCrop() {
        return (GlideRequest) super.r_();
    }

    public GlideRequest<TranscodeType> centerInside() {
        return (GlideRequest) super.s_();
    }

    public GlideRequest<TranscodeType> fitCenter() {
        return (GlideRequest) super.l();
    }

    public GlideRequest<TranscodeType> circleCrop() {
        return (GlideRequest) super.o();
    }

    public GlideRequest<TranscodeType> transform(n<Bitmap> transformation) {
        return (GlideRequest) super.c(transformation);
    }

    /**
     * Varargs of a generic type, so callers get an unchecked generic array warning.
     */
    @Deprecated
    public GlideRequest<TranscodeType> transforms(n<Bitmap>... transformations) {
        return (GlideRequest) super.b(transformations);
    }

    public GlideRequest<TranscodeType> dontTransition() {
        return (GlideRequest) super.k();
    }

    public GlideRequest<TranscodeType> apply(com.bumptech.glide.d.a_2<?> options) {
        return (GlideRequest) super.c(options);
    }

    public GlideRequest<TranscodeType> transition(k<?, ? super TranscodeType> options) {
        return (GlideRequest) super.b(options);
    }

    public GlideRequest<TranscodeType> listener(h<TranscodeType> listener) {
        return (GlideRequest) super.d(listener);
    }

    public GlideRequest<TranscodeType> addListener(h<TranscodeType> listener) {
        return (GlideRequest) super.c(listener);
    }

    /**
     * A bare null argument does not compile against these overloads, because the String, Uri and
     * Integer versions are equally specific. Cast null to pick one.
     */
    public GlideRequest<TranscodeType> load(Object model) {
        return (GlideRequest) super.b(model);
    }

    public GlideRequest<TranscodeType> load(String string) {
        return (GlideRequest) super.b(string);
    }

    public GlideRequest<TranscodeType> load(Uri uri) {
        return (GlideRequest) super.b(uri);
    }

    public GlideRequest<TranscodeType> load(Integer resourceId) {
        return (GlideRequest) super.b(resourceId);
    }

    /**
     * The copy is cast to GlideRequest as well, so it can be chained and changed without touching
     * this request.
     */
    public GlideRequest<TranscodeType> copy() {
        return (GlideRequest) super.g();
    }
}
