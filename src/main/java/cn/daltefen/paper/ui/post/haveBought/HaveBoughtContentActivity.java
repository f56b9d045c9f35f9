package cn.daltefen.paper.ui.post.havebought;

import cn.daltefen.paper.ui.base.ui.SingleFragmentActivity;
import cn.daltefen.paper.ui.post.havebought.course.HaveBoughtCourseFragment;

public class HaveBoughtContentActivity
    extends SingleFragmentActivity<HaveBoughtCourseFragment> {
  @Override
  protected Class getFragmentClass() {
    return HaveBoughtCourseFragment.class;
  }

  @Override
  protected HaveBoughtCourseFragment createFragmentInstance() {
    // The fragment takes this activity's intent extras as its arguments, so page options travel in
    // the intent.
    return HaveBoughtCourseFragment.newInstance(getIntent());
  }
}
