/*
 * Base fragment that hosts a ViewPager whose adapter a subclass builds from the fragment
 * arguments, and lets outside code reach the details and comment fragments that adapter holds. The
 * adapter is created only in onLazyInitView, after bindView has found the pager, so the accessor
 * and reload methods depend on that having run. Selecting a page tells ContextUtils whether the
 * first page is showing. A back press on the second page returns to the first page instead of
 * leaving.
 */
package cn.daltefen.paper.ui.post.news.base;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.post.news.base.adapter.NormDetailsPagerAdapter;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratetia.player.util.ContextUtils;

/** 普通稿件类型Container */
public abstract class NormDetailsContainer<PA extends NormDetailsPagerAdapter>
    extends BaseFragment {

  public ViewPager viewPager;
  protected PA pagerAdapter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    super.onLazyInitView(savedInstanceState);
    // Up to two pages on each side of the current one stay alive, so moving between neighbouring
    // pages keeps their state.
    viewPager.setOffscreenPageLimit(2);
    pagerAdapter = createPagerAdapter(getArguments());
    viewPager.setAdapter(pagerAdapter);
    // Only page 0 is reported: selecting it marks that page visible through ContextUtils, and
    // selecting any other page marks it hidden.
    viewPager.addOnPageChangeListener(
        new ViewPager.OnPageChangeListener() {
          @Override
          public void onPageSelected(int position) {
            // The instrumentation enter and exit calls bracket the handler's own work.
            NBSActionInstrumentation.onPageSelectedEnter(position, this);
            if (position == 0) {
              ContextUtils.onPageVisible(pagerAdapter.getItem(0));
            } else {
              ContextUtils.onPageHidden(pagerAdapter.getItem(0));
            }
            NBSActionInstrumentation.onPageSelectedExit();
          }

          @Override
          public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

          @Override
          public void onPageScrollStateChanged(int state) {}
        });
  }

  protected abstract PA createPagerAdapter(Bundle bundle);

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_news_norm_container;
  }

  @Override
  public boolean onBackPressedSupport() {
    // Position 1 consumes the back press by going to page 0; position 0 and any position from 2 on
    // fall through to the default handling.
    int currentItem = viewPager.getCurrentItem();
    if (currentItem == 0) {
      return super.onBackPressedSupport();
    } else if (currentItem == 1) {
      viewPager.setCurrentItem(0);
      return true;
    } else {
      return super.onBackPressedSupport();
    }
  }

  @Override
  public void bindView(View rootView) {
    super.bindView(rootView);
    viewPager = rootView.findViewById(R.id.view_pager);
  }

  public NormDetailsFragment getDetailsFragment() {
    return pagerAdapter.getDetailsFragment();
  }

  public void reloadDetailsCommentList() {
    // Does nothing when the adapter holds no details fragment.
    NormDetailsFragment fragment = pagerAdapter.getDetailsFragment();
    if (fragment != null) {
      fragment.reloadCommentList();
    }
  }

  public void  reloadCommentPageCommentListIfShowing(){
    NormDetailsOnlyCommentFragment fragment = pagerAdapter.getCommentFragment();
    if(fragment != null){
      fragment.reloadCommentListIfShowing();
    }
  }
}
