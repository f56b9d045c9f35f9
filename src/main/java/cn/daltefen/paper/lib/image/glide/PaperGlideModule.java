/*
 * Registers as the app's Glide module; applyOptions leaves the builder untouched, so Glide's
 * defaults stay in force.
 */
package cn.daltefen.paper.lib.image.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public class PaperGlideModule extends com.bumptech.glide.module.AppGlideModule {
    @Override
    public void applyOptions(Context context, GlideBuilder builder) {

    }
}
