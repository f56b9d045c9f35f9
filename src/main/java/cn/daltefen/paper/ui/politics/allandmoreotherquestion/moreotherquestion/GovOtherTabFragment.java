package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion.GovHotQuestionFragment;

/** All the questions asked to a gov account, hottest first: GovOtherQuestionFragment's second page. */
public class GovOtherTabFragment extends GovHotQuestionFragment {

    public static GovOtherTabFragment newInstance(String govId) {
        GovOtherTabFragment fragment = new GovOtherTabFragment();
        fragment.setArguments(arguments(govId));
        return fragment;
    }

    public void refreshData() {
        refresh();
    }
}
