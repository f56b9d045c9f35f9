/*
 * Connects each page of the subject banner pager to the views it shows. The constructor looks up
 * every required view in the inflated page and stores it on the page holder. It also makes the
 * card image the click view, so taps go to the holder's onCardLayoutClick. unbind reverses this:
 * it clears the stored views and removes the click listener, and it can run only once per binding.
 */
package cn.daltefen.paper.ui.post.subject.detail.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SubjectBannerViewHolder$BannerSubjectPagerAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubjectBannerViewHolder.BannerSubjectPagerAdapter.ViewHolder target;

    private View clickView;

    public SubjectBannerViewHolder$BannerSubjectPagerAdapter$ViewHolder_ViewBinding(
            SubjectBannerViewHolder.BannerSubjectPagerAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        // The card image is fetched as a plain View first because the same view is needed twice:
        // cast into the mCardImage field, and kept as clickView for the listener.
        view = Utils.findRequiredView(source, R.id.card_image, "field 'mCardImage' and method 'onCardLayoutClick'");
        target.mCardImage = Utils.castView(view, R.id.card_image,  "field 'mCardImage'", ImageView.class);
        clickView = view;
        // The debouncing listener wraps the holder's handler in instrumentation enter/exit calls.
        // Exit is the last step, after the holder has finished the page jump.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mCardLayout = Utils.findRequiredViewAsType(source, R.id.card_layout,  "field 'mCardLayout'", ConstraintLayout.class);
        target.mVideoView = Utils.findRequiredViewAsType(source, R.id.video_view,  "field 'mVideoView'", ViewGroup.class);
        target.mVideoRedPoint = Utils.findRequiredViewAsType(source, R.id.video_red_point,  "field 'mVideoRedPoint'", ImageView.class);
        target.mVideoDesc = Utils.findRequiredViewAsType(source, R.id.video_desc,  "field 'mVideoDesc'", TextView.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.image_view,  "field 'mImageView'", ViewGroup.class);
        target.mImageNum = Utils.findRequiredViewAsType(source, R.id.image_num,  "field 'mImageNum'", TextView.class);
        target.mVideosView = Utils.findRequiredViewAsType(source, R.id.videos_view,  "field 'mVideosView'", ViewGroup.class);
        target.mVideosNum = Utils.findRequiredViewAsType(source, R.id.videos_num,  "field 'mVideosNum'", TextView.class);
    }

    @Override
    public void unbind() {
        SubjectBannerViewHolder.BannerSubjectPagerAdapter.ViewHolder target = this.target;
        // Clearing target first makes a second unbind call throw here, before any field is touched
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCardImage = null;
        target.mCardLayout = null;
        target.mVideoView = null;
        target.mVideoRedPoint = null;
        target.mVideoDesc = null;
        target.mImageView = null;
        target.mImageNum = null;
        target.mVideosView = null;
        target.mVideosNum = null;

        // Detaching the listener drops the anonymous listener's reference to the old holder, so
        // the recycled image view no longer calls back into it.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
