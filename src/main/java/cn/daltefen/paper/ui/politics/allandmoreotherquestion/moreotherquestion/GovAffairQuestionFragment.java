/*
 * Reuses the list and paging of GovNewQuestionFragment and changes only the request. newInstance
 * stores the gov id through the inherited arguments helper, and source turns that id into the call
 * the base class runs.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import java.util.function.Function;

import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.data.api.ApiService;
import cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion.GovNewQuestionFragment;

import io.reactivex.Observable;

/** A gov account's answered questions, hottest first: GovMoreQuestionFragment's second page. */
public class GovAffairQuestionFragment extends GovNewQuestionFragment {

    public static GovAffairQuestionFragment newInstance(String govId) {
        GovAffairQuestionFragment fragment = new GovAffairQuestionFragment();
        fragment.setArguments(arguments(govId));
        return fragment;
    }

    @Override
    protected Function<ApiService, Observable<GovContList>> source(String govId) {
        // The request is built only when the base class applies this function to an ApiService.
        return api -> api.getGovAffairQuestionList(govId, "1");
    }
}
