/*
 * Binds the reward-list empty view holder to its inflated view. After the parent binding runs, it
 * finds the server-message text, the title text and the close image, and assigns them to the
 * holder's public fields. Each lookup throws if the view is missing or has the wrong type. The
 * close image also gets a debounced click listener that forwards to the holder's topCloseClick.
 */
package cn.daltefen.paper.ui.base.rewardList.adapter;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter$EmptyViewHolder_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class RewardListEmptyAdapter$RewardListEmptyViewHolder_ViewBinding
        extends EmptyAdapter$EmptyViewHolder_ViewBinding {
    private RewardListEmptyAdapter.RewardListEmptyViewHolder holder;

    private View topCloseView;

    @UiThread
    public RewardListEmptyAdapter$RewardListEmptyViewHolder_ViewBinding(final RewardListEmptyAdapter.RewardListEmptyViewHolder holder, View source) {
        super(holder, source);
        this.holder = holder;
        // The quoted description is used only in the error message thrown when the view is not
        // found.
        holder.mSslIdSvrMsg = Utils.findRequiredViewAsType(source, R.id.ssl_id_svr_msg, "field 'mSslIdSvrMsg'", TextView.class);
        holder.mTopTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'mTopTitle'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.top_close, "field 'mTopClose' and method 'topCloseClick'");
        // The view is found once and then cast, so the field and the click listener share the same
        // instance.
        holder.mTopClose = Utils.castView(view, R.id.top_close, "field 'mTopClose'", ImageView.class);
        topCloseView = view;
        // DebouncingOnClickListener drops clicks that follow too closely on an earlier one, so a
        // fast double tap closes only once.
        topCloseView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The enter and exit calls wrap the handler, so the close click is recorded as one
                // instrumented event.
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                holder.topCloseClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
