/*
 * Shows the attention guide once. showGuide checks an in-memory set and the guide's enabled flag,
 * disables the guide, and then waits for the anchor view's next layout pass. Only then does it
 * show a new instance in the parent's child fragment manager, tagged with the parent's class name.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.attention;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

public class AttentionContGuideFragment extends NoviceGuideFragment {

    protected static AttentionContGuideFragment newInstance() {
        Bundle args = new Bundle();
        AttentionContGuideFragment fragment = new AttentionContGuideFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void showGuide(Fragment parent, View view) {
        if (!shownGuides.contains("guide_first_enter_attention")) {
            if (isGuideEnabled("guide_first_enter_attention")) {
                //日后不再显示
                disableGuide("guide_first_enter_attention");
                //指定view做依据
                view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first so each registration shows the guide
                        // at most once. isAdded covers a parent that left its host before layout,
                        // where getChildFragmentManager would throw.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        if (parent.isAdded()) {
                            newInstance().show(parent.getChildFragmentManager(), parent.getClass().getSimpleName());
                        }
                    }
                });
            }
            // Recorded whether or not the guide was enabled, so later calls skip both checks.
            shownGuides.add("guide_first_enter_attention");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide_attention_cont;
    }
}
