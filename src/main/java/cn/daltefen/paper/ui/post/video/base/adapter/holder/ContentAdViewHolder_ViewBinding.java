/*
 * Looks up the footer ad views of a ContentAdViewHolder inside the given root view and stores them
 * in the holder's fields. Clicks on the main and the ancillary ad image both go to the same
 * target.onAdClick handler, each wrapped in NBSActionInstrumentation enter and exit calls. The two
 * clickable views are also kept here so unbind can detach their listeners, while the holder's own
 * fields are left untouched.
 */
package cn.daltefen.paper.ui.post.video.base.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ContentAdViewHolder_ViewBinding implements Unbinder {
    private ContentAdViewHolder target;

    /**
     * Kept only so unbind can clear the listener; the holder's adImage field refers to this same
     * view.
     */
    private View footerAdView;
    private View footerAncillaryAdView;

    public ContentAdViewHolder_ViewBinding(final ContentAdViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException with the quoted description when the
        // id is missing or the view has another type, so every id used below must exist in the
        // layout.
        target.adLayout = Utils.findRequiredViewAsType(source, R.id.footer_ad_layout, "field 'mFooterAdLayout'", ViewGroup.class);
        View view;
        view = Utils.findRequiredView(source, R.id.footer_ad, "field 'mFooterAd' and method 'clickAdvertise'");
        target.adImage = Utils.castView(view, R.id.footer_ad, "field 'mFooterAd'", ImageView.class);
        footerAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onAdClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.adMarkImage = Utils.findRequiredViewAsType(source, R.id.ad_mark, "field 'ad_mark'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.footer_ancillary_ad, "field 'mFooterAncillaryAd' and method 'clickAdvertise'");
        target.ancillaryAdImage = Utils.castView(view, R.id.footer_ancillary_ad, "field 'mFooterAncillaryAd'", ImageView.class);
        footerAncillaryAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onAdClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.ancillaryAdLayout = Utils.findRequiredViewAsType(source, R.id.footer_ancillary_ad_layout, "field 'mFooterAncillaryAdLayout'", ConstraintLayout.class);
        target.ancillaryAdMark = Utils.findRequiredViewAsType(source, R.id.ancillary_ad_mark, "field 'ancillary_ad_mark'", ImageView.class);
    }

    // Releases the target and the click listeners set in the constructor
    @Override
    public void unbind() {
        // A second call returns here, so the view fields below, already null after the first call,
        // are never dereferenced.
        if (target == null) {
            return;
        }
        target = null;
        footerAdView.setOnClickListener(null);
        footerAdView = null;
        footerAncillaryAdView.setOnClickListener(null);
        footerAncillaryAdView = null;
    }

}
