/*
 * Binds an image preview fragment to its layout. The status bar, pager, index counter, background
 * and drag-to-quit layout are looked up and stored on the fragment. The download view also gets a
 * listener that forwards to onDownloadClick. unbind clears the six fragment fields and that
 * listener, and a second unbind throws.
 */
package cn.daltefen.paper.ui.post.preview;

import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.viewpager.HackyViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.post.preview.view.DownQuitLinearLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ImagePreviewFragment_ViewBinding implements Unbinder {

    private ImagePreviewFragment target;
    private View imgDownloadView;

    public ImagePreviewFragment_ViewBinding(final ImagePreviewFragment imagePreviewFragment, View view) {
        this.target = imagePreviewFragment;
        // Plain findRequiredView does no cast, so any View class at status_bar is accepted. Only a
        // missing id throws.
        imagePreviewFragment.statusBarView = Utils.findRequiredView(view, R.id.status_bar, "field 'mStatusBar'");
        imagePreviewFragment.viewPager = Utils.findRequiredViewAsType(view, R.id.view_pager, "field 'mViewPager'", HackyViewPager.class);
        imagePreviewFragment.imgCountView = Utils.findRequiredViewAsType(view, R.id.img_count, "field 'mTvIndexCount'", TextView.class);
        // The download view stays an untyped View on the fragment. It is also kept here so unbind
        // can detach its listener.
        View imgDownload = Utils.findRequiredView(view, R.id.img_download, "field 'mImgDownload' and method 'topSaveClick'");
        imagePreviewFragment.downloadButton = imgDownload;
        this.imgDownloadView = imgDownload;
        // The listener captures the final fragment parameter. Rapid repeat taps are filtered
        // before doClick forwards to onDownloadClick.
        imgDownload.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                imagePreviewFragment.onDownloadClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Like the status bar, the background is bound without a type check.
        imagePreviewFragment.backgroundView = Utils.findRequiredView(view, R.id.layout_background, "field 'mLayoutBackground'");
        imagePreviewFragment.quitLayout = Utils.findRequiredViewAsType(view, R.id.down_quit_layout, "field 'mDownLayout'", DownQuitLinearLayout.class);
    }

    @Override
    public void unbind() {
        ImagePreviewFragment imagePreviewFragment = this.target;
        // Guards against a repeat call. A non-null target means the fragment fields and the
        // listener are still in place.
        if (imagePreviewFragment != null) {
            this.target = null;
            imagePreviewFragment.statusBarView = null;
            imagePreviewFragment.viewPager = null;
            imagePreviewFragment.imgCountView = null;
            imagePreviewFragment.downloadButton = null;
            imagePreviewFragment.backgroundView = null;
            imagePreviewFragment.quitLayout = null;
            // The listener is removed before the reference is dropped, because it holds the
            // fragment.
            this.imgDownloadView.setOnClickListener(null);
            this.imgDownloadView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
