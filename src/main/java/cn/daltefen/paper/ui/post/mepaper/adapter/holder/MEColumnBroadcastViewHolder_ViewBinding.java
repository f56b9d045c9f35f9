/*
 * Binds a broadcast list item that has a "both" group (ll_both_view, cl_both_ai, cl_both_voice,
 * plus a title and a background) and an ai group (cl_ai_view with a title, a background and a play
 * icon), along with rl_rootview. The two clickable ConstraintLayouts send clicks to the same
 * holder.onViewClicked, each through its own debounced, instrumented listener. The binding keeps
 * those two views so that unbind can detach them after nulling the ten holder fields.
 */
package cn.daltefen.paper.ui.post.mepaper.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.custom.view.media.MoringEveningBroadCastViewCard;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MEColumnBroadcastViewHolder_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind; a second unbind throws.
     */
    private MEColumnBroadcastViewHolder target;
    /**
     * The two click targets, kept here so unbind can detach their listeners after the holder's
     * fields are nulled.
     */
    private View clBothAiView;
    private View clAiViewView;

    public MEColumnBroadcastViewHolder_ViewBinding(final MEColumnBroadcastViewHolder holder, View view) {
        this.target = holder;
        holder.tv_both_ai_title = Utils.findRequiredViewAsType(view, R.id.tv_both_ai_title, "field 'tv_both_ai_title'", TextView.class);
        holder.tv_ai_title = Utils.findRequiredViewAsType(view, R.id.tv_ai_title, "field 'tv_ai_title'", TextView.class);
        holder.iv_ai_bg = Utils.findRequiredViewAsType(view, R.id.iv_ai_bg, "field 'iv_ai_bg'", ImageView.class);
        holder.iv_ai_play = Utils.findRequiredViewAsType(view, R.id.iv_ai_play, "field 'iv_ai_play'", ImageView.class);
        holder.iv_both_ai_bg = Utils.findRequiredViewAsType(view, R.id.iv_both_ai_bg, "field 'iv_both_ai_bg'", ImageView.class);
        // cl_both_ai and cl_ai_view both call onViewClicked. The passed view, for example its
        // getId(), is the only thing that tells the handler which one was tapped.
        View clBothAi = Utils.findRequiredView(view, R.id.cl_both_ai, "field 'cl_both_ai' and method 'onViewClicked'");
        holder.cl_both_ai = Utils.castView(clBothAi, R.id.cl_both_ai, "field 'cl_both_ai'", ConstraintLayout.class);
        this.clBothAiView = clBothAi;
        clBothAi.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        View clAiView = Utils.findRequiredView(view, R.id.cl_ai_view, "field 'cl_ai_view' and method 'onViewClicked'");
        holder.cl_ai_view = Utils.castView(clAiView, R.id.cl_ai_view, "field 'cl_ai_view'", ConstraintLayout.class);
        this.clAiViewView = clAiView;
        // A second listener instance with the same body, attached to the ai view.
        clAiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                holder.onViewClicked(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        holder.ll_both_view = Utils.findRequiredViewAsType(view, R.id.ll_both_view, "field 'll_both_view'", LinearLayout.class);
        holder.rl_rootview = Utils.findRequiredViewAsType(view, R.id.rl_rootview, "field 'rl_rootview'", RelativeLayout.class);
        // cl_both_voice must be a MoringEveningBroadCastViewCard; any other view at this ID fails
        // the cast in the constructor.
        holder.cl_both_voice = Utils.findRequiredViewAsType(view, R.id.cl_both_voice, "field 'cl_both_voice'", MoringEveningBroadCastViewCard.class);
    }

    @Override
    public void unbind() {
        MEColumnBroadcastViewHolder holder = this.target;
        if (holder != null) {
            this.target = null;
            holder.tv_both_ai_title = null;
            holder.tv_ai_title = null;
            holder.iv_ai_bg = null;
            holder.iv_ai_play = null;
            holder.iv_both_ai_bg = null;
            holder.cl_both_ai = null;
            holder.cl_ai_view = null;
            holder.ll_both_view = null;
            holder.rl_rootview = null;
            holder.cl_both_voice = null;
            // The holder fields are already null at this point, so only the binding's own
            // references can still reach these views to remove their listeners.
            this.clBothAiView.setOnClickListener(null);
            this.clBothAiView = null;
            this.clAiViewView.setOnClickListener(null);
            this.clAiViewView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
