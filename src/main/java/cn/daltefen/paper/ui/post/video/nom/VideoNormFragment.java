/*
 * Shows a video detail page with comments, building its adapter and presenter from the fragment
 * arguments and juggling two state-switch layouts. bindView finds the transition layout, which
 * onLazyInitView and switchState then use. On lazy init, if an enter transition starts or a
 * portrait transition is restored, the main layout shows its content and the two layout fields
 * swap, so later state changes drive the transition layout. The first switchState call with a
 * state other than 1 after that swap makes the transition layout show content and points the main
 * field back at the original layout.
 */
package cn.daltefen.paper.ui.post.video.nom;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.main.content.fragment.video.content.transition.PortraitVideoTransition;
import cn.daltefen.paper.ui.main.content.fragment.video.content.transition.VideoEnterTransition;
import cn.daltefen.paper.ui.post.video.base.BaseVideoFragment;
import cn.daltefen.paper.ui.post.video.nom.adapter.VideoNormAdapter;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class VideoNormFragment extends BaseVideoFragment {

    /**
     * Holds R.id.state_switch_layout_trans until onLazyInitView swaps it with the main layout;
     * switchState compares its id to tell whether that swap happened.
     */
    public StateSwitchLayout transStateLayout;

    @Override
    protected RecyclerAdapter createAdapter(Object data) {
        return createVideoAdapter((CommentList) data);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    public static VideoNormFragment newInstance(Intent paramsIntent) {
        VideoNormFragment fragment = new VideoNormFragment();
        fragment.setArguments(paramsIntent.getExtras());
        return fragment;
    }

    protected VideoNormAdapter createVideoAdapter(CommentList data) {
        return new VideoNormAdapter(getContext(), data);
    }

    protected VideoNormPresenter createPresenter() {
        // Also stores the content id in the inherited contId field, so contId is set only once the
        // presenter has been built.
        contId = getArguments().getString("key_cont_id");
        ReportObject reportObject = getArguments().getParcelable("key_report_object");
        return new VideoNormPresenter(this, contId, reportObject);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The || short-circuits, so a portrait transition restore is attempted only when the enter
        // transition does not start.
        boolean virtual = VideoEnterTransition.create(hostContext)
                .setVideoView(videoPlayer)
                .start(getArguments())
                || PortraitVideoTransition.create(getActivity())
                .setNormalPlayer(videoPlayer)
                .restore();
        if (virtual) {
            stateSwitchLayout.showContent();
            StateSwitchLayout temp = stateSwitchLayout;
            // Swaps the two fields so the inherited state handling and the click listeners set up
            // next act on the transition layout.
            stateSwitchLayout = transStateLayout;
            transStateLayout = temp;
            initStateClickListeners();
        } else {
            transStateLayout.showContent();
        }
    }

    @Override
    public void switchState(int state, Object data) {
        // A differing id means the fields were swapped in onLazyInitView; state 1 leaves the swap
        // in place.
        if (transStateLayout.getId() != R.id.state_switch_layout_trans && state != 1) {
            stateSwitchLayout.showContent();
            // Only stateSwitchLayout is reassigned, so afterwards both fields refer to the
            // original layout.
            stateSwitchLayout = transStateLayout;
            // The pending player keeps playing only for state 4; every other state reaching here
            // pauses it.
            if (state != 4) {
                videoPlayer.getPendingPlayer().pause();
            }
        }
        super.switchState(state, data);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        transStateLayout = view.findViewById(R.id.state_switch_layout_trans);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_trans_video_normal;
    }

}
