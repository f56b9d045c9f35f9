package cn.daltefen.paper.lib.image.glide;

import android.content.Context;

import com.bumptech.glide.d_2;

/**
 * Makes no change to the builder it is given.
 */
public class PaperGlideModule extends com.bumptech.glide.module.a_2 {
    @Override
    public void a(Context context, d_2 builder) {

    }
}
