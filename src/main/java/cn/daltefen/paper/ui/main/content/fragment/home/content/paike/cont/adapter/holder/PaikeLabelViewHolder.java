/*
 * Binds a label row: a clickable title and a horizontal list of child cards inside a
 * pull-to-refresh layout whose header sits at the end. bindLabel stores the label item in
 * contObject, and both a title click and a pull past the end open that item's page. After a pull,
 * the page opens after 100ms and the refresh header is closed 300ms later through the item view's
 * message queue.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.holder;

import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.RefreshCallBack;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.widget.recycler.HorizontalRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.cont.adapter.PaikeLabelRelateContAdapter;
import cn.daltefen.paper.util.PageJumper;

import java.util.ArrayList;

import xiao.free.horizontalrefreshlayout.PaiKeHorizontalRefreshLayout;
import xiao.free.horizontalrefreshlayout.PengpaihaoRecRefreshHeader;

public class PaikeLabelViewHolder extends RecyclerView.ViewHolder implements RefreshCallBack {

    /* views */
    @BindView(R.id.card_container)
    ViewGroup mCardContainer;
    @BindView(R.id.label_title)
    TextView mLabelTitle;
    @BindView(R.id.horizontal_refresh_layout)
    PaiKeHorizontalRefreshLayout mHorizontalRefreshLayout;
    @BindView(R.id.label_recycler_view)
    HorizontalRecyclerView mLabelRecyclerView;

    /**
     * Label item from the most recent bindLabel; openLabelDetail reads it, so a pull before any
     * bind passes null.
     */
    ListContObject contObject;

    public PaikeLabelViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The holder gets the refresh callbacks, and the header sits only at the END side, so only
        // pulls past the end trigger a refresh.
        mHorizontalRefreshLayout.setRefreshCallback(this);
        mHorizontalRefreshLayout.setRefreshHeader(new PengpaihaoRecRefreshHeader(itemView.getContext()), HorizontalRefreshLayout.END);
        mHorizontalRefreshLayout.setInterceptTouch(true);
    }

    public void bindLabel(ListContObject listContObject) {
        contObject = listContObject;
        mLabelTitle.setTag(listContObject);
        mLabelTitle.setText(listContObject.getTitle());
        ArrayList<ListContObject> list = listContObject.getChildList();
        // A null or empty child list hides the whole card, and the previous adapter is left in
        // place but not shown.
        if (list != null && list.size() > 0) {
            mCardContainer.setVisibility(View.VISIBLE);
            mLabelRecyclerView.setNestedScrollingEnabled(false);
            // A fresh layout manager and adapter are made on each bind, so a recycled holder never
            // shows the previous label's children.
            mLabelRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
            mLabelRecyclerView.setAdapter(new PaikeLabelRelateContAdapter(list));
        } else {
            mCardContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLeftRefreshing() {

    }

    @Override
    public void onRightRefreshing() {
        // Opening is posted 100ms later rather than run inside the refresh callback.
        itemView.postDelayed(PaikeLabelViewHolder.this::openLabelDetail, 100);
    }

    @OnClick(R.id.label_title)
    public void labelTitleClick(View view) {
        if (ClickGuard.isFastClick(view.getId())) {
            return;
        }
        ListContObject listContObject = (ListContObject) view.getTag();
        // Opens the label item read from the tag set in bindLabel.
        PageJumper.openCont(listContObject);
    }


    private void openLabelDetail() {
        PageJumper.openCont(contObject);

        // The header is closed 300ms after the page opens, so it collapses behind the new screen.
        itemView.postDelayed(PaikeLabelViewHolder.this::stopRefreshing, 300);
    }

    private void stopRefreshing() {
        mHorizontalRefreshLayout.onRefreshComplete();
    }

}
