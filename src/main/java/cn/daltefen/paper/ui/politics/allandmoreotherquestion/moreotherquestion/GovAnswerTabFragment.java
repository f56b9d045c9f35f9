/*
 * Shows a gov account's contents using the list machinery of GovNewQuestionFragment. Only the
 * request differs: source builds it from the gov id that newInstance stored in the arguments.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.moreotherquestion;

import java.util.function.Function;

import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.data.api.ApiService;
import cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion.GovNewQuestionFragment;

import io.reactivex.Observable;

/** A gov account's contents, its answered questions (govContList.jsp, the next pages by their URL). */
public class GovAnswerTabFragment extends GovNewQuestionFragment {

    public static GovAnswerTabFragment newInstance(String govId) {
        GovAnswerTabFragment fragment = new GovAnswerTabFragment();
        fragment.setArguments(arguments(govId));
        return fragment;
    }

    @Override
    protected Function<ApiService, Observable<GovContList>> source(String govId) {
        // Unlike the affair-question tab, this call takes only the gov id and no second argument.
        return api -> api.getGovContList(govId);
    }
}
