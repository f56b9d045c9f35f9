package cn.daltefen.paper.ui.web.smartmedia;

import android.content.Intent;

import cn.daltefen.paper.base.BaseFragment;

import com.calnolor.paper.R;

// The page SmartMediaAIActivity holds: its layout, with the launching intent's extras as arguments.
public class SmartMediaAIFragment extends BaseFragment {

    public static SmartMediaAIFragment createFragment(Intent intent) {
        SmartMediaAIFragment fragment = new SmartMediaAIFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_media_ai;
    }
}
