/*
 * Binds a TextBannerViewHolder's four views under Butter Knife's Unbinder contract. Debounced
 * clicks on the banner layout go to onCardLayoutClick together with the clicked view. unbind
 * undoes all of this once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.loop.banner.BannerHomeTopHotNewsLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TextBannerViewHolder_ViewBinding implements Unbinder {
    private TextBannerViewHolder target;

    private View cardLayoutView;

    public TextBannerViewHolder_ViewBinding(TextBannerViewHolder target, View source) {
        this.target = target;

        // Every lookup here is required: a missing id throws IllegalStateException naming the
        // field.
        target.topSpace = Utils.findRequiredView(source, R.id.top_space, "field 'topSpace'");
        View view;
        // The banner view is both a field and the click source; castView throws if it is not a
        // BannerHomeTopHotNewsLayout.
        view = Utils.findRequiredView(source, R.id.card_layout, "field 'cardLayout' and method 'onCardLayoutClick'");
        target.cardLayout = Utils.castView(view, R.id.card_layout, "field 'cardLayout'", BannerHomeTopHotNewsLayout.class);
        cardLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.onCardLayoutClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
        target.shadow = Utils.findRequiredView(source, R.id.shadow, "field 'shadow'");
    }

    @Override
    public void unbind() {
        TextBannerViewHolder target = this.target;
        // Because target is cleared on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topSpace = null;
        target.cardLayout = null;
        target.line = null;
        target.shadow = null;

        // Removing the listener releases its captured reference to the holder.
        cardLayoutView.setOnClickListener(null);
        cardLayoutView = null;
    }
}
