/*
 * Connects a text-only topic Q&A card to its layout. Ten holder fields are filled, including the
 * body text, and four views get debounced listeners. The ask text and the ask arrow both call
 * toAskClick, the exposure layout calls contLayoutClick, and the user container calls
 * userIconClick. unbind nulls every holder field, then detaches all four listeners through the
 * binding's own references. It throws on a second call.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.custom.view.widget.ViewHolderStatusLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class TopicAndQaViewHolder_ViewBinding implements Unbinder {
    private TopicAndQaViewHolder target;

    /**
     * The four View fields mirror the clickable views, so unbind can reach them after the holder's
     * fields are gone.
     */
    private View toAskView;

    private View toAskArrowView;

    private View cardExposureLayoutView;

    /**
     * The user container has no holder field, so only this reference lets unbind remove its
     * listener.
     */
    private View userContainerView;

    public TopicAndQaViewHolder_ViewBinding(final TopicAndQaViewHolder target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'",
            ImageView.class);
        target.userV = Utils.findRequiredViewAsType(source, R.id.user_v, "field 'userV'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'",
            TextView.class);
        target.userDesc = Utils.findRequiredViewAsType(source, R.id.user_desc, "field 'userDesc'",
            TextView.class);
        // Found once and cast to TextView, so the field and the click target are the same
        // instance. A missing id throws an error naming the field and method.
        view = Utils.findRequiredView(source, R.id.to_ask, "field 'toAsk' and method 'toAskClick'");
        target.toAsk = Utils.castView(view, R.id.to_ask, "field 'toAsk'", TextView.class);
        toAskView = view;
        // Debounced: a tap that arrives before the listener re-enables itself is dropped. The
        // instrumentation enter and exit calls wrap toAskClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.toAskClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Both the text and the arrow lead to toAskClick, each passing itself as v, so tapping
        // either one starts the same action.
        view = Utils.findRequiredView(source, R.id.to_ask_arrow, "field 'toAskArrow' and method 'toAskClick'");
        // Assigned with no cast, so toAskArrow must be a View-typed field.
        target.toAskArrow = view;
        toAskArrowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.toAskClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The body text is a field only and gets no click handling.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.card_exposure_layout,
            "field 'cardExposureLayout' and method 'contLayoutClick'");
        target.cardExposureLayout = Utils.castView(view, R.id.card_exposure_layout,
            "field 'cardExposureLayout'", CardExposureVContainHLayout.class);
        cardExposureLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.cardStatusLayout = Utils.findRequiredViewAsType(source, R.id.card_status_layout,
            "field 'cardStatusLayout'", ViewHolderStatusLayout.class);
        // Looked up only to attach userIconClick; no field on the holder is set from it.
        view = Utils.findRequiredView(source, R.id.user_container, "method 'userIconClick'");
        userContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.userIconClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        // Kept in a local before clearing this.target, so the holder's fields can still be nulled
        // below.
        TopicAndQaViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.userIcon = null;
        target.userV = null;
        target.userName = null;
        target.userDesc = null;
        target.toAsk = null;
        target.toAskArrow = null;
        target.text = null;
        target.cardExposureLayout = null;
        target.cardStatusLayout = null;

        // Each listener captures the holder, so it is removed before the binding drops its view
        // reference.
        toAskView.setOnClickListener(null);
        toAskView = null;
        toAskArrowView.setOnClickListener(null);
        toAskArrowView = null;
        cardExposureLayoutView.setOnClickListener(null);
        cardExposureLayoutView = null;
        userContainerView.setOnClickListener(null);
        userContainerView = null;
    }
}
