/*
 * Shows the account-cancellation notice and lets the user ask to cancel. The notice URL comes from
 * the app's welcome info; the presenter fetches it and calls showNotice, which reveals the
 * agreement button. Tapping that button runs a server cancellation check whose result, via
 * showCancelResult, either opens the identity-verify page or shows a dialog with the server's
 * message.
 */
package cn.daltefen.paper.ui.mine.setting.cancellation;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CancellationNotice;
import cn.daltefen.paper.bean.ReqAddressInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class CancellationNoticeFragment extends MineBaseFragment implements CancellationNoticeContract.View2 {

    public static CancellationNoticeFragment showDefaultLoading() {
        Bundle bundle = new Bundle();
        CancellationNoticeFragment fragment = new CancellationNoticeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new CancellationNoticePresenter(this);
    }

    @Override
    protected void initViews(Bundle bundle) {
        super.initViews(bundle);
        // Hidden until a notice has loaded, so the cancel request cannot be started without the
        // notice on screen.
        agreementNoticeView.setVisibility(View.GONE);
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null) {
            ReqAddressInfo reqAddressInfo = welcomeInfo.getReqAddressInfo();
            if (reqAddressInfo != null) {
                String cancellationNoticeUrl = reqAddressInfo.getCancellationNoticeUrl();
                // With no welcome info, address info or URL, nothing is loaded and no retry
                // listener is set.
                if (!StringUtils.isEmpty(cancellationNoticeUrl)) {
                    presenter.loadNotice(cancellationNoticeUrl);
                    // Tapping the error view retries with the same URL.
                    stateSwitchLayout.setErrorClickListener(view -> reloadNotice(cancellationNoticeUrl, view));
                }
            }
        }
    }

    private void reloadNotice(String url, View view) {
        // 重试加载
        presenter.loadNotice(url);
    }

    @Override
    public void switchState(int i, Object obj) {
        super.switchState(i, obj);
        stateSwitchLayout.switchState(i);
        // For state 5 with a Throwable, the layout's server message shows the error's message
        // text.
        if (i == 5 && obj instanceof Throwable) {
            stateSwitchLayout.setSvrMsgContent(((Throwable) obj).getMessage());
        }
    }

    @Override
    public void showNotice(CancellationNotice cancellationNotice) {
        // Line breaks are removed before the introduction is parsed as HTML.
        String content = cancellationNotice.getAboutInfo().getIntroduction().replace("\n", "");
        titleView.setText(R.string.cancellation_instructions);
        contentView.setText(Html.fromHtml(content));
        noticeTitleView.setText(cancellationNotice.getAboutInfo().getTitle());
        agreementNoticeView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCancelResult(BaseInfo info) {
        // Only result code "1" moves on to verification; any other code, including ones the
        // presenter builds from server errors, shows the message in a dialog.
        if (StringUtils.equals(info.getResultCode(), "1")) {
            // 跳转到验证页面
            PageRouter.openCancellationVerify();
        } else {
            //弹出窗口
            showErrorDialog(info.getResultMsg());
        }
    }

    void showErrorDialog(String msg) {
        Dialog d = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        d.setContentView(R.layout.dialog_cannot_cancellation);
        ((TextView) d.findViewById(R.id.content)).setText(msg);
        // The sure button only closes the dialog; the user stays on the notice page.
        d.findViewById(R.id.sure).setOnClickListener(view -> d.dismiss());
        d.show();
    }

    public void onBackViewClick(View view) {
        // Repeated taps on the same view id are dropped so the check is not sent twice.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // 注销账号
        presenter.cancelAccount();
    }

    private CancellationNoticePresenter presenter;
    public TextView contentView;
    public TextView titleView;
    public TextView noticeTitleView;
    public StateSwitchLayout stateSwitchLayout;

    public TextView agreementNoticeView;

    @Override
    public void bindView(View view) {
        super.bindView(view);
        contentView = view.findViewById(R.id.cancellation_notice_tv);
        titleView = view.findViewById(R.id.title);
        noticeTitleView = view.findViewById(R.id.notice_title);
        agreementNoticeView = view.findViewById(R.id.agreement_notice);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        // Tapping the agreement button reaches onBackViewClick through onConfirmClick.
        agreementNoticeView.setOnClickListener(this::onConfirmClick);
    }

    void onConfirmClick(View view) {
        onBackViewClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cancellation_notice;
    }
}
