/*
 * Connects BigBannerTopTitleViewHolder to its layout. It looks up the seven views by id, failing
 * when one is missing or has the wrong type. It also attaches a debounced click listener to the
 * banner image that forwards to onCardLayoutClick. The listener brackets that call with
 * instrumentation enter and exit hooks. unbind clears the fields and detaches the listener, and
 * may run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.yaowTopBanner.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BigBannerTopTitleViewHolder_ViewBinding implements Unbinder {
    private BigBannerTopTitleViewHolder target;

    private View bannerImageView;

    public BigBannerTopTitleViewHolder_ViewBinding(BigBannerTopTitleViewHolder target, View source) {
        this.target = target;

        // The banner image serves as both the field and the click source; keeping it in
        // bannerImageView lets unbind remove the listener later.
        View view = Utils.findRequiredView(source, R.id.banner_image, "field 'mBannerImage' and method 'onCardLayoutClick'");
        target.mBannerImage = Utils.castView(view, R.id.banner_image, "field 'mBannerImage'", ImageView.class);
        bannerImageView = view;
        // The debouncing listener suppresses clicks arriving in quick succession, in addition to
        // ClickFilter's check inside the handler.
        bannerImageView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The enter and exit hooks wrap the handler call so the instrumentation sees it as
                // one click action.
                NBSActionInstrumentation.onClickEventEnter(clicked, this);
                target.onCardLayoutClick(clicked);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.mBannerTitleLayout = Utils.findRequiredViewAsType(source, R.id.banner_title_layout, "field 'mBannerTitleLayout'", ViewGroup.class);
        target.mBannerTitle = Utils.findRequiredViewAsType(source, R.id.banner_title, "field 'mBannerTitle'", TextView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
        target.mCommentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'mCommentNum'", TextView.class);
        target.mBannerInfo = Utils.findRequiredViewAsType(source, R.id.banner_info, "field 'mBannerInfo'", LinearLayout.class);
        target.mCommonLabel = Utils.findRequiredViewAsType(source, R.id.common_label, "field 'mCommonLabel'", TextView.class);

    }

    @Override
    public void unbind() {
        BigBannerTopTitleViewHolder target = this.target;
        // After the first unbind target is null, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBannerImage = null;
        target.mBannerTitleLayout = null;
        target.mBannerTitle = null;
        target.mTime = null;
        target.mCommentNum = null;
        target.mBannerInfo = null;
        target.mCommonLabel = null;

        // Removing the listener drops the anonymous listener's captured reference to target along
        // with the view.
        if (bannerImageView != null) {
            bannerImageView.setOnClickListener(null);
            bannerImageView = null;
        }
    }
}
