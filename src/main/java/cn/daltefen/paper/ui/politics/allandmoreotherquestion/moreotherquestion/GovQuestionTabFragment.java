package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion.GovNewQuestionFragment;

/** All the questions asked to a gov account, newest first: GovOtherQuestionFragment's first page. */
public class GovQuestionTabFragment extends GovNewQuestionFragment {

    public static GovQuestionTabFragment newInstance(String govId) {
        GovQuestionTabFragment fragment = new GovQuestionTabFragment();
        fragment.setArguments(arguments(govId));
        return fragment;
    }

    public void refreshData() {
        refresh();
    }
}
