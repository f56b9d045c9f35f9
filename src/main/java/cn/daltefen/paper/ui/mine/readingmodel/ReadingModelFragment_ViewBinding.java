/*
 * Binds the reading-mode screen's views into a ReadingModelFragment, on top of whatever the parent
 * binding sets up. It looks up the title, the title bar frame, the small and big mode radio
 * buttons and their radio group in the source view and stores each on the fragment. Clicks on the
 * two buttons go through debouncing listeners to onSmallModeClick and onBigModeClick.
 */
package cn.daltefen.paper.ui.mine.readingmodel;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReadingModelFragment_ViewBinding extends MineBaseFragment_ViewBinding {
  private ReadingModelFragment target;

  private View readModeSmallView;

  private View readModeBigView;

  public ReadingModelFragment_ViewBinding(final ReadingModelFragment target, View source) {
    // The parent binding runs first with the same fragment and root view, so the lookups below
    // only add the reading-mode fields to it.
    super(target, source);

    this.target = target;

    target.mTitleView = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
    target.mTitleBarFrame = Utils.findRequiredViewAsType(source, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
    View view;
    // A single lookup feeds both the field and the click listener. Butter Knife throws an
    // IllegalStateException that quotes the description if the id is missing, and castView does
    // the same if the view is not a RadioButton.
    view = Utils.findRequiredView(source, R.id.read_mode_small, "field 'mReadModeSmall' and method 'clickSmall'");
    target.mSmallModeButton = Utils.castView(view, R.id.read_mode_small, "field 'mReadModeSmall'", RadioButton.class);
    readModeSmallView = view;
    // The debouncing listener ignores a further click until the main thread has re-armed it after
    // the previous one, so a quick double tap reaches onSmallModeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSmallModeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = Utils.findRequiredView(source, R.id.read_mode_big, "field 'mReadModeBig' and method 'clickBig'");
    target.mBigModeButton = Utils.castView(view, R.id.read_mode_big, "field 'mReadModeBig'", RadioButton.class);
    readModeBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onBigModeClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mModeGroup = Utils.findRequiredViewAsType(source, R.id.read_mode_group, "field 'mReadModeGroup'", RadioGroup.class);
  }
}
