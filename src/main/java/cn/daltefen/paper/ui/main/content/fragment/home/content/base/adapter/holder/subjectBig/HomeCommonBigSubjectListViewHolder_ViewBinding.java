/*
 * Binds the title row and pager of a HomeCommonBigSubjectListViewHolder and routes clicks on both
 * the title and the more text to contLayoutClick. unbind clears the fields and detaches both
 * listeners, and it may run only once. Only card_title and more_txt are required, while the
 * exposure layout, the title container and the pager stay null if the layout lacks them.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.subjectBig;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.UmengCardExposureVerticalLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class HomeCommonBigSubjectListViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is what the guard in unbind checks.
     */
    private HomeCommonBigSubjectListViewHolder target;

    private View viewCardTitle;

    private View viewMoreTxt;

    /**
     * Both clickable views are required, so construction throws before the pager lookup if either
     * one is missing.
     */
    public HomeCommonBigSubjectListViewHolder_ViewBinding(
            final HomeCommonBigSubjectListViewHolder target, View source) {
        this.target = target;

        View view;
        target.umengCardExposureVerticalLayout = Utils.findOptionalViewAsType(source,
                R.id.umeng_card_exposure_layout, "field 'umengCardExposureVerticalLayout'",
                UmengCardExposureVerticalLayout.class);
        target.cardTitleContainer = Utils.findOptionalViewAsType(source, R.id.card_title_container,
                "field 'cardTitleContainer'", ViewGroup.class);
        // The title and the more text share contLayoutClick, and the handler receives the clicked
        // view, which is its only way to tell them apart.
        view = Utils.findRequiredView(source, R.id.card_title,
                "field 'cardTitle' and method 'contLayoutClick'");
        target.cardTitle = Utils.castView(view, R.id.card_title, "field 'cardTitle'", TextView.class);
        viewCardTitle = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.more_txt,
                "field 'moreTxt' and method 'contLayoutClick'");
        target.moreTxt = Utils.castView(view, R.id.more_txt, "field 'moreTxt'", TextView.class);
        viewMoreTxt = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.contLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        target.pager = Utils.findOptionalViewAsType(source, R.id.pager, "field 'pager'",
                HorizontallyBannerViewPager.class);
    }

    /**
     * Nulls target first so a repeated call throws, then clears the five holder fields and removes
     * both listeners through the kept views.
     */
    public void unbind() {
        HomeCommonBigSubjectListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.umengCardExposureVerticalLayout = null;
        target.cardTitleContainer = null;
        target.cardTitle = null;
        target.moreTxt = null;
        target.pager = null;

        viewCardTitle.setOnClickListener(null);
        viewCardTitle = null;
        viewMoreTxt.setOnClickListener(null);
        viewMoreTxt = null;
    }
}
