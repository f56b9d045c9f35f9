/*
 * Push notification settings screen. initViews starts the presenter, which loads the user's
 * switches and calls showSwitches. Each switch is routed by type to the recommendation or message
 * toggle, bound through PushSettings and kept in switchButtons, so onSupportVisible can refresh
 * those toggles without firing listeners. The failure hint and the spacer swap visibility
 * depending on whether either of the first two switches is on.
 */
package cn.daltefen.paper.ui.mine.setting.push;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.PushSwitchBean;
import cn.daltefen.paper.bean.PushSwitchInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.ArrayList;

public class PushSettingFragment extends MineBaseFragment implements PushSettingContract.PushSettingView {

    public TextView titleView;
    public SwitchButton recSwitch;
    public SwitchButton messageSwitch;
    public LinearLayout pushSwitchLayout;
    public StateSwitchLayout stateSwitchLayout;
    public View spaceView;
    public LinearLayout failedHintLayout;
    PushSettingPresenter presenter;
    ArrayList<SwitchButton> switchButtons;
    protected View checkSolutionView;
    protected View attentionUpdateView;

    public static PushSettingFragment newInstance() {

        Bundle args = new Bundle();

        PushSettingFragment fragment = new PushSettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AnalyticsHelper.trackEvent("");
        presenter = new PushSettingPresenter(this);
        // Holds each toggle as it is bound, so the toggles can be refreshed every time the page
        // becomes visible again.
        switchButtons = new ArrayList<>();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        titleView.setText(R.string.push_setting);

        presenter.start();

        // From the empty state, the back action leaves the page; tapping the error state reloads
        // the switches.
        stateSwitchLayout.setBackListener(true, this::onEmptyClick);
        stateSwitchLayout.setErrorClickListener(this::onErrorClick);
    }

    private void onEmptyClick(View view) {
        backPressed();
    }

    private void onErrorClick(View view) {
        presenter.start();
    }

    @Override
    public void switchState(int state, Object extra) {
        super.switchState(state, extra);
        stateSwitchLayout.switchState(state);
        if (state == 5 && extra instanceof Throwable) {
            Throwable error = (Throwable) extra;
            stateSwitchLayout.setSvrMsgContent(error.getMessage());
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Recomputes each bound toggle from its tagged bean with the no-event setter, so listeners
        // are not triggered; untagged toggles were never bound and are skipped.
        for (SwitchButton button : switchButtons) {
            Object o = button.getTag();
            if (o != null) {
                PushSwitchBean bean = (PushSwitchBean) o;
                button.setCheckedImmediatelyNoEvent(PushSettings.isSwitchOn(bean));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
    }

    @Override
    public void showSwitches(PushSwitchInfo data) {
        for (PushSwitchBean bean : data.getSwitches()) {
            if (PaperCheckUtils.isNewsPushOpen(bean)) {
                // The news toggle is bound from syncSwitchState's callback through postIfAdded,
                // not immediately as the message toggle is.
                PushSettings.syncSwitchState(bean, () -> postRecSwitch(bean));
            } else if (PaperCheckUtils.isInteractionPushOpen(bean)) {
                bindSwitch(messageSwitch, bean);
            }
        }
        updateFailedHint(data.getSwitches());
    }

    private void postRecSwitch(PushSwitchBean bean) {
        postIfAdded(() -> applyRecSwitch(bean));
    }

    private void applyRecSwitch(PushSwitchBean bean) {
        bindSwitch(recSwitch, bean);
    }

    /**
     * 新闻或互动推送任一开启时，显示失败原因提示
     */
    private void updateFailedHint(ArrayList<PushSwitchBean> switches) {
        // Only the first two entries are read: fewer than two throws, and a null isOpen throws on
        // equals.
        boolean isOpen1 = switches.get(0).getIsOpen().equals("1");
        boolean isOpen2 = switches.get(1).getIsOpen().equals("1");
        // The second switch's open state is also stored app-wide through PaperApp.
        PaperApp.setIntPushNotification(isOpen2);
        //all off
        if (!isOpen1 && !isOpen2) {
            // Both off hides the hint and shows the spacer; if either is on, the hint shows
            // instead, e.g. values 0 and 1 show the hint.
            failedHintLayout.setVisibility(View.GONE);
            spaceView.setVisibility(View.VISIBLE);
        } else {
            failedHintLayout.setVisibility(View.VISIBLE);
            spaceView.setVisibility(View.GONE);
        }
    }

    private void bindSwitch(SwitchButton switchButton, PushSwitchBean bean) {
        // The bean is kept as the tag so onSupportVisible can later recompute this toggle from it.
        switchButton.setTag(bean);
        // The state is set without an event before the listener is attached, so binding does not
        // count as a user change.
        switchButton.setCheckedImmediatelyNoEvent(PushSettings.isSwitchOn(bean));
        PushSettings.bindSwitchListener(switchButton, bean, failedHintLayout, spaceView);

        // Each bind appends, so after a reload the same toggle can be in the list more than once.
        switchButtons.add(switchButton);
    }

    public void openPushFaq() {
        //解决方法
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        // Nothing opens when the welcome info, its config or the FAQ id is missing.
        if (welcomeInfo != null && welcomeInfo.getConfig() != null) {
            String pushFaqId = PaperApp.getWelcomeInfo().getConfig().getPushFaqId();
            if (!StringUtils.isEmpty(pushFaqId)) {
                PageRouter.openHelpFeedbackDetail(pushFaqId);
            }
        }
    }

    public void clickAttentionUpdate(View view) {
        // Taps that CallGuard flags as repeats are ignored, so the page is opened only once.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        PageRouter.openAttentionOrderUpdate();
        AnalyticsHelper.trackEvent("");
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleView = (TextView) view.findViewById(R.id.title);
        recSwitch = (SwitchButton) view.findViewById(R.id.switch_rec);
        messageSwitch = (SwitchButton) view.findViewById(R.id.switch_message);
        pushSwitchLayout = (LinearLayout) view.findViewById(R.id.layout_push_switch);
        stateSwitchLayout = (StateSwitchLayout) view.findViewById(R.id.state_switch_layout);
        spaceView = view.findViewById(R.id.space);
        failedHintLayout = (LinearLayout) view.findViewById(R.id.push_failed_hint_layout);
        checkSolutionView = view.findViewById(R.id.check_solution);
        attentionUpdateView = view.findViewById(R.id.layout_attention_update);
        checkSolutionView.setOnClickListener(this::onSolutionClick);
        attentionUpdateView.setOnClickListener(this::onAttentionClick);
    }

    void onSolutionClick(View view) {
        openPushFaq();
    }

    void onAttentionClick(View view) {
        clickAttentionUpdate(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_setting;
    }
}
