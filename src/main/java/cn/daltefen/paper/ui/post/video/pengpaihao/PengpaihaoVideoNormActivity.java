package cn.daltefen.paper.ui.post.video.pengpaihao;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * 澎湃号视频详情: hosts the media-account video page, built from the intent extras.
 */
public class PengpaihaoVideoNormActivity extends SingleFragmentActivity<PengpaihaoVideoNormFragment> {
    @Override
    protected PengpaihaoVideoNormFragment createFragment() {
        return PengpaihaoVideoNormFragment.newInstance(getIntent());
    }

    @Override
    protected Class<PengpaihaoVideoNormFragment> getFragmentClass() {
        return PengpaihaoVideoNormFragment.class;
    }
}
