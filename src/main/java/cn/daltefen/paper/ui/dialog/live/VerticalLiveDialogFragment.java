/*
 * Shows a live's comment list or its live hall inside a bottom-sheet dialog, hosting the chosen
 * page as a child fragment. Both factories put their data under the same key "key_cont_data".
 * setupDialog uses the boolean "key_comment" to decide which type to read back, which title to
 * show and which child to add. The child is added in a posted task, and only if the container is
 * still empty. Tapping outside does not close the dialog and the sheet cannot be dragged, unless a
 * subclass overrides the two hooks.
 */
package cn.daltefen.paper.ui.dialog.live;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.ui.base.livecomment.BottomLiveCommentFragment;
import cn.daltefen.paper.ui.base.livehall.BottomLiveHallFragment;
import cn.daltefen.paper.widget.dialog.BaseBottomLiveDialogFragment;

import com.calnolor.paper.R;

import java.util.HashMap;

import cn.daltefen.paper.bean.newlog.NewLogObject;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

public class VerticalLiveDialogFragment extends BaseBottomLiveDialogFragment {

    private TextView titleView;
    private View closeView;
    /**
     * Only one of these two fields is filled per instance, chosen by the "key_comment" flag.
     */
    private CommentList commentList;
    private LiveDetailPage liveDetail;

    /** The comment list of a live; showInput opens the input once the list has loaded. */
    public static VerticalLiveDialogFragment newCommentInstance(String contId, CommentList commentList,
            boolean showInput, boolean isComment) {
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putParcelable("key_cont_data", commentList);
        args.putBoolean("key_show_comment_input", showInput);
        args.putBoolean("key_comment", isComment);
        VerticalLiveDialogFragment fragment = new VerticalLiveDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The live hall of a live. */
    public static VerticalLiveDialogFragment newSpeedInstance(String contId, LiveDetailPage liveDetail) {
        // This factory stores no "key_comment", so setupDialog reads false and shows the live
        // hall.
        Bundle args = new Bundle();
        args.putString("key_cont_id", contId);
        args.putParcelable("key_cont_data", liveDetail);
        VerticalLiveDialogFragment fragment = new VerticalLiveDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        titleView = v.findViewById(R.id.tv_name);
        closeView = v.findViewById(R.id.close);
        closeView.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        // Updates the sheet behaviour's state before dismissing the dialog.
        bottomSheetBehavior.setState(5);
        dismiss();
    }

    @Override
    protected void setupDialog(@Nullable Bundle data) {
        super.setupDialog(data);
        // Outside-touch cancelling comes from the overridable hook, which returns false here.
        getDialog().setCanceledOnTouchOutside(isCancelOnTouchOutside());
        // Relies on the arguments set by one of the two factories.
        Bundle bundle = getArguments();
        String contId = bundle.getString("key_cont_id");
        boolean showInput = bundle.getBoolean("key_show_comment_input");
        boolean isComment = bundle.getBoolean("key_comment");
        // The same key holds either a CommentList or a LiveDetailPage, so the flag must match the
        // factory that was used.
        if (isComment) {
            commentList = bundle.getParcelable("key_cont_data");
        } else {
            liveDetail = bundle.getParcelable("key_cont_data");
        }
        titleView.setText(getString(isComment ? R.string.post_comment : R.string.live_hall));

        // The check on the container stops a second child being added when the child fragment
        // manager already holds one, as it does after the fragment is restored.
        getView().post(() -> {
            if (getChildFragmentManager().findFragmentById(R.id.fl_container) == null) {
                showChildFragment(isComment, contId, showInput);
            }
        });
        if (isComment) {
            // The comment panel is always reported. The live hall is reported only when live info
            // exists.
            ChannelTracker.reportCommentPanel(commentList);
        } else {
            if (liveDetail != null && liveDetail.getLiveInfo() != null) {
                ChannelTracker.reportLiveHall(liveDetail.getLiveInfo().getNewLogObject());
                // 统计
                HashMap<String, String> map = new HashMap<>(2);
                // The channel is the page the live room was entered from.
                NewLogObject log = liveDetail.getLiveInfo().getNewLogObject();
                // Falls back to an empty channel when the live info has no log object.
                map.put("channel", log != null ? log.getRefer_page_oneid() : "");
                Analytics.trackEventWithParams("595", map);
            }
        }
    }

    /**
     * 显示Fragment
     *
     * @param isComment   是否评论
     * @param contId      内容id
     * @param showKeyword 是否显示键盘
     */
    private void showChildFragment(boolean isComment, String contId, boolean showKeyword) {
        // The child is tagged with its class's simple name. commitAllowingStateLoss lets the add
        // go through after state has been saved, where commit would throw, but the add is then not
        // restored.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (isComment) {
            transaction.add(R.id.fl_container, BottomLiveCommentFragment.newInstance(contId, commentList, showKeyword), BottomLiveCommentFragment.class.getSimpleName());
        } else {
            transaction.add(R.id.fl_container, BottomLiveHallFragment.newInstance(contId, liveDetail), BottomLiveHallFragment.class.getSimpleName());
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The behaviour can be null at this point, so draggability is applied only once it exists.
        if (bottomSheetBehavior != null) {
            bottomSheetBehavior.setDraggable(isDraggable());
        }
    }

    /**
     * Subclasses may override this to allow dragging the sheet.
     */
    protected boolean isDraggable() {
        return false;
    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.dialog_live_hall_fragment;
    }

    protected boolean isCancelOnTouchOutside() {
        return false;
    }


}
