/*
 * Plays a guide video bundled in the app's assets, then opens the main screen through ARouter and
 * finishes. During setup, trackPage copies the asset to a temp cache file on an IO thread, and
 * playVideo then runs on the main thread with the resulting path. An empty path, a completed video
 * or a playback error each lead to resetFontScale, which navigates and finishes only once the
 * route has been reached.
 */
package cn.daltefen.paper.ui.splash.guide;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.main.DoubleBackActivity;
import cn.daltefen.paper.lib.video.PaperVideoViewGuide;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.StringUtils;
import com.gyf.immersionbar.BarHide;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit;
import com.bratetia.player.video.PPVideoView;

import java.io.File;
import java.io.IOException;

public class GuideVideoActivity extends DoubleBackActivity {

    public NBSTraceUnit _nbs_trace;
    public PaperVideoViewGuide mGuidePlayer;

    @Override
    protected boolean isDoubleBackEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_video;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mGuidePlayer = view.findViewById(R.id.agv_video);
    }

    @Override
    protected void initSwipeBack(Bundle savedInstanceState) {
        super.initSwipeBack(savedInstanceState);
        // The copy result reaches playVideo on the main thread through ioToMain, so the player is
        // only touched on that thread.
        RxCacheUtils.fromCall(this::trackPage)
                .compose(RxCacheUtils.ioToMain())
                .subscribe(this::playVideo);
        // 设置监听
        mGuidePlayer.addPlayListener(new PPVideoView.PlayListener() {
            @Override
            public void onComplete(PPVideoView pPVideoView) {
                resetFontScale();
            }

            @Override
            public void onError(PPVideoView pPVideoView) {
                resetFontScale();
            }
        });
        PaperApp.setGuideVersion(8);
    }

    private void playVideo(String path) throws Exception {
        // An empty path means the asset copy failed, so the guide is skipped instead of preparing
        // the player.
        if (!StringUtils.isEmpty(path)) {
            mGuidePlayer.setUp(path, false, false);
            mGuidePlayer.prepareView();
        } else {
            resetFontScale();
        }
    }


    private void resetFontScale() {
        // 跳转
        ARouter.getInstance().build("/main/MainActivity").navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }
        });
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.navigationBarColor(R.color.COLOR_FFFFFFFF_no_night)
                .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                .init();
    }

    private String trackPage() {
        // The copy is written to guide/guide_video.mp4 under the cache temp directory.
        File file = new File(CacheFiles.getTempDir() + File.separator + "guide" + "/" + "guide_video.mp4");
        // Any earlier copy is deleted first, so each launch writes a fresh copy of the asset.
        if (file.exists()) {
            file.delete();
        }
        try {
            FileIOUtils.writeFileFromIS(file, getAssets().open("guide/guide_video.mp4"));
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only after an IOException. playVideo treats this empty string as having no
        // video.
        return "";
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Places super.onCreate between the NetworkBench agent's tracing start and its create-end
        // mark. The other lifecycle overrides bracket their super calls in the same way.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }
}
