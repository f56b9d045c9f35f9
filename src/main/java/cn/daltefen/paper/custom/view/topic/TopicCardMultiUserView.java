/*
 * Shows up to three user avatars overlapping side by side, plus a number badge when the list holds
 * more than three users. setUsers rebuilds everything on each call: it removes the old children,
 * inflates a container layout, adds the avatar views and the optional badge to that container, and
 * finally adds the container to this view. An empty list leaves the view with no children.
 */
package cn.daltefen.paper.custom.view.topic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

import skin.support.widget.SkinCompatFrameLayout;

public class TopicCardMultiUserView extends SkinCompatFrameLayout {

    public TopicCardMultiUserView(Context context) {
        this(context, null);
    }

    public TopicCardMultiUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicCardMultiUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
    }

    public void setUsers(ArrayList<UserInfo> userViewInfoList,int itemSize, int itemOffSet){
        // The result is min(size, 3), so at most three avatars are shown.
        int userCount = 3;
        // 超过三个特殊处理
        if (userViewInfoList.size() > userCount) {
            userCount = 3;
        } else {
            userCount = userViewInfoList.size();
        }
        removeAllViews();
        if (userViewInfoList.size() > 0) {
            View userLayout =
                    LayoutInflater.from(getContext())
                            .inflate(R.layout.topic_norm_multi_user_layout, this, false);
            RelativeLayout container =
                    (RelativeLayout) userLayout.findViewById(R.id.layout);
            container.setGravity(Gravity.CENTER_VERTICAL);
            container.setLayoutParams(
                    new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            // The avatars are added from last to first, so the first user becomes the last child
            // of the RelativeLayout and is drawn on top.
            for (int i = userCount - 1; i >= 0; i--) {
                UserInfo userInfo = userViewInfoList.get(i);
                View user =
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.topic_norm_multi_user_view, this, false);
                ImageView iv = (ImageView) user.findViewById(R.id.author_img);
                RelativeLayout.LayoutParams lp =
                        new RelativeLayout.LayoutParams(SizeUtils.dp2px(itemSize),
                                SizeUtils.dp2px(itemSize));
                // Each avatar is shifted right by the item size minus the overlap. For example,
                // itemSize 24 and itemOffSet 8 place the avatars at 0, 16 and 32 dp, converted to
                // px.
                lp.leftMargin = (SizeUtils.dp2px(itemSize) - SizeUtils.dp2px(itemOffSet)) * i;
                iv.setLayoutParams(lp);
                ImageLoader.getInstance().loadUrl(userInfo.getPic(), iv,
                        ImageLoader.headOptions());
                container.addView(user);
            }
            // The badge shows the full list size, not the number of hidden users.
            if (userViewInfoList.size() > 3) {
                View num =
                        LayoutInflater.from(getContext())
                                .inflate(R.layout.topic_card_multi_user_num_view, this, false);
                TextView numTv = (TextView) num.findViewById(R.id.num);
                numTv.setText(String.valueOf(userViewInfoList.size()));
                RelativeLayout.LayoutParams nlp =
                        new RelativeLayout.LayoutParams(SizeUtils.dp2px(11),
                                SizeUtils.dp2px(11));
                // This places the 11dp badge so that its right edge lines up with the right edge
                // of the avatar strip. Three 24dp avatars with an 8dp overlap give 72 − 16 = 56,
                // so the badge sits at 45 dp.
                nlp.leftMargin =
                        userCount * SizeUtils.dp2px(itemSize) - (userCount - 1) * SizeUtils.dp2px(itemOffSet)
                                - SizeUtils.dp2px(11);
                nlp.topMargin = SizeUtils.dp2px(1);
                numTv.setLayoutParams(nlp);
                container.addView(num);
            }
            addView(userLayout);
        }
    }
}
