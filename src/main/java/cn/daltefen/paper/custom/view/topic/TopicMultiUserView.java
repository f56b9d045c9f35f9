/*
 * Draws a still cluster of up to three overlapping avatars from a user list, plus a badge with the
 * total count when there are more than three. setUserInfoList stores the list and calls rebuild,
 * which clears the view and builds one of two layouts chosen by the style attribute. Style 1 uses
 * 28 dp avatars with padding and stacked Z, style 2 uses 35 dp avatars, and any other style leaves
 * the view empty. The left margin of each avatar grows by its size minus an overlap.
 */
package cn.daltefen.paper.custom.view.topic;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.lib.image.ImageLoader;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;

public class TopicMultiUserView extends FrameLayout {

    /**
     * Kept by reference; rebuild reads it, so it must be set before rebuild is called directly.
     */
    private ArrayList<UserInfo> userInfos;

    /**
     * Read from attribute index 0 with default 0; only 1 and 2 produce content in rebuild.
     */
    private int style;

    public TopicMultiUserView(Context context) {
        this(context, null);
    }

    public TopicMultiUserView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TopicMultiUserView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TopicMultiUserView);
        style = a.getInteger(0, 0);
        a.recycle();
    }

    public void setUserInfoList(ArrayList<UserInfo> userInfos) {
        this.userInfos = userInfos;

        rebuild();
    }

    /**
     * Removes all children first, so each call replaces the cluster; an empty list leaves the view
     * blank.
     */
    public void rebuild() {
        removeAllViews();

        if (userInfos.size() > 0) {
            if (style == 1) {
                //组装
                View rootView = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_layout, this, false);
                RelativeLayout linearLayout = (RelativeLayout) rootView.findViewById(R.id.layout);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setPadding(SizeUtils.dp2px(10), SizeUtils.dp2px(3), SizeUtils.dp2px(10), SizeUtils.dp2px(3));
                linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));


                // The fourth and later users are only counted in the badge.
                for (int index = 0; index < userInfos.size() && index < 3; index++) {
                    UserInfo userInfo = userInfos.get(index);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_view, this, false);

                    ImageView authorImg = view.findViewById(R.id.author_img);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(28), SizeUtils.dp2px(28));
                    // The step is 28 - 12 = 16 dp, so avatars 0, 1 and 2 sit at 0, 16 and 32 dp,
                    // each overlapping the previous one by 12 dp. The margins go on the image
                    // inside each inflated item.
                    params.leftMargin = (SizeUtils.dp2px(28) - SizeUtils.dp2px(12)) * index;
                    authorImg.setLayoutParams(params);
                    // Z values of 3, 2 and 1 put the first avatar on top.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        view.setZ(3 - index);
                    }

                    ImageLoader.getInstance().loadUrl(userInfo.getPic(), authorImg, ImageLoader.headOptions());

                    linearLayout.addView(view);
                }

                if (userInfos.size() > 3) {
                    View numView = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_num_view, this, false);
                    TextView numTextView = numView.findViewById(R.id.num);
                    // Shows the full count: 5 users give three avatars and the badge 5.
                    numTextView.setText(String.valueOf(userInfos.size()));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(11), SizeUtils.dp2px(11));

                    // Inside this branch the size is above 3, so the factor is 3. The badge lands
                    // at 3 times 16 + 6 = 54 dp, overlapping the third avatar, which ends at 60
                    // dp.
                    params.leftMargin = (userInfos.size() > 3 ? 3 : userInfos.size()) * (SizeUtils.dp2px(28) - SizeUtils.dp2px(12)) + SizeUtils.dp2px(6);
                    params.topMargin = SizeUtils.dp2px(2);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // Z 100 keeps the badge above the avatars, whose Z is at most 3.
                        numView.setZ(100);
                    }
                    numTextView.setLayoutParams(params);
                    linearLayout.addView(numView);
                }

                addView(rootView);
            } else if (style == 2) {
                //组装
                View rootView = LayoutInflater.from(getContext()).inflate(R.layout.topic_norm_multi_user_layout, this, false);
                RelativeLayout linearLayout = (RelativeLayout) rootView.findViewById(R.id.layout);
                linearLayout.setGravity(Gravity.CENTER_VERTICAL);
                linearLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));


                for (int index = 0; index < userInfos.size() && index < 3; index++) {
                    UserInfo userInfo = userInfos.get(index);
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.topic_norm_multi_user_view, this, false);

                    ImageView authorImg = view.findViewById(R.id.author_img);
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(35), SizeUtils.dp2px(35));
                    // The step is 35 - 15 = 20 dp, so avatars sit at 0, 20 and 40 dp, overlapping
                    // by 15 dp; unlike style 1, no Z is set.
                    params.leftMargin = (SizeUtils.dp2px(35) - SizeUtils.dp2px(15)) * index;
                    authorImg.setLayoutParams(params);
                    ImageLoader.getInstance().loadUrl(userInfo.getPic(), authorImg, ImageLoader.headOptions());

                    linearLayout.addView(view);
                }

                if (userInfos.size() > 3) {
                    View numView = LayoutInflater.from(getContext()).inflate(R.layout.topic_card_multi_user_num_view, this, false);
                    TextView numTextView = numView.findViewById(R.id.num);
                    numTextView.setText(String.valueOf(userInfos.size()));
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(SizeUtils.dp2px(11), SizeUtils.dp2px(11));
                    // The badge lands at 3 times 20 + 8 = 68 dp, overlapping the third avatar,
                    // which ends at 75 dp.
                    params.leftMargin = (userInfos.size() > 3 ? 3 : userInfos.size()) * (SizeUtils.dp2px(35) - SizeUtils.dp2px(15)) + SizeUtils.dp2px(8);
                    params.topMargin = SizeUtils.dp2px(4);
                    numTextView.setLayoutParams(params);
                    linearLayout.addView(numView);
                }

                addView(rootView);
            }
        }
    }
}
