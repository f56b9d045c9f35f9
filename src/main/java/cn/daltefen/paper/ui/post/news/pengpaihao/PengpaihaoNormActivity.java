package cn.daltefen.paper.ui.post.news.pengpaihao;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * 澎湃号详情: hosts the media-account article page, built from the intent extras.
 */
public class PengpaihaoNormActivity extends SingleFragmentActivity<PengpaihaoNormsContainer> {
    @Override
    protected PengpaihaoNormsContainer createFragment() {
        return PengpaihaoNormsContainer.newInstance(getIntent());
    }

    @Override
    protected Class<PengpaihaoNormsContainer> getFragmentClass() {
        return PengpaihaoNormsContainer.class;
    }
}
