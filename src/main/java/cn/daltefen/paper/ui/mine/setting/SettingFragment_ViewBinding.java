/*
 * Binds the views of a SettingFragment's inflated layout into the fragment's fields and wires row
 * clicks and long clicks to the fragment's handler methods. The constructor looks up each view by
 * id and throws an exception quoting the description string if the view is absent or has the wrong
 * type. Rows that get listeners are also kept in private fields here so they can be reached later.
 * Every handler call is wrapped in enter and exit calls to the instrumentation class, and taps go
 * through ButterKnife's debouncing listener. unbind reverses all of this: it clears the fragment's
 * fields, detaches every listener the constructor set, and then lets the base binding release its
 * own views; it can run only once.
 */
package cn.daltefen.paper.ui.mine.setting;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/** View Binding，见 ButterKnife 的 compiler */
public class SettingFragment_ViewBinding extends MineBaseFragment_ViewBinding {
    /**
     * The fragment being bound. It becomes null in unbind, and that null is how a second unbind is
     * detected.
     */
    private SettingFragment target;

    /**
     * These views are held only so unbind can detach the listeners set on them. Several of them,
     * such as clear_cache or to_rate, are not stored in any fragment field, so this class holds
     * the only reference to them.
     */
    private View cancellationLayoutView;
    private View push_settingView;
    private View account_securityView;
    private View log_outView;
    private View offline_readingView;
    private View clear_cacheView;
    private View version_updateView;
    private View about_thepaperView;
    private View cover_storyView;
    private View user_instructionsView;
    private View privacy_settingView;
    private View to_rateView;
    private View font_layoutView;
    private View read_layoutView;
    private View check_solutionView;
    private View push_txt1View;
    private View push_txt2View;

    public SettingFragment_ViewBinding(SettingFragment settingFragment, View view) {
        // Base bindings are made first, so the parent class's fields are filled before any of this
        // class's lookups run.
        super(settingFragment, view);
        this.target = settingFragment;
        // The quoted description string appears only in the exception message when a lookup fails.
        // It does not have to match the fragment field that actually receives the view.
        settingFragment.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        // One lookup serves both the field and the click listener: the view is fetched once, cast
        // for the fragment field, and kept uncast here for unbind.
        View viewFindRequiredView = Utils.findRequiredView(view, R.id.cancellation_layout, "field 'mCancellationLayout' and method 'clickCancellationLayout'"
        );
        // castView throws if the view found for cancellation_layout is not a LinearLayout, so the
        // layout's type for this id is a precondition.
        settingFragment.cancellationLayout = Utils.castView(viewFindRequiredView, R.id.cancellation_layout, "field 'mCancellationLayout'", LinearLayout.class);
        this.cancellationLayoutView = viewFindRequiredView;
        // ButterKnife's debouncing listener shares one enabled flag across all its instances.
        // After a tap runs doClick, further debounced taps on any row are ignored until the main
        // thread re-enables the flag, so a fast double tap calls the handler once.
        viewFindRequiredView.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        // The enter and exit calls bracket the handler so the instrumentation
                        // records this click as one event. The exit call runs only after the
                        // handler has returned.
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.openCancellationNotice(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // These containers, texts and switches are bound to fields only. No listener is attached
        // to them here, so the switches get no change handling from this binding.
        settingFragment.optionsLayout = Utils.findRequiredViewAsType(view, R.id.options_layout, "field 'mOptionsLayout'", LinearLayout.class);
        settingFragment.settingLayout = Utils.findRequiredViewAsType(view, R.id.setting_layout, "field 'mSettingLayout'", LinearLayout.class);
        settingFragment.cacheText = Utils.findRequiredViewAsType(view, R.id.cache, "field 'mCache'", TextView.class);
        settingFragment.integralSwitch = Utils.findRequiredViewAsType(view, R.id.integral_switch, "field 'mIntegralSwitch'", SwitchButton.class);
        settingFragment.pushLayout = Utils.findRequiredViewAsType(view, R.id.push_layout, "field 'mPushLayout'", LinearLayout.class);
        settingFragment.pushFailedHintLayout = Utils.findRequiredViewAsType(view, R.id.push_failed_hint_layout, "field 'mPushFailedHintLayout'", LinearLayout.class);
        settingFragment.pushSwitch = Utils.findRequiredViewAsType(view, R.id.push_switch, "field 'mPushSwitch'", SwitchButton.class);
        View viewFindRequiredView2 = Utils.findRequiredView(view, R.id.push_setting, "field 'mPushSetting' and method 'onViewClicked'");
        // Stored as a plain View with no cast, so any view type is accepted for push_setting.
        settingFragment.pushSetting = viewFindRequiredView2;
        this.push_settingView = viewFindRequiredView2;
        viewFindRequiredView2.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // onViewClicked receives the tapped view. The same handler is wired to
                        // push_setting, offline reading, clear cache, version update, about, cover
                        // story, user instructions and privacy, so the view argument is the only
                        // thing that differs between these calls.
                        settingFragment.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        settingFragment.videoTinySwitch = Utils.findRequiredViewAsType(view, R.id.video_tiny_switch, "field 'mVideoTinySwitch'", SwitchButton.class);
        settingFragment.fontStyleText = Utils.findRequiredViewAsType(view, R.id.font_style, "field 'font_style'", TextView.class);
        settingFragment.fontSizeText = Utils.findRequiredViewAsType(view, R.id.font_size, "field 'font_size'", TextView.class);
        settingFragment.readModeText = Utils.findRequiredViewAsType(view, R.id.read_mode, "field 'read_mode'", TextView.class);
        View viewFindRequiredView3 = Utils.findRequiredView(view, R.id.account_security, "field 'mAccountSecurity' and method 'accountSecurity'");
        settingFragment.accountSecurityLayout = Utils.castView(viewFindRequiredView3, R.id.account_security, "field 'mAccountSecurity'", LinearLayout.class);
        this.account_securityView = viewFindRequiredView3;
        viewFindRequiredView3.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        // openAccountSecurity takes no argument, so the tapped view is not passed
                        // on. The same is true for the log-out, rate, font, read and
                        // check-solution rows.
                        settingFragment.openAccountSecurity();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        settingFragment.versionText = Utils.findRequiredViewAsType(view, R.id.check_version, "field 'mCheckVersion'", TextView.class);
        View viewFindRequiredView4 = Utils.findRequiredView(view, R.id.log_out, "field 'mLogOut' and method 'clickExitAccount'");
        settingFragment.logOutLayout = Utils.castView(viewFindRequiredView4, R.id.log_out, "field 'mLogOut'", LinearLayout.class);
        this.log_outView = viewFindRequiredView4;
        viewFindRequiredView4.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.confirmLogOut();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // The space view gets no cast and no listener, so it is kept only in the fragment field
        // and not in this class.
        settingFragment.spaceView = Utils.findRequiredView(view, R.id.space, "field 'mSpace'");
        // This row gets a debounced click listener and a plain long-click listener. Only the click
        // is debounced, so repeated long presses each reach the handler.
        View viewFindRequiredView5 = Utils.findRequiredView(view, R.id.offline_reading, "method 'onViewClicked' and method 'onOfflineReadingViewLongClicked'");
        this.offline_readingView = viewFindRequiredView5;
        viewFindRequiredView5.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // setOnLongClickListener also makes the view long-clickable, so the layout does not need
        // to set that itself.
        viewFindRequiredView5.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                NBSActionInstrumentation.onLongClickEventEnter(view, this);
                // The handler's boolean is returned unchanged. If it is true, the long press is
                // consumed and no click follows on release. If it is false, the click listener
                // above also runs when the finger lifts.
                boolean onOfflineReadingViewLongClicked = settingFragment.onPriorityCacheLongClick(view);
                NBSActionInstrumentation.onLongClickEventExit();
                return onOfflineReadingViewLongClicked;
            }
        });
        View viewFindRequiredView6 = Utils.findRequiredView(view, R.id.clear_cache, "method 'onViewClicked'");
        this.clear_cacheView = viewFindRequiredView6;
        viewFindRequiredView6.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // From here through user_instructions, each row has no fragment field and only a click
        // listener routed to onViewClicked. The view is kept here solely so unbind can detach that
        // listener.
        View viewFindRequiredView7 = Utils.findRequiredView(view, R.id.version_update, "method 'onViewClicked'");
        this.version_updateView = viewFindRequiredView7;
        viewFindRequiredView7.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        View viewFindRequiredView8 = Utils.findRequiredView(view, R.id.about_thepaper, "method 'onViewClicked'");
        this.about_thepaperView = viewFindRequiredView8;
        viewFindRequiredView8.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        View viewFindRequiredView9 = Utils.findRequiredView(view, R.id.cover_story, "method 'onViewClicked'");
        this.cover_storyView = viewFindRequiredView9;
        viewFindRequiredView9.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        View viewFindRequiredView10 = Utils.findRequiredView(view, R.id.user_instructions, "method 'onViewClicked'");
        this.user_instructionsView = viewFindRequiredView10;
        viewFindRequiredView10.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // The privacy row follows the offline reading pattern: a debounced click goes to
        // onViewClicked, and a long press goes to onDebugLongClick, whose return value decides
        // whether a click follows.
        View viewFindRequiredView11 = Utils.findRequiredView(view, R.id.privacy_setting, "method 'onViewClicked' and method 'onPrivacyCyPolicyViewLongClicked'");
        this.privacy_settingView = viewFindRequiredView11;
        viewFindRequiredView11.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.onViewClicked(view);
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        viewFindRequiredView11.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                NBSActionInstrumentation.onLongClickEventEnter(view, this);
                boolean onPrivacyCyPolicyViewLongClicked = settingFragment.onDebugLongClick(view);
                NBSActionInstrumentation.onLongClickEventExit();
                return onPrivacyCyPolicyViewLongClicked;
            }
        });
        View viewFindRequiredView12 = Utils.findRequiredView(view, R.id.to_rate, "method 'onClickToRate'");
        this.to_rateView = viewFindRequiredView12;
        viewFindRequiredView12.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.openAppRating();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // The font, read and check-solution rows each call a different no-argument handler, so
        // none of them depends on the view argument.
        View viewFindRequiredView13 = Utils.findRequiredView(view, R.id.font_layout, "method 'clickFontSetting'");
        this.font_layoutView = viewFindRequiredView13;
        viewFindRequiredView13.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.openFontSettings();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        View viewFindRequiredView14 = Utils.findRequiredView(view, R.id.read_layout, "method 'clickReadSetting'");
        this.read_layoutView = viewFindRequiredView14;
        viewFindRequiredView14.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.openReadSettings();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        View viewFindRequiredView15 = Utils.findRequiredView(view, R.id.check_solution, "method 'clickCheckSolution'");
        this.check_solutionView = viewFindRequiredView15;
        viewFindRequiredView15.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view, this);
                        settingFragment.openPushFaq();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
        // Both push text views get only a long-click listener, and both call the same
        // onDeviceTokenLongClick handler. No click listener is set on them, so unbind clears only
        // their long-click listeners.
        View viewFindRequiredView16 = Utils.findRequiredView(view, R.id.push_txt1, "method 'onPushTxtLongClicked'");
        this.push_txt1View = viewFindRequiredView16;
        viewFindRequiredView16.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                NBSActionInstrumentation.onLongClickEventEnter(view, this);
                boolean onPushTxtLongClicked = settingFragment.onDeviceTokenLongClick(view);
                NBSActionInstrumentation.onLongClickEventExit();
                return onPushTxtLongClicked;
            }
        });
        View viewFindRequiredView17 = Utils.findRequiredView(view, R.id.push_txt2, "method 'onPushTxtLongClicked'");
        this.push_txt2View = viewFindRequiredView17;
        viewFindRequiredView17.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                NBSActionInstrumentation.onLongClickEventEnter(view, this);
                boolean onPushTxtLongClicked = settingFragment.onDeviceTokenLongClick(view);
                NBSActionInstrumentation.onLongClickEventExit();
                return onPushTxtLongClicked;
            }
        });
    }

    @Override
    public void unbind() {
        // target is read into a local before it is cleared, so the rest of the method can still
        // reach the fragment's fields.
        SettingFragment settingFragment = this.target;
        // A null target means unbind already ran. A second call throws here instead of touching
        // listeners and fields that were already released.
        if (settingFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before anything else, so any later call fails at the check above even
        // if this call stops partway through.
        this.target = null;
        // The fragment's view fields are nulled so the fragment no longer holds views from a
        // layout that is being torn down.
        settingFragment.title = null;
        settingFragment.cancellationLayout = null;
        settingFragment.optionsLayout = null;
        settingFragment.settingLayout = null;
        settingFragment.cacheText = null;
        settingFragment.integralSwitch = null;
        settingFragment.pushLayout = null;
        settingFragment.pushFailedHintLayout = null;
        settingFragment.pushSwitch = null;
        settingFragment.pushSetting = null;
        settingFragment.videoTinySwitch = null;
        settingFragment.fontStyleText = null;
        settingFragment.fontSizeText = null;
        settingFragment.readModeText = null;
        settingFragment.accountSecurityLayout = null;
        settingFragment.versionText = null;
        settingFragment.logOutLayout = null;
        settingFragment.spaceView = null;
        // Each listener is removed before the reference to its view is dropped. The anonymous
        // listeners capture the fragment, so a view that outlives the binding would otherwise keep
        // the fragment reachable.
        this.cancellationLayoutView.setOnClickListener(null);
        this.cancellationLayoutView = null;
        this.push_settingView.setOnClickListener(null);
        this.push_settingView = null;
        this.account_securityView.setOnClickListener(null);
        this.account_securityView = null;
        this.log_outView.setOnClickListener(null);
        this.log_outView = null;
        // This row had both a click and a long-click listener, so both are removed, matching the
        // constructor.
        this.offline_readingView.setOnClickListener(null);
        this.offline_readingView.setOnLongClickListener(null);
        this.offline_readingView = null;
        this.clear_cacheView.setOnClickListener(null);
        this.clear_cacheView = null;
        this.version_updateView.setOnClickListener(null);
        this.version_updateView = null;
        this.about_thepaperView.setOnClickListener(null);
        this.about_thepaperView = null;
        this.cover_storyView.setOnClickListener(null);
        this.cover_storyView = null;
        this.user_instructionsView.setOnClickListener(null);
        this.user_instructionsView = null;
        // The privacy row likewise loses both of its listeners.
        this.privacy_settingView.setOnClickListener(null);
        this.privacy_settingView.setOnLongClickListener(null);
        this.privacy_settingView = null;
        this.to_rateView.setOnClickListener(null);
        this.to_rateView = null;
        this.font_layoutView.setOnClickListener(null);
        this.font_layoutView = null;
        this.read_layoutView.setOnClickListener(null);
        this.read_layoutView = null;
        this.check_solutionView.setOnClickListener(null);
        this.check_solutionView = null;
        // The push text views had only long-click listeners, so only those are cleared.
        this.push_txt1View.setOnLongClickListener(null);
        this.push_txt1View = null;
        this.push_txt2View.setOnLongClickListener(null);
        this.push_txt2View = null;
        // The base binding is released last, after this class's fields and listeners are gone,
        // which reverses the constructor's order.
        super.unbind();
    }
}
