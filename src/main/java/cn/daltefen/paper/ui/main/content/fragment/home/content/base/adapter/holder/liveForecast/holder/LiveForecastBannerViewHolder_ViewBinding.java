/*
 * Wires a LiveForecastBannerViewHolder to the views under a source view. The constructor stores
 * the banner layout in the holder. It also attaches click listeners to the margin-top and
 * title-layout views, and both forward to the holder's onCardLayoutClick. unbind undoes this once:
 * it clears the holder's field and detaches both listeners, and a second call throws.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.liveForecast.holder;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.loop.banner.BannerLiveForecastLayout;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LiveForecastBannerViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
     */
    private LiveForecastBannerViewHolder target;
    /**
     * Kept only so unbind can detach the listener. The holder has no field for this view.
     */
    private View marginTopView;
    private View titleLayoutView;

    public LiveForecastBannerViewHolder_ViewBinding(final LiveForecastBannerViewHolder target, View source) {

        this.target = target;

        // Required lookup: Butter Knife throws if banner_layout is absent or is not a
        // BannerLiveForecastLayout, and the message names mBannerLayout.
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerLiveForecastLayout.class);
        marginTopView = Utils.findRequiredView(source, R.id.margin_top, "method 'onCardLayoutClick'");
        marginTopView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
        titleLayoutView = Utils.findRequiredView(source, R.id.title_layout, "method 'onCardLayoutClick'");
        titleLayoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.onCardLayoutClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }

        });
    }

    @Override
    public void unbind() {
        LiveForecastBannerViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.mBannerLayout = null;

            marginTopView.setOnClickListener(null);
            marginTopView = null;
            titleLayoutView.setOnClickListener(null);
            titleLayoutView = null;
        }
    }
}
