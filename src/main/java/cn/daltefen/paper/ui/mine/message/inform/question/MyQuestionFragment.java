/*
 * Shows the user's question list in a RecyclerFragment with a title bar and back button.
 * providePresenter supplies a MyQuestionPresenter. A MyQuestionAdapter is built from a loaded
 * MineMoreCommon page, and an EmptyAdapter with the question empty layout is built for the empty
 * case. onLazyInitView and initImmersionBar use the views that bindView finds.
 */
package cn.daltefen.paper.ui.mine.message.inform.question;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.MineMoreCommon;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.message.inform.question.adapter.MyQuestionAdapter;

public class MyQuestionFragment extends RecyclerFragment<MineMoreCommon, RecyclerAdapter<MineMoreCommon>, RecyclerPresenter> implements MyQuestionContract.MyQuestionListView {

    public TextView titleView;
    public ViewGroup titleBarFrame;

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    public static MyQuestionFragment newInstance() {
        Bundle args = new Bundle();

        MyQuestionFragment fragment = new MyQuestionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        titleView.setText(R.string.my_questions);
        // A tap on the title bar goes through onErrorClick to the base fragment's onShow.
        titleBarFrame.setOnClickListener(this::onErrorClick);
    }

    private void onErrorClick(View view) {
        onShow();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        // This shared layout must contain the title_bar_frame, title and back ids looked up in
        // bindView.
        return R.layout.fragment_mine_common_recycler;
    }

    protected MyQuestionPresenter createPresenter() {
        return new MyQuestionPresenter(this);
    }

    @Override
    protected RecyclerAdapter<MineMoreCommon> createAdapter(MineMoreCommon baseInfo) {
        return createQuestionAdapter(baseInfo);
    }

    protected MyQuestionAdapter createQuestionAdapter(MineMoreCommon baseInfo) {
        return new MyQuestionAdapter(getContext(), baseInfo);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        return new EmptyAdapter(context, R.layout.view_empty_question);
    }

    protected View backButton;

    public void goBack() {
        // A call that CallGuard, keyed by the back id, treats as repeated returns early, so a
        // double tap does not go back twice.
        if (CallGuard.isRepeatedCall(R.id.back)) return;
        backPressed();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        titleView = view.findViewById(R.id.title);
        // The back button is the only click target wired here; the title bar listener is set later
        // in onLazyInitView.
        backButton = view.findViewById(R.id.back);
        // Back goes through goBack to backPressed.
        backButton.setOnClickListener(this::onActionClick);
    }

    void onActionClick(View action) {
        goBack();
    }

}
