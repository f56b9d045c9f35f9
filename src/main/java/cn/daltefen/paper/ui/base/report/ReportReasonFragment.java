/*
 * Screen where the user picks one report reason and submits it. Reasons come from the app's
 * welcome config and are listed by ReportReasonAdapter, which posts a FlagMessageRequest on each
 * tap. selectCommitEvent stores the chosen value and enables or disables the commit button.
 * Submitting goes through ReportReasonPresenter; on success a toast is shown and the hosting
 * activity finishes. The EventBus registration made in initViews is released in onDestroyView,
 * together with the presenter.
 */
package cn.daltefen.paper.ui.base.report;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.CommentComplaintType;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.event.FlagMessageRequest;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.report.adapter.ReportReasonAdapter;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ReportReasonFragment extends BaseFragment implements ReportContract.ReportView {
    public TextView titleView;
    public RecyclerView reasonList;
    public TextView commitButton;
    public FrameLayout titleBarFrame;
    protected View backButton;
    private ReportContract.ReportPresenter presenter;
    private ArrayList<CommentComplaintType> reasons;
    private String commentId;
    private String selectedReason;
    /**
     * Replaced in onCreate by the key_object_type argument; Bundle.getString gives null when that
     * key is absent.
     */
    private String objectType = "0";

    /**
     * 传入参数
     * key_comment_id key_object_type
     *
     * @return
     */
    public static ReportReasonFragment newInstance(Intent params) {
        // Copies the intent's extras, so the caller must put key_comment_id and key_object_type
        // there.
        Bundle bundle = new Bundle(params.getExtras());
        ReportReasonFragment fragment = new ReportReasonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created once per fragment instance in onCreate and disposed in onDestroyView.
        presenter = new ReportReasonPresenter(this);
        commentId = getArguments().getString("key_comment_id");
        objectType = getArguments().getString("key_object_type");
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_report_reason;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        titleView.setText(R.string.report_reason);

        // reasons stays null when the welcome info or its config is missing, and the adapter then
        // shows no rows.
        WelcomeInfo welcomeInfo = PaperApp.getWelcomeInfo();
        if (welcomeInfo != null && welcomeInfo.getConfig() != null) {
            reasons = welcomeInfo.getConfig().getCommentComplaintType();
        }
        ReportReasonAdapter adapter = new ReportReasonAdapter(getContext(), reasons);
        reasonList.setLayoutManager(new LinearLayoutManager(getContext()));
        reasonList.setAdapter(adapter);
        // Registered after the adapter exists and unregistered in onDestroyView, so selection
        // events reach this fragment only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectCommitEvent(FlagMessageRequest request) {
        // message is the 1-based position of the tapped reason as text (row 0 gives "1"), or null
        // when the tap cleared the selection. flag is true only while a reason is selected.
        selectedReason = request.message;
        if (request.flag) {
            commitButton.setBackground(getResources().getDrawable(R.drawable.shape_commit));
            commitButton.setEnabled(true);
        } else {
            commitButton.setBackground(getResources().getDrawable(R.drawable.shape_commit_disable));
            commitButton.setEnabled(false);
        }
    }

    public void onCommitClick(View view) {
        // Returns early when CallGuard.isRepeatedCall reports this view id.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // selectedReason holds the value from the last selectCommitEvent, or null if none has
        // arrived.
        presenter.submitReport(commentId, selectedReason, objectType);
    }

    public void onBackClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        getActivity().onBackPressed();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposes the presenter; the EventBus unregistration below pairs with the registration in
        // initViews.
        presenter.dispose();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onReportSuccess() {
        ToastUtils.showShort(R.string.report_reason_commit);
        // Finishes the whole host activity, not only this fragment.
        getActivity().finish();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // Assigns the views that initViews and initImmersionBar use.
        titleView = (TextView) view.findViewById(R.id.title);
        reasonList = (RecyclerView) view.findViewById(R.id.recycler_view);
        commitButton = (TextView) view.findViewById(R.id.commit);
        titleBarFrame = (FrameLayout) view.findViewById(R.id.title_bar_frame);
        backButton = view.findViewById(R.id.back);

        // 提交举报接口, 提交成功关闭页面
        commitButton.setOnClickListener(this::onCommitClick);
        // The back button goes through the same CallGuard check as the commit button.
        backButton.setOnClickListener(this::onBackClick);
    }

}
