/*
 * Wires a LiveTopicCardViewHolder to the views of its item layout. The constructor looks up each
 * required view by id, checks its type and stores it in the holder's field. It also attaches a
 * click listener to relate_topics_layout that forwards to the holder's relateTopicsClick. unbind
 * reverses this by nulling those fields and detaching the listener, and it may run only once per
 * instance.
 */
package cn.daltefen.paper.ui.main.base;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import mehdi.sakout.fancybuttons.FancyButton;

public class RelatedTopicContAdapter$LiveTopicCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being populated; unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private RelatedTopicContAdapter.LiveTopicCardViewHolder target;

    /**
     * Kept apart from the holder field so unbind can still clear the click listener after the
     * holder's own fields have been nulled.
     */
    private View relateTopicsLayoutView;

    public RelatedTopicContAdapter$LiveTopicCardViewHolder_ViewBinding(final RelatedTopicContAdapter.LiveTopicCardViewHolder target, View source) {
        this.target = target;

        View view;
        // Each findRequiredViewAsType throws if the id is absent from source or the view is not of
        // the given class; the quoted text names the field in that error.
        target.topicPic = Utils.findRequiredViewAsType(source, R.id.topic_pic, "field 'topicPic'", ImageView.class);
        target.cardRedPoint = Utils.findRequiredViewAsType(source, R.id.card_red_point, "field 'cardRedPoint'", ImageView.class);
        target.cardLivingTxt = Utils.findRequiredViewAsType(source, R.id.card_living_txt, "field 'cardLivingTxt'", TextView.class);
        target.cardImageLivingMark = Utils.findRequiredViewAsType(source, R.id.card_image_living_mark, "field 'cardImageLivingMark'", LinearLayout.class);
        target.cardWaterMarkLayout = Utils.findRequiredViewAsType(source, R.id.card_water_mark_layout, "field 'cardWaterMarkLayout'", FrameLayout.class);
        target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
        target.postPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'postPraise'", PostPraiseView.class);
        target.topicStatus = Utils.findRequiredViewAsType(source, R.id.topic_status, "field 'topicStatus'", TextView.class);
        target.topicType = Utils.findRequiredViewAsType(source, R.id.topic_type, "field 'topicType'", FancyButton.class);
        target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'oneLine'");
        // Fetched once and used both for the field, via castView with its type check, and for the
        // listener, because this id drives a field and a click method.
        view = Utils.findRequiredView(source, R.id.relate_topics_layout, "field 'relateTopicsLayout' and method 'relateTopicsClick'");
        target.relateTopicsLayout = Utils.castView(view, R.id.relate_topics_layout, "field 'relateTopicsLayout'", LinearLayout.class);
        relateTopicsLayoutView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before doClick runs; the
        // NBSActionInstrumentation enter and exit calls bracket the holder's handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.relateTopicsClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        RelatedTopicContAdapter.LiveTopicCardViewHolder target = this.target;
        // A second call finds target already null and throws instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.topicPic = null;
        target.cardRedPoint = null;
        target.cardLivingTxt = null;
        target.cardImageLivingMark = null;
        target.cardWaterMarkLayout = null;
        target.topicTitle = null;
        target.postPraise = null;
        target.topicStatus = null;
        target.topicType = null;
        target.oneLine = null;
        target.relateTopicsLayout = null;

        // Removing the listener also drops the anonymous listener's reference to the holder
        // captured as the final constructor parameter.
        relateTopicsLayoutView.setOnClickListener(null);
        relateTopicsLayoutView = null;
    }
}
