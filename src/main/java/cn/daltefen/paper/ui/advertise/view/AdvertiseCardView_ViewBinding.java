/*
 * Binds an advertising card's video, image, web, showcase and heel views plus its mark into an
 * AdvertiseCardView and wires five clickable views. The start icon calls clickStart, the mute icon
 * calls clickMute with the tapped view, and the image, showcase and heel views all call
 * clickAdvertise, so any of those three triggers the same action. Clickable views are also kept in
 * fields here, so unbind can detach their listeners after nulling the thirteen card fields; a
 * second unbind throws.
 */
package cn.daltefen.paper.ui.advertise.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.video.PPVideoViewAd;

public class AdvertiseCardView_ViewBinding implements Unbinder {
    private AdvertiseCardView target;
    /**
     * One reference per clickable view, each matched to the listener the constructor sets on it.
     */
    private View startView;
    private View muteView;
    private View imageView;
    private View showcaseView;
    private View heelView;

    public AdvertiseCardView_ViewBinding(final AdvertiseCardView advertiseCardView, View view) {
        this.target = advertiseCardView;
        // layout_video, ad_web_p and ad_heel_p are plain View fields, so these ids only need to
        // exist, not have a given type.
        advertiseCardView.layout_video = Utils.findRequiredView(view, R.id.la_layout_video, "field 'layout_video'");
        advertiseCardView.ad_video = Utils.findRequiredViewAsType(view, R.id.la_video, "field 'ad_video'", PPVideoViewAd.class);
        // Each clickable view is looked up as a View, cast for its typed field, saved here and
        // then given a listener; castView throws if la_start is not an ImageView.
        View start = Utils.findRequiredView(view, R.id.la_start, "field 'ad_start' and method 'clickStart'");
        advertiseCardView.ad_start = Utils.castView(start, R.id.la_start, "field 'ad_start'", ImageView.class);
        this.startView = start;
        // Repeat taps arriving before the debouncing listener re-enables itself on the next
        // main-thread post are ignored, for this target and the other four alike.
        start.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                advertiseCardView.clickStart();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View mute = Utils.findRequiredView(view, R.id.la_mute, "field 'ad_mute' and method 'clickMute'");
        advertiseCardView.ad_mute = Utils.castView(mute, R.id.la_mute, "field 'ad_mute'", ImageView.class);
        this.muteView = mute;
        mute.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Only clickMute receives the tapped view; the other handlers take no argument.
                advertiseCardView.clickMute(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View image = Utils.findRequiredView(view, R.id.la_image, "field 'ad_image' and method 'clickAdvertise'");
        advertiseCardView.ad_image = Utils.castView(image, R.id.la_image, "field 'ad_image'", ImageView.class);
        this.imageView = image;
        image.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                advertiseCardView.clickAdvertise();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        advertiseCardView.ad_web_container = Utils.findRequiredViewAsType(view, R.id.la_web_container, "field 'ad_web_container'", FrameLayout.class);
        advertiseCardView.ad_web = Utils.findRequiredViewAsType(view, R.id.la_web, "field 'ad_web'", AdvertiseWebView.class);
        advertiseCardView.ad_web_p = Utils.findRequiredView(view, R.id.la_web_p, "field 'ad_web_p'");
        // The showcase and heel views are cast to ShowcaseView and HeelView, and their lookup
        // messages name clickAdvertise, the same method bound to la_image.
        View showcase = Utils.findRequiredView(view, R.id.la_showcase, "field 'ad_showcase' and method 'clickAdvertise'");
        advertiseCardView.ad_showcase = Utils.castView(showcase, R.id.la_showcase, "field 'ad_showcase'", ShowcaseView.class);
        this.showcaseView = showcase;
        showcase.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                advertiseCardView.clickAdvertise();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        advertiseCardView.ad_heel_container = Utils.findRequiredViewAsType(view, R.id.la_heel_container, "field 'ad_heel_container'", FrameLayout.class);
        View heel = Utils.findRequiredView(view, R.id.la_heel, "field 'ad_heel' and method 'clickAdvertise'");
        advertiseCardView.ad_heel = Utils.castView(heel, R.id.la_heel, "field 'ad_heel'", HeelView.class);
        this.heelView = heel;
        // Three separate listeners call clickAdvertise with no argument, so that call receives
        // nothing telling whether the image, showcase or heel was tapped.
        heel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                advertiseCardView.clickAdvertise();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        advertiseCardView.ad_heel_p = Utils.findRequiredView(view, R.id.la_heel_p, "field 'ad_heel_p'");
        advertiseCardView.ad_mark = Utils.findRequiredViewAsType(view, R.id.la_mark, "field 'ad_mark'", ImageView.class);
    }

    @Override
    public void unbind() {
        AdvertiseCardView advertiseCardView = this.target;
        if (advertiseCardView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        advertiseCardView.layout_video = null;
        advertiseCardView.ad_video = null;
        advertiseCardView.ad_start = null;
        advertiseCardView.ad_mute = null;
        advertiseCardView.ad_image = null;
        advertiseCardView.ad_web_container = null;
        advertiseCardView.ad_web = null;
        advertiseCardView.ad_web_p = null;
        advertiseCardView.ad_showcase = null;
        advertiseCardView.ad_heel_container = null;
        advertiseCardView.ad_heel = null;
        advertiseCardView.ad_heel_p = null;
        advertiseCardView.ad_mark = null;
        // Detaching uses the saved View references, since the matching card fields are already
        // null; each listener captures the card, so removing it drops that reference from the
        // view.
        this.startView.setOnClickListener(null);
        this.startView = null;
        this.muteView.setOnClickListener(null);
        this.muteView = null;
        this.imageView.setOnClickListener(null);
        this.imageView = null;
        this.showcaseView.setOnClickListener(null);
        this.showcaseView = null;
        this.heelView.setOnClickListener(null);
        this.heelView = null;
    }
}
