/*
 * Shows a paged list of users for one province. The parent passes the province in through
 * onProvinceSelected, which takes the first page straight from the province node instead of making
 * a request. It also hands the node's next URL to the GovContPresenter, and later pages arrive
 * through that presenter and the base recycler fragment. GovContAdapter draws the rows, and an
 * empty-state layout is used when there are none.
 */
package cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont;

import android.content.Context;
import android.os.Bundle;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.GovProvincesInfo;
import cn.daltefen.paper.bean.UserInfoList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.allpengpaihao.content.politics.content.cont.adapter.GovContAdapter;

public class GovContFragment extends RecyclerFragment<UserInfoList, RecyclerAdapter<UserInfoList>, RecyclerPresenter> implements GovContContract.DataView {

    @Override
    protected void requestFirstPage() {

    }

    @Override
    protected RecyclerPresenter providePresenter() {
        // The presenter casts its view back to GovContFragment to read the adapter's user count,
        // so this fragment must be the view it is given.
        return createPresenter();
    }

    public static GovContFragment newInstance() {
        Bundle args = new Bundle();
        GovContFragment fragment = new GovContFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected GovContPresenter createPresenter() {
        return new GovContPresenter(this);
    }

    /**
     * Builds the first page from the node's own user list, sets the presenter's paging key to the
     * node's next URL, and only then shows the users; the cast depends on createPresenter having
     * made a GovContPresenter.
     */
    public void onProvinceSelected(GovProvincesInfo model) {
        UserInfoList userInfoList = new UserInfoList();
        userInfoList.setUserList(model.getNodeObject().getUserList());
        ((GovContPresenter) presenter).loadUrl(model.getNodeObject().getNextUrl());
        this.onDataLoaded(userInfoList);
    }

    @Override
    public void onDataLoaded(UserInfoList list) {
        super.onDataLoaded(list);
        switchState(4);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setEmptyHeader();
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected GovContAdapter createAdapter(UserInfoList list) {
        return new GovContAdapter(hostContext, list);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(
                hostContext, R.layout.item_my_attention_empty);
    }
}
