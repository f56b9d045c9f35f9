/*
 * Shows a payment's progress in a rounded, title-less dialog that does not close when the user
 * taps outside it. A subclass factory puts a PayInfo in the arguments; onCreate reads it, initView
 * binds the views, and setupDialog queues the paying state. showPaying, showSuccess and
 * showFailure all rewrite the same views, including the text, colours, visibility and click
 * listeners of the two shared buttons, so switching state replaces the previous handlers. Button
 * taps report back over the default EventBus: CancelEvent and ConfirmEvent come with closing the
 * dialog, while PayInfoEvent leaves it open.
 */
package cn.daltefen.paper.ui.base.pay.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.pay.event.CancelEvent;
import cn.daltefen.paper.ui.base.pay.event.ConfirmEvent;
import cn.daltefen.paper.ui.base.pay.event.PayInfoEvent;
import cn.daltefen.paper.util.ui.ThemeHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 支付结果
 */
public abstract class BasePayStateFragment extends BaseDialogFragment {

    /**
     * Bound in initView; every show method dereferences these, so none of them may run before
     * initView.
     */
    public ViewGroup container;
    public ImageView stateImage;
    public TextView stateText;
    public TextView moneyText;
    public TextView messageText;
    public View oneLine;
    public TextView leftButton;
    public View buttonLine;
    public TextView rightButton;

    /**
     * Read from the "key_pay_money" argument in onCreate and sent unchanged in every PayInfoEvent.
     */
    protected PayInfo payInfo;

    public BasePayStateFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperRoundDialog);
        // getArguments() is null unless a newInstance factory has set it, so a fragment made
        // through the bare constructor fails here.
        payInfo = getArguments().getParcelable("key_pay_money");
    }

    @Override
    public void onStart() {
        super.onStart();
        //点击空白处不消失
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void setupDialog(Bundle bundle) {
        super.setupDialog(bundle);
        // showPaying is handed to postWhenAdded rather than called here; it needs context and the
        // views bound in initView.
        postWhenAdded(this::showPaying);
    }


    /**
     * Paying state: both buttons and the divider between them are shown; back cancels and closes,
     * go-to republishes the PayInfo.
     */
    public void showPaying() {
        container.setVisibility(View.VISIBLE);
        stateImage.setImageResource(R.drawable.zhifuzhong);
        stateText.setText(R.string.pay_doing);
        stateText.setTextColor(ThemeHelper.getThemeColor(context, R.color.FF00A5EB));
        moneyText.setVisibility(View.VISIBLE);
        // pay_money is formatted with the payment name first and the amount second, both taken
        // from the subclass overrides.
        moneyText.setText(context.getString(R.string.pay_money, getPayName(), getAmount()));
        moneyText.setTextColor(ThemeHelper.getThemeColor(context, R.color.FF333333));
        messageText.setText(context.getString(R.string.pay_doing_message, getPayName()));
        messageText.setTextColor(ThemeHelper.getThemeColor(context, R.color.FF333333));
        buttonLine.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.pay_back);
        leftButton.setOnClickListener(this::onBackClick);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.pay_goto);
        rightButton.setOnClickListener(this::onGotoClick);
    }

    /**
     * Posts CancelEvent, then dismisses the dialog.
     */
    private void onBackClick(View view) {
        AnalyticsHelper.trackEventWithDesc("", "");
        EventBus.getDefault().post(new CancelEvent());
        dismiss();
    }

    /**
     * Posts the PayInfo again without dismissing, so the dialog stays open in its current state.
     */
    private void onGotoClick(View view) {
        AnalyticsHelper.trackEventWithDesc("", "");
        EventBus.getDefault().post(new PayInfoEvent(payInfo));
    }

    /**
     * Success state: only the left button remains, relabelled as confirm and rewired to
     * onConfirmClick. INVISIBLE hides the amount but keeps its space in the layout, while GONE
     * removes the divider and right button entirely.
     */
    public void showSuccess() {
        container.setVisibility(View.VISIBLE);
        stateImage.setImageResource(R.drawable.zhifuchenggong);
        stateText.setText(R.string.pay_success);
        stateText.setTextColor(ThemeHelper.getThemeColor(context, R.color.FF00A5EB));
        moneyText.setVisibility(View.INVISIBLE);
        messageText.setText(R.string.pay_success_message);
        messageText.setTextColor(ThemeHelper.getThemeColor(context, R.color.FF333333));
        buttonLine.setVisibility(View.GONE);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.pay_confirm);
        leftButton.setOnClickListener(this::onConfirmClick);
        rightButton.setVisibility(View.GONE);
    }

    /**
     * Only the success state wires this; it posts ConfirmEvent and closes the dialog.
     */
    private void onConfirmClick(View view) {
        EventBus.getDefault().post(new ConfirmEvent());
        dismiss();
    }

    /**
     * Failure state: the state text turns red and the two-button layout returns, with back
     * cancelling and retry republishing the PayInfo.
     */
    public void showFailure() {
        container.setVisibility(View.VISIBLE);
        stateImage.setImageResource(R.drawable.zhifushibai);
        stateText.setText(R.string.pay_fail);
        stateText.setTextColor(ThemeHelper.getThemeColor(context, R.color.FFFF3B30));
        moneyText.setVisibility(View.VISIBLE);
        moneyText.setText(context.getString(R.string.pay_money, getPayName(), getAmount()));
        moneyText.setTextColor(ThemeHelper.getThemeColor(context, R.color.FF333333));
        messageText.setText(R.string.pay_fail_message);
        messageText.setTextColor(ThemeHelper.getThemeColor(context, R.color.FF333333));
        buttonLine.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setText(R.string.pay_back);
        leftButton.setOnClickListener(this::onCancelClick);
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setText(R.string.pay_retry);
        rightButton.setOnClickListener(this::onRetryClick);
    }

    /**
     * Same effect as onBackClick: posts CancelEvent and closes.
     */
    private void onCancelClick(View view) {
        AnalyticsHelper.trackEventWithDesc("", "");
        EventBus.getDefault().post(new CancelEvent());
        dismiss();
    }

    /**
     * Posts the same event as the paying state's go-to button; the dialog stays open.
     */
    private void onRetryClick(View view) {
        AnalyticsHelper.trackEventWithDesc("", "");
        EventBus.getDefault().post(new PayInfoEvent(payInfo));
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        container = contentView.findViewById(R.id.container);
        stateImage = contentView.findViewById(R.id.img_pay_state);
        stateText = contentView.findViewById(R.id.txt_pay_state);
        moneyText = contentView.findViewById(R.id.txt_pay_money);
        messageText = contentView.findViewById(R.id.txt_pay_message);
        oneLine = contentView.findViewById(R.id.one_line);
        leftButton = contentView.findViewById(R.id.button1);
        buttonLine = contentView.findViewById(R.id.button_line);
        rightButton = contentView.findViewById(R.id.button2);
    }

    @Override
    protected boolean isPlayerEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_pay_state;
    }

    /**
     * Name inserted into the money text and into the paying message.
     */
    protected abstract String getPayName();

    /**
     * Amount string inserted as the second argument of pay_money.
     */
    protected abstract String getAmount();
}
