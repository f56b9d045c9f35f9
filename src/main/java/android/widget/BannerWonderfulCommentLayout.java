/*
 * Shows one featured comment at a time from the items of a ListContObject and cycles through them
 * with a fade. setData resets the position and, when there are two or more items, arms the cycle.
 * startLoop posts rotateTask after 3.5 s, and fadeOut then takes the alpha from 1 to 0 over 750
 * ms. Its end handler advances index and fills the views, and fadeIn brings the alpha back over
 * 1250 ms before calling startLoop again. The looping flag, index and the posted task are shared
 * by these steps, and attach, detach and skin changes restart, cancel or redraw the cycle.
 */
package android.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.ListContObject;

import skin.support.widget.SkinCompatLinearLayout;

public class BannerWonderfulCommentLayout extends SkinCompatLinearLayout {


    private LinearLayout bottomView;
    private TextView nameView;
    private TextView commentView;
    private TextView originalView;

    /**
     * Parent object whose getContList items each carry a featured comment; setData compares it by
     * reference.
     */
    private ListContObject data;

    /**
     * Position of the shown item. It only grows, and showComment wraps it with modulo, so with 3
     * items an index of 4 shows item 1.
     */
    private int index = 0;
    /**
     * True only when the list has more than one item; fadeIn and fadeOut check it so a single item
     * stays fully opaque.
     */
    private boolean looping;

    public BannerWonderfulCommentLayout(Context context) {
        this(context,null);

    }

    public BannerWonderfulCommentLayout(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public BannerWonderfulCommentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false, so the XML root's layout params are kept, and the view
        // is added explicitly below.
        bottomView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.wonderful_comment_layout_bottom,this,false);
        nameView = bottomView.findViewById(R.id.name);
        commentView = bottomView.findViewById(R.id.comment);
        originalView = bottomView.findViewById(R.id.original);

        addView(bottomView);
    }

    public void setData(ListContObject _data){
        // Reference comparison: passing the same object again keeps the current position and the
        // running cycle.
        if(data != _data){
            index = 0;
            data = _data;

            // A null list counts as empty; with no items the views keep whatever text they already
            // had.
            int size = data.getContList() != null?data.getContList().size():0;
            if(size > 0){
                showComment(0);
            }
            looping = size > 1;
            // Called even when looping is false; the posted task then reaches fadeOut, which
            // returns at once.
            startLoop();
        }
    }

    private void showComment(int i) {
        // Wraps the ever-growing index into range. This needs a non-empty list, which setData and
        // applySkin check before calling.
        i %= data.getContList().size();
        ListContObject object = data.getContList().get(i);
        CommentObject wonderfulComment = object.getWonderfulComment();
        // Each field is written only when present, so a missing name, content or source leaves the
        // previous item's text in that view.
        if(wonderfulComment != null){
            if(wonderfulComment.getUserInfo() != null && !TextUtils.isEmpty(wonderfulComment.getUserInfo().getSname())){
                nameView.setText(getResources().getString(R.string.user_name,wonderfulComment.getUserInfo().getSname()));
            }
            if(!TextUtils.isEmpty(wonderfulComment.getContent())){
                commentView.setText(wonderfulComment.getContent());
            }
            if(wonderfulComment.getObjInfo() != null && !TextUtils.isEmpty(wonderfulComment.getObjInfo().getName())){
                originalView.setText(getResources().getString(R.string.original_content_prefix,wonderfulComment.getObjInfo().getName()));
            }
        }
    }

    // 延时后淡出当前评论并切换到下一条
    private Runnable rotateTask = ()->fadeOut();

    private void fadeIn(){
        // Without looping, the view is snapped to opaque and the cycle ends here, because nothing
        // schedules startLoop again.
        if(!looping){
            bottomView.setAlpha(1f);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofFloat(0f,1f);
        animator.addUpdateListener((a)-> onFadeInUpdate(a));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Closes the cycle, so one full rotation takes about 3500 + 750 + 1250 = 5500 ms.
                startLoop();
            }
        });
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(1250);
        animator.start();
    }

    private void onFadeInUpdate(ValueAnimator animator) {
        bottomView.setAlpha((float)animator.getAnimatedValue());
    }



    private void fadeOut(){
        if(!looping)return;
        ValueAnimator animator = ValueAnimator.ofFloat(1f,0f);
        animator.addUpdateListener((a)-> onFadeOutUpdate(a));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Checked again because setData may have switched to a one-item list while the
                // fade was running.
                if(looping){
                    showComment(++index);
                }
                fadeIn();
            }
        });
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(750);
        animator.start();
    }

    private void onFadeOutUpdate(ValueAnimator animator) {
        bottomView.setAlpha((float)animator.getAnimatedValue());
    }

    public void startLoop(){
        // Clearing first keeps at most one pending rotateTask, so the calls from both setData and
        // onAttachedToWindow don't queue two rotations.
        stopLoop();
        postDelayed(rotateTask,3500);
    }

    public void stopLoop(){
        // Cancels the rotateTask that is still waiting in the message queue.
        removeCallbacks(rotateTask);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopLoop();
    }

    @Override
    public void applySkin() {
        super.applySkin();
        if(data != null && data.getContList() != null && data.getContList().size() > 0){
            // Refills the views for the current index after a skin change; the non-empty check
            // keeps showComment's modulo from dividing by zero.
            showComment(index);
        }
    }
}
