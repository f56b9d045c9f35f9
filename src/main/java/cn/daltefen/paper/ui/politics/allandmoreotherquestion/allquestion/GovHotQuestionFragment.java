/*
 * Reuses GovNewQuestionFragment's list, presenter and adapter, and changes only the source, which
 * asks getGovQuestionList for code "1" instead of "2".
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion;

import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.data.api.ApiService;

import io.reactivex.Observable;
import java.util.function.Function;

/** The questions asked to one gov account, hottest first: GovAllQuestionFragment's second page. */
public class GovHotQuestionFragment extends GovNewQuestionFragment {

    public static GovHotQuestionFragment newInstance(String govId) {
        GovHotQuestionFragment fragment = new GovHotQuestionFragment();
        // Uses the parent's argument bundle, so the inherited initData finds the govId under the
        // same key.
        fragment.setArguments(arguments(govId));
        return fragment;
    }

    @Override
    protected Function<ApiService, Observable<GovContList>> source(String govId) {
        return api -> api.getGovQuestionList(govId, "1");
    }
}
