/*
 * Binds an ad card holder's views from its inflated item view, then later releases them. The
 * constructor looks up every required child view and assigns it to a field on the holder. It wires
 * the big and the small card containers to the same click handler on the holder. unbind() reverses
 * that work once: it clears each holder field, detaches both click listeners and drops every
 * reference the binding held. The holder can be bound again only through a new binding object.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.adCard;

import android.view.View;
import cn.daltefen.paper.widget.text.CornerLabelTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.advertise.view.AdvertiseCardView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.waterMark.BaseWaterMarkView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class AdHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(), and unbind() uses null here to detect a second
     * call.
     */
    private AdHolder holder;

    /**
     * Both card containers are kept only so that unbind() can remove the click listeners it
     * installed on them.
     */
    private View bigCardLayout;
    private View smallCardLayout;

    public AdHolder_ViewBinding(final AdHolder holder, View source) {
        this.holder = holder;
        // Each required lookup throws IllegalStateException, quoting the field description, when
        // the id is absent from source; the typed lookups also throw when the view is of another
        // class, so the item layout must carry every id used here.
        holder.advertiseCardView = Utils.findRequiredViewAsType(source, R.id.advertise_view, "field 'advertiseCardView'", AdvertiseCardView.class);
        holder.layout_normal = Utils.findRequiredView(source, R.id.ad_card_layout, "field 'layout_normal'");
        holder.layout_txt = Utils.findRequiredView(source, R.id.layout_ad_txt, "field 'layout_txt'");
        holder.card_line = Utils.findRequiredView(source, R.id.one_line, "field 'card_line'");
        holder.ad_image_big = Utils.findRequiredViewAsType(source, R.id.big_card_image, "field 'ad_image_big'", ImageView.class);
        holder.ad_mark_big = Utils.findRequiredViewAsType(source, R.id.big_card_ad_mark, "field 'ad_mark_big'", ImageView.class);
        holder.ad_title_big = Utils.findRequiredViewAsType(source, R.id.big_card_title, "field 'ad_title_big'", TextView.class);
        holder.card_water_big = Utils.findRequiredViewAsType(source, R.id.big_card_water_mark, "field 'card_water_big'", BaseWaterMarkView.class);
        holder.card_info_big = Utils.findRequiredView(source, R.id.big_card_info, "field 'card_info_big'");
        holder.card_node_big = Utils.findRequiredViewAsType(source, R.id.big_card_node, "field 'card_node_big'", TextView.class);
        holder.card_time_big = Utils.findRequiredViewAsType(source, R.id.big_card_time, "field 'card_time_big'", TextView.class);
        holder.card_comment_num_big = Utils.findRequiredViewAsType(source, R.id.big_card_comment_num, "field 'card_comment_num_big'", TextView.class);
        holder.card_praise_big = Utils.findRequiredViewAsType(source, R.id.big_card_post_praise, "field 'card_praise_big'", PostPraiseView.class);
        holder.card_label_big = Utils.findRequiredViewAsType(source, R.id.big_card_label, "field 'card_label_big'", CornerLabelTextView.class);
        // big.txtAndFeed
        View Id = Utils.findRequiredView(source, R.id.big_card_layout, "field 'layout_card_big' and method 'clickTxtAndFeedAdvertise'");
        // castView checks the same View instance as a ConstraintLayout; no second lookup happens.
        holder.layout_card_big = Utils.castView(Id, R.id.big_card_layout, "field 'layout_card_big'", ConstraintLayout.class);
        bigCardLayout = Id;
        // The debouncing listener calls doClick; the instrumentation enter and exit calls bracket
        // the holder's handler, and with no finally block the exit call does not run if the
        // handler throws.
        Id.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                NBSActionInstrumentation.onClickEventEnter(source, this);
                // The clicked view is passed through, so the handler can tell the big card from
                // the small one.
                holder.clickTxtAndFeedAdvertise(source);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.ad_image_small = Utils.findRequiredViewAsType(source, R.id.small_card_image, "field 'ad_image_small'", ImageView.class);
        holder.ad_mark_small = Utils.findRequiredViewAsType(source, R.id.small_card_ad_mark, "field 'ad_mark_small'", ImageView.class);
        holder.ad_title_small = Utils.findRequiredViewAsType(source, R.id.small_card_title, "field 'ad_title_small'", TextView.class);
        holder.card_water_small = Utils.findRequiredViewAsType(source, R.id.small_card_water_mark, "field 'card_water_small'", BaseWaterMarkView.class);
        holder.card_info_small = Utils.findRequiredView(source, R.id.small_card_info, "field 'card_info_small'");
        holder.card_node_small = Utils.findRequiredViewAsType(source, R.id.small_card_node, "field 'card_node_small'", TextView.class);
        holder.card_time_small = Utils.findRequiredViewAsType(source, R.id.small_card_time, "field 'card_time_small'", TextView.class);
        holder.card_comment_num_small = Utils.findRequiredViewAsType(source, R.id.small_card_comment_num, "field 'card_comment_num_small'", TextView.class);
        holder.card_praise_small = Utils.findRequiredViewAsType(source, R.id.small_card_post_praise, "field 'card_praise_small'", PostPraiseView.class);
        holder.card_label_small = Utils.findRequiredViewAsType(source, R.id.small_card_label, "field 'card_label_small'", CornerLabelTextView.class);
        // small.txtAndFeed
        Id = Utils.findRequiredView(source, R.id.small_card_layout, "field 'layout_card_small' and method 'clickTxtAndFeedAdvertise'");
        holder.layout_card_small = Utils.castView(Id, R.id.small_card_layout, "field 'layout_card_small'", ConstraintLayout.class);
        smallCardLayout = Id;
        Id.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                NBSActionInstrumentation.onClickEventEnter(source, this);
                // Both containers reach the same handler; only the source argument differs.
                holder.clickTxtAndFeedAdvertise(source);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        AdHolder target = this.holder;
        // A second unbind() throws at this point because the first call already set holder to
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        // Every view field set in the constructor is cleared here, so the holder holds no views
        // after unbinding; a new field added above needs a matching line here.
        target.advertiseCardView = null;
        target.layout_normal = null;
        target.layout_txt = null;
        target.card_line = null;
        target.ad_image_big = null;
        target.ad_mark_big = null;
        target.ad_title_big = null;
        target.card_water_big = null;
        target.card_info_big = null;
        target.card_node_big = null;
        target.card_time_big = null;
        target.card_comment_num_big = null;
        target.card_praise_big = null;
        target.card_label_big = null;
        target.layout_card_big = null;
        target.ad_image_small = null;
        target.ad_mark_small = null;
        target.ad_title_small = null;
        target.card_water_small = null;
        target.card_info_small = null;
        target.card_node_small = null;
        target.card_time_small = null;
        target.card_comment_num_small = null;
        target.card_praise_small = null;
        target.card_label_small = null;
        target.layout_card_small = null;

        // The null checks mean a listener is removed at most once, and afterwards the containers
        // no longer call into the cleared holder.
        if (bigCardLayout != null) {
            bigCardLayout.setOnClickListener(null);
            bigCardLayout = null;
        }

        if (smallCardLayout != null) {
            smallCardLayout.setOnClickListener(null);
            smallCardLayout = null;
        }
    }
}
