/*
 * Shows the message centre's four entry rows with unread badges and sends a tap on each row to its
 * page. bindView looks up the four badge views and wires the rows. Each time the fragment becomes
 * visible, onSupportVisible reads the app-wide RedMark, and showCount sets every badge from it.
 * The badge fields are filled only by bindView, so showCount skips any that is still null. Every
 * tap first passes CallGuard, keyed by the row's view id, before PageRouter opens the page.
 */
package cn.daltefen.paper.ui.mine.message.inform;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.RedMark;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;

/**
 * Message centre, inform tab: one row each for the user's questions, the questions the user
 * follows, replies to the user and push messages, each with its unread count from the red marks.
 */
public class InformFragment extends BaseFragment {

    /**
     * Badge of the questions_asked row, which opens the followed questions; it is filled from the
     * attend mark.
     */
    public TextView mAttendQuestionsRedNum;
    public TextView mMyQuestionsRedNum;
    public TextView mReplyMeRedNum;
    public TextView mPushMesaageRedNum;

    public static InformFragment newInstance() {
        InformFragment fragment = new InformFragment();
        // Sets an empty Bundle, so getArguments() on this fragment is not null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inform;
    }

    @Override
    protected boolean enableImmersionBar() {
        return false;
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mAttendQuestionsRedNum = view.findViewById(R.id.questions_red_num);
        mMyQuestionsRedNum = view.findViewById(R.id.my_questions_red_num);
        mReplyMeRedNum = view.findViewById(R.id.reply_me_red_num);
        mPushMesaageRedNum = view.findViewById(R.id.push_message_red_num);
        view.findViewById(R.id.my_questions).setOnClickListener(v -> myQuestionsClick());
        view.findViewById(R.id.questions_asked).setOnClickListener(v -> questionsAskedClick());
        view.findViewById(R.id.reply_me).setOnClickListener(v -> replyMeClick());
        view.findViewById(R.id.push_message).setOnClickListener(v -> pushMessageClick());
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The RedMark is read again on each return to view rather than once, so the badges follow
        // whatever RedMark the app holds now. A null RedMark gives 0 for all four badges and hides
        // them.
        showRedMarks(PaperApp.getRedMark());
    }

    private void showRedMarks(RedMark redMark) {
        showCount(mMyQuestionsRedNum, redMark == null ? 0 : redMark.getQuestionMark());
        showCount(mAttendQuestionsRedNum, redMark == null ? 0 : redMark.getAttendMark());
        showCount(mReplyMeRedNum, redMark == null ? 0 : redMark.getReplyedMark());
        showCount(mPushMesaageRedNum, redMark == null ? 0 : redMark.getNewPushMark());
    }

    private static void showCount(TextView view, int count) {
        if (view == null) {
            return;
        }
        // A count of zero or less hides the badge: 3 shows "3", and 0 hides it. The text is set in
        // both cases.
        view.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        view.setText(String.valueOf(count));
    }

    public void myQuestionsClick() {
        if (CallGuard.isRepeatedCall(R.id.my_questions)) {
            return;
        }
        PageRouter.openMyQuestion();
    }

    /**
     * The questions_asked row opens the followed-questions page.
     */
    public void questionsAskedClick() {
        if (CallGuard.isRepeatedCall(R.id.questions_asked)) {
            return;
        }
        PageRouter.openAttentionQuestion();
    }

    public void replyMeClick() {
        if (CallGuard.isRepeatedCall(R.id.reply_me)) {
            return;
        }
        PageRouter.openReplyMe();
    }

    public void pushMessageClick() {
        if (CallGuard.isRepeatedCall(R.id.push_message)) {
            return;
        }
        PageRouter.openPushMessage();
    }
}
