/*
 * Connects a round-table detail card holder to its layout. It stores the title, comment icon,
 * comment count, praise view, body text and exposure layout, and sends taps on the exposure layout
 * to contLayoutClick. Only that layout gets a listener, so it is the one view reference the
 * binding keeps for unbind. unbind works once and then throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.topicList.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.CardExposureVContainHLayout;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RoundTableDetailViewHolder_ViewBinding implements Unbinder {
    private RoundTableDetailViewHolder target;

    /**
     * Kept apart from the holder's field so unbind can detach the listener after it has nulled
     * target.cardExposureLayout.
     */
    private View cardExposureLayoutView;

    public RoundTableDetailViewHolder_ViewBinding(final RoundTableDetailViewHolder target, View source
    ) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // commentIcon is stored without a type cast, so the field accepts a plain View.
        target.commentIcon = Utils.findRequiredView(source, R.id.comment_icon, "field 'commentIcon'");
        target.commentNum = Utils.findRequiredViewAsType(source, R.id.comment_num, "field 'commentNum'",
            TextView.class);
        target.cardPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'cardPostPraise'",
            PostPraiseView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        // Fetched as a View and then cast to CardExposureVContainHLayout, so the field and the
        // click target are one instance. A missing id or a wrong type throws, with the description
        // naming the field.
        view = Utils.findRequiredView(source, R.id.card_exposure_layout,
            "field 'cardExposureLayout' and method 'contLayoutClick'");
        target.cardExposureLayout = Utils.castView(view, R.id.card_exposure_layout,
            "field 'cardExposureLayout'", CardExposureVContainHLayout.class);
        cardExposureLayoutView = view;
        // Debouncing drops a tap that comes in before the listener re-enables itself. The
        // instrumentation enter and exit calls bracket contLayoutClick.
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
        // Captured before clearing so the holder's fields can still be nulled; once target is
        // null, any later call throws.
        RoundTableDetailViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.commentIcon = null;
        target.commentNum = null;
        target.cardPostPraise = null;
        target.text = null;
        target.cardExposureLayout = null;

        // The listener holds the final holder reference, so removing it prevents the view from
        // keeping the holder alive.
        cardExposureLayoutView.setOnClickListener(null);
        cardExposureLayoutView = null;
    }
}
