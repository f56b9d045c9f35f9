/*
 * Binds a window advertisement's image, video, voice, play, countdown, web and close views into a
 * WinAdvertiseFragment and wires four click targets: the image to clickImageAdvertise, the close
 * icon to onCloseClicked, the voice icon to voiceSwitchClick and the play icon to videoPlayClick.
 * Each clickable view is found, cast to ImageView and stored both in the fragment and in a field
 * here. unbind nulls the ten fragment fields, then detaches and drops the four listeners, and
 * throws on a second call.
 */
package cn.daltefen.paper.ui.advertise.home.win;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.view.AdvertiseWebView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.video.PPVideoViewAd;

public class WinAdvertiseFragment_ViewBinding implements Unbinder {
    private WinAdvertiseFragment target;
    /**
     * These four references duplicate the clickable fragment fields so unbind can still remove
     * their listeners after the fragment fields are nulled.
     */
    private View imageView;
    private View closeView;
    private View voiceView;
    private View playView;

    public WinAdvertiseFragment_ViewBinding(final WinAdvertiseFragment winAdvertiseFragment, View view) {
        this.target = winAdvertiseFragment;
        // If R.id.image_view is absent, findRequiredView throws with a message naming both
        // mImageView and clickImageAdvertise.
        View image = Utils.findRequiredView(view, R.id.image_view, "field 'mImageView' and method 'clickImageAdvertise'");
        winAdvertiseFragment.mImageView = Utils.castView(image, R.id.image_view, "field 'mImageView'", ImageView.class);
        this.imageView = image;
        // Debouncing ignores a second click delivered before its re-enable post runs on the main
        // thread; the flag is shared by all debouncing listeners, so a tap on close right after a
        // tap on the image is also ignored.
        image.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                winAdvertiseFragment.clickImageAdvertise();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View close = Utils.findRequiredView(view, R.id.close_photo, "field 'mClosePhoto' and method 'onCloseClicked'");
        winAdvertiseFragment.mClosePhoto = Utils.castView(close, R.id.close_photo, "field 'mClosePhoto'", ImageView.class);
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                winAdvertiseFragment.onCloseClicked();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        winAdvertiseFragment.mVideoView = Utils.findRequiredViewAsType(view, R.id.pp_video_view, "field 'mVideoView'", PPVideoViewAd.class);
        View voice = Utils.findRequiredView(view, R.id.video_voice, "field 'mVideoVoice' and method 'voiceSwitchClick'");
        winAdvertiseFragment.mVideoVoice = Utils.castView(voice, R.id.video_voice, "field 'mVideoVoice'", ImageView.class);
        this.voiceView = voice;
        voice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // castParam casts the clicked view to ImageView for voiceSwitchClick and, if it
                // cannot, throws naming doClick's argument 0 and voiceSwitchClick's parameter 0;
                // here v is the voice view that already passed castView above, so the cast holds.
                winAdvertiseFragment.voiceSwitchClick(Utils.castParam(v, "doClick", 0, "voiceSwitchClick", 0, ImageView.class));
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Views that are not clickable are bound with findRequiredViewAsType in one step, since no
        // separate View reference is needed for them.
        winAdvertiseFragment.mSecondNum = Utils.findRequiredViewAsType(view, R.id.second_num, "field 'mSecondNum'", TextView.class);
        View play = Utils.findRequiredView(view, R.id.video_play, "field 'mVideoPlay' and method 'videoPlayClick'");
        winAdvertiseFragment.mVideoPlay = Utils.castView(play, R.id.video_play, "field 'mVideoPlay'", ImageView.class);
        this.playView = play;
        play.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                winAdvertiseFragment.videoPlayClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        winAdvertiseFragment.mVideoLayout = Utils.findRequiredViewAsType(view, R.id.video_layout, "field 'mVideoLayout'", FrameLayout.class);
        winAdvertiseFragment.mAdMark = Utils.findRequiredViewAsType(view, R.id.ad_mark, "field 'mAdMark'", ImageView.class);
        winAdvertiseFragment.mWebLayout = Utils.findRequiredViewAsType(view, R.id.web_layout, "field 'mWebLayout'", ViewGroup.class);
        winAdvertiseFragment.mWebView = Utils.findRequiredViewAsType(view, R.id.fhw_web, "field 'mWebView'", AdvertiseWebView.class);
    }

    @Override
    public void unbind() {
        WinAdvertiseFragment winAdvertiseFragment = this.target;
        if (winAdvertiseFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        winAdvertiseFragment.mImageView = null;
        winAdvertiseFragment.mClosePhoto = null;
        winAdvertiseFragment.mVideoView = null;
        winAdvertiseFragment.mVideoVoice = null;
        winAdvertiseFragment.mSecondNum = null;
        winAdvertiseFragment.mVideoPlay = null;
        winAdvertiseFragment.mVideoLayout = null;
        winAdvertiseFragment.mAdMark = null;
        winAdvertiseFragment.mWebLayout = null;
        winAdvertiseFragment.mWebView = null;
        // Listeners are detached through the saved references because the fragment's fields were
        // set to null above; each listener captures the fragment, so leaving it on a view would
        // keep the fragment reachable from that view.
        this.imageView.setOnClickListener(null);
        this.imageView = null;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        this.voiceView.setOnClickListener(null);
        this.voiceView = null;
        this.playView.setOnClickListener(null);
        this.playView = null;
    }
}
