/*
 * Shows the push message list in a RecyclerFragment with a back button and a red-point switch in
 * the title bar. providePresenter supplies a PushMessagePresenter; a PullMessageAdapter is built
 * from a loaded PushMessage, and an EmptyAdapter with the push empty layout is built for the empty
 * case. A switch tap reads the stored setting and asks the presenter to save the opposite value.
 * On success the presenter calls updateRedPointSwitch, which stores the value, swaps the icon and
 * shows a toast. onLazyInitView and initImmersionBar use the views that bindView looks up.
 */
package cn.daltefen.paper.ui.mine.message.inform.push;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.PushMessage;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.message.inform.push.adapter.PullMessageAdapter;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;

public class PushMessageFragment extends RecyclerFragment<PushMessage, RecyclerAdapter<PushMessage>, RecyclerPresenter> implements PushMessageContract.PushMessageView {

    public TextView titleView;
    public ImageView switchButton;

    public FrameLayout titleBarFrame;

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    public static PushMessageFragment newInstance() {
        Bundle args = new Bundle();
        PushMessageFragment fragment = new PushMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        titleView.setText(R.string.push_important_news);
        // Adds 5dp of top padding; with clipping turned off below, items scroll into that padding
        // instead of being cut at its edge.
        ViewDialogUtils.setPaddingTop(recyclerView, SizeUtils.dp2px(5));

        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        // A tap on the title bar calls the base fragment's onShow.
        titleBarFrame.setOnClickListener(this::onEmptyClick);

        // The icon starts from the stored setting, which is the value updateRedPointSwitch last
        // saved.
        switchButton.setImageResource(PaperApp.getShowYaoWenPushRedPoint() ? R.drawable.ic_push_message_switch_open :
                R.drawable.ic_push_message_switch_close);
    }

    private void onEmptyClick(View empty) {
        onShow();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_push_message;
    }

    protected PushMessagePresenter createPresenter() {
        return new PushMessagePresenter(this);
    }

    @Override
    protected RecyclerAdapter<PushMessage> createAdapter(PushMessage baseInfo) {
        return createPushAdapter(baseInfo);
    }

    protected PullMessageAdapter createPushAdapter(PushMessage baseInfo) {
        return new PullMessageAdapter(getContext(), baseInfo);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status bar text is used only when the app theme is not dark.
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    protected View backButton;

    public void goBack() {
        // CallGuard is keyed by the back button id; a call it treats as repeated returns early, so
        // a fast double tap does not go back twice.
        if (CallGuard.isRepeatedCall(R.id.back)) return;
        backPressed();
    }

    public void onSwitchClicked() {
        if (CallGuard.isRepeatedCall(R.id.switch_button)) return;

        // Reads the stored setting rather than the icon. For example, stored true sends false to
        // the presenter. The stored value changes only when updateRedPointSwitch runs after the
        // server accepts.
        boolean current = PaperApp.getShowYaoWenPushRedPoint();
        // toggle the current red point setting
        boolean newValue = !current;
        ((PushMessagePresenter) presenter).setRedPointSwitch(newValue);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        titleView = view.findViewById(R.id.title);
        switchButton = view.findViewById(R.id.switch_button);
        // The back button and switch listeners below go through the CallGuard checks in goBack and
        // onSwitchClicked.
        backButton = view.findViewById(R.id.back);
        // Back goes through goBack to backPressed; the switch goes through onSwitchClicked.
        backButton.setOnClickListener(this::onErrorClick);
        switchButton.setOnClickListener(this::onActionClick);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // Layout shown in place of the list when the presenter reports no push messages.
        return new EmptyAdapter(context, R.layout.view_empty_push);
    }

    void onErrorClick(View retry) {
        goBack();
    }

    void onActionClick(View action) {
        onSwitchClicked();
    }

    @Override
    public void updateRedPointSwitch(boolean result) {
        // Saves the value first, so the next switch tap toggles from the confirmed state.
        PaperApp.setShowYaoWenPushRedPoint(result);
        switchButton.setImageResource(result ? R.drawable.ic_push_message_switch_open : R.drawable.ic_push_message_switch_close);
        ToastUtils.showLong(result ? R.string.push_message_red_point_open : R.string.push_message_red_point_close);
    }
}
