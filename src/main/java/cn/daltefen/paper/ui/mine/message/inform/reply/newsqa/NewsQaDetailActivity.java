/*
 * Supplies NewsQaDetailFragment built from three intent string extras (comment id, forword id and
 * type), each null when the intent lacks it, and getFragmentClass reports that same fragment
 * class.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.newsqa;

import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class NewsQaDetailActivity extends SingleFragmentActivity {
    protected BaseFragment instantiateFragment() {
        return createFragment();
    }

    protected NewsQaDetailFragment createFragment() {
        return NewsQaDetailFragment.newInstance(getIntent().getStringExtra("key_post_news_qa_comment_id"), getIntent().getStringExtra("key_post_news_qa_forword_id"),
                getIntent().getStringExtra("key_post_news_qa_type"));
    }

    @Override
    protected Class<NewsQaDetailFragment> getFragmentClass() {
        return NewsQaDetailFragment.class;
    }
}
