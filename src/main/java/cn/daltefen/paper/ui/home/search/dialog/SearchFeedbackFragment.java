/*
 * Full-screen dialog listing preset search-feedback reasons in a two-column grid, plus other,
 * cancel and close controls. The reasons arrive as a parcelable list in the arguments; onAttach
 * reads them, and bindView then gives them to FeedbackCommentAdapter. Picking a reason needs a
 * network connection: it notifies onSuccess, logs a submit to ChannelTracker and analytics, then
 * closes. The other button closes and hands off through listener.onClick, an interface
 * SearchFeedbackCommentFragment also uses. Each path closes through dismiss, which logs a
 * dismissal unless the submitted flag marks the close as coming from a selection or the other
 * button.
 */
package cn.daltefen.paper.ui.home.search.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.toast.ToastUtil;

import cn.daltefen.network.response.body.FeedBackBody;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.ui.base.pay.view.GridSpacingItemDecoration;
import cn.daltefen.paper.ui.home.search.dialog.adapter.FeedbackCommentAdapter;
import cn.daltefen.paper.widget.dialog.BaseDialogFragment;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.NetworkUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

/**
 * 搜索反馈弹窗
 */
public class SearchFeedbackFragment extends BaseDialogFragment {

    private LinearLayout otherButton;
    private TextView cancelButton;
    private RecyclerView recyclerView;
    /**
     * Passed to ChannelTracker for both submit and dismissal logging; it stays null unless
     * setLogObject is called.
     */
    private NewLogObject logObject;
    private ArrayList feedbackList;
    private SearchFeedbackListener listener;
    /**
     * Tells dismiss() whether this close was the "other" path or a selection, which must not be logged as a
     * dismissal. It is reset after every dismiss.
     */
    private boolean submitted;

    /**
     * A null list is left out of the arguments, and onAttach then substitutes an empty list.
     */
    public static SearchFeedbackFragment newInstance(ArrayList feedbackList, String searchType) {
        SearchFeedbackFragment fragment = new SearchFeedbackFragment();
        Bundle bundle = new Bundle();
        bundle.putString("key_search_type", searchType);
        if (feedbackList != null) {
            bundle.putParcelableArrayList("key_search_feedback", feedbackList);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also returns false when no dialog has been created yet, not only when the dialog is hidden.
     */
    public boolean isShowing() {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }

    public SearchFeedbackFragment setListener(SearchFeedbackListener lis) {
        listener = lis;
        return this;
    }

    public void setLogObject(NewLogObject logObject) {
        this.logObject = logObject;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.q2;
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        view.findViewById(R.id.u8).setOnClickListener(this::onCloseClick);

        recyclerView = view.findViewById(R.id.IC);
        otherButton = view.findViewById(R.id.Rp);
        cancelButton = view.findViewById(R.id.sJ);
        // The span count of 2 is repeated in GridSpacingItemDecoration below, so the two must
        // change together.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(2,
                requireContext().getResources().getDimensionPixelSize(R.dimen.d), false));
        RecyclerView.ItemDecoration dividerItemDecoration = new DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(requireContext(), R.drawable.c1);
        // Fails fast with a NullPointerException if the divider drawable cannot be loaded.
        Objects.requireNonNull(drawable);
        ((DividerItemDecoration) dividerItemDecoration).setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // feedbackList was already set in onAttach, which runs before the view is bound.
        recyclerView.setAdapter(new FeedbackCommentAdapter(requireContext(), feedbackList).setOnItemClickListener(this::onFeedbackSelected));
        otherButton.setOnClickListener(v -> {
            // Set before dismiss so that this close is not logged as a dismissal.
            submitted = true;
            dismiss();
            if (listener != null) {
                listener.onClick(v);
            }
            HashMap map = new HashMap<>(2);
            map.put("click_item", "其他问题-提交");
            Analytics.trackEvent("606", map);
        });
        // Cancel leaves submitted false, so it logs both a dismissal and the analytics cancel
        // event.
        cancelButton.setOnClickListener(v -> {
            dismiss();
            HashMap map = new HashMap<>(2);
            map.put("click_item", "取消");
            Analytics.trackEvent("606", map);
        });
    }

    @Override
    public void dismiss() {
        // Logging runs after the base dismiss. Resetting the flag afterwards means the next close
        // of this instance logs a dismissal again, unless that path sets the flag first. Trace for
        // the other button: true, then no dismissal log, then false.
        super.dismiss();
        if (!submitted) {
            ChannelTracker.logFeedbackDismiss(logObject);
        }
        submitted = false;
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }
        feedbackList = bundle.getParcelableArrayList("key_search_feedback");
        // Only reached when arguments exist; a missing key becomes an empty list so the adapter
        // never receives null from here.
        if (feedbackList == null) {
            feedbackList = new ArrayList(0);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.d);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        if (window == null) {
            return;
        }
        window.setWindowAnimations(R.style.m);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Close logs a dismissal the same way cancel does, but sends no analytics event.
     */
    private void onCloseClick(View v) {
        dismiss();
    }

    private void onFeedbackSelected(FeedBackBody item) {
        // When NetworkUtils.isConnected() is false, the user sees a toast and the dialog stays open.
        // Nothing is reported or logged.
        if (!NetworkUtils.isConnected()) {
            ToastUtil.show(R.string.X5);
            return;
        }

        // The listener hears of success before the submit is logged; the toast uses the same
        // success string as the comment dialog.
        if (listener != null) {
            listener.onSuccess();
        }
        ToastUtil.show(R.string.Uc);

        // Selection sets submitted, so dismiss() below does not also log a dismissal after this
        // submit log.
        submitted = true;
        ChannelTracker.logFeedbackSubmit(logObject, item.getType(), null);

        HashMap map = new HashMap<>(2);
        map.put("click_item", item.getTag());
        Analytics.trackEvent("606", map);

        dismiss();
    }

    public interface SearchFeedbackListener {

        void onSuccess();

        void onClick(View v);

    }

}
