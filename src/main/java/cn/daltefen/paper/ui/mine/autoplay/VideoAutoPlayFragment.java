/*
 * Lets the user choose how videos auto-play and saves the choice as soon as a radio button is
 * tapped. bindView finds the three buttons, wires their click handlers and checks the one matching
 * the stored mode. Each click stores mode 1, 2 or 3 and remembers it in selectedChoice. onDestroy
 * reports the last choice to analytics, and only if the user tapped a button while the page was
 * open.
 */
package cn.daltefen.paper.ui.mine.autoplay;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.daltefen.paper.app.PlaySettings;

import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import com.calnolor.paper.R;

import cn.daltefen.paper.ui.base.verticalPage.PagePresenter;

import cn.daltefen.paper.ui.base.verticalPage.PagePresenterImpl;

import cn.daltefen.paper.lib.analytics.Analytics;

import java.util.HashMap;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

/**
 * @title 视频自动播放
 */
public class VideoAutoPlayFragment extends MineBaseFragment {
    private TextView titleView;
    private RadioButton netAutoButton;
    private RadioButton wifiAutoButton;
    private RadioButton closedButton;
    /**
     * Stays -1 until a button is tapped, so onDestroy can tell "no change this time" apart from
     * any real choice.
     */
    private int selectedChoice = -1;

    private void onNetAutoClick(View view){
        PlaySettings.setAutoPlayMode(1);
        selectedChoice = 1;
    }

    private void onWifiAutoClick(View view){
        PlaySettings.setAutoPlayMode(2);
        selectedChoice = 2;
    }

    private void onClosedClick(View view){
        PlaySettings.setAutoPlayMode(3);
        selectedChoice = 3;
    }

    public static VideoAutoPlayFragment newInstance() {
        return new VideoAutoPlayFragment();
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // titleView is assigned in bindView, so this relies on bindView having already run.
        this.titleView.setText(getResources().getString(R.string.setting_video_wifi_4g_title));
    }

    public PagePresenter createPresenter() {
        return new PagePresenterImpl("");
    }

    @Override
    public void bindView(View container) {
        super.bindView(container);
        this.titleView = container.findViewById(cn.daltefen.paper.R.id.title);
        this.netAutoButton = container.findViewById(R.id.net_auto);
        this.wifiAutoButton = container.findViewById(R.id.wifi_auto);
        this.closedButton = container.findViewById(R.id.closed);
        netAutoButton.setOnClickListener(this::onNetAutoClick);
        wifiAutoButton.setOnClickListener(this::onWifiAutoClick);
        closedButton.setOnClickListener(this::onClosedClick);
        int autoPlay = PlaySettings.getAutoPlayMode();
        // Any stored mode other than 1, 2 or 3 leaves all three buttons unchecked.
        switch (autoPlay) {
            case 1:
                netAutoButton.setChecked(true);
                break;
            case 2:
                wifiAutoButton.setChecked(true);
                break;
            case 3:
                closedButton.setChecked(true);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_video_auto_play;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nothing is reported when the page has no pageInfo or the user never tapped a button.
        if (pageInfo != null && selectedChoice != -1) {
            final HashMap<String, String> stringMap = new HashMap<>(2);
            String autoPlay;
            // The stored mode and the reported code differ for the closed case: mode 3 is reported
            // as "0", while modes 1 and 2 are reported as "1" and "2".
            if (selectedChoice == 3) {
                stringMap.put("choice", "关闭");
                autoPlay = "0";
            } else if (selectedChoice == 1) {
                stringMap.put("choice", "WiFi/流量下开启");
                autoPlay = "1";
            } else {
                stringMap.put("choice", "仅WiFi下开启");
                autoPlay = "2";
            }
            Analytics.trackEventWithParams("614", stringMap);
            ChannelTracker.reportAutoPlayChoice(pageInfo.getPage_id(), autoPlay);
        }
    }
}
