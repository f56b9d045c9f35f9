/*
 * Channel screen for video. It gives BaseChannelFragment the plain grid adapter and a
 * VideoChannelPagerAdapter. It also handles FlagPair events from EventBus to show or hide
 * goVideoReport. newInstance passes the Intent's extras straight through as the fragment's
 * arguments.
 */
package cn.daltefen.paper.ui.main.section.content.video;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.event.FlagPair;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.base.ChannelPagerAdapter;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelFragment;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelGridAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频频道页
 */

public class VideoChannelFragment extends BaseChannelFragment {
    public static VideoChannelFragment newInstance(Intent intent) {
        // An Intent without extras gives null arguments, as in the other channel fragment.
        Bundle bundle = intent.getExtras();
        VideoChannelFragment fragment = new VideoChannelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
    }

    @Override
    protected BaseChannelGridAdapter createGridAdapter(Context context, ArrayList<NodeObject> typeList, String nodeId) {
        return new BaseChannelGridAdapter(typeList, nodeId);
    }

    @Override
    protected ChannelPagerAdapter<NodeObject> createPagerAdapter(FragmentManager fm, ArrayList<NodeObject> pageTypeList) {
        return new VideoChannelPagerAdapter(fm, pageTypeList);
    }

    /**
     * Runs on the main thread because it changes a view. An enabled pair hides goVideoReport and a
     * disabled one shows it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleVideoReportEvent(FlagPair pair) {
        goVideoReport.setVisibility(pair.enabled ? View.GONE : View.VISIBLE);
    }
}
