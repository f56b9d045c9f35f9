/*
 * Binds the views of MyAttentionChannelPoliticsListViewHolder on top of the common card binding.
 * The base constructor binds the shared fields first; then gov_icon, gov_name and dislike are
 * found, cast to their field types and given click listeners. The icon and the name both route to
 * govClick, and dislike routes to dislikeClick. Each listener is a DebouncingOnClickListener that
 * wraps the target call in NBSActionInstrumentation enter and exit hooks.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention.adapter.holder;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CommonViewHolder_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyAttentionChannelPoliticsListViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {

    private MyAttentionChannelPoliticsListViewHolder target;

    /**
     * References to the three views that received click listeners.
     */
    private View govIconView;
    private View govNameView;
    private View dislikeView;

    public MyAttentionChannelPoliticsListViewHolder_ViewBinding(MyAttentionChannelPoliticsListViewHolder target, View source) {
        super(target, source);
        this.target = target;
        View view;

        // The description strings name the field and the method, and are used in the failure
        // message when the view is missing or has the wrong type.
        view = Utils.findRequiredView(source, R.id.gov_icon, "field 'mGovIcon' and method 'govClick'");
        target.mGovIcon = Utils.castView(view, R.id.gov_icon, "field 'mGovIcon'", ImageView.class);
        govIconView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Enter runs before the handler and exit after it, with no try/finally, so exit
                // runs only if the handler returns normally.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.govClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.gov_name, "field 'mGovName' and method 'govClick'");
        target.mGovName = Utils.castView(view, R.id.gov_name, "field 'mGovName'", TextView.class);
        govNameView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.govClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        view = Utils.findRequiredView(source, R.id.dislike, "field 'mDislike' and method 'dislikeClick'");
        target.mDislike = Utils.castView(view, R.id.dislike, "field 'mDislike'", ViewGroup.class);
        dislikeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                target.dislikeClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
