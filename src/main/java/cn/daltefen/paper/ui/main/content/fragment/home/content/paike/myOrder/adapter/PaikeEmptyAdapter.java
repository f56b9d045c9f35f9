/*
 * Empty-state adapter for the order list that inflates its own layout and can show a message
 * supplied later. setEmptyMessage stores a title and a message, then calls notifyDataSetChanged so
 * that the empty view is bound again with them.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.myOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;

public class PaikeEmptyAdapter extends EmptyAdapter {
    private String message;
    private String title;

    public class HomeSubsEmptyViewHolder extends EmptyAdapter.EmptyViewHolder {
        @BindView(R.id.empty_msg)
        TextView mEmptyMsg;

        HomeSubsEmptyViewHolder(View view) {
            super(view);
        }

        @Override
        public void bindViews(View rootView) {
            super.bindViews(rootView);
            // Looks up mEmptyMsg directly from the root view, using the same id the binding class
            // resolves.
            mEmptyMsg = rootView.findViewById(R.id.empty_msg);
        }
    }

    public PaikeEmptyAdapter(Context context) {
        super(context);
        // Both start empty, so nothing is written to the message view until setEmptyMessage
        // supplies a non-empty title.
        this.title = "";
        this.message = "";
    }

    @Override
    protected EmptyAdapter.EmptyViewHolder createEmptyViewHolder(ViewGroup viewGroup) {
        return new HomeSubsEmptyViewHolder(this.inflater.inflate(R.layout.item_paike_my_order_empty, viewGroup, false));
    }

    @Override
    protected void bindEmptyViewHolder(EmptyAdapter.EmptyViewHolder emptyViewHolder) {
        super.bindEmptyViewHolder(emptyViewHolder);
        // Other holder types get only the base binding.
        if (!(emptyViewHolder instanceof HomeSubsEmptyViewHolder)) {
            return;
        }
        HomeSubsEmptyViewHolder homeSubsEmptyViewHolder = (HomeSubsEmptyViewHolder) emptyViewHolder;
        // The title only decides whether the view is updated. The text actually written is the
        // message.
        if (!TextUtils.isEmpty(this.title)) {
            homeSubsEmptyViewHolder.mEmptyMsg.setText(this.message);
        }
    }

    public void setEmptyMessage(String str, String str2) {
        this.title = str;
        this.message = str2;
        notifyDataSetChanged();
    }
}
