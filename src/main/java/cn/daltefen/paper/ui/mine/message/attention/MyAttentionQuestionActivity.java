/*
 * Shows the followed-questions list as a full screen by giving SingleFragmentActivity a new
 * MyAttentionQuestionFragment from createFragment and that fragment's class from getFragmentClass.
 */
package cn.daltefen.paper.ui.mine.message.attention;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.message.inform.attention.MyAttentionQuestionFragment;

/**
 * Followed questions: hosts the list of questions the user follows.
 */
public class MyAttentionQuestionActivity extends SingleFragmentActivity<MyAttentionQuestionFragment> {
    @Override
    protected MyAttentionQuestionFragment createFragment() {
        return MyAttentionQuestionFragment.newInstance();
    }

    @Override
    protected Class<MyAttentionQuestionFragment> getFragmentClass() {
        return MyAttentionQuestionFragment.class;
    }
}
