/*
 * Supplies the LabelDetailFragment type and an instance built from the whole launch intent, so its
 * keys are read by newInstance rather than here.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengyouquan.label;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;

/**
 * Hosts a single LabelDetailFragment. The intent carries key_cont_id and key_report_object.
 */
public class LabelDetailActivity extends SingleFragmentActivity<LabelDetailFragment> {

    @Override
    protected Class<LabelDetailFragment> getFragmentClass() {
        return LabelDetailFragment.class;
    }

    @Override
    protected LabelDetailFragment createFragment() {
        return LabelDetailFragment.newInstance(getIntent());
    }
}
