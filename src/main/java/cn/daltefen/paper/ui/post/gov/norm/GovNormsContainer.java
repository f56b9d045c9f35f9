/*
 * Fragment that shows a ViewPager whose pages come from a GovNormsPagerAdapter built with a
 * content id. newInstance stores the id in the arguments, onCreate reads it back, and initViews,
 * which runs once the view is bound, hands it to the adapter. A page-change listener tells the
 * first page when it becomes visible or hidden. A back press on the second page returns to the
 * first page instead of leaving.
 */
package cn.daltefen.paper.ui.post.gov.norm;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.ui.post.gov.norm.adapter.GovNormsPagerAdapter;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.bratetia.player.util.ContextUtils;

public class GovNormsContainer
  extends BaseFragment
{
  @BindView(R.id.view_pager)
  ViewPager mViewPager;
  private String contId;
  
  /**
   * The id travels in the arguments bundle so it is still available when the system recreates the
   * fragment.
   */
  public static GovNormsContainer newInstance(@NonNull String contId)
  {
    Bundle bundle = new Bundle();
    bundle.putString("key_cont_id", contId);
    GovNormsContainer govNormsContainer = new GovNormsContainer();
    govNormsContainer.setArguments(bundle);
    return govNormsContainer;
  }
  
  @Override
  protected int getLayoutId()
  {
    return R.layout.fragment_news_norm_container;
  }
  
  @Override
  public void onCreate(@Nullable Bundle bundle)
  {
    super.onCreate(bundle);
    // getArguments is non-null only when arguments were set, as newInstance does; otherwise this
    // line throws.
    this.contId = getArguments().getString("key_cont_id");
  }
  
  @Override
  public void bindView(View rootView)
  {
    super.bindView(rootView);
    // Assigns the pager straight from the root view, in addition to whatever binding the
    // superclass performs.
    this.mViewPager = rootView.findViewById(R.id.view_pager);
  }
  
  @Override
  protected void initViews(@Nullable Bundle bundle)
  {
    super.initViews(bundle);
    // Two pages on each side of the current one stay attached, so they are not rebuilt as the user
    // swipes between them.
    this.mViewPager.setOffscreenPageLimit(2);
    final GovNormsPagerAdapter govNormsPagerAdapter = new GovNormsPagerAdapter(getChildFragmentManager(), this.contId);
    this.mViewPager.setAdapter(govNormsPagerAdapter);
    this.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
    {
      @Override
      public void onPageScrollStateChanged(int state) {}
      
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
      
      @Override
      public void onPageSelected(int position)
      {
        // Example: swiping from page 0 to page 1 calls onPageHidden with the adapter's getItem(0)
        // result, and swiping back calls onPageVisible with it.
        NBSEventTraceEngine.onPageSelectedEnter(position, this);
        // tell the player on the first page whether that page is visible
        if (position == 0)
        {
          ContextUtils.onPageVisible(govNormsPagerAdapter.getItem(0));
        }
        else
        {
          ContextUtils.onPageHidden(govNormsPagerAdapter.getItem(0));
        }
        NBSEventTraceEngine.onPageSelectedExit();
      }
    });
  }
  
  @Override
  public boolean onBackPressedSupport()
  {
    // Page 0 and pages 2 or higher fall through to the default back handling; only page 1 is
    // intercepted, and the press is consumed by returning true.
    int currentItem = this.mViewPager.getCurrentItem();
    if (currentItem == 0)
    {
      return super.onBackPressedSupport();
    }
    if (currentItem == 1)
    {
      // go back to the first page instead of leaving
      this.mViewPager.setCurrentItem(0);
      return true;
    }
    return super.onBackPressedSupport();
  }
}
