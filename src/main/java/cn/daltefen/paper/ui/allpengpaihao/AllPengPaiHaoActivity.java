package cn.daltefen.paper.ui.allpengpaihao;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.mine.allpengpaihao.AllPengPaiHaoFragment;

/**
 * Hosts the list of all media accounts, built from the intent extras.
 */
public class AllPengPaiHaoActivity extends SingleFragmentActivity<AllPengPaiHaoFragment> {
    @Override
    protected AllPengPaiHaoFragment createFragment() {
        return AllPengPaiHaoFragment.newInstance(getIntent());
    }

    @Override
    protected Class<AllPengPaiHaoFragment> getFragmentClass() {
        return AllPengPaiHaoFragment.class;
    }
}
