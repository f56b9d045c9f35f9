/*
 * Shows a subject detail page as a refreshable list with a custom top bar. onViewReady triggers
 * the load; a presenter built from the "key_cont_id" argument fetches the data. On success the
 * result is cast to SpecialObject, stored, passed back to the presenter, and wrapped in a
 * SubjectDetailAdapter. The adapter's banner autoplay is started and stopped as scrolling and
 * visibility change. The share button appears only in one view state and builds its share sheet
 * from the stored SpecialObject.
 */
package cn.daltefen.paper.ui.main.content.fragment.subject.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.SpecialObject;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.BaseRecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.subject.detail.adapter.SubjectDetailAdapter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.sharesdk.content.SpecialShare;

/**
 * description：专题详情
 */
public class SubjectDetailFragment extends RecyclerFragment implements SubjectDetailContract.SubjectMoreView {

	@BindView(R.id.top_back)
	protected ImageView mTopBack;
	@BindView(R.id.top_title)
	protected TextView mTopTitle;
	@BindView(R.id.top_other)
	protected ImageView mTopMore;
	@BindView(R.id.top_bar_container)
	protected ViewGroup mTopBarContainer;

	/**
	 * Set in bindSpecialObject. topShareClick reads it, so it must be set before the share button
	 * is tapped.
	 */
	protected SpecialObject specialObject;

	/**
	 * The id is stored under "key_cont_id", the same key createPresenter reads back.
	 */
	public static SubjectDetailFragment newInstance(String contId) {
		Bundle bundle = new Bundle();
		bundle.putString("key_cont_id", contId);
		SubjectDetailFragment subjectDetailFragment = new SubjectDetailFragment();
		subjectDetailFragment.setArguments(bundle);
		return subjectDetailFragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_recycler_subject_detail;
	}

	@Override
	protected BaseRecyclerAdapter onCreateAdapter(BaseInfo info) {
		return createAdapter((SpecialObject) info);
	}

	@Override
	protected void initView(@Nullable Bundle savedInstanceState) {
		super.initView(savedInstanceState);
		// Nested scrolling is enabled so the refresh layout can cooperate with a scrolling parent.
		mRefreshLayout.setNestedScrollingEnabled(true);
	}

	@Override
	protected RecyclerPresenter onCreatePresenter() {
		return createPresenter();
	}

	@Override
	protected void initRecyclerView() {
		super.initRecyclerView();
		mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Autoplay resumes once the list comes to rest and pauses as soon as the user
				// starts dragging, so the banner does not move under the finger. The settling
				// state changes nothing.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					if (adapter != null) {
						((SubjectDetailAdapter) adapter).startBanner();
					}
				}
				else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
					if (adapter != null) {
						((SubjectDetailAdapter) adapter).stopBanner();
					}
				}
			}
		});
	}

	@Override
	public void onViewReady(@Nullable Bundle savedInstanceState) {
		super.onViewReady(savedInstanceState);
		// Data preparation runs before the load request starts.
		prepareData();
		loadData();
	}

	protected SubjectDetailPresenter createPresenter() {
		// getArguments() is assumed non-null here, which holds when the fragment comes from
		// newInstance.
		String contId = getArguments().getString("key_cont_id");
		return new SubjectDetailPresenter(this, contId);
	}

	protected SubjectDetailAdapter createAdapter(SpecialObject info) {
		return new SubjectDetailAdapter(getContext(), info);
	}

	@Override
	public void switchState(int num, Object obj) {
		super.switchState(num, obj);
		// Only state 4 shows the share button; every other state hides it.
		if (num == 4) {
			mTopMore.setVisibility(View.VISIBLE);
		} else {
			mTopMore.setVisibility(View.GONE);
		}
	}

	@Override
	public void onSupportInvisible() {
		super.onSupportInvisible();
		// Pausing on invisible and resuming on visible keeps the banner from looping while the
		// page is off screen.
		if (adapter != null) {
			((SubjectDetailAdapter) adapter).stopBanner();
		}
	}

	@Override
	public void onSupportVisible() {
		super.onSupportVisible();
		if (adapter != null) {
			((SubjectDetailAdapter) adapter).startBanner();
		}
	}

	@Override
	public void onLoadSuccess(BaseInfo info) {
		// The cast assumes the presenter always delivers a SpecialObject.
		bindSpecialObject((SpecialObject) info);
	}

	public void bindSpecialObject(SpecialObject specialObject) {
		// The base success handling runs first, and only then is the object stored and handed to
		// the presenter, so the two stay in step.
		super.onLoadSuccess(specialObject);
		this.specialObject = specialObject;
		mTopTitle.setText(getResources().getString(R.string.special_topic));
		((SubjectDetailPresenter) presenter).setSpecialObject(specialObject);
	}

	@Override
	public void refreshAdapter() {
		if (adapter != null) {
			((SubjectDetailAdapter) adapter).refresh();
		}
	}

	@Override
	protected void initImmersionBar() {
		// The top bar container is treated as the title bar. The status bar uses dark font only
		// when the app is not in dark theme, with 0.2 as the alpha argument.
		fragmentCompat.titleBar(mTopBarContainer).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
	}

	@OnClick
	void topBackClick(View v) {
		// Taps that ClickUtils.isFastClick flags for this view id are ignored.
		if (!ClickUtils.isFastClick(v.getId())) {
			getActivity().onBackPressed();
		}
	}

	@OnClick
	void topShareClick(View v) {
		if (!ClickUtils.isFastClick(v.getId())) {
			// The share sheet uses the stored subject info. Its platform callback starts a
			// third-party login with the subject's node id.
			new SpecialShare(getContext(), specialObject.getSpecialInfo(),
					platform -> AccountManager.getInstance().loginThirdParty(platform, "3", "2",
							specialObject.getSpecialInfo().getNodeId())).showInActivity(mActivity);
		}
	}
}
