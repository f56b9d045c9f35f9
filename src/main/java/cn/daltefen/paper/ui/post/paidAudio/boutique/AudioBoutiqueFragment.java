/*
 * Shows the list of paid audio courses as a refreshable list screen. The presenter delivers an
 * AudioCourseList to onDataLoaded, which goes through setCourseList so the fragment keeps its own
 * reference before the base class hands the list to the adapter. Any change in login state
 * schedules a delayed reload. The back and share buttons are bound to this fragment's handlers.
 * Sharing reads the share info from the last list received, so it does nothing until the first
 * load has arrived.
 */
package cn.daltefen.paper.ui.post.paidAudio.boutique;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AudioCourseList;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.post.course.boutique.CourseBoutiqueContract;
import cn.daltefen.paper.ui.post.course.boutique.CourseBoutiquePresenter;
import cn.daltefen.paper.ui.post.paidAudio.boutique.adapter.AudioBoutiqueAdapter;
import cn.daltefen.sharesdk.content.AudioShare;

import java.util.HashMap;

/**
 * 精品课程首页
 */
public class AudioBoutiqueFragment extends RecyclerFragment<AudioCourseList, AudioBoutiqueAdapter, CourseBoutiquePresenter> implements
		UserManager.UserStateListener, CourseBoutiqueContract.CourseBoutiqueContractView {

	@BindView(R.id.title_bar_frame)
	FrameLayout mFrameLayout;
	@BindView(R.id.title)
	TextView mTitle;

	/**
	 * Last list passed to setCourseList; null until the first load, and onShareClick returns early
	 * while it is null.
	 */
	private AudioCourseList courseList;

	public static AudioBoutiqueFragment newInstance() {

		// The arguments bundle is left empty, so the fragment needs nothing from its caller.
		Bundle args = new Bundle();

		AudioBoutiqueFragment fragment = new AudioBoutiqueFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	protected int getLayoutId() {
		return R.layout.fragment_audio_boutique;
	}

	@Override
	protected boolean isRefreshEnabled() {
		return true;
	}

	@Override
	protected CourseBoutiquePresenter providePresenter() {
		return new CourseBoutiquePresenter(this);
	}

	@Override
	protected AudioBoutiqueAdapter createAdapter(AudioCourseList audioCourseList) {
		return new AudioBoutiqueAdapter(getContext(), audioCourseList);
	}

	@Override
	public void bindView(View rootView) {
		super.bindView(rootView);
		ButterKnife.bind(this, rootView);
	}

	@Override
	public void onLazyInitView(Bundle savedInstanceState) {
		super.onLazyInitView(savedInstanceState);
		// Paired with the removal in onDestroyView. Keep them paired so the listener does not
		// outlive the view.
		UserManager.addStateListener(this);
	}

	/**
	 * Stores the list, then calls super.onDataLoaded rather than this.onDataLoaded; the override
	 * below calls back into this method, so using it here would recurse without end.
	 */
	public void setCourseList(AudioCourseList courseList) {
		this.courseList = courseList;
		super.onDataLoaded(courseList);
	}

	@Override
	protected void initImmersionBar() {
		// Dark status-bar text is asked for only when the app theme is not dark.
		immersionBar.titleBar(mFrameLayout).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
				.init();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		UserManager.removeStateListener(this);
	}

	@Override
	public void onDataLoaded(AudioCourseList audioCourseList) {
		setCourseList(audioCourseList);
	}

	@Override
	public void userStateChange(boolean loginState) {
		// Login and logout both trigger a delayed reload; the flag is not inspected.
		refreshDelayed();
	}

	@OnClick
	void onBackClick(View view) {
		backPressed();
	}

	@OnClick
	void onShareClick(View view) {
		// Repeated taps on the same view id within the filter's window are dropped before anything
		// is logged.
		if (ClickFilter.isFastClick(view.getId())) {
			return;
		}
		if (courseList == null) {
			return;
		}
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("click_item", "分享");
		// The share tap is logged under the same event id the course cards use for their clicks,
		// with its own click_item label.
		EventTracker.onEvent("471", "", hashMap);

		// The share info comes from the data object of the most recently loaded list.
		ShareInfo shareInfo = courseList.getData().getShareInfo();
		new AudioShare(getContext(), shareInfo, AudioBoutiqueFragment::onShareComplete).showDefault();
	}

	private static void onShareComplete(String type) {
		// 分享回调, 无额外处理
	}
}
