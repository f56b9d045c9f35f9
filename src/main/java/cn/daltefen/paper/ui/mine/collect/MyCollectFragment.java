/*
 * Shows the user's collected items in a paged list, filtered by an optional named sort, and lets
 * the user select items in bulk, delete them, file them into sorts, and create, rename or delete
 * sorts through dialogs. The click handlers bound in bindView call MyCollectPresenter, and the
 * presenter answers through the ViewContract callbacks, which update the views and adapters. The
 * shared selectedContIds list holds the ids ticked in edit mode; refreshBottomBar derives the
 * bottom bar from it, and the ids are joined with commas when sent to the presenter. The
 * creatingSort flag decides whether a sort-list result refreshes the setting-sort dialog or the
 * drop-down sort panel, and sortExpanded tracks whether that panel is open, with swipe-back
 * disabled while it is.
 */
package cn.daltefen.paper.ui.mine.collect;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.daltefen.paper.widget.recycler.MaxHeightRecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.FavoritesClassificationInfo;
import cn.daltefen.paper.bean.FavoritesClassificationObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MyCollect;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.collect.adapter.CollectSortAdapter;
import cn.daltefen.paper.ui.mine.collect.adapter.MyCollectAdapter;
import cn.daltefen.paper.ui.mine.collect.adapter.SettingSortAdapter;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import jp.wasabeef.recyclerview.animators.SlideInLeftAnimator;

public class MyCollectFragment
    extends RecyclerFragment<MyCollect, MyCollectAdapter, MyCollectPresenter>
    implements MyCollectContract.ViewContract {

  /**
   * Applied ahead of a 12-character length limit on the sort-name field in showSortDialog.
   */
  private final InputFilter inputFilter = ClipboardUtils.getInputFilter();
  /**
   * Content ids ticked in edit mode, kept in step with the adapter's check callback; cleared
   * whenever the list data is replaced, and joined with commas for cancelCollect, createSort and
   * saveCollectSorts.
   */
  private final ArrayList<String> selectedContIds = new ArrayList<>();
  /**
   * Sort ids checked in the setting-sort dialog; cleared each time buildSettingSortDialog opens a
   * new dialog, and joined with commas by onSaveSettingSort.
   */
  private final ArrayList<String> selectedSortIds = new ArrayList<>();
  public TextView settingSortText;
  public TextView cancelCollectText;
  /**
   * Name of the sort shown in the title; the rename and delete callbacks compare against it to
   * decide whether the active sort itself changed, and it is passed to CollectSortAdapter and used
   * to scroll long panels.
   */
  private String currentSortName;
  public FrameLayout editCompleteLayout;
  public LinearLayout bottomEditLayout;
  public LinearLayout searchAndEditLayout;
  public TextView completeText;
  public LinearLayout collectSortLayout;
  private MaxHeightRecyclerView collectSortRecycler;
  public ImageView collectionArrow;
  public ImageView allSelectIcon;
  public TextView selectText;
  public FrameLayout titleBarFrame;
  public TextView titleText;
  public LinearLayout emptyCollectSortLayout;
  private CollectSortAdapter collectSortAdapter;
  private SettingSortAdapter settingSortAdapter;
  /**
   * Latest sort list received, replaced by both showSortList and buildSettingSortDialog.
   */
  private ArrayList<FavoritesClassificationObject> favoritesClassifications;
  private MaxHeightRecyclerView settingSortRecycler;
  /**
   * Last create/rename dialog, kept in a field so the success callbacks can dismiss it after the
   * server answers.
   */
  private Dialog sortDialog;
  /**
   * True while the drop-down sort panel is visible; each path that closes it also resets the arrow
   * icon and re-enables swipe-back.
   */
  private boolean sortExpanded;
  /**
   * Read by showCollectList so the bottom edit bar stays visible across reloads while edit mode is
   * on.
   */
  private boolean editMode;
  /**
   * When true, showSortList feeds the result into the setting-sort dialog's list instead of the
   * drop-down panel.
   */
  private boolean creatingSort;
  protected View backView;
  protected View titleLayout;
  protected View searchView;
  protected View editView;
  protected View newSortView;
  protected View selectLayout;
  protected View collectSortBottomLayout;

  /**
   * Creates the fragment with an empty argument bundle.
   */
  public static MyCollectFragment newInstance() {
    Bundle bundle = new Bundle();
    MyCollectFragment fragment = new MyCollectFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  /**
   * Routed through showCollectList, which invokes the superclass handling and then resets
   * selection and edit controls.
   */
  @Override
  public void onDataLoaded(MyCollect baseInfo) {
    showCollectList(baseInfo);
  }

  @Override
  protected MyCollectAdapter createAdapter(MyCollect baseInfo) {
    return createCollectAdapter(baseInfo);
  }

  /**
   * A true flag means a refresh that replaces the data; false means a further page to append.
   */
  @Override
  protected void handleLoadResult(boolean z, MyCollect baseInfo) {
    updateCollectList(z, baseInfo);
  }

  @Override
  protected MyCollectPresenter providePresenter() {

    return createPresenter();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_mine_collect;
  }

  protected MyCollectPresenter createPresenter() {
    return new MyCollectPresenter(this);
  }

  /**
   * The check listener keeps selectedContIds in step with the row checkboxes and refreshes the
   * bottom bar after every change.
   */
  protected MyCollectAdapter createCollectAdapter(MyCollect myCollect) {
    MyCollectAdapter myCollectAdapter = new MyCollectAdapter(getContext(), myCollect);
    myCollectAdapter.setOnCheckListener(
        (isCheck, contId) -> {
          if (isCheck) {
            selectedContIds.add(contId);
          } else {
            selectedContIds.remove(contId);
          }
          refreshBottomBar();
        });
    return myCollectAdapter;
  }

  /**
   * Starts with the edit controls hidden, the bottom bar gone and the "all collect" title; tapping
   * the title bar scrolls the list back to the top.
   */
  @Override
  public void onLazyInitView(Bundle bundle) {
    super.onLazyInitView(bundle);
    creatingSort = false;
    titleBarFrame.setOnClickListener(this::onTitleBarBack);
    editCompleteLayout.setVisibility(View.INVISIBLE);
    bottomEditLayout.setVisibility(View.GONE);
    titleText.setText(R.string.all_collect);
  }

  private void onTitleBarBack(View v) {
    scrollListToTop(false);
  }

  @Override
  protected void initRecyclerView() {
    super.initRecyclerView();
    SlideInLeftAnimator betterSlideInLeftAnimator = new SlideInLeftAnimator();
    // Removed rows slide out over 300 ms, for example after collected items are cancelled.
    betterSlideInLeftAnimator.setRemoveDuration(300);
    recyclerView.setItemAnimator(betterSlideInLeftAnimator);
    collectionArrow.setBackgroundResource(R.drawable.collection_arrow_down);
  }

  @Override
  protected void initImmersionBar() {
    // Uses dark status-bar text when the app theme is not dark.
    immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
  }

  /**
   * After the base handling, the selection is cleared because the old ids may not match the new
   * data. The edit controls appear only for a non-empty list; an empty or null list makes
   * editCompleteLayout INVISIBLE, so it keeps its space, and hides the bottom bar. With data, the
   * bottom bar reappears only when editMode is still on.
   */
  public void showCollectList(MyCollect myCollect) {
    super.onDataLoaded(myCollect);
    Map map = new HashMap();
    selectedContIds.clear();
    if (myCollect != null
        && myCollect.getDataList() != null
        && myCollect.getDataList().size() > 0) {
      editCompleteLayout.setVisibility(View.VISIBLE);
      bottomEditLayout.setVisibility(editMode ? View.VISIBLE : View.GONE);
      map.put("type", "");
    } else {
      editCompleteLayout.setVisibility(View.INVISIBLE);
      bottomEditLayout.setVisibility(View.GONE);
      map.put("type", "");
    }
    AnalyticsHelper.trackEventWithMap("", map);
    refreshBottomBar();
  }

  /**
   * On refresh, the adapter's data is replaced and the selection cleared before the refresh
   * animation finishes. On load-more, the page is appended and the bar recounted so the all-select
   * state reflects the larger list.
   */
  protected void updateCollectList(boolean z, MyCollect myCollect) {
    if (z) {
      if (adapter != null) {
        ((MyCollectAdapter) adapter).setData(myCollect);
        selectedContIds.clear();
        refreshBottomBar();
        refreshPlayerView();
      }
      refreshLayout.finishRefresh(true);
      return;
    }
    // The flag is captured before being cleared because it chooses which finishLoadMore call ends
    // the load: the three-argument form with 90, true and false when it was set, otherwise the
    // plain success form.
    boolean isLoadingMore = loadingMore;
    loadingMore = false;
    if (adapter != null) {
      ((MyCollectAdapter) adapter).appendData(myCollect);
      refreshBottomBar();
    }
    if (!isLoadingMore) {
      refreshLayout.finishLoadMore(true);
    } else {
      refreshLayout.finishLoadMore(90, true, false);
    }
  }

  /**
   * Ignores the tap when CallGuard reports a repeated call for this view id.
   */
  public void onBackViewClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    backPressed();
  }

  /**
   * Bound to the title layout, it toggles the sort panel: an open panel collapses; otherwise the
   * sort list is requested online, and showSortList opens the panel once it arrives.
   */
  public void onErrorClick(View view) {
    // Reset so the coming sort-list result goes to the panel rather than the setting-sort dialog.
    creatingSort = false;
    if (sortExpanded) {
      collectSortLayout.setVisibility(View.GONE);
      collectionArrow.setBackgroundResource(R.drawable.collection_arrow_down);
      sortExpanded = false;
      if (getActivity() instanceof BaseActivity) {
        ((BaseActivity) getActivity()).setSwipeBackEnable(true);
      }
    } else if (PaperApp.isNetConnected()) {
      ((MyCollectPresenter) presenter).loadSortList();
    } else {
      ToastUtils.showShort(R.string.network_interrupt);
    }
  }

  /**
   * Bound to the search view: closes the sort panel if it is open, then opens the collect search
   * page.
   */
  public void onEmptyClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackEvent("");
    if (sortExpanded) {
      collectSortLayout.setVisibility(View.GONE);
      collectionArrow.setBackgroundResource(R.drawable.collection_arrow_down);
      sortExpanded = false;
      if (getActivity() instanceof BaseActivity) {
        ((BaseActivity) getActivity()).setSwipeBackEnable(true);
      }
    }
    PageRouter.openCollectSearch();
  }

  /**
   * Bound to the edit view, this enters edit mode.
   */
  public void onNewSortClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    AnalyticsHelper.trackEvent("");
    switchEditMode(true);
  }

  /**
   * Bound to the complete text, this leaves edit mode.
   */
  public void onEditModeClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    switchEditMode(false);
  }

  /**
   * Closes the sort panel first, then swaps the search/edit row for the bottom edit bar and
   * complete button, or back.
   */
  private void switchEditMode(boolean enable) {
    if (sortExpanded) {
      collectSortLayout.setVisibility(View.GONE);
      collectionArrow.setBackgroundResource(R.drawable.collection_arrow_down);
      sortExpanded = false;
      if (getActivity() instanceof BaseActivity) {
        ((BaseActivity) getActivity()).setSwipeBackEnable(true);
      }
    }
    // Stored so showCollectList can restore the bottom bar after data reloads; the adapter is then
    // told to show or hide its row checkboxes.
    editMode = enable;
    bottomEditLayout.setVisibility(enable ? View.VISIBLE : View.GONE);
    searchAndEditLayout.setVisibility(enable ? View.GONE : View.VISIBLE);
    completeText.setVisibility(enable ? View.VISIBLE : View.GONE);
    ((MyCollectAdapter) adapter).setEditMode(enable);
  }

  /**
   * Tapping below the sort list closes the panel; nothing happens if it is already closed.
   */
  public void onCollapseSortClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    if (sortExpanded) {
      collectSortLayout.setVisibility(View.GONE);
      collectionArrow.setBackgroundResource(R.drawable.collection_arrow_down);
      sortExpanded = false;
      if (getActivity() instanceof BaseActivity) {
        ((BaseActivity) getActivity()).setSwipeBackEnable(true);
      }
    }
  }

  /**
   * The new_sort view id puts showSortDialog into create mode; the empty id, 0 and null are unused
   * in that mode.
   */
  public void onCreateSortClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    Map map = new HashMap();
    map.put("page", "");
    AnalyticsHelper.trackEventWithMap("", map);
    showSortDialog(view.getId(), "", 0, null);
  }

  /**
   * One layout serves creating and renaming. A viewId of new_sort or create_new_sort gives create
   * mode; any other value, such as the 0 the sort panel passes, gives rename mode, and the sort's
   * id, type and name are bound into the confirm listener.
   */
  private void showSortDialog(
      int viewId, String favoritesClassificationUserId, int i, String favoritesClassificationName) {
    sortDialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
    sortDialog.setCanceledOnTouchOutside(false);
    sortDialog.setContentView(R.layout.dialog_new_creat_sort);
    TextView titleText = sortDialog.findViewById(R.id.dialog_title);
    EditText editText = sortDialog.findViewById(R.id.sort_name);
    TextView sortHint = sortDialog.findViewById(R.id.sort_hint);
    // The counter starts at 0 and afterTextChanged rewrites it with the current length, so typing
    // "abc" shows 3.
    sortHint.setText(getString(R.string.collect_sort_limit_name, 0));
    editText.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void afterTextChanged(Editable editable) {
            sortHint.setText(
                getString(R.string.collect_sort_limit_name, editable.length()));
          }

          @Override
          public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

          @Override
          public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
        });
    // inputFilter runs first and LengthFilter(12) then caps the result at 12 characters.
    editText.setFilters(
        new InputFilter[]{inputFilter, new InputFilter.LengthFilter(12)});
    TextView cancel = sortDialog.findViewById(R.id.cancel);
    TextView sure = sortDialog.findViewById(R.id.sure);
    sortDialog.show();
    showSoftInput(editText);
    // Create mode keeps the dialog open on confirm; onCreateSortSuccess dismisses it once the
    // server answers.
    if (viewId == R.id.new_sort || viewId == R.id.create_new_sort) {
      titleText.setText(R.string.new_sort);
      cancel.setOnClickListener(view -> onCancelCreateSort(editText, view));
      sure.setOnClickListener(view -> onConfirmSortDialog(editText, viewId, view));
    } else {
      titleText.setText(R.string.rename_sort);
      cancel.setOnClickListener(view -> onCancelRenameSort(editText, view));
      sure.setOnClickListener(
          view -> onConfirmRenameSort(
              editText, favoritesClassificationUserId, i, favoritesClassificationName, view));
    }
  }

  private void onCancelCreateSort(EditText editText, View view) {
    Map map = new HashMap();
    map.put("click_item", "");
    AnalyticsHelper.trackEventWithMap("", map);
    hideSoftInput();
    sortDialog.dismiss();
  }

  /**
   * An empty name shows a toast and leaves the dialog open. The dialog is not dismissed here;
   * onCreateSortSuccess does that after the server replies, so an offline attempt leaves it on
   * screen.
   */
  private void onConfirmSortDialog(EditText editText, int viewId, View view) {
    String trim = editText.getText().toString();
    if (trim.isEmpty()) {
      ToastUtils.showShort(R.string.please_input_sort_name);
      return;
    }
    // True only when the dialog came from the setting-sort dialog's create_new_sort button; the
    // follow-up loadSortList result then refreshes that dialog's list.
    creatingSort = viewId == R.id.create_new_sort;
    if (PaperApp.isNetConnected()) {
      if (creatingSort) {
        // Joins the selected ids with commas so the new sort receives them, for example a, b, c
        // become "a,b,c"; from the header button, null is sent instead.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedContIds.size(); i++) {
          if (i < selectedContIds.size() - 1) {
            sb.append(selectedContIds.get(i)).append(",");
          } else {
            sb.append(selectedContIds.get(i));
          }
        }
        ((MyCollectPresenter) presenter).createSort(trim, sb.toString());
      } else {
        ((MyCollectPresenter) presenter).createSort(trim, (String) null);
      }
    } else {
      ToastUtils.showShort(R.string.network_interrupt);
    }
    hideSoftInput();
  }

  /**
   * Only closes the keyboard and the dialog; nothing is sent.
   */
  private void onCancelRenameSort(EditText editText, View view) {
    hideSoftInput();
    sortDialog.dismiss();
  }

  /**
   * Sends the sort id, the new name, the type and the old name that showSortDialog bound, under
   * the parameter names shown here; an empty name keeps the dialog open with a toast.
   */
  private void onConfirmRenameSort(EditText editText, String ownerId, int multiType,
      String favoritesUserId, View view) {
    String trim = editText.getText().toString();
    if (trim.isEmpty()) {
      ToastUtils.showShort(R.string.please_input_change_sort_name);
      return;
    }
    if (PaperApp.isNetConnected()) {
      ((MyCollectPresenter) presenter).renameSort(ownerId, trim, multiType, favoritesUserId);
    } else {
      ToastUtils.showShort(R.string.network_interrupt);
    }
    hideSoftInput();
  }

  /**
   * Dismisses the create dialog and reloads the sorts; showSortList then updates the setting-sort
   * list when creatingSort is set, or rebuilds the panel otherwise.
   */
  @Override
  public void onCreateSortSuccess(FavoritesClassificationInfo favoritesClassificationInfo) {
    Map map = new HashMap();
    map.put("click_item", "");
    AnalyticsHelper.trackEventWithMap("", map);
    ToastUtils.showShort(favoritesClassificationInfo.getResultMsg());
    if (sortDialog != null) {
      sortDialog.dismiss();
    }
    ((MyCollectPresenter) presenter).loadSortList();
  }

  /**
   * Here favoritesClassificationUserId carries the text shown as the new label and
   * favoritesClassificationName is compared with currentSortName. When they match, the renamed
   * sort is the one being viewed, so the title and currentSortName change too and the adapter gets
   * true.
   */
  @Override
  public void onRenameSortSuccess(
      FavoritesClassificationInfo favoritesClassificationInfo,
      int i,
      String favoritesClassificationUserId,
      String favoritesClassificationName) {
    if (StringUtils.equals(currentSortName, favoritesClassificationName)) {
      titleText.setText(favoritesClassificationUserId);
      currentSortName = favoritesClassificationUserId;
      collectSortAdapter.renameItem(i, favoritesClassificationUserId, true);
    } else {
      collectSortAdapter.renameItem(i, favoritesClassificationUserId, false);
    }
    if (sortDialog != null) {
      sortDialog.dismiss();
    }
    ToastUtils.showShort(favoritesClassificationInfo.getResultMsg());
  }

  @Override
  public void onSortRequestError(Throwable th, boolean z) {
    // A true flag shows the throwable's own message; otherwise a generic network error text.
    ToastUtils.showShort(z ? th.getMessage() : getString(R.string.network_error));
  }

  /**
   * The icon's selected state means everything is ticked. In that case the selection is cleared;
   * otherwise every contId in the adapter's data is copied in. The adapter receives the same list
   * instance in both cases.
   */
  public void toggleSelectAll() {
    if (allSelectIcon.isSelected()) {
      Map map = new HashMap();
      map.put("click_item", "");
      AnalyticsHelper.trackEventWithMap("", map);
      selectedContIds.clear();
      ((MyCollectAdapter) adapter).setSelectedIds(selectedContIds);
    } else {
      Map map2 = new HashMap();
      map2.put("click_item", "");
      AnalyticsHelper.trackEventWithMap("", map2);
      List<ListContObject> dataList = ((MyCollectAdapter) adapter).getData().getDataList();
      selectedContIds.clear();
      int size = dataList.size();
      for (int i = 0; i < size; i++) {
        selectedContIds.add(dataList.get(i).getContId());
      }
      ((MyCollectAdapter) adapter).setSelectedIds(selectedContIds);
    }
    refreshBottomBar();
  }

  /**
   * Delete and sort actions are enabled at full opacity once at least one item is ticked, and
   * dimmed to half opacity and disabled at zero. The all-select icon turns on only when the count
   * equals the adapter's data size: 3 of 5 shows "all select", 5 of 5 shows "cancel all select".
   */
  private void refreshBottomBar() {
    if (selectedContIds.size() > 0) {
      settingSortText.setAlpha(1.0f);
      cancelCollectText.setAlpha(1.0f);
      settingSortText.setEnabled(true);
      cancelCollectText.setEnabled(true);
      if (selectedContIds.size() == ((MyCollectAdapter) adapter).getData().getDataList().size()) {
        allSelectIcon.setSelected(true);
        selectText.setText(R.string.cancel_all_select);
      } else {
        allSelectIcon.setSelected(false);
        selectText.setText(R.string.all_select);
      }
    } else {
      settingSortText.setAlpha(0.5f);
      cancelCollectText.setAlpha(0.5f);
      settingSortText.setEnabled(false);
      cancelCollectText.setEnabled(false);
      allSelectIcon.setSelected(false);
      selectText.setText(R.string.all_select);
    }
  }

  /**
   * Sets creatingSort before the request so that later sort-list results, such as those after
   * creating a sort from the dialog, refresh the setting-sort list; the reply arrives in
   * showSettingSort.
   */
  public void onSettingSortClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    Map map = new HashMap();
    map.put("click_item", "");
    AnalyticsHelper.trackEventWithMap("", map);
    if (PaperApp.isNetConnected()) {
      creatingSort = true;
      ((MyCollectPresenter) presenter).loadSettingSortList();
    } else {
      ToastUtils.showShort(R.string.network_interrupt);
    }
  }

  /**
   * Passing the cancel_collect id selects the delete-collect wording and action in
   * showDeleteDialog.
   */
  public void onCancelCollectClick(View view) {
    if (CallGuard.isRepeatedCall(view.getId())) {
      return;
    }
    Map map = new HashMap();
    map.put("click_item", "");
    AnalyticsHelper.trackEventWithMap("", map);
    showDeleteDialog(view.getId(), "", 0, null);
  }

  /**
   * One confirmation layout serves two actions. The cancel_collect id removes the selected
   * collects; any other id, such as the 0 from the sort panel, deletes the sort described by the
   * bound id, type and name.
   */
  private void showDeleteDialog(
      int viewId, String favoritesClassificationUserId, int i, String favoritesClassificationName)
  {
    Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
    dialog.setContentView(R.layout.dialog_cancel_collect_hint);
    dialog.setCanceledOnTouchOutside(false);
    TextView tv = dialog.findViewById(R.id.dialog_title);
    TextView cancel = dialog.findViewById(R.id.cancel);
    TextView sure = dialog.findViewById(R.id.sure);
    dialog.show();
    if (viewId == R.id.cancel_collect) {
      tv.setText(R.string.is_confirm_delete_collect);
      sure.setText(R.string.sure);
      cancel.setOnClickListener(view -> onCancelDialogClick(dialog, view));
      sure.setOnClickListener(view -> onConfirmCancelCollect(dialog, view));
    } else {
      tv.setText(R.string.is_delete_this_sort);
      sure.setText(R.string.confirm_delete);
      cancel.setOnClickListener(view -> onCancelDeleteClick(dialog, view));
      sure.setOnClickListener(
          view -> onConfirmDeleteSort(
              favoritesClassificationUserId, i, favoritesClassificationName, dialog,
              view));
    }
  }

  private static void onCancelDialogClick(Dialog dialog, View view) {
    dialog.dismiss();
  }

  /**
   * Joins the ticked ids with commas, for example 7 and 9 become "7,9"; the dialog closes whether
   * or not the request was sent.
   */
  private void onConfirmCancelCollect(Dialog dialog, View view) {
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < selectedContIds.size(); i++) {
      if (i < selectedContIds.size() - 1) {
        sb.append(selectedContIds.get(i)).append(",");
      } else {
        sb.append(selectedContIds.get(i));
      }
    }
    if (PaperApp.isNetConnected()) {
      ((MyCollectPresenter) presenter).cancelCollect(sb.toString());
    } else {
      ToastUtils.showShort(R.string.network_interrupt);
    }
    dialog.dismiss();
  }

  private static void onCancelDeleteClick(Dialog dialog, View view) {
    dialog.dismiss();
  }

  /**
   * Forwards the bound sort id, type and name to deleteSort when online; the dialog closes either
   * way.
   */
  private void onConfirmDeleteSort(String ownerId, int multiType, String favoritesUserId,
      Dialog dialog, View view) {
    if (PaperApp.isNetConnected()) {
      ((MyCollectPresenter) presenter).deleteSort(ownerId, multiType, favoritesUserId);
    } else {
      ToastUtils.showShort(R.string.network_interrupt);
    }
    dialog.dismiss();
  }

  /**
   * When the deleted sort is the one being viewed, the adapter gets true, the title returns to
   * "all collect", the presenter's sort id is cleared and the list reloads unfiltered. Otherwise
   * only the row is removed.
   */
  @Override
  public void onDeleteSortSuccess(
      FavoritesClassificationInfo favoritesClassificationInfo,
      int i,
      String favoritesClassificationName) {
    if (StringUtils.equals(currentSortName, favoritesClassificationName)) {
      collectSortAdapter.removeItem(i, true);
      titleText.setText(R.string.all_collect);
      currentSortName = getString(R.string.all_collect);
      ((MyCollectPresenter) presenter).setSortId(null);
      ((MyCollectPresenter) presenter).start();
    } else {
      collectSortAdapter.removeItem(i, false);
    }
    ToastUtils.showShort(favoritesClassificationInfo.getResultMsg());
    // When the adapter is left with exactly one item, the sort list is fetched again.
    if (collectSortAdapter.getItemCount() == 1) {
      ((MyCollectPresenter) presenter).loadSortList();
    }
  }

  /**
   * Shows the server message and restarts the presenter's load of the list.
   */
  @Override
  public void showResultAndReload(FavoritesClassificationInfo favoritesClassificationInfo) {
    ToastUtils.showShort(favoritesClassificationInfo.getResultMsg());
    ((MyCollectPresenter) presenter).start();
  }

  @Override
  public void onRequestError(Throwable th, boolean z) {
    // Same message choice as onSortRequestError: the throwable's text when the flag is true, else
    // the generic network error.
    ToastUtils.showShort(z ? th.getMessage() : getString(R.string.network_error));
  }

  /**
   * Two destinations, chosen by creatingSort. For the setting-sort dialog, an adapter is built if
   * the dialog has none yet and then given the new items. For the panel, it is opened if hidden,
   * and a fresh CollectSortAdapter is built on every call, marked with currentSortName.
   */
  @Override
  public void showSortList(FavoritesClassificationInfo favoritesClassificationInfo) {
    favoritesClassifications = favoritesClassificationInfo.getFavoritesClassificationList();
    boolean z = true;
    if (creatingSort) {
      // Refresh the list inside the setting-sort dialog
      if (favoritesClassifications != null
          && favoritesClassifications.size() > 0) {
        if (settingSortAdapter == null) {
          setupSettingSortList(favoritesClassifications, null);
        }
        // Two or more selected items turn the flag off, so updateItems gets false and no sort is
        // pre-checked; with zero or one it stays true.
        if (selectedContIds.size() >= 2) {
          z = false;
        }
        settingSortAdapter.updateItems(favoritesClassifications, z);
        settingSortRecycler.scrollToPosition(0);
        // With the flag on, the first sort's id, if not empty, is added to selectedSortIds so
        // saving includes it without a tap.
        if (z) {
          String userId =
              favoritesClassifications.get(0).getFavoritesClassificationUserId();
          if (!StringUtils.isEmpty(userId)) {
            selectedSortIds.add(userId);
          }
        }
      }
    } else {
      // Opening work (analytics, arrow, sortExpanded, swipe-back off) runs only on the change from
      // hidden to shown; an already open panel only has its list rebuilt.
      if (collectSortLayout.getVisibility() == View.GONE) {
        Map map = new HashMap();
        if (favoritesClassifications != null
            && favoritesClassifications.size() > 0) {
          map.put("type", "");
          Map map2 = new HashMap();
          map2.put("number", String.valueOf(favoritesClassifications.size()));
          AnalyticsHelper.trackEventWithMap("", map2);
        } else {
          map.put("type", "");
        }
        AnalyticsHelper.trackEventWithMap("", map);
        collectSortLayout.setVisibility(View.VISIBLE);
        collectionArrow.setBackgroundResource(R.drawable.collection_arrow_up);
        sortExpanded = true;
        if (getActivity() instanceof BaseActivity) {
          ((BaseActivity) getActivity()).setSwipeBackEnable(false);
        }
      }
      if (favoritesClassifications != null
          && favoritesClassifications.size() > 0) {
        emptyCollectSortLayout.setVisibility(View.GONE);
        collectSortRecycler.setVisibility(View.VISIBLE);
        collectSortAdapter =
            new CollectSortAdapter(hostContext, favoritesClassifications, currentSortName);
        collectSortAdapter.setListener(new CollectSortAdapter.CollectSortListener() {
          @Override
          public void onDelete(String userId, int multiType, String name) {
            // A viewId of 0 sends showDeleteDialog into its delete-sort branch.
            showDeleteDialog(0, userId, multiType, name);
          }

          @Override
          public void onRename(String userId, int multiType, String name) {
            // A viewId of 0 sends showSortDialog into its rename branch.
            showSortDialog(0, userId, multiType, name);
          }

          @Override
          public void onSelect(String userId, String name) {

            // Closes the panel, makes the chosen sort current, and restarts the load filtered by
            // its id.
            collectSortLayout.setVisibility(View.GONE);
            collectionArrow.setBackgroundResource(R.drawable.collection_arrow_down);
            sortExpanded = false;
            if (getActivity() instanceof BaseActivity) {
              ((BaseActivity) getActivity()).setSwipeBackEnable(true);
            }
            titleText.setText(name);
            currentSortName = name;
            ((MyCollectPresenter) presenter).setSortId(userId);
            ((MyCollectPresenter) presenter).start();
          }
        });
        collectSortRecycler.setAdapter(collectSortAdapter);
        collectSortRecycler.setLayoutManager(new LinearLayoutManager(hostContext));
        int size = favoritesClassifications.size();
        // Long lists scroll to the currently selected sort
        if (size > 6) {
          // Stops at the first sort whose name matches currentSortName; with no match, the list
          // stays at the top. For example, with 10 sorts and the current one at index 8, the list
          // scrolls to position 8.
          for (int i = 0; i < size; i++) {
            if (StringUtils.equals(favoritesClassifications.get(i).getName(),
                currentSortName)) {
              collectSortRecycler.scrollToPosition(i);
              break;
            }
          }
        }
      } else {
        emptyCollectSortLayout.setVisibility(View.VISIBLE);
        collectSortRecycler.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void showSettingSort(FavoritesClassificationInfo favoritesClassificationInfo) {
    // With exactly one ticked item, that item's own sorts are fetched first and arrive in
    // showContSettingSort, so the dialog can show its current filing; otherwise the dialog is
    // built with no per-item info.
    if (selectedContIds.size() == 1) {
      ((MyCollectPresenter) presenter).loadContSorts(selectedContIds.get(0),
          favoritesClassificationInfo);
    } else {
      buildSettingSortDialog(null, favoritesClassificationInfo);
    }
  }

  @Override
  public void showContSettingSort(
      FavoritesClassificationInfo favoritesClassificationInfo2,
      FavoritesClassificationInfo favoritesClassificationInfo) {
    // favoritesClassificationInfo2 holds the item's current sorts and is passed on as the
    // adapter's second source.
    buildSettingSortDialog(favoritesClassificationInfo2, favoritesClassificationInfo);
  }

  /**
   * Clears the sort selection and drops the old adapter so a later showSortList builds a new one
   * bound to this dialog's recycler. A null sort list hides the recycler, and an empty one leaves
   * it without an adapter.
   */
  private void buildSettingSortDialog(
      FavoritesClassificationInfo favoritesClassificationInfo2,
      FavoritesClassificationInfo favoritesClassificationInfo) {
    selectedSortIds.clear();
    Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
    dialog.setContentView(R.layout.dialog_setting_sort);
    dialog.setCanceledOnTouchOutside(false);
    TextView cancel = dialog.findViewById(R.id.cancel);
    TextView sure = dialog.findViewById(R.id.sure);
    LinearLayout createNewSort = dialog.findViewById(R.id.create_new_sort);
    // Kept in the field so showSortList can refill this dialog's list after a sort is created from
    // it.
    settingSortRecycler = dialog.findViewById(R.id.setting_sort_recycler_view);
    settingSortAdapter = null;
    if (favoritesClassificationInfo != null) {
      favoritesClassifications =
          favoritesClassificationInfo.getFavoritesClassificationList();
      if (favoritesClassifications != null
          && favoritesClassifications.size() > 0) {
        setupSettingSortList(favoritesClassifications, favoritesClassificationInfo2);
      }
    } else {
      settingSortRecycler.setVisibility(View.GONE);
    }
    // The create_new_sort view id makes the create dialog set creatingSort on confirm, so the new
    // sort shows up in this dialog.
    createNewSort.setOnClickListener(this::onCreateSortInSettingClick);
    dialog.show();
    sure.setText(R.string.confirm);
    cancel.setOnClickListener(view -> onCloseSettingDialog(dialog, view));
    sure.setOnClickListener(view -> onSaveSettingSort(dialog, view));
  }

  private void onCreateSortInSettingClick(View view) {
    Map map = new HashMap();
    map.put("page", "");
    AnalyticsHelper.trackEventWithMap("", map);
    showSortDialog(view.getId(), "", 0, null);
  }

  private static void onCloseSettingDialog(Dialog dialog, View view) {
    Map map = new HashMap();
    map.put("click_item", "");
    AnalyticsHelper.trackEventWithMap("", map);
    dialog.dismiss();
  }

  /**
   * Joins both lists with commas, for example items 1 and 2 with sort s give "1,2" and "s"; an
   * empty list yields an empty string. The request is sent without a connection check and the
   * dialog always closes.
   */
  private void onSaveSettingSort(Dialog dialog, View view) {
    Map map = new HashMap();
    map.put("click_item", "");
    AnalyticsHelper.trackEventWithMap("", map);
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < selectedContIds.size(); i++) {
      if (i < selectedContIds.size() - 1) {
        sb.append(selectedContIds.get(i)).append(",");
      } else {
        sb.append(selectedContIds.get(i));
      }
    }
    StringBuilder sb2 = new StringBuilder();
    for (int i = 0; i < selectedSortIds.size(); i++) {
      if (i < selectedSortIds.size() - 1) {
        sb2.append(selectedSortIds.get(i)).append(",");
      } else {
        sb2.append(selectedSortIds.get(i));
      }
    }
    ((MyCollectPresenter) presenter).saveCollectSorts(sb.toString(), sb2.toString());
    dialog.dismiss();
  }

  /**
   * The adapter's check listener keeps selectedSortIds in step with the dialog's checkboxes.
   */
  private void setupSettingSortList(ArrayList<FavoritesClassificationObject> list,
      FavoritesClassificationInfo response) {
    settingSortRecycler.setVisibility(View.VISIBLE);
    settingSortAdapter = new SettingSortAdapter(hostContext, list, response);
    settingSortAdapter.setListener(this::onSettingSortChecked);
    settingSortRecycler.setAdapter(settingSortAdapter);
    settingSortRecycler.setLayoutManager(new LinearLayoutManager(hostContext));
  }

  /**
   * The contains check keeps each sort id listed once; unchecking an id that is not present leaves
   * the list unchanged.
   */
  private void onSettingSortChecked(String favoritesClassificationUserId, boolean z) {
    if (z) {
      if (!selectedSortIds.contains(favoritesClassificationUserId)) {
        selectedSortIds.add(favoritesClassificationUserId);
      }
    } else {
      selectedSortIds.remove(favoritesClassificationUserId);
    }
  }

  @Override
  public void showResultAndRefresh(FavoritesClassificationInfo favoritesClassificationInfo) {
    ((MyCollectPresenter) presenter).refreshData();
    ToastUtils.showShort(favoritesClassificationInfo.getResultMsg());
  }

  @Override
  protected EmptyAdapter createEmptyAdapter(Context context) {
    // Shown in place of the list when there are no collected items.
    return new EmptyAdapter(context, R.layout.view_empty_collect);
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    titleText = view.findViewById(R.id.title);
    titleBarFrame = view.findViewById(R.id.title_bar_frame);
    bottomEditLayout = view.findViewById(R.id.my_collect_bottom_edit);
    searchAndEditLayout = view.findViewById(R.id.search_and_edit);
    completeText = view.findViewById(R.id.complete);
    collectSortLayout = view.findViewById(R.id.collect_sort_layout);
    collectSortRecycler = view.findViewById(R.id.collect_sort_recycler_view);
    collectionArrow = view.findViewById(R.id.collection_arrow);
    allSelectIcon = view.findViewById(R.id.all_select);
    selectText = view.findViewById(R.id.select_text);
    settingSortText = view.findViewById(R.id.setting_sort);
    cancelCollectText = view.findViewById(R.id.cancel_collect);
    emptyCollectSortLayout = view.findViewById(R.id.empty_collect_sort_layout);
    editCompleteLayout = view.findViewById(R.id.edit_complete_layout);
    backView = view.findViewById(R.id.back);
    titleLayout = view.findViewById(R.id.title_layout);
    searchView = view.findViewById(R.id.search);
    editView = view.findViewById(R.id.edit);
    collectSortBottomLayout = view.findViewById(R.id.collect_sort_bottom_layout);
    newSortView = view.findViewById(R.id.new_sort);
    selectLayout = view.findViewById(R.id.select_layout);
    backView.setOnClickListener(this::onBackViewClick);
    titleLayout.setOnClickListener(this::onErrorClick);
    searchView.setOnClickListener(this::onEmptyClick);
    editView.setOnClickListener(this::onNewSortClick);
    completeText.setOnClickListener(this::onEditModeClick);
    collectSortBottomLayout.setOnClickListener(this::onCollapseSortClick);
    newSortView.setOnClickListener(this::onCreateSortClick);
    selectLayout.setOnClickListener(v -> toggleSelectAll());
    settingSortText.setOnClickListener(this::onSettingSortClick);
    cancelCollectText.setOnClickListener(this::onCancelCollectClick);
  }
}
