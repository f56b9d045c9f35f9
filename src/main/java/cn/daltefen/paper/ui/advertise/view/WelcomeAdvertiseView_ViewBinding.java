/*
 * Binds a welcome advertisement's mute icon, video, image, web view, three content layouts, ad
 * mark, play icon, Wi-Fi button, logo and video cover into a WelcomeAdvertiseView. Only the mute
 * icon and the image layout are clickable: the first calls clickMute with the tapped view, the
 * second calls clickImageAdvertise. unbind clears the twelve view fields, then detaches both
 * listeners through references kept here, and throws on a repeat call.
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

import mehdi.sakout.fancybuttons.FancyButton;

public class WelcomeAdvertiseView_ViewBinding implements Unbinder {
    private WelcomeAdvertiseView target;
    private View muteView;
    /**
     * Saved so the image layout's listener can be removed after mLayoutImage is nulled.
     */
    private View imageLayoutView;

    public WelcomeAdvertiseView_ViewBinding(final WelcomeAdvertiseView welcomeAdvertiseView, View view) {
        this.target = welcomeAdvertiseView;
        // A missing la_mute id throws here with a message naming mLaMute and clickMute, and a view
        // that is not an ImageView throws in castView on the next line.
        View mute = Utils.findRequiredView(view, R.id.la_mute, "field 'mLaMute' and method 'clickMute'");
        welcomeAdvertiseView.mLaMute = Utils.castView(mute, R.id.la_mute, "field 'mLaMute'", ImageView.class);
        this.muteView = mute;
        mute.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                welcomeAdvertiseView.clickMute(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        welcomeAdvertiseView.mLaVideo = Utils.findRequiredViewAsType(view, R.id.la_video, "field 'mLaVideo'", PPVideoViewAd.class);
        // mLaImage gets no listener here; only la_layout_image below is wired to
        // clickImageAdvertise.
        welcomeAdvertiseView.mLaImage = Utils.findRequiredViewAsType(view, R.id.la_image, "field 'mLaImage'", ImageView.class);
        welcomeAdvertiseView.mLaWeb = Utils.findRequiredViewAsType(view, R.id.la_web, "field 'mLaWeb'", AdvertiseWebView.class);
        welcomeAdvertiseView.mLayoutVideo = Utils.findRequiredViewAsType(view, R.id.la_layout_video, "field 'mLayoutVideo'", FrameLayout.class);
        // Looked up as a plain View and then cast to FrameLayout, so the same view serves as the
        // typed mLayoutImage field and as the owner of the listener.
        View imageLayout = Utils.findRequiredView(view, R.id.la_layout_image, "field 'mLayoutImage' and method 'clickImageAdvertise'");
        welcomeAdvertiseView.mLayoutImage = Utils.castView(imageLayout, R.id.la_layout_image, "field 'mLayoutImage'", FrameLayout.class);
        this.imageLayoutView = imageLayout;
        imageLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                welcomeAdvertiseView.clickImageAdvertise();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        welcomeAdvertiseView.mLayoutHtml = Utils.findRequiredViewAsType(view, R.id.la_layout_html, "field 'mLayoutHtml'", FrameLayout.class);
        welcomeAdvertiseView.mAdMark = Utils.findRequiredViewAsType(view, R.id.ad_mark, "field 'mAdMark'", ImageView.class);
        // mVideoPlay is bound without a click listener here, unlike the play icon in the window
        // advertisement binding.
        welcomeAdvertiseView.mVideoPlay = Utils.findRequiredViewAsType(view, R.id.video_play, "field 'mVideoPlay'", ImageView.class);
        // mWifiLook must be a FancyButton; any other view type at wifi_look fails the cast.
        welcomeAdvertiseView.mWifiLook = Utils.findRequiredViewAsType(view, R.id.wifi_look, "field 'mWifiLook'", FancyButton.class);
        welcomeAdvertiseView.logo = Utils.findRequiredViewAsType(view, R.id.ad_flag, "field 'logo'", ImageView.class);
        welcomeAdvertiseView.mVideoCover = Utils.findRequiredView(view, R.id.la_video_cover, "field 'mVideoCover'");
    }

    @Override
    public void unbind() {
        WelcomeAdvertiseView welcomeAdvertiseView = this.target;
        if (welcomeAdvertiseView == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        welcomeAdvertiseView.mLaMute = null;
        welcomeAdvertiseView.mLaVideo = null;
        welcomeAdvertiseView.mLaImage = null;
        welcomeAdvertiseView.mLaWeb = null;
        welcomeAdvertiseView.mLayoutVideo = null;
        welcomeAdvertiseView.mLayoutImage = null;
        welcomeAdvertiseView.mLayoutHtml = null;
        welcomeAdvertiseView.mAdMark = null;
        welcomeAdvertiseView.mVideoPlay = null;
        welcomeAdvertiseView.mWifiLook = null;
        welcomeAdvertiseView.logo = null;
        welcomeAdvertiseView.mVideoCover = null;
        // Listeners are removed after the fields are cleared because they are reached through
        // muteView and imageLayoutView, not through the target.
        this.muteView.setOnClickListener(null);
        this.muteView = null;
        this.imageLayoutView.setOnClickListener(null);
        this.imageLayoutView = null;
    }
}
