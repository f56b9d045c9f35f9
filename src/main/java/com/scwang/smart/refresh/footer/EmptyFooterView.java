/*
 * A footer built on FalsifyFooter that registers itself with SkinInjector when constructed. When a
 * drag is released, it resets whichever ContentLoader and StatusLoader have been attached, then
 * hands the release to the superclass. Both loaders are optional and are stored by chained
 * setters, so either one may stay null.
 */
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import cn.daltefen.paper.bean.BaseInfo;

import com.scwang.smart.refresh.header.FalsifyFooter;

import cn.daltefen.paper.lib.skin.SkinInjector;

public class EmptyFooterView extends FalsifyFooter {

    private ContentLoader<?> contentLoader;
    private StatusLoader<? extends BaseInfo> statusLoader;

    public EmptyFooterView(Context context) {
        this(context, null);
    }

    public EmptyFooterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        SkinInjector.inject(this);
    }

    /**
     * The loaders are reset before super.onReleased runs, so their state is cleared before the
     * parent handles the release. A null loader is skipped.
     */
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int success, int failure) {
        if (contentLoader != null) {
            contentLoader.reset();
        }
        if (statusLoader != null) {
            statusLoader.reset();
        }
        super.onReleased(refreshLayout, success, failure);
    }

    public EmptyFooterView setContentLoader(ContentLoader<?> contentLoader) {
        this.contentLoader = contentLoader;
        return this;
    }

    public EmptyFooterView setStatusLoader(StatusLoader<? extends BaseInfo> statusLoader) {
        this.statusLoader = statusLoader;
        return this;
    }

    /** Content that the footer resets when a drag is released. */
    public interface ContentLoader<T> {
        void reset();
    }

    /** Load status that the footer resets when a drag is released. */
    public interface StatusLoader<T extends BaseInfo> {
        void reset();
    }
}
