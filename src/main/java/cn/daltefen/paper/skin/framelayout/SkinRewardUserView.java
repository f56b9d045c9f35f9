/*
 * Adds skin support to RewardUserView. A SkinCompatBackgroundHelper tracks the background
 * resource. Besides resolving that background again, applySkin posts a call that sets the current
 * reward once more, so setReward runs again after each skin change.
 */
package cn.daltefen.paper.skin.framelayout;

import android.content.Context;
import android.util.AttributeSet;

import cn.daltefen.paper.bean.RewardObject;
import cn.daltefen.paper.ui.post.news.base.adapter.view.RewardUserView;

import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatSupportable;

public class SkinRewardUserView extends RewardUserView implements SkinCompatSupportable {

    private SkinCompatBackgroundHelper skinHelper = new SkinCompatBackgroundHelper(this);

    public SkinRewardUserView(Context context) {
        this(context, null);
    }

    public SkinRewardUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SkinRewardUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        skinHelper.loadFromAttributes(attrs, defStyleAttr);
    }

    @Override
    public void applySkin() {
        if (skinHelper != null) {
            skinHelper.applySkin();
        }
        // The reward is captured now and set again on a later turn of the message loop through
        // post. A task that has not run yet still sets this captured object, and nothing is queued
        // when there is no reward.
        RewardObject rewardObject = getReward();
        if (rewardObject != null) {
            post(() -> showReward(rewardObject));
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        super.setBackgroundResource(resId);
        if (skinHelper != null) {
            // The null check covers a call from the parent constructor, made before the field
            // initializer has created the helper.
            skinHelper.onSetBackgroundResource(resId);
        }
    }

    private void showReward(RewardObject rewardObject) {
        setReward(rewardObject);
    }
}
