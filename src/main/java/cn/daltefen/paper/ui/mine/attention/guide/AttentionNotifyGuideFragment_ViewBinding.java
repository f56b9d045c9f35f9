/*
 * Binds a notification guide fragment to its layout. The constructor fills the fragment's item
 * container and confirm button fields. It then attaches debounced click listeners to three views,
 * forwarding them to onConfirmViewClick, onCloseViewClick and onManageViewClick. The binding keeps
 * its own references to those three clickable views so unbind can remove their listeners. Calling
 * unbind clears the fragment's two view fields and throws if it is called again.
 */
package cn.daltefen.paper.ui.mine.attention.guide;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AttentionNotifyGuideFragment_ViewBinding implements Unbinder {

    private AttentionNotifyGuideFragment target;

    /**
     * Together with the two fields below, this exists only so unbind can detach the listener. The
     * close and manage views are never stored on the fragment.
     */
    private View confirmView;

    private View closeView;
    private View manageAllAttentionView;

    public AttentionNotifyGuideFragment_ViewBinding(final AttentionNotifyGuideFragment target, View source) {
        this.target = target;
        // castView inside findRequiredViewAsType throws if the view under item_container is not a
        // LinearLayout.
        target.itemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'mItemLayout'", LinearLayout.class);
        View confirm = Utils.findRequiredView(source, R.id.one_key_confirm, "field 'mConfirm' and method 'clickOneKey'");
        // The confirm button is stored as a plain View without a cast, so any view type under
        // one_key_confirm is accepted here.
        target.confirmButton = confirm;
        this.confirmView = confirm;
        confirm.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onConfirmViewClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This lookup serves only the click binding, but a missing close id still throws even
        // though no fragment field receives the view.
        View close = Utils.findRequiredView(source, R.id.close, "method 'clickClose'");
        this.closeView = close;
        close.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCloseViewClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View manageAllAttention = Utils.findRequiredView(source, R.id.manage_all_attention, "method 'clickManageAllAttention'");
        this.manageAllAttentionView = manageAllAttention;
        manageAllAttention.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onManageViewClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        // Nulling this.target first means any repeat call finds null and falls through to the
        // exception below.
        AttentionNotifyGuideFragment target = this.target;
        if (target != null) {
            this.target = null;
            target.itemContainer = null;
            target.confirmButton = null;
            this.confirmView.setOnClickListener(null);
            this.confirmView = null;
            this.closeView.setOnClickListener(null);
            this.closeView = null;
            this.manageAllAttentionView.setOnClickListener(null);
            this.manageAllAttentionView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
