/*
 * Shows a popup where the reader of a comment votes agree or oppose and sees a bar split by the
 * two vote counts. The constructor stores the context and arrow side before building the views,
 * because initViews reads both. Each vote button's listener refreshes both buttons, redraws the
 * split bar and schedules an automatic dismiss three seconds later. showAt places the arrow over
 * the anchor and shows the window; dismiss cancels any pending timer. Show and dismiss each post a
 * ToggleEvent on the default EventBus, so subscribers can follow whether the popup is open.
 */
package cn.daltefen.paper.custom.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.event.ToggleEvent;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.praise.PraiseView2;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.number.NumberParser;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.ViewAnimUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class CommentVotePopupWindow extends PopupWindow {

    public CommentVotePopupWindow(Context context, CommentObject contComment, boolean arrowOnTop) {
        super(context);
        this.context = context;
        this.arrowOnTop = arrowOnTop;
        initViews(contComment);
    }

    private final Context context;
    private View contentView;
    private boolean arrowOnTop = true;
    private ViewGroup topArrowContainer;
    private ViewGroup bottomArrowContainer;
    private View topRightArrowSpace;
    private View bottomRightArrowSpace;
    private PostPraiseView praiseView;
    private PostPraiseView opposeView;
    private TextView chooseOpinionText;
    private View agreeProcess;
    private View opposeProcess;
    /**
     * Pending three-second auto-dismiss set by bindVoteResult after a vote; dismiss disposes it so
     * it cannot fire later.
     */
    private Disposable dismissTimer;

    private void initViews(CommentObject contComment) {
        // inflate
        contentView = LayoutInflater.from(context)
                .inflate(R.layout.dialog_discuss_vs, null);
        setContentView(contentView);

        // set layout params
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background, together with outside-touchable and focusable, lets a tap outside
        // the window or a back press close it.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
        setOutsideTouchable(true);
        setFocusable(true);

        chooseOpinionText = (TextView) contentView.findViewById(R.id.chooose_opinion);

        topArrowContainer = (ViewGroup) contentView.findViewById(R.id.top_arrow_container);
        bottomArrowContainer = (ViewGroup) contentView.findViewById(R.id.bottom_arrow_container);

        // Only one arrow row is visible; the other stays INVISIBLE rather than GONE, so it still
        // takes up its space in the layout.
        if (arrowOnTop) {
            topArrowContainer.setVisibility(View.VISIBLE);
            bottomArrowContainer.setVisibility(View.INVISIBLE);
        } else {
            topArrowContainer.setVisibility(View.INVISIBLE);
            bottomArrowContainer.setVisibility(View.VISIBLE);
        }

        praiseView = (PostPraiseView) contentView.findViewById(R.id.post_praise);
        // Both buttons are marked as voted when either vote exists, so one vote on either side
        // locks both.
        praiseView.setHasPraised(contComment.getPraised() || contComment.getOpposed());
        praiseView.setCommentObject(contComment);
        praiseView.bindPraiseData(contComment.getCommentId(), contComment.getPraiseTimes(), false,
                1);
        opposeView = (PostPraiseView) contentView.findViewById(R.id.post_oppose);
        opposeView.setIsOppose(true);
        opposeView.setHasPraised(contComment.getPraised() || contComment.getOpposed());
        opposeView.setCommentObject(contComment);
        opposeView.bindPraiseData(contComment.getCommentId(), contComment.getOpposeTimes(), false,
                1);

        // On an agree vote the popup refreshes itself and reports the vote with true; the oppose
        // listener below does the same with false.
        praiseView.setPraisedChangeListener(new PraiseView2() {
            @Override
            public void onCommentPraised(CommentObject contComment) {
                CommentVotePopupWindow.this.onPraiseChanged(contComment);
                LogEvents.reportCommentVote(contComment.getContId(), contComment, true);
            }

            @Override
            public void onPraiseChanged() {
                ViewAnimUtils.bounceScale(chooseOpinionText);
            }
        });

        opposeView.setPraisedChangeListener(new PraiseView2() {
            @Override
            public void onCommentPraised(CommentObject contComment) {
                CommentVotePopupWindow.this.onPraiseChanged(contComment);
                LogEvents.reportCommentVote(contComment.getContId(), contComment, false);
            }

            @Override
            public void onPraiseChanged() {
                ViewAnimUtils.bounceScale(chooseOpinionText);
            }
        });

        // Initial bar drawn without delayDismiss, so opening the popup never starts the
        // auto-dismiss timer.
        refreshProgress(contComment);
    }

    /**
     * Called after a vote; passing true to bindVoteResult is what starts the three-second dismiss.
     */
    public void onPraiseChanged(CommentObject contComment) {
        praiseView.refreshPraiseState();
        opposeView.refreshPraiseState();
        if (contentView != null) {
            bindVoteResult(contentView, contComment, true);
        }
    }


    public void refreshProgress(CommentObject contComment) {
        if (contentView != null) {
            bindVoteResult(contentView, contComment, false);
        }
    }

    /**
     * Splits the row between the agree and oppose bars by layout weight, taken from the two counts
     * once the comment has been voted on. Before a vote, both weights are 1, so the bars get equal
     * halves.
     */
    public void bindVoteResult(View convertView, CommentObject contComment, boolean delayDismiss) {
        agreeProcess = convertView.findViewById(R.id.process_agree);
        opposeProcess = convertView.findViewById(R.id.process_oppose);
        if (contComment.getPraised() || contComment.getOpposed()) {
            if (contComment.getPraised()) {
                chooseOpinionText.setText(context.getString(R.string.topic_choose_agree));
            } else if (contComment.getOpposed()) {
                chooseOpinionText.setText(context.getString(R.string.topic_choose_oppose));
            }
            agreeProcess.setVisibility(View.VISIBLE);
            opposeProcess.setVisibility(View.VISIBLE);
            String praiseTimes = contComment.getPraiseTimes();
            String opposeTimes = contComment.getOpposeTimes();

            // counts like "1.2k" are expanded to thousands
            float praiseTimeRate = 0f;
            // Only the last character is stripped, so "1.2k" becomes 1.2 and then weight 1200;
            // with "300" opposing, the agree bar gets 1200 / 1500 = 80% of the row.
            if (praiseTimes.contains("k") || praiseTimes.contains("K")) {
                praiseTimeRate = 1000 * NumberParser.toFloat(
                        praiseTimes.substring(0, praiseTimes.length() - 1));
            } else {
                // Counts that are empty or zero give weight 0, so that bar takes no width.
                praiseTimeRate =
                        PaperCheckUtils.isEmptyOrZeroCount(praiseTimes) ? 0f : NumberParser.toFloat(
                                praiseTimes);
            }

            float opposeTimeRate = 0f;
            if (opposeTimes.contains("k") || opposeTimes.contains("K")) {
                opposeTimeRate = 1000 * NumberParser.toFloat(
                        opposeTimes.substring(0, opposeTimes.length() - 1));
            } else {
                opposeTimeRate =
                        PaperCheckUtils.isEmptyOrZeroCount(opposeTimes) ? 0f : NumberParser.toFloat(
                                opposeTimes);
            }

            // Width 0 with a weight lets the parent LinearLayout share its width in proportion to
            // the two weights.
            agreeProcess.setLayoutParams(
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                            praiseTimeRate));
            opposeProcess.setLayoutParams(
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                            opposeTimeRate));
            agreeProcess.refreshDrawableState();
            opposeProcess.refreshDrawableState();
        } else {
            agreeProcess.setVisibility(View.VISIBLE);
            opposeProcess.setVisibility(View.VISIBLE);
            agreeProcess.setLayoutParams(
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            opposeProcess.setLayoutParams(
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            agreeProcess.refreshDrawableState();
            opposeProcess.refreshDrawableState();
        }

        if (delayDismiss) {
            // Keeps the Disposable so an earlier manual dismiss can cancel the timer.
            dismissTimer = RxCacheUtils.postDelayedMillis(3 * (long) 1000, () -> dismiss());
        }
    }

    /**
     * Does nothing if the popup is already showing, so no second ToggleEvent(true) is posted.
     */
    public void showAt(View anchor) {
        if (isShowing()) {
            return;
        }

        // The anchor must have MarginLayoutParams, or the cast throws; its declared width and
        // height are used, not its measured size.
        ViewGroup.MarginLayoutParams votePopWindowParams = (ViewGroup.MarginLayoutParams) anchor.getLayoutParams();
        int width = votePopWindowParams.width;
        int height = votePopWindowParams.height;
        int[] position = new int[2];

        int screenWidth = ScreenUtils.getScreenWidth();
        anchor.getLocationOnScreen(position);
        // agreeLength runs from a 15dp inset at the left to the anchor's center, less 5dp;
        // opposeLength runs from that center to the 15dp inset at the right, less 5dp.
        int agreeLength = position[0] - SizeUtils.dp2px(15) + width / 2 - SizeUtils.dp2px(5);
        int opposeLength =
                screenWidth - position[0] - SizeUtils.dp2px(15) - width / 2 - SizeUtils.dp2px(5);
        // Integer ratio of right span to left span, times 100. At 3x density on a 1080px screen
        // with the anchor at x=500 and width 60: agreeLength = 500-45+30-15 = 470, opposeLength =
        // 1080-500-45-30-15 = 490, percent = 49000/470 = 104.
        int percent = opposeLength * 100 / agreeLength;
        topRightArrowSpace = contentView.findViewById(R.id.top_right_arrow_space);
        bottomRightArrowSpace = contentView.findViewById(R.id.bottom_right_arrow_space);
        // The same weight goes to the spacer right of the arrow in both rows, so the arrow keeps
        // its position whichever row is visible.
        topRightArrowSpace.setLayoutParams(
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, percent));
        bottomRightArrowSpace.setLayoutParams(
                new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, percent));
        if (arrowOnTop) {
            showAsDropDown(anchor, 0, 0);
        } else {
            // For a bottom arrow the window is shifted up by 152dp plus the anchor's height
            // instead of dropping below the anchor.
            showAsDropDown(anchor, 0, -SizeUtils.dp2px(152) - height);
        }

        EventBus.getDefault().post(new ToggleEvent(true));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismiss, the timer's own included, posts ToggleEvent(false) afterwards.
        if (dismissTimer != null && !dismissTimer.isDisposed()) {
            dismissTimer.dispose();
        }
        EventBus.getDefault().post(new ToggleEvent(false));
    }
}
