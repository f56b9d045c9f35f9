/*
 * Opens MyQuestionFragment as the only fragment of a SingleFragmentActivity: createFragment builds
 * a new instance through newInstance, and getFragmentClass names that same class.
 */
package cn.daltefen.paper.ui.mine.question;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.message.inform.question.MyQuestionFragment;

/**
 * My questions: hosts the list of questions the user asked.
 */
public class MyQuestionActivity extends SingleFragmentActivity<MyQuestionFragment> {
    @Override
    protected MyQuestionFragment createFragment() {
        return MyQuestionFragment.newInstance();
    }

    @Override
    protected Class<MyQuestionFragment> getFragmentClass() {
        return MyQuestionFragment.class;
    }
}
