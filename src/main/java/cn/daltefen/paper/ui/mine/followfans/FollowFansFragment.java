/*
 * Shows a paged list of users, either a follow list or a fans list for a given user, chosen by
 * intent extras copied into the arguments. initData reads the user id and object type.
 * createPresenter passes both to FollowFansPresenter, and onLazyInitView uses them to pick one of
 * four titles and, through isMine, the empty-state layout. Each loaded page goes through
 * showDetail, where a server-supplied title overrides the local one.
 */
package cn.daltefen.paper.ui.mine.followfans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.FollowFansDetail;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.followfans.adapter.FollowFansAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;

public class FollowFansFragment extends RecyclerFragment<FollowFansDetail, RecyclerAdapter<FollowFansDetail>, RecyclerPresenter> implements FollowFansContract.View2 {

    public TextView titleView;

    public FrameLayout titleBarFrame;

    protected View backView;

    private String userId;

    private String objectType;

    private boolean isMine;

    @Override
    public void onDataLoaded(FollowFansDetail info) {
        showDetail(info);
    }

    @Override
    protected RecyclerAdapter<FollowFansDetail> createAdapter(FollowFansDetail detail) {
        return createFollowFansAdapter(detail);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Copies every intent extra into the arguments; initData later needs key_user_id and
     * key_object_type among them and throws if the intent had no extras.
     */
    public static FollowFansFragment newInstance(Intent intent) {
        Bundle normalParams = intent.getExtras();
        FollowFansFragment fragment = new FollowFansFragment();
        fragment.setArguments(normalParams);
        return fragment;
    }

    protected FollowFansPresenter createPresenter() {
        // Depends on initData having run first; before that, userId and objectType are still null.
        return new FollowFansPresenter(this, userId, objectType);
    }

    public void showDetail(FollowFansDetail detail) {
        // Lets the base class handle the list first; a null title leaves the text set in
        // onLazyInitView unchanged.
        super.onDataLoaded(detail);
        if (detail.getTitle() != null) {
            titleView.setText(detail.getTitle());
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        userId = getArguments().getString("key_user_id");
        objectType = getArguments().getString("key_object_type");
    }

    protected FollowFansAdapter createFollowFansAdapter(FollowFansDetail detail) {
        return new FollowFansAdapter(getContext(), detail);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Tapping the title bar scrolls the list back to the top.
        titleBarFrame.setOnClickListener(this::onErrorClick);
        setEmptyHeader();
        // Only objectType "1" sets isMine; for example, "1" for the current user gives
        // my_follow_cont_title, while any other value for another user gives ta_fans_cont_title.
        isMine = TextUtils.equals(objectType, "1");
        boolean myself = PaperCheckUtils.isCurrentUserId(userId);
        titleView.setText(myself ? (isMine ? R.string.my_follow_cont_title : R.string.my_fans_cont_title)
                : (isMine ? R.string.ta_follow_cont_title : R.string.ta_fans_cont_title));
    }

    private void onErrorClick(View view) {
        scrollListToTop(false);
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // isMine keeps its default false until onLazyInitView sets it, so the fans empty layout is
        // used if this runs earlier.
        return new EmptyAdapter(context, isMine ? R.layout.follow_cont_view_empty : R.layout.fans_cont_view_empty);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    public void goBack() {
        // Back taps that CallGuard flags as repeats are dropped, so back is pressed once.
        if (CallGuard.isRepeatedCallId(R.id.back)) {
            return;
        }
        backPressed();
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        titleView = v.findViewById(R.id.title);
        titleBarFrame = v.findViewById(R.id.title_bar_frame);
        backView = v.findViewById(R.id.back);
        backView.setOnClickListener(view -> goBack());
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_follow_fans;
    }
}
