/*
 * Lets the user pick a payment amount and method, then requests payment over the default EventBus.
 * newInstance passes a target name and an amount list; onCreate substitutes defaults for empty
 * values and appends one entry, which becomes the last cell of a three-column grid. Tapping a
 * preset sets selectedMoney directly, while tapping the last cell reveals an input whose digit
 * text becomes both customMoney and selectedMoney. The checkmarks set payType, confirm validates
 * the amount and posts PayRequestEvent, and setRequesting swaps the button text for a progress
 * layout and blocks further confirms. Closing posts CloseEvent.
 */
package cn.daltefen.paper.ui.base.pay.view;

import cn.daltefen.paper.lib.immersion.ImmersionCompat;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.ui.base.pay.event.CloseEvent;
import cn.daltefen.paper.ui.base.pay.event.PayRequestEvent;
import cn.daltefen.paper.ui.mine.leaknews.widget.SimpleTextWatcher;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.util.ui.ThemeHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import org.greenrobot.eventbus.EventBus;

public class PaySelectViewFragment extends BaseDialogFragment {

    /**
     * The list may be null or empty; onCreate then falls back to the built-in amounts.
     */
    public static PaySelectViewFragment newInstance(String payTarget, ArrayList<String> payMoneyList) {
        Bundle args = new Bundle();
        args.putString("key_pay_target", payTarget);
        args.putStringArrayList("key_pay_money_list", payMoneyList);
        PaySelectViewFragment fragment = new PaySelectViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public ImageView closeButton;
    public TextView targetText;
    public RecyclerView moneyRecycler;
    public ImageView aliPayCheck;
    public ImageView wechatPayCheck;
    public FancyButton confirmButton;
    public ViewGroup requestingLayout;
    public RelativeLayout container;
    protected View aliPayLayout;
    protected View wechatPayLayout;
    private String targetName;
    private List<String> moneyList;
    /**
     * Last digits-only text typed into the custom cell; cleared to "" whenever the text changes.
     */
    private String customMoney;
    /**
     * 1 selects the ali option and 2 the wechat option; set in setupDialog and onPayTypeClick.
     */
    private int payType;
    /**
     * Amount that onConfirmClick validates and sends; it is null until a cell is tapped or text is
     * typed.
     */
    private String selectedMoney;
    /**
     * Adapter position of the selected cell, or -1 before any tap; bindMoney applies highlighting
     * only once this is set.
     */
    private int selectedIndex = -1;
    /**
     * Set through setRequesting; while true, onConfirmClick does nothing.
     */
    private boolean requesting;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
        targetName = getArguments().getString("key_pay_target");
        // A missing or empty target falls back to the R.string.thepaper text.
        if (TextUtils.isEmpty(targetName)) {
            targetName = getString(R.string.thepaper);
        }
        moneyList = getArguments().getStringArrayList("key_pay_money_list");
        if (null == moneyList || moneyList.isEmpty()) {
            // Arrays.asList returns a fixed-size list; its last entry is the extra cell that
            // onMoneySelected treats as custom by its position.
            moneyList = Arrays.asList("2", "8", "20", "50", "100", "");
        } else {
            // Appends one more entry to the supplied list, so the custom cell is always last.
            moneyList.add("");
        }
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Confirm starts dimmed and disabled until a preset is tapped or valid digits are typed.
        setConfirmEnabled(false);
        targetText.setText(targetName);
        //1 为支付宝，2 为微信
        payType = 1;
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pay_money_layout, moneyList) {
            @Override
            protected void convert(BaseViewHolder holder, String item) {
                bindMoney(holder, item);
            }

            // Resets every cell to show the label and hide the editor, because recycled holders
            // may still show the editor from an earlier bind.
            protected void bindMoney(BaseViewHolder holder, String item) {
                //默认状态
                holder.getView(R.id.pay_select).setVisibility(View.VISIBLE);
                holder.getView(R.id.pay_edit).setVisibility(View.INVISIBLE);
                //设置选中状态
                if (selectedIndex != -1) {
                    // Matches by indexOf, so with duplicate amounts only the first equal entry's
                    // index is compared with selectedIndex.
                    if (selectedIndex == moneyList.indexOf(item)) {
                        holder.getView(R.id.container).setBackground(ThemeHelper.getThemeDrawable(getContext(), R.drawable.pay_money_item_selected_bg));
                        ((TextView) holder.getView(R.id.pay_select)).setTextColor(ThemeHelper.getThemeColor(getContext(), R.color.FF00A5EB));
                    } else {
                        holder.getView(R.id.container).setBackground(ThemeHelper.getThemeDrawable(getContext(), R.drawable.pay_money_item_normal_bg));
                        ((TextView) holder.getView(R.id.pay_select)).setTextColor(ThemeHelper.getThemeColor(getContext(), R.color.FF333333));
                    }
                }
                // Digit strings are shown through the pay_money_unit format, for example "20" as
                // that format applied to 20.
                if (TextUtils.isDigitsOnly(item)) {
                    //数字
                    holder.setText(R.id.pay_select, getString(R.string.pay_money_unit, item));
                } else {
                    //其它则为自定义
                    holder.setText(R.id.pay_select, TextUtils.isEmpty(customMoney) ? item : getString(R.string.pay_money_unit, customMoney));
                }
                // Registers pay_edit for child clicks; the child-click listener set in setupDialog
                // has an empty body.
                holder.addOnClickListener(R.id.pay_edit);
                EditText editText = holder.getView(R.id.pay_edit_text);
                //maxEms 为 -1 时不设置输入框
                if (editText.getMaxEms() == -1) {
                    return;
                }
                ClipboardUtils.limitInput(editText, editText.getMaxEms(), false);
                editText.clearFocus();
                // Blocking long press and both action-mode callbacks keeps the copy/paste menus
                // from opening on the amount field; the insertion callback needs API 23.
                editText.setLongClickable(false);
                editText.setCustomSelectionActionModeCallback(new EmptyActionModeCallback());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    editText.setCustomInsertionActionModeCallback(new EmptyActionModeCallback());
                }
                editText.addTextChangedListener(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        String editValue = s.toString();
                        // Strips one leading zero, so "05" becomes "5"; the replace triggers
                        // afterTextChanged again with the shorter text, while a lone "0" is kept.
                        if (editValue.length() > 1 && editValue.startsWith("0")) {
                            s.replace(0, 1, "");
                        } else {
                            // Both values are cleared first, so empty or non-digit text leaves no
                            // amount, and onConfirmClick then rejects it with a toast.
                            selectedMoney = "";
                            customMoney = "";
                            if (TextUtils.isEmpty(editValue)) {
                                return;
                            }
                            if (!TextUtils.isDigitsOnly(editValue)) {
                                return;
                            }
                            customMoney = editValue;
                            selectedMoney = customMoney;
                            // Only an all-digit value reaches this point and enables confirm.
                            setConfirmEnabled(true);
                        }
                    }
                });
            }

        };
        adapter.setOnItemClickListener(this::onMoneySelected);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

            }
        });
        // With no item animator, the notifyItemChanged call in onMoneySelected rebinds the old
        // cell without a change animation.
        moneyRecycler.setItemAnimator(null);
        //设置固定大小
        moneyRecycler.setHasFixedSize(true);
        //设置适配器
        moneyRecycler.setAdapter(adapter);
        //设置布局管理器
        moneyRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Width is only known after layout, and removing the listener first ensures the decoration
        // is added just once.
        moneyRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                moneyRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                // Width left over after three 92dp cells is split into the two inner gaps.
                // Example: a width of 1000 px with dp2px(92) = 276 leaves 1000 - 828 = 172, so
                // spacing is 86 with no outer margins.
                int left = moneyRecycler.getWidth() - SizeUtils.dp2px(92) * 3;
                moneyRecycler.addItemDecoration(new GridSpacingItemDecoration(3, left / 2, false));
            }
        });
    }

    /**
     * Highlights the tapped view directly, then has the adapter rebind the previously selected
     * cell, whose bindMoney pass sees the new selectedIndex and restores the normal look.
     */
    private void onMoneySelected(BaseQuickAdapter adapter, View view, int position) {
        int lastSelectedIndex = selectedIndex;
        view.setBackground(ThemeHelper.getThemeDrawable(getContext(), R.drawable.pay_money_item_selected_bg));
        TextView textView = view.findViewById(R.id.pay_select);
        ViewGroup payEdit = view.findViewById(R.id.pay_edit);
        EditText editText = view.findViewById(R.id.pay_edit_text);
        //判断是不是自定义条目
        if (position == (adapter.getItemCount() - 1)) {
            //自定义条目控制隐藏显示
            textView.setVisibility(View.INVISIBLE);
            payEdit.setVisibility(View.VISIBLE);
            hideSoftInput(editText);
            // Reuses any amount already typed; if nothing valid was typed, selectedMoney stays
            // empty or null and confirm will show the toast.
            selectedMoney = customMoney;
        } else {
            //设置选中状态
            textView.setTextColor(ThemeHelper.getThemeColor(getContext(), R.color.FF00A5EB));
            // A preset tap enables confirm at once because preset values are known amounts.
            selectedMoney = moneyList.get(position);
            setConfirmEnabled(true);
            hideSoftInputOnDismiss();
        }
        //保存选中位置
        selectedIndex = position;
        //大于等于0代表之前有选中状态
        if (lastSelectedIndex != -1 && lastSelectedIndex != position) {
            // Skipped when the same cell is tapped twice, since that cell is already highlighted.
            adapter.notifyItemChanged(lastSelectedIndex);
        }
        AnalyticsHelper.trackEventWithDesc("", moneyList.get(position));
    }


    @Override
    protected void initImmersionBar() {
        // Either branch lets the dialog respond to the soft keyboard: through ImmersionBar's
        // keyboard handling, or by resizing the window with ADJUST_RESIZE.
        if (ImmersionCompat.enableImmersionBar()) {
            immersionBar.navigationBarAlpha(getDimAmount())
                    .keyboardEnable(true).init();
        } else {
            getDialog().getWindow().setSoftInputMode(android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Returning false from onCreateActionMode stops the action mode from starting, so no text
     * toolbar appears.
     */
    private class EmptyActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }

    /**
     * A disabled confirm is also dimmed to 30% opacity so its state is visible.
     */
    private void setConfirmEnabled(boolean isEnabled) {
        confirmButton.setEnabled(isEnabled);
        confirmButton.setAlpha(isEnabled ? 1F : .3F);
    }

    /**
     * Hides the keyboard, closes the dialog and posts CloseEvent.
     */
    public void onCancelClick(View view) {
        hideSoftInputOnDismiss();
        dismiss();
        EventBus.getDefault().post(new CloseEvent());
    }

    /**
     * The checkmark images and their rows share this handler; any other id leaves payType and the
     * icons unchanged.
     */
    public void onPayTypeClick(View view) {
        int id = view.getId();
        if (id == R.id.img_ali_pay || id == R.id.ali_pay_layout) {
            payType = 1;
            aliPayCheck.setImageResource(R.drawable.ic_circle_check);
            wechatPayCheck.setImageResource(R.drawable.ic_circle);
        } else if (id == R.id.img_wechat_pay || id == R.id.wechat_pay_layout) {
            payType = 2;
            wechatPayCheck.setImageResource(R.drawable.ic_circle_check);
            aliPayCheck.setImageResource(R.drawable.ic_circle);
        }
    }

    /**
     * Example: "20" posts PayRequestEvent("20", payType), while "", "0" or null shows the
     * not-supported toast. The dialog stays open either way and the keyboard is hidden.
     */
    public void onConfirmClick(View view) {
        if (requesting) {
            return;
        }
        if (!TextUtils.isEmpty(selectedMoney) && TextUtils.isDigitsOnly(selectedMoney) && Integer.valueOf(selectedMoney).intValue() > 0) {
            AnalyticsHelper.trackEvent("");
            EventBus.getDefault().post(new PayRequestEvent(selectedMoney, payType));
        } else {
            ToastUtils.showShort(R.string.pay_money_not_support);
        }
        hideSoftInputOnDismiss();
    }

    /**
     * True shows requestingLayout in place of the button text and blocks onConfirmClick; false
     * restores the text and hides the layout.
     */
    public void setRequesting(boolean requesting) {
        this.requesting = requesting;
        //请求支付信息中
        if (requesting) {
            requestingLayout.setVisibility(View.VISIBLE);
            confirmButton.getTextViewObject().setVisibility(View.GONE);
        } else {
            confirmButton.getTextViewObject().setVisibility(View.VISIBLE);
            requestingLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initView(View contentView) {
        super.initView(contentView);
        closeButton = contentView.findViewById(R.id.img_close);
        targetText = contentView.findViewById(R.id.pay_target);
        moneyRecycler = contentView.findViewById(R.id.pay_money_recycler);
        aliPayCheck = contentView.findViewById(R.id.img_ali_pay);
        wechatPayCheck = contentView.findViewById(R.id.img_wechat_pay);
        confirmButton = contentView.findViewById(R.id.btn_pay_confirm);
        requestingLayout = contentView.findViewById(R.id.pay_requesting);
        container = contentView.findViewById(R.id.container);
        aliPayLayout = contentView.findViewById(R.id.ali_pay_layout);
        wechatPayLayout = contentView.findViewById(R.id.wechat_pay_layout);

        // The checkmark and the row of each method both route to onPayTypeClick, so tapping either
        // one selects that method.
        closeButton.setOnClickListener(this::onCloseButtonClick);
        aliPayCheck.setOnClickListener(this::onAliPayClick);
        wechatPayCheck.setOnClickListener(this::onWechatPayClick);
        aliPayLayout.setOnClickListener(this::onAliPayLayoutClick);
        wechatPayLayout.setOnClickListener(this::onWechatPayLayoutClick);
        confirmButton.setOnClickListener(this::onConfirmButtonClick);

    }

    /**
     * These private handlers only forward to the public click methods, which keep the actual
     * behaviour.
     */
    private void onCloseButtonClick(View view) {
        onCancelClick(view);
    }

    private void onAliPayClick(View view) {
        onPayTypeClick(view);
    }

    private void onWechatPayClick(View view) {
        onPayTypeClick(view);
    }

    private void onAliPayLayoutClick(View view) {
        onPayTypeClick(view);
    }

    private void onWechatPayLayoutClick(View view) {
        onPayTypeClick(view);
    }

    private void onConfirmButtonClick(View view) {
        onConfirmClick(view);
    }

    @Override
    protected boolean isPlayerEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_view_dialog;
    }

}
