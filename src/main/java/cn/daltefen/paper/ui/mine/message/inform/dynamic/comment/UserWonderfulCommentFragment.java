/*
 * Shows a paged list of one user's comments, titled with that user's name, and handles comment
 * actions posted on the EventBus. The user id comes from the launching intent's extras and goes
 * into UserWonderfulCommentPresenter. Share requests open a share dialog, input requests open a
 * reused comment input dialog, and comment requests are sent through a CommonPresenter created in
 * initData. Events are received only while the fragment is resumed.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.comment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.message.inform.dynamic.comment.adapter.UserWonderfulCommentAdapter;
import cn.daltefen.paper.util.ui.ShareDialogs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UserWonderfulCommentFragment
        extends RecyclerFragment<ChannelContList, RecyclerAdapter<ChannelContList>, RecyclerPresenter>
        implements DynamicCommentContract.View2 {
    protected View backButton;

    public View statusBarView;
    public TextView titleView;

    /**
     * Created in initData, so postComment depends on initData having run.
     */
    protected CommonPresenter commonPresenter;
    /**
     * Created on the first input request and reconfigured afterwards, so one dialog instance is
     * reused.
     */
    private CommentInputLauncher inputDialog;

    @Override
    public void onDataLoaded(ChannelContList result) {
        // Routing through showContent sets the title after each load.
        showContent(result);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Arguments are the intent's extras. createPresenter reads "key_user_id" from them, and
     * getExtras() returns null when the intent has none.
     */
    public static UserWonderfulCommentFragment newInstance(Intent intent) {
        UserWonderfulCommentFragment fragment = new UserWonderfulCommentFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstance) {
        super.initData(savedInstance);
        commonPresenter = new CommonPresenter(getContext());
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.statusBarView(statusBarView).statusBarDarkFont(true, 0.2f).init();
    }

    @Override
    protected void initStateClickListeners() {
        super.initStateClickListeners();
        // The error view's click handler, onErrorClick, calls closePage, which
        // finishes the activity.
        stateSwitchLayout.setErrorClickListener(UserWonderfulCommentFragment.this::onErrorClick);
    }

    private void onErrorClick(View v) {
        closePage();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_wonderful_comment;
    }

    protected UserWonderfulCommentPresenter createPresenter() {
        // A missing "key_user_id" extra gives a null user id, which is passed to the presenter
        // unchanged.
        return new UserWonderfulCommentPresenter(this, getArguments().getString("key_user_id"));
    }

    @Override
    protected UserWonderfulCommentAdapter createAdapter(ChannelContList channelContList) {
        return new UserWonderfulCommentAdapter(hostContext, channelContList);
    }

    public void showContent(ChannelContList channelContList) {
        // Calls the base class's onDataLoaded directly; calling this class's override would come
        // back here and recurse without end.
        super.onDataLoaded(channelContList);
        // The title is the sname from the loaded page's user info, so it is set again on every
        // load.
        titleView.setText(channelContList.getUserInfo().getSname());
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    public void closePage() {
        finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWonderfulCommentCoverEventClick(CommentHolder commentHolder) {
        // Subscribed on ThreadMode.MAIN, so the dialog opens on the main thread even when the
        // event is posted elsewhere; the other subscribers here run on the posting thread.
        ShareDialogs.createCommentShare(commentHolder.comment).showInActivity(hostContext);
    }

    @Subscribe
    public void inputComment(CommentInputRequest request) {
        ListContObject objInfo = request.comment.getObjInfo();
        if (inputDialog == null) {
            // Arguments are the comment's content id, the comment itself and fixed flags, the same
            // in both branches.
            inputDialog = new CommentInputLauncher(objInfo.getContId(), request.comment, "1", "1", false);
        } else {
            inputDialog.configure(objInfo.getContId(), request.comment, "1", "1", false);
        }
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        inputDialog.show(getChildFragmentManager());
    }

    @Subscribe
    public void postComment(CommentRequest request) {
        commonPresenter.sendComment(request);
    }


    @Override
    public void bindView(View view) {
        super.bindView(view);
        statusBarView = view.findViewById(R.id.fake_statues_bar);
        titleView = view.findViewById(R.id.title);

        backButton = view.findViewById(R.id.back);
        backButton.setOnClickListener(UserWonderfulCommentFragment.this::onActionClick);
    }

    void onActionClick(View v) {
        closePage();
    }
}
