/*
 * Binds an InventoryListCardViewHolder to its card view. It stores three numbered content
 * containers, each with number, name, info and info-bottom views, then the container name,
 * summary, user icon, VIP icon, user name, identity, and the containerMoreOne and containerOnlyOne
 * groups. The three content containers and containerOnlyOne forward clicks to
 * onChildCardLayoutClick with the clicked view. The whole card_layout forwards to
 * onCardLayoutClick, so the holder tells child clicks apart by the view it receives. Every lookup
 * runs in the constructor and throws on a missing id or wrong type, and unbind undoes all of it
 * once.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class InventoryListCardViewHolder_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the binding as already
     * released.
     */
    private InventoryListCardViewHolder target;
    /**
     * These five fields keep the clickable views only for unbind. It nulls the holder's matching
     * fields before removing listeners, so it must reach the views through these references
     * instead.
     */
    private View contentContainer1View;
    private View containerOnlyOneView;
    private View contentContainer2View;
    private View contentContainer3View;
    private View cardLayoutView;

    public InventoryListCardViewHolder_ViewBinding(final InventoryListCardViewHolder inventoryListCardViewHolder, View view) {
        this.target = inventoryListCardViewHolder;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // absent. A layout that drops any of these ids therefore fails at construction rather than
        // leaving a null field.
        inventoryListCardViewHolder.cardTitle = Utils.findRequiredViewAsType(view, R.id.card_title, "field 'cardTitle'", TextView.class);
        inventoryListCardViewHolder.container1Num = Utils.findRequiredViewAsType(view, R.id.container1_num, "field 'container1Num'", TextView.class);
        inventoryListCardViewHolder.container1Name = Utils.findRequiredViewAsType(view, R.id.container1_name, "field 'container1Name'", TextView.class);
        inventoryListCardViewHolder.container1Info = Utils.findRequiredViewAsType(view, R.id.container1_info, "field 'container1Info'", LinearLayout.class);
        // The info-bottom views are stored as plain View with no cast, so any widget type at these
        // ids is accepted.
        inventoryListCardViewHolder.container1InfoBottom = Utils.findRequiredView(view, R.id.container1_info_bottom, "field 'container1InfoBottom'");
        // Clickable containers need a typed field and a listener. Each one is found untyped, cast
        // to ViewGroup, then given a listener. The description string names both the field and the
        // method so a failed lookup reports which binding broke.
        View findRequiredView = Utils.findRequiredView(view, R.id.content_container1, "field 'contentContainer1' and method 'onChildCardLayoutClick'");
        inventoryListCardViewHolder.contentContainer1 = Utils.castView(findRequiredView, R.id.content_container1, "field 'contentContainer1'", ViewGroup.class);
        this.contentContainer1View = findRequiredView;
        // The listener captures the holder parameter, not target, so clicks reach the holder until
        // unbind removes it. DebouncingOnClickListener ignores a click that arrives before the
        // previous click's re-enable has run, and that flag is shared by all such listeners.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                // Passing view2 lets the one onChildCardLayoutClick handler tell the three
                // containers and containerOnlyOne apart.
                inventoryListCardViewHolder.onChildCardLayoutClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        inventoryListCardViewHolder.container2Num = Utils.findRequiredViewAsType(view, R.id.container2_num, "field 'container2Num'", TextView.class);
        inventoryListCardViewHolder.container2Name = Utils.findRequiredViewAsType(view, R.id.container2_name, "field 'container2Name'", TextView.class);
        inventoryListCardViewHolder.container2Info = Utils.findRequiredViewAsType(view, R.id.container2_info, "field 'container2Info'", LinearLayout.class);
        inventoryListCardViewHolder.container2InfoBottom = Utils.findRequiredView(view, R.id.container2_info_bottom, "field 'container2InfoBottom'");
        View findRequiredView2 = Utils.findRequiredView(view, R.id.content_container2, "field 'contentContainer2' and method 'onChildCardLayoutClick'");
        inventoryListCardViewHolder.contentContainer2 = Utils.castView(findRequiredView2, R.id.content_container2, "field 'contentContainer2'", ViewGroup.class);
        this.contentContainer2View = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                inventoryListCardViewHolder.onChildCardLayoutClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        inventoryListCardViewHolder.container3Num = Utils.findRequiredViewAsType(view, R.id.container3_num, "field 'container3Num'", TextView.class);
        inventoryListCardViewHolder.container3Name = Utils.findRequiredViewAsType(view, R.id.container3_name, "field 'container3Name'", TextView.class);
        inventoryListCardViewHolder.container3Info = Utils.findRequiredViewAsType(view, R.id.container3_info, "field 'container3Info'", LinearLayout.class);
        inventoryListCardViewHolder.container3InfoBottom = Utils.findRequiredView(view, R.id.container3_info_bottom, "field 'container3InfoBottom'");
        View findRequiredView3 = Utils.findRequiredView(view, R.id.content_container3, "field 'contentContainer3' and method 'onChildCardLayoutClick'");
        inventoryListCardViewHolder.contentContainer3 = Utils.castView(findRequiredView3, R.id.content_container3, "field 'contentContainer3'", ViewGroup.class);
        this.contentContainer3View = findRequiredView3;
        findRequiredView3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                inventoryListCardViewHolder.onChildCardLayoutClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        inventoryListCardViewHolder.containerName = Utils.findRequiredViewAsType(view, R.id.container_name, "field 'containerName'", TextView.class);
        inventoryListCardViewHolder.containerSummary = Utils.findRequiredViewAsType(view, R.id.container_summary, "field 'containerSummary'", TextView.class);
        inventoryListCardViewHolder.userIcon = Utils.findRequiredViewAsType(view, R.id.user_icon, "field 'userIcon'", ImageView.class);
        inventoryListCardViewHolder.iconVip = Utils.findRequiredViewAsType(view, R.id.icon_vip, "field 'iconVip'", ImageView.class);
        inventoryListCardViewHolder.userName = Utils.findRequiredViewAsType(view, R.id.user_name, "field 'userName'", TextView.class);
        inventoryListCardViewHolder.userIdentity = Utils.findRequiredViewAsType(view, R.id.user_identity, "field 'userIdentity'", ImageView.class);
        // containerMoreOne is bound as a field only and gets no listener here, unlike
        // containerOnlyOne just below.
        inventoryListCardViewHolder.containerMoreOne = Utils.findRequiredViewAsType(view, R.id.container_more_one, "field 'containerMoreOne'", ViewGroup.class);
        View findRequiredView4 = Utils.findRequiredView(view, R.id.container_only_one, "field 'containerOnlyOne' and method 'onChildCardLayoutClick'");
        inventoryListCardViewHolder.containerOnlyOne = Utils.castView(findRequiredView4, R.id.container_only_one, "field 'containerOnlyOne'", ViewGroup.class);
        this.containerOnlyOneView = findRequiredView4;
        findRequiredView4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                inventoryListCardViewHolder.onChildCardLayoutClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // card_layout routes to a different method, onCardLayoutClick. If a clickable container
        // sits inside it, that child consumes the tap, so the card handler runs only for taps
        // outside those children.
        View findRequiredView5 = Utils.findRequiredView(view, R.id.card_layout, "field 'cardLayout' and method 'onCardLayoutClick'");
        inventoryListCardViewHolder.cardLayout = Utils.castView(findRequiredView5, R.id.card_layout, "field 'cardLayout'", ViewGroup.class);
        this.cardLayoutView = findRequiredView5;
        findRequiredView5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                inventoryListCardViewHolder.onCardLayoutClick(view2);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InventoryListCardViewHolder inventoryListCardViewHolder = this.target;
        // Calling unbind twice throws here, so callers must track whether the holder was already
        // released.
        if (inventoryListCardViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first means an exception later in this method still leaves the binding
        // marked as released.
        this.target = null;
        // Every view field the constructor set is cleared here so the holder stops referencing the
        // card's views. A field added to the constructor must also be nulled in this list.
        inventoryListCardViewHolder.cardTitle = null;
        inventoryListCardViewHolder.container1Num = null;
        inventoryListCardViewHolder.container1Name = null;
        inventoryListCardViewHolder.container1Info = null;
        inventoryListCardViewHolder.container1InfoBottom = null;
        inventoryListCardViewHolder.contentContainer1 = null;
        inventoryListCardViewHolder.container2Num = null;
        inventoryListCardViewHolder.container2Name = null;
        inventoryListCardViewHolder.container2Info = null;
        inventoryListCardViewHolder.container2InfoBottom = null;
        inventoryListCardViewHolder.contentContainer2 = null;
        inventoryListCardViewHolder.container3Num = null;
        inventoryListCardViewHolder.container3Name = null;
        inventoryListCardViewHolder.container3Info = null;
        inventoryListCardViewHolder.container3InfoBottom = null;
        inventoryListCardViewHolder.contentContainer3 = null;
        inventoryListCardViewHolder.containerName = null;
        inventoryListCardViewHolder.containerSummary = null;
        inventoryListCardViewHolder.userIcon = null;
        inventoryListCardViewHolder.iconVip = null;
        inventoryListCardViewHolder.userName = null;
        inventoryListCardViewHolder.userIdentity = null;
        inventoryListCardViewHolder.containerMoreOne = null;
        inventoryListCardViewHolder.containerOnlyOne = null;
        inventoryListCardViewHolder.cardLayout = null;
        // Each removal drops the anonymous listener that keeps the holder reachable from its view.
        // The binding's own reference is then nulled too.
        this.contentContainer1View.setOnClickListener(null);
        this.contentContainer1View = null;
        this.contentContainer2View.setOnClickListener(null);
        this.contentContainer2View = null;
        this.contentContainer3View.setOnClickListener(null);
        this.contentContainer3View = null;
        this.containerOnlyOneView.setOnClickListener(null);
        this.containerOnlyOneView = null;
        this.cardLayoutView.setOnClickListener(null);
        this.cardLayoutView = null;
    }
}
