package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.detailpage;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts a single PengyouquanDetailPageFragment. The intent extras (key_cont_id, key_position,
 * key_topic_auto_ask, key_to_comment, key_report_object, key_vote_object) become its arguments.
 */
public class PengyouquanDetailPageActivity extends SingleFragmentActivity<PengyouquanDetailPageFragment> {

    @Override
    protected Class<PengyouquanDetailPageFragment> getFragmentClass() {
        return PengyouquanDetailPageFragment.class;
    }

    @Override
    protected PengyouquanDetailPageFragment createFragment() {
        return PengyouquanDetailPageFragment.newInstance(getIntent());
    }
}
