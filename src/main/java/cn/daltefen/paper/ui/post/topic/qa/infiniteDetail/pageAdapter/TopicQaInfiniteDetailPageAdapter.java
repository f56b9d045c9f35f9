/*
 * Feeds a vertical pager of question-and-answer pages, one fragment per entry in the
 * RecommendQaList held in info. Each page gets a QaContGather built by buildGather, holding its
 * previous, own and next entries and the list's first entry. A new list either replaces the
 * current one (onInfoSelected) or is appended to it (onInfoRemoved); in both cases each entry
 * first gets log objects cloned from the cached log of the list's first question. After
 * notifyDataSetChanged, getItemPosition finds each live fragment by its own entry and refreshes
 * its gather, so its neighbours stay correct after an append.
 */
package cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.pageAdapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.RecommendQaCont;
import cn.daltefen.paper.bean.RecommendQaList;
import cn.daltefen.paper.bean.RecommendQaListData;
import cn.daltefen.paper.bean.log.LogObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.ui.base.verticalPage.pageAdapter.VerticalPageAdapter;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.common.QaContGather;
import cn.daltefen.paper.ui.post.topic.qa.infiniteDetail.content.TopicQaContDetailFragment;
import cn.daltefen.paper.util.log.PageLogCache;

import java.util.ArrayList;

public class TopicQaInfiniteDetailPageAdapter extends VerticalPageAdapter<RecommendQaList> {

    private final String topicId;
    private final ReportObject report;
    private final String source;

    public TopicQaInfiniteDetailPageAdapter(FragmentManager fm, RecommendQaList info, String topicId, ReportObject report, String source) {
        super(fm, info);
        attachLogObjects(info);

        this.topicId = topicId;
        this.report = report;
        this.source = source;
    }

    @Override
    public int getCount() {
        // getContList never returns null, so a list without data gives a count of 0.
        return getContList(info).size();
    }

    @Override
    public void onInfoSelected(RecommendQaList info) {
        attachLogObjects(info);

        // An empty list is ignored so the pager keeps the pages it already shows; log objects are
        // still attached before this check.
        if (getContList(info).isEmpty()) {
            return;
        }

        this.info = info;
        notifyDataSetChanged();
    }

    @Override
    public void onInfoRemoved(RecommendQaList info) {
        attachLogObjects(info);

        ArrayList<RecommendQaCont> cont = getContList(info);
        if (cont.isEmpty()) {
            return;
        }

        // Appends in place to the list held by info; for example, 5 shown entries plus 3 received
        // give getCount 8, and the old fragments keep positions 0 to 4 through getItemPosition.
        getContList(this.info).addAll(cont);
        notifyDataSetChanged();
    }

    private void attachLogObjects(RecommendQaList info) {
        RecommendQaListData data = info.getData();
        if (data == null) {
            return;
        }

        ArrayList<RecommendQaCont> cont = data.getList();
        if (cont == null || cont.isEmpty()) {
            return;
        }

        // A cached log must exist for the first question's comment id, and every entry needs a
        // non-null question and answer, since all of these are dereferenced.
        LogObject anchor = PageLogCache.getCachedLog(cont.get(0).getQuestion().getCommentId());
        String reqId = info.getReq_id();

        // Each entry gets the response's request id, and its answer and question each get a
        // separate clone carrying their own object info, the shared request id and the entry's
        // getExpIDList.
        for (RecommendQaCont list : cont) {
            list.setReq_id(reqId);

            CommentObject answer = list.getAnswer();
            LogObject answerLog = anchor.clone();
            answerLog.setObjectInfo(answer.getObjectInfo());
            answerLog.getRequestInfo().setReq_id(reqId);
            answerLog.getExtraInfo().setG_exp_ids(list.getExpIDList());
            answer.setLogObject(answerLog);

            CommentObject question = list.getQuestion();
            LogObject questionLog = anchor.clone();
            questionLog.setObjectInfo(question.getObjectInfo());
            questionLog.getRequestInfo().setReq_id(reqId);
            questionLog.getExtraInfo().setG_exp_ids(list.getExpIDList());
            question.setLogObject(questionLog);
        }
    }

    /**
     * Returning POSITION_NONE makes the pager drop and recreate that page, while returning an
     * index keeps the existing fragment at that position.
     */
    @Override
    public int getItemPosition(Object object) {
        if (!(object instanceof TopicQaContDetailFragment)) {
            return POSITION_NONE;
        }

        TopicQaContDetailFragment frag = ((TopicQaContDetailFragment) object);
        QaContGather gather = frag.getArguments().getParcelable("key_cont_data");
        if (gather == null) {
            return POSITION_NONE;
        }

        RecommendQaCont secondCont = gather.getSecondCont();
        if (secondCont == null) {
            return POSITION_NONE;
        }

        // indexOf matches by equals; for example, a fragment whose entry now sits at index 3
        // returns 3 and is kept.
        int newPosition = getContList(info).indexOf(secondCont);
        boolean contExists = newPosition != -1;
        if (contExists) {
            // The gather is refreshed before returning so a kept fragment sees its new neighbours;
            // for example, a last page that had no next entry gains one after an append.
            frag.refreshGather(buildGather(newPosition));
        }

        return contExists ? newPosition : POSITION_NONE;
    }

    @Override
    public Fragment getItem(int position) {
        // Only position 0 also receives topicId, report and source; every other page gets just its
        // gather.
        if (position != 0) {
            return TopicQaContDetailFragment.newInstance(buildGather(position));
        }

        return TopicQaContDetailFragment.newInstance(buildGather(position), topicId, report, source);
    }

    /**
     * Requires 0 <= position < size. For example, with 3 entries at position 2: first is entry 1,
     * second is entry 2, third is null (2 is not < 2) and fourth is entry 0. At position 0, first
     * is null and fourth is the same entry as second.
     */
    private QaContGather buildGather(int position) {
        ArrayList<RecommendQaCont> cont = getContList(info);

        RecommendQaCont firstCont = position == 0 ? null : cont.get(position - 1);
        RecommendQaCont secondCont = cont.get(position);
        RecommendQaCont thirdCont = position < cont.size() - 1 ? cont.get(position + 1) : null;
        RecommendQaCont fourthCont = cont.get(0);

        return new QaContGather(firstCont, secondCont, thirdCont, fourthCont);
    }

    /**
     * Returns the list stored in the data object itself, so changes made through it alter the
     * adapter's data; a new empty list is returned when the data or its list is null.
     */
    public static ArrayList<RecommendQaCont> getContList(RecommendQaList data) {
        final RecommendQaListData info = data.getData();
        if (info != null) {
            ArrayList<RecommendQaCont> cont = info.getList();
            if (cont != null) {
                return cont;
            }
        }
        return new ArrayList<>();
    }

    public ArrayList<RecommendQaCont> getConts() {
        return getContList(info);
    }
}
