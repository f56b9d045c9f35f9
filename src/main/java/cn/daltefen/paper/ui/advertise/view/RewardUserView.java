/*
 * Shows reward users as a row of overlapping 25dp avatars. setRewardObject stores the object,
 * clears the view and inflates one avatar per user into a container; applySkin calls it again
 * after a skin change so the row is rebuilt from the stored object.
 */
package cn.daltefen.paper.ui.advertise.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
    private RewardObject rewardObject;
    private ArrayList<UserList> userList;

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

    private void init() {
    }

    public void setRewardObject(RewardObject object) {
        // A null object is ignored, leaving the current row and stored object unchanged; an empty
        // user list leaves the view blank.
        if(object == null) {
            return;
        }
        this.rewardObject = object;
        userList = object.getUserList();
        int num = object.getUserList().size();
        removeAllViews();
        if (userList.size() > 0) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.topic_norm_multi_user_layout, this, false);
            RelativeLayout layout = view.findViewById(R.id.layout);
            layout.setGravity(Gravity.CENTER_VERTICAL);
            layout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            for (int i = 0; i < num; i++) {
                final UserList userInfo = userList.get(i);
                View userView = LayoutInflater.from(getContext()).inflate(R.layout.topic_norm_multi_user_view, this, false);
                ImageView authorImg = userView.findViewById(R.id.author_img);
                RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(SizeUtils.dp2px(25), SizeUtils.dp2px(25));
                // Users are placed right to left in 20dp steps, so neighbours overlap by 5dp; for
                // 3 users the margins are 40, 20 and 0dp, and the last user, added last, draws on
                // top at the left.
                rlp.leftMargin = (num - 1 - i) * (SizeUtils.dp2px(25) - SizeUtils.dp2px(5));
                authorImg.setLayoutParams(rlp);
                ImageLoader.getInstance().load(userInfo.getPic(), authorImg, ImageLoader.userAvatarOptions());
                layout.addView(userView);
            }
            addView(view);
        }
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Posted so the rebuild runs after the skin pass returns; with no object stored yet,
        // setRewardObject returns on its null check.
        post(new Runnable() {
            @Override
            public void run() {
                setRewardObject(rewardObject);
            }
        });
    }
}
