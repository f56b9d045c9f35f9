/*
 * Hosts a single NewsNormsContainer, which newInstance builds from this activity's launch intent.
 */
package cn.daltefen.paper.ui.post.news.norm;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

public class NewsNormActivity extends SingleFragmentActivity<NewsNormsContainer> {
    @Override
    protected NewsNormsContainer createFragment() {
        return NewsNormsContainer.newInstance(getIntent());
    }

    @Override
    protected Class<NewsNormsContainer> getFragmentClass() {
        return NewsNormsContainer.class;
    }
}
