/*
 * Wires a payment fragment to its inflated layout. The constructor finds each required view by
 * resource id under the given root, stores most of them in the fragment's fields, and attaches
 * click listeners that call fragment handlers. unbind reverses this by nulling those fields and
 * removing every listener it set. Four views, the Alipay icon and row and the WeChat icon and row,
 * all call the same onPayTypeClick, so the fragment must tell the channels apart by the View it
 * receives. Each lookup throws IllegalStateException at bind time if the id is missing or the view
 * has the wrong class.
 */
package cn.daltefen.paper.ui.post.pay;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.widget.text.SongYaTextView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Keeps the target plus every view that got a listener, so unbind can later remove exactly the
 * listeners this constructor installed.
 */
public class PaymentOfOrderFragment_ViewBinding implements Unbinder {

    /**
     * Non-null from construction until the first unbind. A null value means the bindings were
     * already cleared.
     */
    private PaymentOfOrderFragment target;
    /**
     * These six references are this binding's only handle for removing its listeners. The back
     * view in particular is never stored on the fragment.
     */
    private View imgAliPayView;
    private View aliPayLayoutView;
    private View imgWechatPayView;
    private View wechatPayLayoutView;
    private View confirmPaymentView;
    private View backView;

    /**
     * The fragment parameter is final because each anonymous listener below captures it. The root
     * view is the only place ids are searched.
     */
    public PaymentOfOrderFragment_ViewBinding(final PaymentOfOrderFragment paymentOfOrderFragment, View view) {
        this.target = paymentOfOrderFragment;
        // findRequiredViewAsType does the lookup and the cast in one call. The quoted text only
        // labels the exception message, so a layout without title_bar_frame fails here with that
        // text in the error.
        paymentOfOrderFragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mToolBarFrame'", LinearLayout.class);
        paymentOfOrderFragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        paymentOfOrderFragment.contentImage = Utils.findRequiredViewAsType(view, R.id.content_image, "field 'mContentImage'", ImageView.class);
        paymentOfOrderFragment.contentTitle = Utils.findRequiredViewAsType(view, R.id.content_title, "field 'mContentTitle'", TextView.class);
        paymentOfOrderFragment.contentSummary = Utils.findRequiredViewAsType(view, R.id.content_summary, "field 'mContentSummary'", TextView.class);
        paymentOfOrderFragment.updateCount = Utils.findRequiredViewAsType(view, R.id.update_count, "field 'mUpdateCount'", TextView.class);
        // Clickable views take two steps. The untyped View is kept for the listener, and the cast
        // copy goes to the fragment. Both are the same object.
        View imgAliPay = Utils.findRequiredView(view, R.id.img_ali_pay, "field 'mImgAliPay' and method 'imgPayChannelClick'");
        paymentOfOrderFragment.aliPayImage = Utils.castView(imgAliPay, R.id.img_ali_pay, "field 'mImgAliPay'", ImageView.class);
        this.imgAliPayView = imgAliPay;
        // The debouncing listener filters rapid repeat taps before doClick runs. The
        // instrumentation enter and exit calls bracket the forwarded handler in that order.
        imgAliPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                paymentOfOrderFragment.onPayTypeClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Tapping the whole Alipay row reaches the same handler as tapping its icon. Here the View
        // passed on is the LinearLayout, not the ImageView.
        View aliPayLayout = Utils.findRequiredView(view, R.id.ali_pay_layout, "field 'aliPayLayout' and method 'imgPayChannelClick'");
        paymentOfOrderFragment.aliPayLayout = Utils.castView(aliPayLayout, R.id.ali_pay_layout, "field 'aliPayLayout'", LinearLayout.class);
        this.aliPayLayoutView = aliPayLayout;
        aliPayLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                paymentOfOrderFragment.onPayTypeClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Mirrors the Alipay pair. Both WeChat views again forward to onPayTypeClick, so the
        // clicked view is the only thing that separates channels.
        View imgWechatPay = Utils.findRequiredView(view, R.id.img_wechat_pay, "field 'mImgWechatPay' and method 'imgPayChannelClick'");
        paymentOfOrderFragment.wechatPayImage = Utils.castView(imgWechatPay, R.id.img_wechat_pay, "field 'mImgWechatPay'", ImageView.class);
        this.imgWechatPayView = imgWechatPay;
        imgWechatPay.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                paymentOfOrderFragment.onPayTypeClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View wechatPayLayout = Utils.findRequiredView(view, R.id.wechat_pay_layout, "field 'wechatPayLayout' and method 'imgPayChannelClick'");
        paymentOfOrderFragment.wechatPayLayout = Utils.castView(wechatPayLayout, R.id.wechat_pay_layout, "field 'wechatPayLayout'", LinearLayout.class);
        this.wechatPayLayoutView = wechatPayLayout;
        wechatPayLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                paymentOfOrderFragment.onPayTypeClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        paymentOfOrderFragment.purchaseNotice = Utils.findRequiredViewAsType(view, R.id.purchase_notice, "field 'mPurchaseNotice'", TextView.class);
        paymentOfOrderFragment.purchaseNoticeLayout = Utils.findRequiredViewAsType(view, R.id.purchase_notice_layout, "field 'mPurchaseNoticeLayout'", LinearLayout.class);
        paymentOfOrderFragment.purchasePrice = Utils.findRequiredViewAsType(view, R.id.purchase_price, "field 'mPurchasePrice'", SongYaTextView.class);
        // Cast to SongYaTextView, so a plain TextView at confirm_payment would throw in castView
        // rather than bind.
        View confirmPayment = Utils.findRequiredView(view, R.id.confirm_payment, "field 'mConfirmPayment' and method 'confirmPaymentClick'");
        paymentOfOrderFragment.confirmPayment = Utils.castView(confirmPayment, R.id.confirm_payment, "field 'mConfirmPayment'", SongYaTextView.class);
        this.confirmPaymentView = confirmPayment;
        // This is the only listener that forwards to onConfirmPayClick.
        confirmPayment.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                paymentOfOrderFragment.onConfirmPayClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The state switch layout gets no listener, so no reference to it is kept on this binding.
        paymentOfOrderFragment.stateSwitchLayout = Utils.findRequiredViewAsType(view, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
        // Looked up only to attach a listener. No fragment field receives it, so unbind clears
        // just the listener and backView.
        View back = Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
        this.backView = back;
        back.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                paymentOfOrderFragment.showDefaultLoading();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // The target is read into a local so that nulling the field first still leaves the
        // fragment reachable for the clears below.
        PaymentOfOrderFragment paymentOfOrderFragment = this.target;
        if (paymentOfOrderFragment != null) {
            // Nulling target first is what makes a repeated unbind fall through to the exception.
            this.target = null;
            // The fragment stops referring to views of the layout being released. Any later access
            // to these fields sees null.
            paymentOfOrderFragment.titleBarFrame = null;
            paymentOfOrderFragment.titleView = null;
            paymentOfOrderFragment.contentImage = null;
            paymentOfOrderFragment.contentTitle = null;
            paymentOfOrderFragment.contentSummary = null;
            paymentOfOrderFragment.updateCount = null;
            paymentOfOrderFragment.aliPayImage = null;
            paymentOfOrderFragment.aliPayLayout = null;
            paymentOfOrderFragment.wechatPayImage = null;
            paymentOfOrderFragment.wechatPayLayout = null;
            paymentOfOrderFragment.purchaseNotice = null;
            paymentOfOrderFragment.purchaseNoticeLayout = null;
            paymentOfOrderFragment.purchasePrice = null;
            paymentOfOrderFragment.confirmPayment = null;
            paymentOfOrderFragment.stateSwitchLayout = null;
            // Each listener captures the fragment, so it is removed before the reference is
            // dropped. Otherwise these views would keep the fragment reachable.
            this.imgAliPayView.setOnClickListener(null);
            this.imgAliPayView = null;
            this.aliPayLayoutView.setOnClickListener(null);
            this.aliPayLayoutView = null;
            this.imgWechatPayView.setOnClickListener(null);
            this.imgWechatPayView = null;
            this.wechatPayLayoutView.setOnClickListener(null);
            this.wechatPayLayoutView = null;
            this.confirmPaymentView.setOnClickListener(null);
            this.confirmPaymentView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            return;
        }
        // Reached only when target is already null, which means unbind is being called a second
        // time.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
