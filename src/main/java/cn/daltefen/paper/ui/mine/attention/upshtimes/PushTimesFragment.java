/*
 * Full-screen bottom dialog where the user sets the push count: either no limit or a number chosen
 * on a picker capped at 15. On setup it reads the stored value from `PaperApp`, where -1 means no
 * limit, and selects the matching option. The two option rows flip the selected state of two icons
 * and swap which description is shown. The limit icon's selected state is the only record of the
 * choice. Confirm turns that choice into a count and hands it to the presenter, which saves it and
 * closes the dialog through `dismiss` on success. The presenter is created in `onCreate` and
 * disposed on destroy or when loading is canceled.
 */
package cn.daltefen.paper.ui.mine.attention.upshtimes;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;
import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.dialog.loading.DismissListener;

import skin.support.content.res.SkinCompatResources;

public class PushTimesFragment extends BaseDialogFragment implements PushTimesContract.View2 {

    /**
     * The argument bundle is empty; the initial value comes from `PaperApp` instead.
     */
    public static PushTimesFragment newInstance() {
        Bundle args = new Bundle();
        PushTimesFragment fragment = new PushTimesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_notify_count_setting;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // `DialogFragment` applies the style only when it is set before the dialog is created,
        // which is why this call sits in `onCreate`.
        setStyle(STYLE_NO_TITLE, R.style.PaperNormDialog);
        // Created here so it exists before any confirm click, loading callback or `onDestroy` uses
        // it.
        presenter = new PushTimesPresenter(this);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // The picker fields used here are assigned in `initView`, so that must have run before
        // this point. The picker borrows the typeface of `tvLimit`.
        limitPicker.setContentTextTypeface(tvLimit.getTypeface());
        limitPicker.setHintTextTypeface(tvLimit.getTypeface());
        // Only the maximum is set here; the minimum stays at the picker's default.
        limitPicker.setMaxValue(15);
        // Keeps the number in the description in step with the picker while the user scrolls.
        limitPicker.setOnValueChangedListener(this::onValueChanged);
        limitPicker.setDividerColor(getColor(R.color.C_BG_FFD8D8D8));
        limitPicker.setNormalTextColor(getColor(R.color.C_TEXT_FF999999));
        limitPicker.setSelectedTextColor(getColor(R.color.C_TEXT_FF333333));
        limitPicker.setHintTextColor(getColor(R.color.C_TEXT_FF333333));
        // `initPushTimes` writes the description text itself rather than relying on the change
        // listener firing for `setValue`.
        initPushTimes();
    }

    private void onValueChanged(NumberPickerView picker, int oldVal, int newVal) {
        limitDescTimes.setText(String.valueOf(newVal));
    }

    private PushTimesPresenter presenter;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here keeps the presenter's update subscription from outliving the fragment.
        presenter.dispose();
    }

    /**
     * Registered as the loading dialog's dismiss listener; canceling the loading dialog disposes
     * the presenter.
     */
    private void onLoadingCancel() {
        presenter.dispose();
    }

    @Override
    public void showLoadingDialog() {
        // The presenter calls this when the update subscribes. Here it only registers the cancel
        // callback through `setLoadingCallback`.
        setLoadingCallback((DismissListener) this::onLoadingCancel);
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    public TextView tvLimit;
    public View limitDescLayout;
    public TextView limitDescTimes;
    public View notLimitDesc;
    public NumberPickerView limitPicker;

    public View timesLimitIcon;
    public View timesNotLimitIcon;
    protected View cancelButton;
    protected View timesLimitLayout;
    protected View timesNotLimitLayout;
    protected View confirmButton;

    @Override
    public void initView(View view) {
        super.initView(view);
        tvLimit = view.findViewById(R.id.tv_limit);
        limitDescLayout = view.findViewById(R.id.layout_limit_desc);
        limitDescTimes = view.findViewById(R.id.limit_desc_times);
        notLimitDesc = view.findViewById(R.id.not_limit_desc);
        limitPicker = view.findViewById(R.id.limit_picker);
        timesLimitIcon = view.findViewById(R.id.ic_times_limit);
        timesNotLimitIcon = view.findViewById(R.id.ic_times_not_limit);
        cancelButton = view.findViewById(R.id.cancel);
        timesLimitLayout = view.findViewById(R.id.layout_times_limit);
        timesNotLimitLayout = view.findViewById(R.id.layout_times_not_limit);
        confirmButton = view.findViewById(R.id.confirm);

        cancelButton.setOnClickListener(this::onCancelButtonClick);
        timesLimitLayout.setOnClickListener(this::onTimesLimitLayoutClick);
        timesNotLimitLayout.setOnClickListener(this::onTimesNotLimitLayoutClick);
        confirmButton.setOnClickListener(this::onConfirmButtonClick);
    }

    private void initPushTimes() {
        int pushTimes = PaperApp.getPushTimes();
        // -1 means no limit. The picker is still preset to 5, so switching to "limited" starts at
        // 5 instead of the picker's default.
        if (pushTimes == -1) {
            timesNotLimitIcon.setSelected(true);
            limitPicker.setValue(5);
            limitDescTimes.setText(String.valueOf(5));
            notLimitDesc.setVisibility(View.VISIBLE);
            limitDescLayout.setVisibility(View.GONE);
        } else {
            timesLimitIcon.setSelected(true);
            // A stored limit is placed on the picker and the description as is. For example, a
            // stored 8 selects the limit icon and shows "8".
            limitPicker.setValue(pushTimes);
            limitDescTimes.setText(String.valueOf(pushTimes));
            notLimitDesc.setVisibility(View.GONE);
            limitDescLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Transparent background, full width and height, and a bottom slide animation make the
        // layout's own sheet the visible dialog.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    private void onCancelButtonClick(View view) {
        onCloseClick(view);
    }

    private void onTimesLimitLayoutClick(View view) {
        onTimesLimitClick(view);
    }

    private void onTimesNotLimitLayoutClick(View view) {
        onTimesNotLimitClick(view);
    }

    private void onConfirmButtonClick(View view) {
        onConfirmClick(view);
    }

    public void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Both icons are set explicitly so exactly one is selected. `onConfirmClick` reads only
     * `timesLimitIcon`.
     */
    public void onTimesLimitClick(View view) {
        timesLimitIcon.setSelected(true);
        timesNotLimitIcon.setSelected(false);
        notLimitDesc.setVisibility(View.GONE);
        limitDescLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves the picker's value untouched, so switching back to "limited" restores the previous
     * number.
     */
    public void onTimesNotLimitClick(View view) {
        timesNotLimitIcon.setSelected(true);
        timesLimitIcon.setSelected(false);
        notLimitDesc.setVisibility(View.VISIBLE);
        limitDescLayout.setVisibility(View.GONE);
    }

    public void onConfirmClick(View view) {
        // Ignores the tap when `CallGuard` reports a repeated call, so a quick double tap does not
        // send two updates.
        if (CallGuard.isRepeatedCall(view)) {
            return;
        }
        limitPicker.getValue();
        // For example, the limited option with the picker at 8 sends 8. The unlimited option sends
        // -1 whatever the picker shows.
        int pushTimes = -1;
        if (timesLimitIcon.isSelected()) {
            pushTimes = limitPicker.getValue();
        }
        // The dialog stays open here; it is closed by the presenter only after the server accepts
        // the value.
        presenter.updatePushTimes(pushTimes);
    }

    private int getColor(int id) {
        // Resolves colors through the skin library so the picker follows the active skin;
        // `context` comes from the base dialog.
        return SkinCompatResources.getColor(context, id);
    }
}
