/*
 * Guide dialog with no logic beyond supplying the guide_paike_cont layout to the base class.
 */
package cn.daltefen.paper.ui.dialog.guide.home;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;

public class PaikeContGuideFragment extends NoviceGuideFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.guide_paike_cont;
    }
}
