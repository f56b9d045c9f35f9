/*
 * Shows the users of a RewardObject as a row of overlapping avatars. setReward rebuilds the whole
 * row for each non-null reward, and applySkin runs it again with the stored reward so the avatars
 * are inflated under the current skin.
 */
package cn.daltefen.paper.ui.post.news.base.adapter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.RewardObject;
import cn.daltefen.paper.bean.UserList;
import cn.daltefen.paper.lib.image.ImageLoader;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import skin.support.widget.SkinCompatFrameLayout;

public class RewardUserView extends SkinCompatFrameLayout {

    private ArrayList<UserList> userList;
    private RewardObject reward;

    public RewardUserView(Context context) {
        this(context, null);
    }

    public RewardUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    public RewardObject getReward() {
        return reward;
    }

    /**
     * A null reward is ignored and the old row stays; an empty user list leaves the view empty.
     */
    public void setReward(RewardObject reward) {
        if (reward == null) {
            return;
        }
        this.reward = reward;
        userList = reward.getUserList();
        int num = reward.getUserList().size();
        removeAllViews();
        if (userList.size() > 0) {
            View container = LayoutInflater.from(getContext())
                    .inflate(R.layout.topic_norm_multi_user_layout, this, false);
            RelativeLayout layout = container.findViewById(R.id.layout);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            for (int i = 0; i < num; i++) {
                UserList item = userList.get(i);
                View child = LayoutInflater.from(getContext())
                        .inflate(R.layout.topic_norm_multi_user_view_for_reward, this, false);
                ImageView logo = child.findViewById(R.id.author_img);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) logo.getLayoutParams();
                // Margins count down, so the first user ends up rightmost: three users get 40, 20
                // and 0 dp. Later children draw on top, so the leftmost avatar overlaps the rest.
                params.leftMargin = (num - 1 - i) * (SizeUtils.dp2px(25) - SizeUtils.dp2px(5));
                logo.setLayoutParams(params);
                ImageLoader.getInstance().loadUrl(item.getPic(), logo, ImageLoader.headOptions());
                layout.addView(child);
            }
            addView(container);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Posted so the rebuild runs after the skin change has finished; with no reward yet,
        // setReward returns at once.
        post(new Runnable() {
            @Override
            public void run() {
                setReward(reward);
            }
        });
    }

    private void init() {
    }
}
