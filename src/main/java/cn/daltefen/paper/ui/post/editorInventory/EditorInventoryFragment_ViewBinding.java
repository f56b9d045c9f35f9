package cn.daltefen.paper.ui.post.editorInventory;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import cn.daltefen.paper.R;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

/**
 * Binds the views of the fragment's layout to its fields and routes their clicks to its handler
 * methods; unbind() reverses this. Each findRequired call throws IllegalStateException if source
 * lacks the id. The typed variants also throw if the view has another class. So the layout must
 * contain every id listed here.
 */
public class EditorInventoryFragment_ViewBinding implements Unbinder {
  private EditorInventoryFragment target;

  /**
   * Each clickable view is also kept here, apart from the fragment field, so unbind() can detach
   * its listener. The listeners capture target, so a view still holding one keeps the fragment
   * reachable.
   */
  private View viewFakeStatuesBar;

  private View viewListOneChoice;

  private View viewNewAddListLayout;

  private View viewListThreeChoice;

  private View viewListTwoChoice;

  private View viewInventoryRefresh;

  private View viewNewAdd;

  private View viewIciLayoutRefresh;

  private View viewUserLayout;

  private View viewSpaceView;

  /**
   * source must be the inflated root that holds all these ids. The quoted strings only name the
   * field or method in the failure message, so rename them together with the fragment members.
   */
  public EditorInventoryFragment_ViewBinding(final EditorInventoryFragment target, View source) {
    this.target = target;

    View view;
    // This bar and space_view below both call onSpaceViewClick, so that handler runs for either
    // view and gets the clicked one as v.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar' and method 'onSpaceViewClick'");
    target.mFakeStatuesBar = view;
    viewFakeStatuesBar = view;
    // The debouncing listener ignores further clicks until the main thread has run its re-enable
    // step, so a fast double tap calls the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Enter and exit bracket the handler call so the instrumentation attributes the handler's
        // work to this click.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSpaceViewClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mListTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_title, "field 'mListTitle'", TextView.class);
    target.mHintContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hint_content, "field 'mHintContent'", TextView.class);
    // The view is found once as a plain View for the listener, then cast for the typed field. A
    // class other than LinearLayout throws here.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.new_add_list_layout, "field 'mNewAddListLayout' and method 'onNewAddListClick'");
    target.mNewAddListLayout = butterknife.internal.Utils.castView(view, R.id.new_add_list_layout, "field 'mNewAddListLayout'", LinearLayout.class);
    viewNewAddListLayout = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onNewAddListClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mEditorList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editor_list, "field 'mEditorList'", LinearLayout.class);
    target.mListOne = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_one, "field 'mListOne'", LinearLayout.class);
    target.mListOneContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_one_content, "field 'mListOneContent'", SongYaTextView.class);
    // The three choice images share onListChoiceClick, so the handler has to tell them apart by v,
    // for example by its id.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.list_one_choice, "field 'mListOneChoice' and method 'onListChoiceClick'");
    target.mListOneChoice = butterknife.internal.Utils.castView(view, R.id.list_one_choice, "field 'mListOneChoice'", ImageView.class);
    viewListOneChoice = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onListChoiceClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mListOneRatio = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_one_ratio, "field 'mListOneRatio'", TextView.class);
    target.mListTwo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_two, "field 'mListTwo'", LinearLayout.class);
    target.mListTwoContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_two_content, "field 'mListTwoContent'", SongYaTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.list_two_choice, "field 'mListTwoChoice' and method 'onListChoiceClick'");
    target.mListTwoChoice = butterknife.internal.Utils.castView(view, R.id.list_two_choice, "field 'mListTwoChoice'", ImageView.class);
    viewListTwoChoice = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onListChoiceClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mListTwoRatio = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_two_ratio, "field 'mListTwoRatio'", TextView.class);
    target.mListThree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_three, "field 'mListThree'", LinearLayout.class);
    target.mListThreeContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_three_content, "field 'mListThreeContent'", SongYaTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.list_three_choice, "field 'mListThreeChoice' and method 'onListChoiceClick'");
    target.mListThreeChoice = butterknife.internal.Utils.castView(view, R.id.list_three_choice, "field 'mListThreeChoice'", ImageView.class);
    viewListThreeChoice = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onListChoiceClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.mListThreeRatio = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_three_ratio, "field 'mListThreeRatio'", TextView.class);
    target.mIciImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_image, "field 'mIciImage'", ImageView.class);
    target.mUserVip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserVip'", ImageView.class);
    target.mIciName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_name, "field 'mIciName'", TextView.class);
    target.mIciDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_desc, "field 'mIciDesc'", TextView.class);
    target.mIciTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_title, "field 'mIciTitle'", SongYaTextView.class);
    target.mIciPraise = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_praise, "field 'mIciPraise'", PostPraiseView.class);
    target.mStateSwitchLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    target.mEditorInventoryLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editor_inventory_layout, "field 'mEditorInventoryLayout'", LinearLayout.class);
    target.mEditorInventoryTop = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editor_inventory_top, "field 'mEditorInventoryTop'", LinearLayout.class);
    target.mEditorInventoryList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editor_inventory_list, "field 'mEditorInventoryList'", FrameLayout.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.inventory_refresh, "field 'mInventoryRefresh' and method 'onInventoryRefreshClick'");
    target.mInventoryRefresh = butterknife.internal.Utils.castView(view, R.id.inventory_refresh, "field 'mInventoryRefresh'", FrameLayout.class);
    viewInventoryRefresh = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onInventoryRefreshClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Bound as a plain View, so any view class is accepted for this id.
    target.mEditorInventorySpace = butterknife.internal.Utils.findRequiredView(source, R.id.editor_inventory_space, "field 'mEditorInventorySpace'");
    // new_add has no fragment field and shares onNewAddListClick with new_add_list_layout above.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.new_add, "method 'onNewAddListClick'");
    viewNewAdd = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onNewAddListClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ici_layout_refresh, "method 'onRefreshClick'");
    viewIciLayoutRefresh = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onRefreshClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_layout, "method 'onUserLayoutClick'");
    viewUserLayout = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onUserLayoutClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.space_view, "method 'onSpaceViewClick'");
    viewSpaceView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onSpaceViewClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  /**
   * Clears the fragment's view fields and detaches every listener. The binding is single use: a
   * second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    EditorInventoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before anything else, so a later call fails at the check above instead of
    // clearing fields twice.
    this.target = null;

    target.mFakeStatuesBar = null;
    target.mListTitle = null;
    target.mHintContent = null;
    target.mNewAddListLayout = null;
    target.mEditorList = null;
    target.mListOne = null;
    target.mListOneContent = null;
    target.mListOneChoice = null;
    target.mListOneRatio = null;
    target.mListTwo = null;
    target.mListTwoContent = null;
    target.mListTwoChoice = null;
    target.mListTwoRatio = null;
    target.mListThree = null;
    target.mListThreeContent = null;
    target.mListThreeChoice = null;
    target.mListThreeRatio = null;
    target.mIciImage = null;
    target.mUserVip = null;
    target.mIciName = null;
    target.mIciDesc = null;
    target.mIciTitle = null;
    target.mIciPraise = null;
    target.mStateSwitchLayout = null;
    target.mEditorInventoryLayout = null;
    target.mEditorInventoryTop = null;
    target.mEditorInventoryList = null;
    target.mInventoryRefresh = null;
    target.mEditorInventorySpace = null;

    // Removing each listener breaks the reference from the view back to the fragment that the
    // anonymous listener holds.
    viewFakeStatuesBar.setOnClickListener(null);
    viewFakeStatuesBar = null;
    viewNewAddListLayout.setOnClickListener(null);
    viewNewAddListLayout = null;
    viewListOneChoice.setOnClickListener(null);
    viewListOneChoice = null;
    viewListTwoChoice.setOnClickListener(null);
    viewListTwoChoice = null;
    viewListThreeChoice.setOnClickListener(null);
    viewListThreeChoice = null;
    viewInventoryRefresh.setOnClickListener(null);
    viewInventoryRefresh = null;
    viewNewAdd.setOnClickListener(null);
    viewNewAdd = null;
    viewIciLayoutRefresh.setOnClickListener(null);
    viewIciLayoutRefresh = null;
    viewUserLayout.setOnClickListener(null);
    viewUserLayout = null;
    viewSpaceView.setOnClickListener(null);
    viewSpaceView = null;
  }
}
