/*
 * Dialog listing followed items, each with a checkbox, that switches on update notifications for
 * the selected ones in one batch. Rows are built from the parcelled list, and each row's selection
 * is kept on its AttentionGuideInfo object, which updateConfirmState and onConfirmClick read.
 * Confirm sends one changeUpdateNotify call per selected item, merged behind a loading dialog
 * whose dismissal clears the pending requests. The static checkAndShow decides whether to fetch
 * the guide data and show the dialog, and any dismissal marks the guide key as disabled and shown.
 */
package cn.daltefen.paper.ui.mine.attention.guide;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AttentionGuideInfo;
import cn.daltefen.paper.bean.AttentionGuideObject;
import cn.daltefen.paper.bean.OrderUpdateResult;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.dialog.guide.NoviceGuideFragment;
import cn.daltefen.paper.ui.dialog.loading.DismissListener;
import cn.daltefen.paper.util.ClipboardUtils;
import cn.daltefen.paper.ui.mine.setting.push.helper.PushSettings;
import cn.daltefen.paper.data.remote2.RemoteDataSource;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.ui.ViewDialogUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class AttentionNotifyGuideFragment extends NoviceGuideFragment {

    public LinearLayout itemContainer;
    public View confirmButton;

    /**
     * Created in onCreate and cleared whenever the loading dialog is dismissed; only the confirm
     * batch is added to it.
     */
    CompositeDisposable disposables;
    /**
     * Comes from the fragment arguments; the rows and the confirm batch read selection from these
     * same objects.
     */
    private ArrayList<AttentionGuideInfo> attentionList;
    protected View closeView;
    protected View manageAllView;

    public static AttentionNotifyGuideFragment newInstance(final ArrayList<AttentionGuideInfo> parcelableArrayList) {
        Bundle args = new Bundle();
        AttentionNotifyGuideFragment fragment = new AttentionNotifyGuideFragment();
        // The key must match the one read back in onCreate.
        args.putParcelableArrayList("key_cont_data", parcelableArrayList);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        disposables = new CompositeDisposable();
        attentionList = getArguments().getParcelableArrayList("key_cont_data");
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        // Uses itemContainer, so initView must already have run. Each item is inflated against the
        // container for its layout params and then added explicitly.
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        for (final AttentionGuideInfo attentionGuideInfo : attentionList) {
            final View item = layoutInflater.inflate(R.layout.item_attention_notify_guide, itemContainer, false);
            final TextView label = item.findViewById(R.id.ang_label);
            final TextView name = item.findViewById(R.id.ang_name);
            final View checkbox = item.findViewById(R.id.ang_checkbox);

            label.setText(attentionGuideInfo.getLabel());
            name.setText(attentionGuideInfo.getName());
            checkbox.setSelected(true);
            // The lambda captures this row's checkbox and data, so each tap toggles only its own
            // entry.
            item.setOnClickListener(v -> {
                onItemSelected(checkbox, attentionGuideInfo, v);
            });
            itemContainer.addView(item);
        }
    }

    private void onItemSelected(View checkbox, AttentionGuideInfo itemData, View v) {
        // The new state comes from the checkbox view and is copied onto the data object that the
        // confirm batch reads.
        final boolean selected = !checkbox.isSelected();
        checkbox.setSelected(selected);
        itemData.setSelected(selected);
        updateConfirmState();
    }

    private void updateConfirmState() {
        // Becomes true when any item is selected. For example, one of three selected gives full
        // opacity and an enabled button; none selected gives 0.5 and a disabled button.
        boolean allSelect = false;
        for (AttentionGuideInfo attentionGuideInfo : attentionList) {
            allSelect |= attentionGuideInfo.isSelected();
        }
        confirmButton.setAlpha(allSelect ? 1 : 0.5F);
        confirmButton.setEnabled(allSelect);
    }


    private void disposeRequests() {
        // clear disposes the tracked subscriptions but leaves the container usable for a later
        // confirm.
        disposables.clear();
    }

    @Override
    public void showLoadingDialog() {
        // Dismissing the loading dialog cancels the pending requests through disposeRequests.
        showLoadingDialog((DismissListener) () -> disposeRequests());
    }

    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }

    @Override
    public void onShow(DialogInterface dialog) {
        super.onShow(dialog);
        AnalyticsHelper.trackEvent("");
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal, including after success, disables the key and adds it to shownGuides,
        // which makes checkAndShow return early.
        disableGuide("AttentionNotifyGuideFragment_key");
        shownGuides.add("AttentionNotifyGuideFragment_key");
    }

    @Override
    public void onClick(final View v) {
        // Only instrumentation hooks run here; the actual click handling is attached in initView.
        NBSActionInstrumentation.onClickEventEnter(v, this);
        NBSActionInstrumentation.onClickEventExit();
    }

    public void onCloseClick(final View v) {
        AnalyticsHelper.trackTypedEvent("435", "");
        dismiss();
    }

    public void onConfirmClick(final View v) {
        // With notifications off, no request is sent and the user is offered the notification
        // settings instead. The analytics event is tracked either way.
        if (!PushSettings.isNotificationEnabled()) {
            ViewDialogUtils.showOpenNotificationDialog(getActivity(), true,
                    () -> ClipboardUtils.openNotificationSetting(getContext()));
        } else {
            final RemoteDataSource dataSource = RemoteDataSource.getInstance();
            // One request per selected item; when none is selected the list stays empty and
            // nothing is subscribed.
            ArrayList<Observable<OrderUpdateResult>> requests = new ArrayList<>();
            for (AttentionGuideInfo attentionGuideInfo : attentionList) {
                if (attentionGuideInfo.isSelected()) {
                    Observable<OrderUpdateResult> observable = dataSource
                            .changeUpdateNotify("1", attentionGuideInfo.getFollowId(),
                                    attentionGuideInfo.getFollowType(), attentionGuideInfo.getUserType());
                    requests.add(observable);
                }
            }
            if (!requests.isEmpty()) {
                // merge runs the requests together, and toList emits once after all of them
                // complete, so the result handler sees every result; the first error ends the
                // batch in onUpdateError instead. The disposable is kept so that dismissing the
                // loading dialog cancels the batch.
                Disposable disposable = Observable
                        .merge(requests)
                        .compose(RxCacheUtils.ioToMain())
                        .toList()
                        .doOnSubscribe((Consumer<Disposable>) disposable1 -> onRequestStart(disposable1))
                        .subscribe(result -> onUpdateResult((List) result), error -> onUpdateError(error));
                disposables.add(disposable);
            }
        }
        AnalyticsHelper.trackTypedEvent("435", "");
    }

    private void onRequestStart(Disposable disposable1) throws Exception {
        showLoadingDialog();
    }

    private void onUpdateResult(List result) throws Exception {
        // Success needs every result's isOpen to equal "1". For example, results "1" and "0" give
        // the failure toast and keep the dialog open.
        boolean success = true;
        for (OrderUpdateResult updateResult : (List<OrderUpdateResult>) result) {
            success &= TextUtils.equals(updateResult.getIsOpen(), "1");
        }
        ToastUtils.showShort(success ? R.string.order_update_open : R.string.order_update_open_fail);
        if (success) {
            dismiss();
        }
        hideLoading();
    }

    private void onUpdateError(Throwable error) throws Exception {
        // The message depends on connectivity at the time of the error.
        ToastUtils.showShort(PaperApp.isNetConnected() ? R.string.order_update_open_fail : R.string.network_fail);
        hideLoading();
    }


    public void onSettingsClick(final View v) {
        // Repeated taps on this view are ignored.
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        PageRouter.openMyAttention();
        AnalyticsHelper.trackTypedEvent("435", "");
    }

    public static void checkAndShow() {
        // While the key is in shownGuides, this call does nothing.
        if (shownGuides.contains("AttentionNotifyGuideFragment_key")) {
            return;
        }
        // On a first install the guide is marked disabled and shown without fetching anything.
        if (PaperApp.isFirstInstall()) {
            disableGuide("AttentionNotifyGuideFragment_key");
            shownGuides.add("AttentionNotifyGuideFragment_key");
        } else if (isGuideEnabled("AttentionNotifyGuideFragment_key")) {
            // Errors are only printed, so a failed fetch leaves the guide state as it was and a
            // later call can try again.
            RemoteDataSource.getInstance().getFollowNotifyGuide().subscribe((Consumer<AttentionGuideObject>) attentionGuideObject -> showGuide(attentionGuideObject), (Consumer<Throwable>) Throwable::printStackTrace);
        }
    }

    private static void showGuide(final AttentionGuideObject attentionGuideObject) throws Exception {
        final ArrayList<AttentionGuideInfo> contList = attentionGuideObject.getContList();
        // An empty or missing list disables the guide the same way a dismissal does.
        if (contList == null || contList.isEmpty()) {
            disableGuide("AttentionNotifyGuideFragment_key");
            shownGuides.add("AttentionNotifyGuideFragment_key");
        } else {
            // The dialog appears only when the top activity is a FragmentActivity; otherwise
            // nothing is shown or recorded, so the next check runs again.
            final Activity activity = ActivityStackManager.getTopActivity();
            if (activity instanceof FragmentActivity) {
                final FragmentManager fragmentManager =
                        ((FragmentActivity) activity).getSupportFragmentManager();
                final AttentionNotifyGuideFragment fragment = AttentionNotifyGuideFragment.newInstance(attentionGuideObject.getContList());
                fragment.show(fragmentManager, AttentionNotifyGuideFragment.class.getSimpleName());
            }
        }
    }


    @Override
    public void initView(View view) {
        super.initView(view);
        // Views are found and click listeners attached here, and setupDialog relies on the
        // itemContainer set here.
        itemContainer = view.findViewById(R.id.item_container);
        confirmButton = view.findViewById(R.id.one_key_confirm);
        closeView = view.findViewById(R.id.close);
        manageAllView = view.findViewById(R.id.manage_all_attention);

        closeView.setOnClickListener(this::onCloseViewClick);
        confirmButton.setOnClickListener(this::onConfirmViewClick);
        manageAllView.setOnClickListener(this::onManageViewClick);
    }

    void onCloseViewClick(View v) {
        onCloseClick(v);
    }

    void onConfirmViewClick(View v) {
        onConfirmClick(v);
    }

    void onManageViewClick(View v) {
        onSettingsClick(v);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention_notify_guide;
    }

}
