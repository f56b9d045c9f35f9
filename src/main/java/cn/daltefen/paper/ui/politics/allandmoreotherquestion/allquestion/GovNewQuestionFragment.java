/*
 * initData reads govId from the arguments, and providePresenter builds a QuestionPresenter around
 * source(govId); subclasses override source to change the list's order. providePresenter uses
 * govId, so it must run after initData has read it. The presenter gets its first page from that
 * source and later pages from the next URL each page returns. QuestionAdapter keeps the questions
 * in one list, which setData replaces and addData extends. All rows share one PraiseView made by
 * the adapter.
 */
package cn.daltefen.paper.ui.politics.allandmoreotherquestion.allquestion;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.GovContList;
import cn.daltefen.paper.bean.GovContObject;
import cn.daltefen.paper.custom.view.praise.PraiseView;
import cn.daltefen.paper.data.api.ApiService;
import cn.daltefen.paper.ui.base.recycler.RecyclerContract;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.politics.allandmoreotherquestion.adapter.holder.GovAllQuestionAskViewHolder;

import io.reactivex.Observable;
import java.util.function.Function;

/**
 * The questions asked to one gov account, newest first: GovAllQuestionFragment's first page (GovHotQuestionFragment
 * lists them hottest first, GovAnswerTabFragment the account's answered questions).
 */
public class GovNewQuestionFragment extends RecyclerFragment<GovContList, GovNewQuestionFragment.QuestionAdapter,
        GovNewQuestionFragment.QuestionPresenter> {

    private String govId;

    public static GovNewQuestionFragment newInstance(String govId) {
        GovNewQuestionFragment fragment = new GovNewQuestionFragment();
        fragment.setArguments(arguments(govId));
        return fragment;
    }

    /**
     * Shared with GovHotQuestionFragment, so both fragments read the id under the same key.
     */
    public static Bundle arguments(String govId) {
        Bundle bundle = new Bundle();
        bundle.putString("key_gov_all_question_id", govId);
        return bundle;
    }

    /** Where the list comes from: the account's questions, newest first ("2"; GovAllQuestionFragment's tab code). */
    protected Function<ApiService, Observable<GovContList>> source(String govId) {
        return api -> api.getGovQuestionList(govId, "2");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created through
        // newInstance or given arguments(govId).
        govId = getArguments().getString("key_gov_all_question_id");
    }

    @Override
    protected QuestionPresenter providePresenter() {
        // source is called here, so a subclass override decides which list the presenter loads.
        return new QuestionPresenter(this, source(govId));
    }

    @Override
    protected QuestionAdapter createAdapter(GovContList data) {
        return new QuestionAdapter(getContext(), data);
    }

    public void refresh() {
        presenter.refreshData();
    }

    public void scrollToTop() {
        scrollToPosition(0);
    }

    public static class QuestionPresenter extends RecyclerPresenter<GovContList, RecyclerContract.RecyclerDataView<GovContList>> {

        private final Function<ApiService, Observable<GovContList>> source;

        QuestionPresenter(RecyclerContract.RecyclerDataView<GovContList> view,
                          Function<ApiService, Observable<GovContList>> source) {
            super(view);
            this.source = source;
        }

        @Override
        protected boolean hasData(GovContList data) {
            return data.getContList() == null || data.getContList().isEmpty();
        }

        @Override
        protected String onDataLoaded(GovContList data) {
            // The returned URL becomes the cursor that createNextPageSource receives.
            return data.getNextUrl();
        }

        @Override
        protected Observable<GovContList> createRefreshSource() {
            // cache is the presenter's ApiService; the source function chooses which call to make
            // on it.
            return source.apply(cache);
        }

        @Override
        protected Observable<GovContList> createNextPageSource(String nextUrl) {
            // Later pages do not use source and fetch nextUrl directly.
            return cache.fetchGovContListByUrl(nextUrl);
        }
    }

    public static class QuestionAdapter extends RecyclerAdapter<GovContList> {

        private final ArrayList<GovContObject> questions = new ArrayList<>();
        private final PraiseView firePraiseView;

        QuestionAdapter(Context context, GovContList data) {
            super(context);
            // One PraiseView is made per adapter and handed to every row holder.
            firePraiseView = new PraiseView(context);
            setData(data);
        }

        @Override
        public void setData(GovContList data) {
            questions.clear();
            // setData clears the list and then reuses addData, so a refresh differs from a next
            // page only by the clear. A null contList adds nothing but still redraws.
            addData(data);
        }

        @Override
        public void addData(GovContList data) {
            if (data.getContList() != null) {
                questions.addAll(data.getContList());
            }
            // The whole list is redrawn, even when a page is only appended.
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new GovAllQuestionAskViewHolder(inflater.inflate(R.layout.item_gov_all_question_ask, parent, false),
                    firePraiseView);
        }

        @Override
        public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((GovAllQuestionAskViewHolder) holder).bind(questions.get(position), false);
        }

        @Override
        public int getItemCount() {
            return questions.size();
        }
    }
}
