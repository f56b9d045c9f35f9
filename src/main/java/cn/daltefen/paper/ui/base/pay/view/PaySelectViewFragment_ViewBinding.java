/*
 * Connects the payment-selection fragment to its inflated layout. The constructor finds each
 * required child view under the root, stores it in the fragment's fields, and attaches click
 * listeners that forward to the fragment's handlers. unbind reverses both steps. A missing id or a
 * wrong widget class makes the lookup throw at once rather than leave a null field. Four views,
 * the two channel icons and their two layouts, all call the same channel handler.
 */
package cn.daltefen.paper.ui.base.pay.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class PaySelectViewFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; unbind sets it to null, which is how a second unbind is detected.
     */
    private PaySelectViewFragment target;
    /**
     * These views are kept only so unbind can detach their listeners; the two channel layouts have
     * no field on the fragment, so this binding holds their only reference here.
     */
    private View imgCloseView;
    private View imgAliPayView;
    private View imgWechatPayView;
    private View btnPayConfirmView;
    private View aliPayLayout;
    private View wechatPayLayout;

    public PaySelectViewFragment_ViewBinding(PaySelectViewFragment target, View source) {
        this.target = target;
        // A reused local: each clickable view is found once, cast for the fragment's field, and
        // kept for its listener.
        View view;
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'imgCloseClick'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        imgCloseView = view;
        // The debouncing listener ignores further clicks until the main thread has posted back, so
        // a double tap runs the handler once; the instrumentation enter and exit calls bracket the
        // handler.
        imgCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.imgCloseClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // findRequiredViewAsType finds and type-checks in one step, and throws if the id is absent
        // or the widget is of another class.
        target.payTarget = Utils.findRequiredViewAsType(source, R.id.pay_target, "field 'payTarget'", TextView.class);
        target.payMoneyRecycler = Utils.findRequiredViewAsType(source, R.id.pay_money_recycler, "field 'payMoneyRecycler'", RecyclerView.class);
        // This icon, the WeChat icon and both channel layouts all call imgPayChannelClick, so the
        // view argument is the only thing that differs between these four callers.
        view = Utils.findRequiredView(source, R.id.img_ali_pay, "field 'imgAliPay' and method 'imgPayChannelClick'");
        target.imgAliPay = Utils.castView(view, R.id.img_ali_pay, "field 'imgAliPay'", ImageView.class);
        imgAliPayView = view;
        imgAliPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.imgPayChannelClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.img_wechat_pay, "field 'imgWechatPay' and method 'imgPayChannelClick'");
        target.imgWechatPay = Utils.castView(view, R.id.img_wechat_pay, "field 'imgWechatPay'", ImageView.class);
        imgWechatPayView = view;
        imgWechatPayView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.imgPayChannelClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pay_confirm, "field 'btnPayConfirm' and method 'btnPayConfirmClick'");
        target.btnPayConfirm = Utils.castView(view, R.id.btn_pay_confirm, "field 'btnPayConfirm'", FancyButton.class);
        btnPayConfirmView = view;
        btnPayConfirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.btnPayConfirmClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.payRequesting = Utils.findRequiredViewAsType(source, R.id.pay_requesting, "field 'payRequesting'", ViewGroup.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
        // The description names only the method because this layout is bound for its click and is
        // never assigned to the fragment.
        view = Utils.findRequiredView(source, R.id.ali_pay_layout, "method 'imgPayChannelClick'");
        aliPayLayout = view;
        aliPayLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.imgPayChannelClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_pay_layout, "method 'imgPayChannelClick'");
        wechatPayLayout = view;
        wechatPayLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.imgPayChannelClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PaySelectViewFragment target = this.target;
        // A second unbind fails here because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fragment fields are cleared first, so the fragment keeps no references to this layout's
        // views.
        target.imgClose = null;
        target.payTarget = null;
        target.payMoneyRecycler = null;
        target.imgAliPay = null;
        target.imgWechatPay = null;
        target.btnPayConfirm = null;
        target.payRequesting = null;
        target.container = null;

        // Listeners are then removed and the references dropped; the null checks let this step
        // pass over references that are already empty.
        if (imgCloseView != null) {
            imgCloseView.setOnClickListener(null);
            imgCloseView = null;
        }

        if (imgAliPayView != null) {
            imgAliPayView.setOnClickListener(null);
            imgAliPayView = null;
        }

        if (imgWechatPayView != null) {
            imgWechatPayView.setOnClickListener(null);
            imgWechatPayView = null;
        }

        if (btnPayConfirmView != null) {
            btnPayConfirmView.setOnClickListener(null);
            btnPayConfirmView = null;
        }

        if (aliPayLayout != null) {
            aliPayLayout.setOnClickListener(null);
            aliPayLayout = null;
        }

        if (wechatPayLayout != null) {
            wechatPayLayout.setOnClickListener(null);
            wechatPayLayout = null;
        }
    }
}
