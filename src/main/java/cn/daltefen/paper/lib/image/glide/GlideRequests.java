/*
 * Hands out GlideRequest builders in place of Glide's plain ones by overriding as, which the typed
 * entry points route through, so their casts hold. Options set on the manager pass through
 * setRequestOptions, which makes sure they end up as PaperGlideOptions.
 */
package cn.daltefen.paper.lib.image.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;

import java.io.File;

public class GlideRequests extends RequestManager {

    public GlideRequests(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Makes every request built by the base manager a GlideRequest.

    public <ResourceType> GlideRequest<ResourceType> as(Class<ResourceType> resourceClass) {
        return new GlideRequest<>(this.glide, this, resourceClass, this.context);
    }

    public GlideRequest<Bitmap> asBitmap() {
        return (GlideRequest) super.asBitmap();
    }

    public GlideRequest<Drawable> asDrawable() {
        return (GlideRequest) super.asDrawable();
    }

    /**
     * Goes through asDrawable and then as, so the result is a GlideRequest of Drawable.
     */
    public GlideRequest<Drawable> load(String str) {
        return (GlideRequest) super.load(str);
    }

    public GlideRequest<Drawable> load(Uri uri) {
        return (GlideRequest) super.load(uri);
    }

    public GlideRequest<File> asFile() {
        return (GlideRequest) super.asFile();
    }

    // Plain options are wrapped in PaperGlideOptions before being applied.
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions options) {
        // Options that are already wrapped are passed through as they are, so they are not wrapped
        // twice. Plain ones are copied onto a fresh PaperGlideOptions.
        if (options instanceof PaperGlideOptions) {
            super.setRequestOptions(options);
        } else {
            super.setRequestOptions(new PaperGlideOptions().apply(options));
        }
    }
}
