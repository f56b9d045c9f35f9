/*
 * Adds one clickable layout to the bindings that a recycler-based base class sets up for a
 * followed-accounts list fragment. The base constructor runs first on the same source view. The
 * layout is then stored on the fragment and wired to its action handler through a debounced
 * listener.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.attention;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AllPengPaiHaoAttentionFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private AllPengPaiHaoAttentionFragment target;

    private View checkAttentionUpdateView;

    public AllPengPaiHaoAttentionFragment_ViewBinding(final AllPengPaiHaoAttentionFragment target, View source) {
        super(target, source);
        this.target = target;

        // One lookup serves both roles, which is why the description names both the field and the
        // method. castView then checks that the view is a LinearLayout before assigning it, and
        // throws IllegalStateException if it is not.
        View layoutContainer = Utils.findRequiredView(source, R.id.check_attention_update, "field 'attentionUpdateLayout' and method 'onActionClick'");
        target.attentionUpdateLayout = Utils.castView(layoutContainer, R.id.check_attention_update, "field 'attentionUpdateLayout'", LinearLayout.class);
        checkAttentionUpdateView = layoutContainer;
        checkAttentionUpdateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
