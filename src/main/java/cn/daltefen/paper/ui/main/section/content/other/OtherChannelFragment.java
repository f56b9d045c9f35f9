/*
 * Channel screen for sub-channels. It gives BaseChannelFragment the plain grid adapter and an
 * OtherChannelPagerAdapter, and everything else comes from that base class.
 */
package cn.daltefen.paper.ui.main.section.content.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.base.ChannelPagerAdapter;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelFragment;
import cn.daltefen.paper.ui.main.section.content.base.BaseChannelGridAdapter;

import java.util.ArrayList;

/**
 * 细分频道页
 */

public class OtherChannelFragment extends BaseChannelFragment {
    /**
     * Uses the Intent's extras bundle directly as the fragment's arguments, so the keys the caller
     * put in the Intent are what the base fragment reads. An Intent without extras leaves the
     * arguments null.
     */
    public static OtherChannelFragment newInstance(Intent intent) {
        Bundle bundle = intent.getExtras();
        OtherChannelFragment fragment = new OtherChannelFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BaseChannelGridAdapter createGridAdapter(Context context, ArrayList<NodeObject> typeList, String nodeId) {
        return new BaseChannelGridAdapter(typeList, nodeId);
    }

    @Override
    protected ChannelPagerAdapter<NodeObject> createPagerAdapter(FragmentManager fm, ArrayList<NodeObject> pageTypeList) {
        return new OtherChannelPagerAdapter(fm, pageTypeList);
    }
}
