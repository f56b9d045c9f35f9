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
        @BindView
        TextView mEmptyMsg;

        HomeSubsEmptyViewHolder(View view) {
            super(view);
        }
    }

    public PaikeEmptyAdapter(Context context) {
        super(context);
        this.title = "";
        this.message = "";
    }

    @Override
    protected EmptyAdapter.EmptyViewHolder createViewHolder(ViewGroup viewGroup) {
        return new HomeSubsEmptyViewHolder(this.mInflater.inflate(R.layout.item_paike_my_order_empty, viewGroup, false));
    }

    @Override
    protected void bindViewHolder(EmptyAdapter.EmptyViewHolder emptyViewHolder) {
        super.bindViewHolder(emptyViewHolder);
        if (!(emptyViewHolder instanceof HomeSubsEmptyViewHolder)) {
            return;
        }
        HomeSubsEmptyViewHolder homeSubsEmptyViewHolder = (HomeSubsEmptyViewHolder) emptyViewHolder;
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
