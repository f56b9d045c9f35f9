/*
 * Video page fragment that builds its adapter and a forward-type-aware presenter from the fragment
 * arguments. Unlike the normal video fragment, it does no layout swapping on init.
 */
package cn.daltefen.paper.ui.post.video.pengpaihao;

import android.content.Intent;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.post.video.base.BaseVideoFragment;
import cn.daltefen.paper.ui.post.video.pengpaihao.adapter.PengpaihaoVideoNormAdapter;

public class PengpaihaoVideoNormFragment extends BaseVideoFragment {
    protected String forwardType;

    @Override
    protected RecyclerAdapter createAdapter(Object data) {
        return createVideoAdapter((CommentList) data);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    public static PengpaihaoVideoNormFragment newInstance(Intent paramsIntent) {
        PengpaihaoVideoNormFragment fragment = new PengpaihaoVideoNormFragment();
        fragment.setArguments(paramsIntent.getExtras());
        return fragment;
    }

    protected PengpaihaoVideoNormAdapter createVideoAdapter(CommentList data) {
        return new PengpaihaoVideoNormAdapter(getContext(), data);
    }

    /**
     * Reads the content id, report object and forward type from the arguments. forwardType, and so
     * getForwardType, stays null until this method has run.
     */
    protected PengpaihaoVideoPresenter createPresenter() {
        contId = getArguments().getString("key_cont_id");
        ReportObject reportObject = getArguments().getParcelable("key_report_object");
        forwardType = getArguments().getString("key_forward_type");
        return new PengpaihaoVideoPresenter(this, contId, reportObject, forwardType);
    }

    protected String getForwardType() {
        return forwardType;
    }

}
