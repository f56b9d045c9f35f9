/*
 * Shows CourseBoutiqueFragment as the page's only fragment: createFragment makes a new instance
 * without arguments, and getFragmentClass gives that type to the base class.
 */
package cn.daltefen.paper.ui.post;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.course.boutique.CourseBoutiqueFragment;

/**
 * Hosts the boutique course list.
 */
public class CourseBoutiqueActivity extends SingleFragmentActivity<CourseBoutiqueFragment> {
    @Override
    protected CourseBoutiqueFragment createFragment() {
        return CourseBoutiqueFragment.newInstance();
    }

    @Override
    protected Class<CourseBoutiqueFragment> getFragmentClass() {
        return CourseBoutiqueFragment.class;
    }
}
