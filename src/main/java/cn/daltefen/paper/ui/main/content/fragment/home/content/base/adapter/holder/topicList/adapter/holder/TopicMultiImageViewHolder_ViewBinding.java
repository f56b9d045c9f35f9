/*
 * Connects a multi-user topic card with an image to its layout. The constructor stores six views
 * on the holder and attaches debounced listeners to three of them. The ask-them text and its arrow
 * both call toAskThemClick, and the horizontal exposure layout calls contLayoutClick. unbind nulls
 * the six fields and detaches the three listeners through the binding's own references, and it
 * fails if run twice.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureHorizontalLayout;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.view.HomeTopicMultiUserView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicMultiImageViewHolder_ViewBinding implements Unbinder {
    private TopicMultiImageViewHolder target;

    /**
     * These three fields track the clickable views, so unbind can still detach their listeners
     * once the holder fields are null.
     */
    private View toAskThemView;

    private View toAskThemArrowView;

    private View cardExposureLayoutView;

    public TopicMultiImageViewHolder_ViewBinding(final TopicMultiImageViewHolder target,
        View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // The multi-user view is found and cast to HomeTopicMultiUserView; a different type at
        // this id throws.
        target.multiUserLayout = Utils.findRequiredViewAsType(source,
            R.id.multi_user_layout, "field 'multiUserLayout'", HomeTopicMultiUserView.class);
        // Found as a View and then cast, so the toAskThem field and the click host are one view.
        view = Utils.findRequiredView(source, R.id.to_ask_them, "field 'toAskThem' and method 'toAskThemClick'");
        target.toAskThem = Utils.castView(view, R.id.to_ask_them, "field 'toAskThem'", TextView.class);
        toAskThemView = view;
        // The debouncing listener ignores a tap that arrives before it re-enables itself. The
        // instrumentation enter and exit calls bracket the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.toAskThemClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The arrow shares toAskThemClick with the text, and v identifies which of the two was
        // tapped.
        view = Utils.findRequiredView(source, R.id.to_ask_them_arrow, "field 'toAskThemArrow' and method 'toAskThemClick'");
        // No cast is applied, so toAskThemArrow holds the plain View.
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
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        // Unlike the Q&A cards, this card casts its exposure layout to
        // CardExposureHorizontalLayout.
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
        // Moved into a local so the fields below can still be cleared after target is reset; a
        // repeat call throws.
        TopicMultiImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.multiUserLayout = null;
        target.toAskThem = null;
        target.toAskThemArrow = null;
        target.mImage = null;
        target.cardExposureLayout = null;

        // Each listener captures the holder, so detaching it keeps the view from holding on to the
        // holder.
        toAskThemView.setOnClickListener(null);
        toAskThemView = null;
        toAskThemArrowView.setOnClickListener(null);
        toAskThemArrowView = null;
        cardExposureLayoutView.setOnClickListener(null);
        cardExposureLayoutView = null;
    }
}
