package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import cn.daltefen.paper.bean.GovContList;

/** GovMoreOtherQuestionFragment as its presenter (GovQuestionPresenter) sees it. */
interface GovMoreOtherQuestionContract {

    interface GovContListener {
        void onGovContLoaded(GovContList govContList);
    }
}
