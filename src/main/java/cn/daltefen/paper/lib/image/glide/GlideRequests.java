package cn.daltefen.paper.lib.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.i;
import com.bumptech.glide.j;
import com.bumptech.glide.manager.h;
import com.bumptech.glide.manager.m;

import java.io.File;

public class GlideRequests extends j {

    public GlideRequests(com.bumptech.glide.c_2 glide, h lifecycle, m treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Makes every request built by the base manager a GlideRequest.
    @Override
    public i b(Class resourceClass) {
        return as(resourceClass);
    }

    /**
     * Builds a new GlideRequest on every call, so each call starts a separate request bound to
     * this manager.
     */
    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.a, this, resourceClass, this.b);
    }

    /**
     * The cast holds only while the base builders return GlideRequest instances. Otherwise it
     * throws ClassCastException.
     */
    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest) super.f();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.e();
    }

    public GlideRequest<Drawable> load(String str) {
        return (GlideRequest) super.b(str);
    }

    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest) super.b(uri);
    }

    public GlideRequest<File> asFile() {
        return (GlideRequest) super.d();
    }

    // Plain options are wrapped in PaperGlideOptions before being applied.
    @Override
    protected void a(com.bumptech.glide.d.i options) {
        // Options that are already PaperGlideOptions pass through as they are, so they are never
        // wrapped twice.
        if (options instanceof PaperGlideOptions) {
            super.a(options);
        } else {
            super.a(new PaperGlideOptions().a(options));
        }
    }
}
