/*
 * Assigns each of the header's bound view fields by finding its id in the source view and checking
 * its type, and clears them again on unbind. ButterKnife.bind(this) in the header's init creates
 * this binding, so every field is set before init goes on. A missing id or a wrong type fails at
 * that point, with an error naming the field.
 */
package com.scwang.smartrefresh.layout.header;

import androidx.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

public class MediaClassicsHeader_ViewBinding implements Unbinder {

    /**
     * Kept so that unbind can clear the fields; null after unbind.
     */
    private MediaClassicsHeader target;

    /**
     * The source is the header itself, so the ids are searched in its inflated child tree.
     */
    @UiThread
    public MediaClassicsHeader_ViewBinding(MediaClassicsHeader target, View source) {
        this.target = target;
        target.mHeaderContainer = Utils.findRequiredViewAsType(source, R.id.header_container, "field 'mHeaderContainer'", ViewGroup.class);
        target.mRefreshContainer = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'mRefreshContainer'", ViewGroup.class);
        target.mRefreshContent = Utils.findRequiredViewAsType(source, R.id.refresh_content, "field 'mRefreshContent'", ViewGroup.class);
        target.mArrowContainer = Utils.findRequiredViewAsType(source, R.id.arrow_container, "field 'mArrowContainer'", ViewGroup.class);
        target.mWelcomeContainer = Utils.findRequiredViewAsType(source, R.id.welcome_container, "field 'mWelcomeContainer'", ViewGroup.class);
        target.mTitleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'mTitleText'", TextView.class);
        target.mLastUpdateText = Utils.findRequiredViewAsType(source, R.id.last_update_text, "field 'mLastUpdateText'", TextView.class);
        target.mArrowView = Utils.findRequiredViewAsType(source, R.id.arrow_view, "field 'mArrowView'", ImageView.class);
        target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_view, "field 'mProgressView'", ProgressBar.class);
        target.mUpText = Utils.findRequiredViewAsType(source, R.id.up_text, "field 'mUpText'", TextView.class);
        target.mImageContainer = Utils.findRequiredViewAsType(source, R.id.image_container, "field 'mImageContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // A second unbind throws, because the first one cleared target. Afterwards the header's
        // view fields are all null, so its methods that touch them must not run.
        MediaClassicsHeader target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mHeaderContainer = null;
        target.mRefreshContainer = null;
        target.mRefreshContent = null;
        target.mArrowContainer = null;
        target.mWelcomeContainer = null;
        target.mTitleText = null;
        target.mLastUpdateText = null;
        target.mArrowView = null;
        target.mProgressView = null;
        target.mUpText = null;
        target.mImageContainer = null;
    }

}
