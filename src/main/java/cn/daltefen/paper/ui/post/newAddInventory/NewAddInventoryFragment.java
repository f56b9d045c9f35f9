/*
 * Edits an inventory of contributions made of a title, a summary and an ordered list of picked
 * items. With no inventory id it creates a new one; otherwise it changes an existing one. Loaded
 * details come back through showInventoryDetails, which records the starting title, summary and
 * items for the unsaved-changes check. Items are added through the recent-reading picker, whose
 * picks arrive as a ListEvent, and removed through the list adapter's cancel callback. Save and
 * commit both send comma-joined ids, the text fields and a 0/1 flag through submitContribution,
 * and onCommitResult then closes either this page or the whole editing flow.
 */
package cn.daltefen.paper.ui.post.newAddInventory;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.InventoryContent;
import cn.daltefen.paper.bean.InventoryDetailsPage;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.event.ListEvent;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.post.editorInventory.EditorInventoryActivity;
import cn.daltefen.paper.ui.post.newAddInventory.adapter.HaveAddedContributionAdapter;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.PageRouter;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewAddInventoryFragment
        extends BaseFragment
        implements NewAddInventoryContract.View2 {

    /**
     * Clickable only when the title is non-empty and at least one item is listed;
     * updateSaveAndCommitButtons keeps that in step.
     */
    public TextView commitView;
    public NestedScrollView scrollLayout;
    protected View addContributionView;
    protected View backView;
    /**
     * 标题
     */
    public TextView titleView;
    public TextView saveView;
    public TextView inventoryNumView;
    public EditText titleEdit;
    public EditText summaryEdit;
    /**
     * 已添加的条目数
     */
    public TextView contributionNumView;
    public LinearLayout haveAddedLayout;
    /**
     * 已添加到已列表中的条目列表
     */
    public RecyclerView haveAddedList;
    public LinearLayout addCommitLayout;
    public TextView countView;
    public LinearLayout inputAssistLayout;
    /**
     * 顶部状态栏
     */
    public View statusBarView;
    private AddInventoryPresenter presenter;
    /**
     * A scratch buffer reused by openContributionPicker and submitInventory; each clears it first,
     * so no ids carry over between calls.
     */
    private final ArrayList<String> selectedIds = new ArrayList<>();
    /**
     * 提交的内容
     */
    private ArrayList<ListContObject> contributions = new ArrayList<>();
    /**
     * 优质内容条目数
     */
    private int contributionCount;
    /**
     * Built in onCreate only when both the article name and contId arguments are non-empty, and
     * put first in the list when details load.
     */
    private ListContObject initialContent;
    private String articleName;
    private String contId;
    /**
     * Empty or null means a new inventory; it picks the page title and goes unchanged to the
     * presenter and to every submit.
     */
    private String inventoryId;
    /**
     * Listed before the length filter on both fields, so it sees each edit first.
     */
    private final InputFilter inputFilter = ClipboardUtils.newInstance();
    /**
     * 页面启动时标题
     */
    private String originalTitle;
    /**
     * 页面启动时摘要
     */
    private String originalSummary;
    /**
     * 页面启动时已添加的内容
     */
    private ArrayList<ListContObject> originalContributions = new ArrayList<>();
    /**
     * Set by every submitInventory call and read in onCommitResult: true closes the whole editing
     * flow, false closes only this page.
     */
    private boolean committing;

    public static NewAddInventoryFragment newInstance(Intent intent) {
        NewAddInventoryFragment fragment = new NewAddInventoryFragment();
        // The intent's extras become the arguments that onCreate reads by key.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        articleName = getArguments().getString("key_article_name");
        contId = getArguments().getString("key_cont_id");

        // Both values are needed; for example, a name with an empty contId yields no initial item.
        if (!StringUtils.isEmpty(articleName) && !StringUtils.isEmpty(contId)) {
            initialContent = new ListContObject();
            initialContent.setName(articleName);
            initialContent.setContId(contId);
        }

        inventoryId = getArguments().getString("key_inventory_id");
        // Created here, before the views exist, because initViews ends by calling presenter.start.
        presenter = new AddInventoryPresenter(this, inventoryId);
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registers for ListEvent for the whole life of the page, so picks made while it is
        // invisible still arrive.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        if (StringUtils.isEmpty(inventoryId)) {
            titleView.setText(R.string.new_add_list);
        } else {
            titleView.setText(R.string.edit_list);
        }
        // Stays hidden until a non-empty item list reaches initAddedContributionList.
        haveAddedLayout.setVisibility(View.GONE);

        // Filters run in array order, so the clipboard filter sees input before the 28- and
        // 80-character caps trim it.
        titleEdit.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(28)});
        summaryEdit.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(80)});

        // Must run before any focus or text callback, because getMaxLengthTag unboxes the tag and
        // would throw on a missing one.
        setMaxLengthTag(titleEdit);
        setMaxLengthTag(summaryEdit);
        titleEdit.setOnFocusChangeListener(this::onTitleFocusChange);
        titleEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The title decides which buttons are live, so only its watcher refreshes them;
                // the summary watcher just updates the counter.
                updateCountTip(titleEdit);
                updateSaveAndCommitButtons();
            }

        });
        summaryEdit.setOnFocusChangeListener(this::onSummaryFocusChange);
        summaryEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCountTip(summaryEdit);
            }

        });
        // Applies the empty-title state, with both buttons off, before the presenter starts and
        // before any loaded text arrives.
        updateSaveAndCommitButtons();
        presenter.start();
    }

    private void onTitleFocusChange(View v, boolean hasFocus) {
        refreshInputAssist(titleEdit);
    }

    private void onSummaryFocusChange(View v, boolean hasFocus) {
        refreshInputAssist(summaryEdit);
    }

    /**
     * Both fields share one counter and one assist bar; the field that calls this shows its own
     * count, and the bar stays visible only while that field has focus.
     */
    private void refreshInputAssist(EditText editText) {
        updateCountTip(editText);
        inputAssistLayout.setVisibility(editText.hasFocus() ? View.VISIBLE : View.GONE);
    }

    private void updateCountTip(EditText editText) {
        // Fills the shared tip with the field's current length and the value stored by
        // setMaxLengthTag; for example, 5 typed characters pass 5 as the first number.
        countView.setText(hostContext.getString(R.string.input_limit_tip, editText.length(), getMaxLengthTag(editText)));
    }

    private void setMaxLengthTag(EditText editText) {
        // Stores the field's getMaxEms value under tag_edit_max_length; updateCountTip shows it as
        // the second number of the tip.
        editText.setTag(R.id.tag_edit_max_length, editText.getMaxEms());
    }

    private int getMaxLengthTag(EditText editText) {
        return (int) editText.getTag(R.id.tag_edit_max_length);
    }

    /**
     * Sets one of three states. An empty title greys out and disables both buttons. A title with
     * no items makes save blue and leaves commit grey and off. A title with items turns commit
     * dark and clickable.
     */
    private void updateSaveAndCommitButtons() {
        int color;
        if (StringUtils.isEmpty(titleEdit.getText())) {
            saveView.setClickable(false);
            saveView.setTextColor(
                    getSkinColor(PaperApp.getThemeDark() ? R.color.C_TEXT_FF999999_night : R.color.C_TEXT_FF999999)
            );

            commitView.setClickable(false);
            commitView.setTextColor(
                    getSkinColor(PaperApp.getThemeDark() ? R.color.C_TEXT_FF999999_night : R.color.C_TEXT_FF999999)
            );
        } else {
            saveView.setClickable(true);
            saveView.setTextColor(
                    getSkinColor(PaperApp.getThemeDark() ? R.color.C_TEXT_FF00A5EB_night : R.color.C_TEXT_FF00A5EB)
            );

            // For example, title "Weekend" with 0 items leaves commit off; after one pick
            // contributionCount is 1 and commit turns on.
            commitView.setClickable(contributionCount > 0);
            color = PaperApp.getThemeDark()
                    ? contributionCount > 0 ? R.color.C_TEXT_FF333333_night : R.color.C_TEXT_FF999999_night
                    : contributionCount > 0 ? R.color.C_TEXT_FF333333 : R.color.C_TEXT_FF999999;
            commitView.setTextColor(getSkinColor(color));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_add_inventory;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar
                .titleBar(statusBarView)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 显示标题/摘要信息
     *
     * @param inventoryDetailsPage 清单详情
     */
    @Override
    public void showInventoryDetails(InventoryDetailsPage inventoryDetailsPage) {
        // A null inventory leaves the fields empty and the item list hidden.
        InventoryContent inventoryContent = inventoryDetailsPage.getInventory();
        if (null != inventoryContent) {
            //显示标题
            String title = inventoryContent.getName();
            if (!StringUtils.isEmpty(title)) {
                titleEdit.setText(title);
                // Baselines are recorded only for non-empty values, which matches
                // hasUnsavedChanges treating empty text as null.
                originalTitle = title;  //置入 title
                updateSaveAndCommitButtons();
            }
            //显示摘要
            String summary = inventoryContent.getSummary();
            if (!StringUtils.isEmpty(summary)) {
                summaryEdit.setText(summary);
                originalSummary = summary;  //置入 summary
            }
            //显示补充信息
            String tips = inventoryContent.getTips();
            if (!StringUtils.isEmpty(tips)) {
                inventoryNumView.setText(tips);
            }

            if (null != inventoryContent.getContList()) {
                // contributions becomes the loaded list itself while originalContributions is a
                // copy, so later adds and removals never move the baseline.
                contributions = inventoryContent.getContList();
                originalContributions = new ArrayList<>(contributions); //置入默认已添加 content 的 list
            }
            if (null != initialContent) {
                // The article passed in goes to the front; for example, loaded [A, B] plus initial
                // C gives [C, A, B] against a baseline of [A, B], so the page counts as changed
                // from the start.
                contributions.add(0, initialContent);
            }

            //已添加优质内容列表
            initAddedContributionList();
        }
    }

    /**
     * 返回提交结果
     *
     * @param result 提交结果
     */
    @Override
    public void onCommitResult(ListContObject result) {
        ToastUtils.showShort(result.getResultMsg());
        // committing still holds the flag of the submit that produced this result; either way, the
        // close is scheduled 600 ms later through postDelayedIfAdded.
        if (committing) {
            postDelayedIfAdded(this::finishEditorFlow, 600);
        } else {
            postDelayedIfAdded(this::finishSelf, 600);
        }
    }

    //关闭编辑清单流程
    private void finishEditorFlow() {
        // The top activity and the one below it are captured before navigating and closed in
        // onArrival once the inventory page is reached. For example, a stack of five gives last =
        // 3; with a single activity, last is -1 and firstActivity is null.
        Activity activity = ActivityStackManager.getTopActivity();
        List<Activity> activityList = ActivityStackManager.getActivities();
        if (null != activityList) {
            int last = activityList.size() - 2;
            if (activityList.size() > last) {
                Activity firstActivity = last >= 0 ? activityList.get(last) : null;
                PageRouter.openMyInventoryWithCallback(
                        committing,
                        hostContext,
                        new NavCallback() {

                            @Override
                            public void onArrival(Postcard postcard) {
                                // Closes only when the captured top is NewAddInventoryActivity,
                                // and the one below only when it is EditorInventoryActivity, so
                                // other pages stay on the stack.
                                if (activity instanceof NewAddInventoryActivity) {
                                    if (firstActivity instanceof EditorInventoryActivity) {
                                        firstActivity.finish();
                                    }
                                    activity.finish();
                                }
                            }
                        }
                );
            }
        }
    }

    private void finishSelf() {
        finishActivity();
    }

    @Subscribe
    public void onNearestBrowseEvent(ListEvent listEvent) {
        if (null != contributions) {
            contributions.addAll(contributions.size(), listEvent.list);
        } else {
            contributions = listEvent.list;
        }
        initAddedContributionList();
    }

    /**
     * 已添加优质内容条目列表初始化
     */
    private void initAddedContributionList() {
        // Either branch keeps contributionCount equal to the list size; the empty branch also sets
        // contributions to null, which the other methods check for before use.
        if (null != contributions && contributions.size() > 0) {
            haveAddedLayout.setVisibility(View.VISIBLE);
            addCommitLayout.setBackground(
                    getResources().getDrawable(PaperApp.getThemeDark() ? R.color.C_BG_FFFFFFFF_night : R.color.C_BG_FFFFFFFF)
            );
            scrollLayout.setBackground(
                    getResources().getDrawable(PaperApp.getThemeDark() ? R.color.C_BG_FFFFFFFF_night : R.color.C_BG_FFFFFFFF)
            );
            haveAddedList.setBackground(
                    getResources().getDrawable(PaperApp.getThemeDark() ? R.color.C_BG_FFFFFFFF_night : R.color.C_BG_FFFFFFFF)
            );
            haveAddedList.setLayoutManager(new LinearLayoutManager(hostContext));
            // The adapter works on the same list object, and its cancel callback hands a list back
            // to setContributions.
            HaveAddedContributionAdapter haveAddedContributionAdapter = new HaveAddedContributionAdapter(hostContext, contributions);
            haveAddedList.setAdapter(haveAddedContributionAdapter);
            // The count enables commit in updateSaveAndCommitButtons.
            contributionCount = contributions.size();
            contributionNumView.setText(getString(R.string.contribution_num,
                    Integer.toString(contributions.size())));
            haveAddedContributionAdapter.setCancelAddListener(this::setContributions);
            updateSaveAndCommitButtons();
        } else {
            haveAddedLayout.setVisibility(View.GONE);
            contributionCount = 0;
            contributions = null;
            addCommitLayout.setBackground(
                    getResources().getDrawable(PaperApp.getThemeDark() ? R.color.C_BG_FFF8F9F9_night : R.color.C_BG_FFF8F9F9)
            );
            scrollLayout.setBackground(
                    getResources().getDrawable(PaperApp.getThemeDark() ? R.color.C_BG_FFF8F9F9_night : R.color.C_BG_FFF8F9F9)
            );
            contributionNumView.setText(getString(R.string.contribution_num,
                    Integer.toString(contributionCount)));
        }
    }

    /**
     * 返回 haveAddedContributionAdapter 列表中已添加的条目列表
     *
     * @param contributions 已添加的条目列表
     */
    private void setContributions(ArrayList contributions) {
        // An empty list switches back to the empty-state background. Unlike
        // initAddedContributionList, contributions stays an empty list here rather than null.
        if (contributions.size() == 0) {
            haveAddedLayout.setVisibility(View.GONE);
            addCommitLayout.setBackground(
                    getResources().getDrawable(PaperApp.getThemeDark() ? R.color.C_BG_FFF8F9F9_night : R.color.C_BG_FFF8F9F9)
            );
            scrollLayout.setBackground(
                    getResources().getDrawable(PaperApp.getThemeDark() ? R.color.C_BG_FFF8F9F9_night : R.color.C_BG_FFF8F9F9)
            );
        }
        // Runs for any size, so removing the last item drops contributionCount to 0 and turns
        // commit off.
        contributionCount = contributions.size();
        contributionNumView.setText(getString(R.string.contribution_num,
                Integer.toString(contributions.size())));
        // From here on, contributions is whatever list the adapter passed back.
        this.contributions = contributions;
        updateSaveAndCommitButtons();
    }

    public void openContributionPicker(View view) {
        // CallGuard drops a repeated call for the same view id, so a double tap opens one picker.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // The ids of the items already listed go to the picker, whose adapter drops entries with
        // those contIds.
        selectedIds.clear();
        if (null != contributions) {
            for (int i = 0; i < contributions.size(); i++) {
                selectedIds.add(contributions.get(i).getContId());
            }
        }
        PageRouter.openNearestBrowse(selectedIds);
    }

    public void goBack() {
        backPressed();
    }

    @Override
    public boolean onBackPressedSupport() {
        // Prompts only when save is clickable (the title is non-empty) and something differs from
        // the loaded state; returning true keeps the page open behind the dialog. For example, a
        // new inventory with an empty title but a typed summary exits with no prompt.
        if (saveView.isClickable() && hasUnsavedChanges()) {
            showExitDialog(R.id.back);
            return true;
        }
        return false;
    }

    /**
     * Empty text and null count as equal, because both sides are mapped to null first; this also
     * rewrites originalTitle and originalSummary to their normalised form.
     */
    private boolean hasUnsavedChanges() {
        String title = titleEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            title = null;
        }
        originalTitle = TextUtils.isEmpty(originalTitle) ? null : originalTitle;
        if (!TextUtils.equals(originalTitle, title)) {
            return true;
        }
        String summary = summaryEdit.getText().toString();
        if (TextUtils.isEmpty(summary)) {
            summary = null;
        }
        originalSummary = TextUtils.isEmpty(originalSummary) ? null : originalSummary;
        if (!TextUtils.equals(originalSummary, summary)) {
            return true;
        }
        // A null list counts as zero items, so a list emptied to null equals an empty baseline.
        int count1 = contributions == null ? 0 : contributions.size();
        int count2 = originalContributions == null ? 0 : originalContributions.size();
        if (count1 != count2) {
            return true;
        }
        // Items are compared by contId in order; for example, baseline [A, B] against [B, A]
        // differs at index 0 and counts as a change.
        if (count1 != 0) {
            int count = count1;
            for (int i = 0; i < count; i++) {
                ListContObject contribution1 = contributions.get(i);
                ListContObject contribution2 = originalContributions.get(i);
                if (!TextUtils.equals(contribution1.getContId(), contribution2.getContId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The dialog is shown first and filled afterwards. The id inventory_commit selects the commit
     * confirmation; any other id, such as back, selects the save-or-quit prompt.
     */
    private void showExitDialog(int id) {
        Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
        dialog.setContentView(R.layout.dialog_not_save_hint);
        TextView title = dialog.findViewById(R.id.dialog_title);
        TextView hint = dialog.findViewById(R.id.dialog_hint);
        TextView cancel = dialog.findViewById(R.id.cancel);
        TextView sure = dialog.findViewById(R.id.sure);
        title.getPaint().setFakeBoldText(true);
        sure.getPaint().setFakeBoldText(true);
        dialog.show();

        //提交
        if (id == R.id.inventory_commit) {
            title.setText(R.string.after_commit_can_not_change);
            hint.setText(R.string.whether_or_not_to_commit);
            cancel.setText(R.string.cancel);
            sure.setText(R.string.politics_submit);
            cancel.setOnClickListener(v -> dismissDialog(dialog, v));
            sure.setOnClickListener(v -> onConfirmCommit(dialog, v));
        } else { //退出
            title.setText(R.string.inventory_not_save);
            hint.setText(R.string.whether_or_not_to_save);
            cancel.setText(R.string.quit);
            sure.setText(R.string.save);
            cancel.setOnClickListener(v -> onQuitConfirm(dialog, v));
            sure.setOnClickListener(v -> onSaveConfirm(dialog, v));
        }
    }

    private static void dismissDialog(Dialog dialog, View v) {
        dialog.dismiss();
    }

    private void onConfirmCommit(Dialog dialog, View v) {
        // Commits with committing = true, so a success closes the whole editing flow.
        submitInventory(true);
        dialog.dismiss();
    }

    private void onQuitConfirm(Dialog dialog, View v) {
        // Leaves without saving; nothing is sent to the presenter.
        dialog.dismiss();
        finishActivity();
    }

    private void onSaveConfirm(Dialog dialog, View v) {
        // Saves with flag "0"; a success closes only this page.
        submitInventory(false);
        dialog.dismiss();
    }

    /**
     * Save goes straight to submitInventory, while commit goes through onCommitClick and must
     * first be confirmed in the dialog.
     */
    public void onSaveClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        submitInventory(false);
    }

    public void onCommitClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        showExitDialog(view.getId());
    }

    private void submitInventory(boolean committing) {
        // Recorded before the request so onCommitResult can tell which close path to take.
        this.committing = committing;
        selectedIds.clear();
        if (null != contributions) {
            for (int i = 0; i < contributions.size(); i++) {
                selectedIds.add(contributions.get(i).getContId());
            }
        }
        StringBuilder builder = new StringBuilder();
        // Joins the ids with commas and no trailing one; for example, ["a", "b", "c"] gives
        // "a,b,c", and a null or empty list gives an empty string.
        for (int i = 0; i < selectedIds.size(); i++) {
            if (i < selectedIds.size() - 1) {
                builder.append(selectedIds.get(i) + ",");
            } else {
                builder.append(selectedIds.get(i));
            }
        }
        // The last argument is "1" for commit and "0" for save.
        presenter.submitContribution(builder.toString(), titleEdit.getText().toString(),
                summaryEdit.getText().toString(), inventoryId, committing ? "1" : "0");
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        statusBarView = v.findViewById(R.id.fake_statues_bar);
        titleView = v.findViewById(R.id.big_title);
        saveView = v.findViewById(R.id.inventory_save);
        inventoryNumView = v.findViewById(R.id.inventory_num);
        titleEdit = v.findViewById(R.id.inventory_title);
        summaryEdit = v.findViewById(R.id.inventory_summary);
        contributionNumView = v.findViewById(R.id.contribution_num);
        haveAddedLayout = v.findViewById(R.id.have_added_contribution_layout);
        haveAddedList = v.findViewById(R.id.have_added_contribution_list);
        addCommitLayout = v.findViewById(R.id.add_commit_layout);
        commitView = v.findViewById(R.id.inventory_commit);
        countView = v.findViewById(R.id.count);
        inputAssistLayout = v.findViewById(R.id.input_assist);
        scrollLayout = v.findViewById(R.id.scroll_layout);
        addContributionView = v.findViewById(R.id.add_contribution);
        backView = v.findViewById(R.id.back);
        // Save and commit clicks are routed through onSaveClick and onCommitClick, where CallGuard
        // filters repeated taps.
        addContributionView.setOnClickListener(NewAddInventoryFragment.this::onAddContributionClick);
        backView.setOnClickListener(NewAddInventoryFragment.this::onBackClick);
        saveView.setOnClickListener(NewAddInventoryFragment.this::onSaveButtonClick);
        commitView.setOnClickListener(NewAddInventoryFragment.this::onCommitButtonClick);
    }

    void onAddContributionClick(View v) {
        openContributionPicker(v);
    }

    void onBackClick(View v) {
        goBack();
    }

    private void onSaveButtonClick(View v) {
        onSaveClick(v);
    }

    private void onCommitButtonClick(View v) {
        onCommitClick(v);
    }
}
