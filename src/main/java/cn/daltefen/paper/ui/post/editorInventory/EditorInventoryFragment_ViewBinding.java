/*
 * Connects the views of an editor-inventory layout to an EditorInventoryFragment and sends their
 * clicks to its handlers. The constructor looks up each view by resource id under the given root
 * and stores it on the fragment. Each clickable view gets a debouncing listener that calls a
 * fragment method between instrumentation enter and exit calls, and the view is also kept in this
 * object so unbind() can detach the listener later. unbind() may succeed only once after
 * construction: it nulls every fragment field set here and every listener, so the fragment no
 * longer holds the view tree.
 */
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

public class EditorInventoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views. unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private EditorInventoryFragment target;

  /**
   * This field and the nine below it hold each view that gets a click listener, so unbind() can
   * remove the listener. new_add, ici_layout_refresh, user_layout and space_view get no fragment
   * field and are reachable only through these fields.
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
   * Every lookup throws if the id is missing under source. The quoted description is used only in
   * that error message and does not choose which fragment method runs.
   */
  public EditorInventoryFragment_ViewBinding(final EditorInventoryFragment target, View source) {
    this.target = target;

    View view;
    // The view is assigned to the fragment without a cast. Both this fake status bar and
    // space_view, bound at the end, route to onCloseClick.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.fake_statues_bar, "field 'mFakeStatuesBar' and method 'onSpaceViewClick'");
    target.fakeStatusBar = view;
    viewFakeStatuesBar = view;
    // The debouncing listener suppresses clicks that arrive in quick succession, so a fast double
    // tap reaches the handler once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCloseClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.listTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_title, "field 'mListTitle'", TextView.class);
    target.hintContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hint_content, "field 'mHintContent'", TextView.class);
    // new_add_list_layout and new_add, bound later, both call onAddClick, which gives two tap
    // targets for one action.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.new_add_list_layout, "field 'mNewAddListLayout' and method 'onNewAddListClick'");
    // castView checks that the view found above is a LinearLayout and throws with the field
    // description if it is not. The uncast reference still receives the listener.
    target.newAddListLayout = butterknife.internal.Utils.castView(view, R.id.new_add_list_layout, "field 'mNewAddListLayout'", LinearLayout.class);
    viewNewAddListLayout = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onAddClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.editorList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editor_list, "field 'mEditorList'", LinearLayout.class);
    target.listOne = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_one, "field 'mListOne'", LinearLayout.class);
    target.listOneContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_one_content, "field 'mListOneContent'", SongYaTextView.class);
    // The three choice icons share onChoiceClick. The View argument v is the only thing that tells
    // the handler which of list_one_choice, list_two_choice or list_three_choice was tapped.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.list_one_choice, "field 'mListOneChoice' and method 'onListChoiceClick'");
    target.listOneChoice = butterknife.internal.Utils.castView(view, R.id.list_one_choice, "field 'mListOneChoice'", ImageView.class);
    viewListOneChoice = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onChoiceClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.listOneRatio = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_one_ratio, "field 'mListOneRatio'", TextView.class);
    target.listTwo = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_two, "field 'mListTwo'", LinearLayout.class);
    target.listTwoContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_two_content, "field 'mListTwoContent'", SongYaTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.list_two_choice, "field 'mListTwoChoice' and method 'onListChoiceClick'");
    target.listTwoChoice = butterknife.internal.Utils.castView(view, R.id.list_two_choice, "field 'mListTwoChoice'", ImageView.class);
    viewListTwoChoice = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onChoiceClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.listTwoRatio = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_two_ratio, "field 'mListTwoRatio'", TextView.class);
    target.listThree = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_three, "field 'mListThree'", LinearLayout.class);
    target.listThreeContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_three_content, "field 'mListThreeContent'", SongYaTextView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.list_three_choice, "field 'mListThreeChoice' and method 'onListChoiceClick'");
    target.listThreeChoice = butterknife.internal.Utils.castView(view, R.id.list_three_choice, "field 'mListThreeChoice'", ImageView.class);
    viewListThreeChoice = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onChoiceClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    target.listThreeRatio = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.list_three_ratio, "field 'mListThreeRatio'", TextView.class);
    // findRequiredViewAsType combines the lookup and the type check in one call. These views get
    // no listener, so this object keeps no field for them.
    target.iciImage = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_image, "field 'mIciImage'", ImageView.class);
    target.userIconVip = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'mUserVip'", ImageView.class);
    target.iciName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_name, "field 'mIciName'", TextView.class);
    target.iciDesc = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_desc, "field 'mIciDesc'", TextView.class);
    target.iciTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_title, "field 'mIciTitle'", SongYaTextView.class);
    target.iciPraise = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ici_praise, "field 'mIciPraise'", PostPraiseView.class);
    target.stateSwitchLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.state_switch_layout, "field 'mStateSwitchLayout'", StateSwitchLayout.class);
    target.editorInventoryLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editor_inventory_layout, "field 'mEditorInventoryLayout'", LinearLayout.class);
    target.editorInventoryTop = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editor_inventory_top, "field 'mEditorInventoryTop'", LinearLayout.class);
    target.editorInventoryList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.editor_inventory_list, "field 'mEditorInventoryList'", FrameLayout.class);
    // The view is kept uncast for the listener and stored on the fragment as a FrameLayout.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.inventory_refresh, "field 'mInventoryRefresh' and method 'onInventoryRefreshClick'");
    target.inventoryRefresh = butterknife.internal.Utils.castView(view, R.id.inventory_refresh, "field 'mInventoryRefresh'", FrameLayout.class);
    viewInventoryRefresh = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onInventoryClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // Stored as a plain View, so it gets no type check, and it gets no listener.
    target.editorInventorySpace = butterknife.internal.Utils.findRequiredView(source, R.id.editor_inventory_space, "field 'mEditorInventorySpace'");
    // new_add is bound for clicks only. The fragment never receives a reference to it, and this
    // object keeps it just so unbind() can detach the listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.new_add, "method 'onNewAddListClick'");
    viewNewAdd = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onAddClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    // ici_layout_refresh routes to onNextClick. Like user_layout and space_view below, it is bound
    // for clicks only.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.ici_layout_refresh, "method 'onRefreshClick'");
    viewIciLayoutRefresh = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onNextClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.user_layout, "method 'onUserLayoutClick'");
    viewUserLayout = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onUserClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.space_view, "method 'onSpaceViewClick'");
    viewSpaceView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        target.onCloseClick(v);
        NBSActionInstrumentation.onClickEventExit();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied into a local before this.target is cleared, so the rest of the method can
    // still null the fragment's fields. A repeated call finds this.target null and throws
    // IllegalStateException.
    EditorInventoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the view hierarchy be collected while the fragment instance lives
    // on. Any fragment code that reads them afterwards sees null.
    target.fakeStatusBar = null;
    target.listTitle = null;
    target.hintContent = null;
    target.newAddListLayout = null;
    target.editorList = null;
    target.listOne = null;
    target.listOneContent = null;
    target.listOneChoice = null;
    target.listOneRatio = null;
    target.listTwo = null;
    target.listTwoContent = null;
    target.listTwoChoice = null;
    target.listTwoRatio = null;
    target.listThree = null;
    target.listThreeContent = null;
    target.listThreeChoice = null;
    target.listThreeRatio = null;
    target.iciImage = null;
    target.userIconVip = null;
    target.iciName = null;
    target.iciDesc = null;
    target.iciTitle = null;
    target.iciPraise = null;
    target.stateSwitchLayout = null;
    target.editorInventoryLayout = null;
    target.editorInventoryTop = null;
    target.editorInventoryList = null;
    target.inventoryRefresh = null;
    target.editorInventorySpace = null;

    // The listeners must be removed too, because each anonymous listener captures target and would
    // otherwise keep the fragment reachable from its views.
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
