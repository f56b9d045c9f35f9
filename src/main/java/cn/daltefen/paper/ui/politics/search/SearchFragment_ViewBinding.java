/*
 * Connects SearchFragment's @BindView fields and @OnClick methods to the views of its layout. The
 * constructor looks up each required view by id, casts it to the field type and attaches
 * ButterKnife debouncing click listeners that forward to clickClear, clickSearch and clickCancel.
 * The three clickable views are kept so that unbind() can detach their listeners. unbind() nulls
 * every field and listener, and it may run only once.
 */
package cn.daltefen.paper.ui.politics.search;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.bribetec.exttablayout.widget.TabLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Held so that unbind can remove the listener after the fragment's own fields have been nulled.
   */
  private View searchDeleteView;

  private View searchIconView;

  private View cancelView;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type, and the
    // message names the field.
    target.mEdit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'", EditText.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.search_delete, "field 'mSearchDelete' and method 'clickClear'");
    target.mSearchDelete = Utils.castView(view, R.id.search_delete, "field 'mSearchDelete'", ImageView.class);
    searchDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickClear(p0);
      }
    });
    target.mHistoryFrame = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'mHistoryFrame'", FrameLayout.class);
    target.mLinear = Utils.findRequiredViewAsType(source, R.id.linear_layout, "field 'mLinear'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.search_icon, "field 'mSearchIcon' and method 'clickSearch'");
    target.mSearchIcon = Utils.castView(view, R.id.search_icon, "field 'mSearchIcon'", ImageView.class);
    searchIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSearch();
      }
    });
    // The cancel view has no field in the fragment, so this reference is its only handle.
    view = Utils.findRequiredView(source, R.id.cancel, "method 'clickCancel'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCancel(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind fails at once instead of dereferencing views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdit = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mSearchDelete = null;
    target.mHistoryFrame = null;
    target.mLinear = null;
    target.mSearchIcon = null;

    searchDeleteView.setOnClickListener(null);
    searchDeleteView = null;
    searchIconView.setOnClickListener(null);
    searchIconView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
