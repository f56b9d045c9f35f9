/*
 * Shows the boutique course list screen, with loading driven by RecyclerFragment and
 * CourseBoutiquePresenter. Each loaded AudioCourseList is stored in a field before it goes to the
 * base class, so the share button can read its share info later. The fragment registers as a
 * user-state listener in onLazyInitView and unregisters in onDestroyView, and any login change
 * triggers a delayed refresh. onResume and onPause start and stop the adapter's banner
 * auto-scroll, and bindView wires the title bar, back and share buttons.
 */
package cn.daltefen.paper.ui.post.course.boutique;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AudioCourseList;
import cn.daltefen.paper.bean.AudioCourseListData;
import cn.daltefen.paper.bean.CourseListInfo;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.course.boutique.adapter.CourseBoutiqueAdapter;
import cn.daltefen.sharesdk.content.AudioShare;

import java.util.HashMap;

public class CourseBoutiqueFragment extends RecyclerFragment<AudioCourseList, CourseBoutiqueAdapter, CourseBoutiquePresenter> implements CourseBoutiqueContract.CourseBoutiqueContractView, UserManager.UserStateListener {

    public FrameLayout titleBarFrame;

    protected View backButton;
    protected View shareButton;
    public TextView titleView;

    private AudioCourseList audioCourseList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_audio_boutique;
    }

    /**
     * Creates the fragment with an empty arguments bundle.
     */
    public static CourseBoutiqueFragment newInstance() {

        Bundle bundle = new Bundle();
        CourseBoutiqueFragment f = new CourseBoutiqueFragment();
        f.setArguments(bundle);
        return f;
    }

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected CourseBoutiquePresenter providePresenter() {
        return createBoutiquePresenter();
    }

    /**
     * Subclasses can override this hook to supply a different presenter; createBoutiqueAdapter
     * plays the same role for the adapter.
     */
    protected CourseBoutiquePresenter createBoutiquePresenter() {
        return new CourseBoutiquePresenter(this);
    }

    @Override
    protected CourseBoutiqueAdapter createAdapter(AudioCourseList audioFlowList) {
        return createBoutiqueAdapter(audioFlowList);
    }

    protected CourseBoutiqueAdapter createBoutiqueAdapter(AudioCourseList audioFlowList) {
        return new CourseBoutiqueAdapter(getContext(), audioFlowList);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Paired with the removal in onDestroyView, so login changes stop reaching this fragment
        // once its view is gone.
        UserManager.addStateListener(this);
    }

    @Override
    public void userStateChange(boolean isLoginSuccess) {
        // A login change reloads the list (bought state and prices depend on the user).
        refreshDelayed();
    }

    @Override
    public void onDataLoaded(AudioCourseList audioListInfo) {
        setCourseData(audioListInfo);
    }

    /**
     * Every call overwrites the field, so onShareClick always reads the share info of the most
     * recently loaded list.
     */
    public void setCourseData(AudioCourseList audioListInfo) {
        audioCourseList = audioListInfo;
        super.onDataLoaded(audioListInfo);
    }

    @Override
    protected void initImmersionBar() {
        // Dark status bar icons are requested only when the app theme is not dark.
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(this);
    }

    public void onBackClick(View v) {
        backPressed();
    }

    public void onShareClick(View v) {
        // CallGuard decides, by view id, whether a tap repeats an earlier one; a repeat returns at
        // once, so one tap opens at most one share dialog.
        if (CallGuard.isRepeatedCall(v.getId())) {
            return;
        }
        // Any level of the loaded data may be null, and the share dialog opens only when the
        // course list part exists.
        if (audioCourseList != null) {
            AudioCourseListData data = audioCourseList.getData();
            if (data != null) {
                CourseListInfo courseList = data.getCourseList();
                if (courseList != null) {

                    HashMap<String, String> map = new HashMap<>();
                    map.put("click_item", "");
                    AnalyticsHelper.trackEventWithMap("", map);

                    ShareInfo shareInfo = courseList.getShareInfo();
                    AudioShare editOptionsDialog = new AudioShare(getContext(), shareInfo, CourseBoutiqueFragment::trackEvent);
                    editOptionsDialog.showDefault();
                }
            }
        }
    }

    private static void trackEvent(String str) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter may not exist yet, so the banner is only touched when it does.
        if (adapter != null) {
            ((CourseBoutiqueAdapter) adapter).startBanner();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            ((CourseBoutiqueAdapter) adapter).stopBanner();
        }
    }

    @Override
    public void bindView(View rootView) {
        // The base class binds its own views first, then the title bar, back and share views are
        // looked up in the same root.
        super.bindView(rootView);
        titleBarFrame = rootView.findViewById(R.id.title_bar_frame);
        titleView = rootView.findViewById(R.id.title);
        backButton = rootView.findViewById(R.id.back);
        shareButton = rootView.findViewById(R.id.share);
        // Clicks go through private handlers to the public onBackClick and onShareClick, which
        // subclasses can override.
        backButton.setOnClickListener(this::handleBackClick);
        shareButton.setOnClickListener(this::handleShareClick);
    }

    private void handleBackClick(View v) {
        onBackClick(v);
    }

    private void handleShareClick(View v) {
        onShareClick(v);
    }
}
