/*
 * Connects a text-only multi-user topic card to its layout. Six views are stored on the holder,
 * including the body text. The ask-them text and its arrow share toAskThemClick, and the
 * horizontal exposure layout triggers contLayoutClick. The binding keeps its own reference to each
 * of the three clickable views, so unbind can remove their listeners after nulling the holder's
 * fields. unbind can run only once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicMultiViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind, which resets it; later calls then throw.
     */
    private TopicMultiViewHolder target;

    private View toAskThemView;

    private View toAskThemArrowView;

    private View cardExposureLayoutView;

    public TopicMultiViewHolder_ViewBinding(final TopicMultiViewHolder target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.multiUserLayout = Utils.findRequiredViewAsType(source,
            R.id.multi_user_layout, "field 'multiUserLayout'", HomeTopicMultiUserView.class);
        // A single lookup serves both as the typed toAskThem field and as the view that gets the
        // listener.
        view = Utils.findRequiredView(source, R.id.to_ask_them, "field 'toAskThem' and method 'toAskThemClick'");
        target.toAskThem = Utils.castView(view, R.id.to_ask_them, "field 'toAskThem'", TextView.class);
        toAskThemView = view;
        // Debounced, so a tap that arrives before the listener's re-enable is dropped. The
        // instrumentation enter and exit calls surround the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.toAskThemClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Routes to the same toAskThemClick as the text; the handler is passed the arrow itself as
        // v.
        view = Utils.findRequiredView(source, R.id.to_ask_them_arrow, "field 'toAskThemArrow' and method 'toAskThemClick'");
        target.toAskThemArrow = view;
        toAskThemArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.toAskThemClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The body text is stored only; it gets no listener.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        // The exposure layout is cast to CardExposureHorizontalLayout, and a missing id or a wrong
        // type throws with this description.
        view = Utils.findRequiredView(source, R.id.card_exposure_layout,
            "field 'cardExposureLayout' and method 'contLayoutClick'");
        target.cardExposureLayout = Utils.castView(view, R.id.card_exposure_layout,
            "field 'cardExposureLayout'", CardExposureHorizontalLayout.class);
        cardExposureLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Saved before reset so the holder's six fields can be cleared below.
        TopicMultiViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.multiUserLayout = null;
        target.toAskThem = null;
        target.toAskThemArrow = null;
        target.text = null;
        target.cardExposureLayout = null;

        // The listeners capture the holder, so each one is removed before its view reference is
        // dropped.
        toAskThemView.setOnClickListener(null);
        toAskThemView = null;
        toAskThemArrowView.setOnClickListener(null);
        toAskThemArrowView = null;
        cardExposureLayoutView.setOnClickListener(null);
        cardExposureLayoutView = null;
    }
}
