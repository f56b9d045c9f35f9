package cn.daltefen.paper.ui.post.paidAudio.boutique;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AudioCourseList;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.post.paidAudio.boutique.adapter.AudioBoutiqueAdapter;
import cn.daltefen.sharesdk.content.AudioShare;

import java.util.HashMap;

/**
 * 精品课程首页
 */
public class AudioBoutiqueFragment extends RecyclerFragment<AudioCourseList, AudioBoutiquePresenter> implements
		UserStateManager.UserStateListener, AudioBoutiqueContract.BoutiqueView {

	@BindView(R.id.title_bar_frame)
	FrameLayout mFrameLayout;
	@BindView(R.id.title)
	TextView mTitle;

	/**
	 * Held for the share button. Null until the first load, and sharing is ignored until then.
	 */
	private AudioCourseList courseList;

	public static AudioBoutiqueFragment newInstance() {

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
	protected boolean useDefaultTitleBar() {
		return true;
	}

	@Override
	protected AudioBoutiquePresenter newPresenter() {
		return new AudioBoutiquePresenter(this);
	}

	@Override
	protected AudioBoutiqueAdapter createAdapter(AudioCourseList audioCourseList) {
		return new AudioBoutiqueAdapter(getContext(), audioCourseList);
	}

	@Override
	protected void onAfterCreated(Bundle savedInstanceState) {
		super.onAfterCreated(savedInstanceState);
		// Paired with the unregister in onDestroyView. Keep them paired so the listener does not
		// outlive the view.
		UserStateManager.register(this);
	}

	/**
	 * Calls the base onDataLoaded through super because this class overrides onDataLoaded to route
	 * here; calling it without super would recurse.
	 */
	public void setCourseList(AudioCourseList courseList) {
		this.courseList = courseList;
		super.onDataLoaded(courseList);
	}

	@Override
	protected void setupTitleBar() {
		immersionBar.titleBar(mFrameLayout).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
				.init();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		UserStateManager.unregister(this);
	}

	@Override
	public void onDataLoaded(AudioCourseList audioCourseList) {
		setCourseList(audioCourseList);
	}

	@Override
	public void userStateChange(boolean loginState) {
		// Any login or logout reloads the whole list.
		reloadData();
	}

	@OnClick
	void onBackClick(View view) {
		closePage();
	}

	@OnClick
	void onShareClick(View view) {
		// Repeated taps on the same view id are dropped before the share event is logged.
		if (ClickFilter.isFastClick(view.getId())) {
			return;
		}
		if (courseList == null) {
			return;
		}
		HashMap<String, String> hashMap = new HashMap<>();
		hashMap.put("click_item", "分享");
		EventTracker.onEvent("471", "", hashMap);

		ShareInfo shareInfo = courseList.getData().getShareInfo();
		// The completion callback is a static no-op, so the share dialog holds no reference to
		// this fragment.
		new AudioShare(getContext(), shareInfo, AudioBoutiqueFragment::onShareComplete).showDefault();
	}

	private static void onShareComplete(String type) {
		// 分享回调, 无额外处理
	}
}
