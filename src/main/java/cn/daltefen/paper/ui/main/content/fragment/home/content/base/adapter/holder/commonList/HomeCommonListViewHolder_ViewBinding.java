/*
 * Looks up the views of a HomeCommonListViewHolder inside its item view, stores them in the
 * holder's fields, and sends taps on the title and on the more button to the holder's
 * onCardMoreClick. The constructor does every lookup at once and throws at once if an id is
 * missing or holds the wrong type. unbind later undoes every assignment and listener, and it may
 * run only once. The binding keeps its own references to both clicked views because the more
 * button has no holder field at all.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.commonList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import xiao.free.horizontalrefreshlayout.CommonHorizontalRefreshLayout;

public class HomeCommonListViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind reads null here as proof of a second call
     * and throws.
     */
    private HomeCommonListViewHolder target;
    private View cardTitleView;
    private View cardMoreView;

    public HomeCommonListViewHolder_ViewBinding(final HomeCommonListViewHolder homeCommonListViewHolder, View view) {
        this.target = homeCommonListViewHolder;
        homeCommonListViewHolder.cardExposureVerticalLayout = Utils.findRequiredViewAsType(view, R.id.umeng_card_exposure_layout, "field 'cardExposureVerticalLayout'", UmengCardExposureVerticalLayout.class);
        // The title needs both a typed field and a listener, so it is found untyped first and then
        // cast. Both it and card_more call onCardMoreClick, so tapping either one runs the same
        // action.
        View findRequiredView = Utils.findRequiredView(view, R.id.card_title, "field 'mCardTitle' and method 'onCardMoreClick'");
        homeCommonListViewHolder.mCardTitle = Utils.castView(findRequiredView, R.id.card_title, "field 'mCardTitle'", TextView.class);
        this.cardTitleView = findRequiredView;
        // The listener captures the holder parameter directly, not target. Only removing the
        // listener in unbind stops clicks reaching the holder. The NBSActionInstrumentation enter
        // and exit calls bracket the handler and must stay paired.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                homeCommonListViewHolder.onCardMoreClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        homeCommonListViewHolder.mHorizontalRefreshLayout = Utils.findRequiredViewAsType(view, R.id.horizontal_refresh_layout, "field 'mHorizontalRefreshLayout'", CommonHorizontalRefreshLayout.class);
        homeCommonListViewHolder.mCardRecyclerView = Utils.findRequiredViewAsType(view, R.id.card_recycler_view, "field 'mCardRecyclerView'", RecyclerView.class);
        homeCommonListViewHolder.mCardLayout = Utils.findRequiredViewAsType(view, R.id.card_layout, "field 'mCardLayout'", LinearLayout.class);
        // card_more has no holder field; it is looked up only to carry the click, and cardMoreView
        // is kept so unbind can remove that listener.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.card_more, "method 'onCardMoreClick'");
        this.cardMoreView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                NBSActionInstrumentation.onClickEventEnter(view2, this);
                homeCommonListViewHolder.onCardMoreClick();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeCommonListViewHolder homeCommonListViewHolder = this.target;
        if (homeCommonListViewHolder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target is what makes any later unbind throw above.
        this.target = null;
        homeCommonListViewHolder.cardExposureVerticalLayout = null;
        homeCommonListViewHolder.mCardTitle = null;
        homeCommonListViewHolder.mHorizontalRefreshLayout = null;
        homeCommonListViewHolder.mCardRecyclerView = null;
        homeCommonListViewHolder.mCardLayout = null;
        // Removing the listeners drops the anonymous classes that hold the holder, so the views no
        // longer keep it reachable.
        this.cardTitleView.setOnClickListener(null);
        this.cardTitleView = null;
        this.cardMoreView.setOnClickListener(null);
        this.cardMoreView = null;
    }
}
