package cn.daltefen.paper.ui.web.smartmedia;

import android.content.Intent;
import android.view.View;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.widget.ai.AiH5VoiceView;

import com.calnolor.paper.R;

import kotlin.Unit;

// The page SmartMediaAIActivity holds: its layout, with the launching intent's extras as arguments; a question
// spoken into its voice view is asked of the AI.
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

    @Override
    public void bindView(View rootView) {
        AiH5VoiceView voiceView = rootView.findViewById(R.id.PV);
        voiceView.setOnVoiceComplete(text -> {
            ContentJumper.openAiApplet(text, voiceView.getPageName());
            return Unit.INSTANCE;
        });
    }
}
