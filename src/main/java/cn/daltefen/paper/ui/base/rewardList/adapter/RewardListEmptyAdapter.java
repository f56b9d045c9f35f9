/*
 * Empty-state adapter for a reward list. It inflates its own layout, writes the title given at
 * construction into that layout, and posts a close event on the default EventBus when the close
 * button is tapped. The holder's annotated fields and its click method are connected by the
 * generated view binding class.
 */
package cn.daltefen.paper.ui.base.rewardList.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.event.CloseRewardListEvent;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

public class RewardListEmptyAdapter extends EmptyAdapter {

    private String titleText;

    public RewardListEmptyAdapter(Context context, String titleText) {
        super(context);
        this.titleText = titleText;
    }

    @Override
    protected EmptyViewHolder createEmptyViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the holder's view to the parent
        // itself.
        View view = inflater.inflate(R.layout.view_empty_reward_list, parent, false);
        return new RewardListEmptyViewHolder(view);
    }

    @Override
    protected void bindEmptyViewHolder(EmptyViewHolder viewHolder) {
        super.bindEmptyViewHolder(viewHolder);
        // The base type may pass in other holders, so only this adapter's own holder gets the
        // title.
        if (viewHolder instanceof RewardListEmptyViewHolder) {
            RewardListEmptyViewHolder holder = (RewardListEmptyViewHolder) viewHolder;
            holder.mTopTitle.setText(titleText);
        }
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    public class RewardListEmptyViewHolder extends EmptyViewHolder {

        @BindView(R.id.ssl_id_svr_msg)
        public TextView mSslIdSvrMsg;
        @BindView(R.id.top_title)
        public TextView mTopTitle;
        @BindView(R.id.top_close)
        public ImageView mTopClose;

        RewardListEmptyViewHolder(View view) {
            super(view);
        }

        @OnClick(R.id.top_close)
        void topCloseClick(View view) {
            // The event carries no data; any subscriber on the default bus decides how the list is
            // closed.
            org.greenrobot.eventbus.EventBus.getDefault().post(new CloseRewardListEvent());
        }
    }
}
