/*
 * Shows a dialog of preset quick replies and posts the one the user picks as a reply.
 * ShortCutAnswerPresenter loads the list into showAnswers. A tap arrives as an IdNameHolder
 * EventBus event, which stores the text in replyText and highlights the row. Confirm posts a
 * CommentRequest whose callback shows a toast, reports to the parent fragment with request code 2,
 * and dismisses. The presenter is created in onCreate, started in setupDialog and disposed in
 * onDestroyView, while EventBus delivery is limited to the span from onStart to onStop.
 */
package cn.daltefen.paper.ui.post.topic.reply.comment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.ShortCutAnswerList;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.IdNameHolder;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.post.topic.reply.comment.adapter.QuickReplyAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuickReplyFragment extends BaseDialogFragment implements ShortCutAnswerContract.View2 {

    public TextView cancelView;
    public TextView confirmView;
    public RecyclerView recyclerView;

    private String commentText;
    private String replyText;
    private String contId;
    private ShortCutAnswerPresenter presenter;
    private QuickReplyAdapter adapter;

    /**
     * The argument keys must match the ones read in onCreate; cmtText becomes commentText, which
     * is sent in the CommentRequest right after contId.
     */
    public static QuickReplyFragment newInstance(String contId, String cmtText) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putString("key_comment", cmtText);
        QuickReplyFragment fragment = new QuickReplyFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
        // getArguments is assumed non-null, which holds when the fragment is built through
        // newInstance.
        contId = bundle.getString("key_cont_id");
        commentText = bundle.getString("key_comment");
        // The presenter has to exist before setupDialog calls start, and onDestroyView disposes
        // it.
        presenter = new ShortCutAnswerPresenter(this);
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        hideSoftInputOnDismiss();

        presenter.start();
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    @Override
    public void showAnswers(ShortCutAnswerList data) {
        // A null or empty list leaves the RecyclerView without an adapter, so later selection
        // events skip the highlight update.
        if (data.getAnswers() != null && data.getAnswers().size() > 0) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The adapter is built from the first non-empty list only; a later call reuses it and
            // its data.
            if (adapter == null) {
                adapter = new QuickReplyAdapter(context, data);
            }
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * info.id is used as the row position to highlight and info.name as the reply text; picking
     * any row also enables confirm.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyClickEvent(IdNameHolder info){
        confirmView.setEnabled(true);
        replyText = info.name;
        if (adapter != null) {
            adapter.selectedPosition = info.id;
            adapter.notifyDataSetChanged();
        }
    }

    public void cancel() {
        // CallGuard is keyed by the view id, so cancel and confirm are guarded separately.
        if (CallGuard.isRepeatedCall(R.id.cancel)) {
            return;
        }
        dismiss();
    }

    public void confirm() {
        if (CallGuard.isRepeatedCall(R.id.confirm)) {
            return;
        }
        postRequest();
    }

    // 发布评论
    private void postRequest(){
        // Both outcomes toast, report to the parent and dismiss; only the flag passed on differs.
        Consumer<CommentResource> callback = resource -> {
            if (resource.getResultCode().equals("1")) {   // 回复成功
                showResultToast(true, resource);
                setResult(true);
            } else {
                showResultToast(false, resource);
                setResult(false);
            }
            dismiss();
        };
        // The request goes out over EventBus, and nothing here runs until some receiver calls the
        // callback with a CommentResource.
        EventBus.getDefault().post(new CommentRequest("3", "3", contId, commentText, replyText,"", "1","0", callback));
    }

    protected void showResultToast(boolean isOk, BaseInfo resource) {
        // A message from the response wins over the local success or failure string.
        if (!StringUtils.isEmpty(resource.getResultMsg())) {
            ToastUtils.showShort(resource.getResultMsg());
        } else {
            ToastUtils.showShort(isOk ? R.string.reply_success : R.string.reply_fail);
        }
    }

    protected void setResult(boolean isOk) {
        // 获取发起回复的父fragment
        Fragment fragment = getParentFragment();
        if (null == fragment) {
            return;
        }

        Intent intent = new Intent();
        intent.putExtra("RESULT", isOk);
        // The result code is always RESULT_OK and the outcome travels in the RESULT extra; request
        // code 2 is the value TopicAuthorCommentInputFragment.onActivityResult checks for.
        fragment.onActivityResult(2, Activity.RESULT_OK, intent);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        cancelView = (TextView) view.findViewById(R.id.cancel);
        confirmView = (TextView) view.findViewById(R.id.confirm);
        recyclerView = (RecyclerView) view.findViewById(R.id.quick_reply_recycler_view);
        cancelView.setOnClickListener(v -> cancel());
        confirmView.setOnClickListener(v -> confirm());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_quick_reply;
    }
}
