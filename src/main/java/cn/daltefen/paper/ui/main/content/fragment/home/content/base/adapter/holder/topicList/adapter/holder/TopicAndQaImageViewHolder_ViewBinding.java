/*
 * Connects a topic Q&A card with an image to its layout. The constructor fills ten holder fields
 * and attaches debounced listeners to four views. The ask text and its arrow both route to
 * toAskClick, the exposure layout routes to contLayoutClick, and the user container routes to
 * userIconClick. The binding keeps its own reference to each of the four clickable views, because
 * unbind must detach their listeners after nulling the holder fields. A second unbind throws.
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

public class TopicAndQaImageViewHolder_ViewBinding implements Unbinder {
    private TopicAndQaImageViewHolder target;

    /**
     * Listener-bearing views are tracked here; the user container in particular has no holder
     * field, so this is the only reference to it.
     */
    private View toAskView;

    private View toAskArrowView;

    private View cardExposureLayoutView;

    /**
     * Needed because user_container is bound only for clicks; nothing on the holder points to it.
     */
    private View userContainerView;

    public TopicAndQaImageViewHolder_ViewBinding(final TopicAndQaImageViewHolder target,
        View source) {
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
        // A missing to_ask id makes this throw, with a message naming both toAsk and toAskClick.
        view = Utils.findRequiredView(source, R.id.to_ask, "field 'toAsk' and method 'toAskClick'");
        target.toAsk = Utils.castView(view, R.id.to_ask, "field 'toAsk'", TextView.class);
        toAskView = view;
        // The debouncing listener skips a tap that arrives before its posted re-enable runs. The
        // instrumentation enter and exit calls bracket the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.toAskClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The arrow shares toAskClick with the ask text. v is the view that was tapped, so the
        // handler receives the arrow here and the text in the listener above.
        view = Utils.findRequiredView(source, R.id.to_ask_arrow, "field 'toAskArrow' and method 'toAskClick'");
        // Stored without a cast, so the toAskArrow field is typed to accept a plain View.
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
        target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
        // The exposure layout is fetched once and cast, so the typed field and the click host are
        // the same view.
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
        // Bound only for its click, so no cast is made and no holder field is set; userIconClick
        // receives the container as v.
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
        // Copied to a local before being reset, so the fields below can still be cleared; a repeat
        // call sees null and throws.
        TopicAndQaImageViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.userIcon = null;
        target.userV = null;
        target.userName = null;
        target.userDesc = null;
        target.toAsk = null;
        target.toAskArrow = null;
        target.mImage = null;
        target.cardExposureLayout = null;
        target.cardStatusLayout = null;

        // Each of the four listeners captures the holder, so each one is detached before its
        // reference is dropped.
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
