/*
 * Fills a row of three top courses, each slot showing a cover, a title and a price line from the
 * entry at the same index in the bound list. A tap on a slot's cover layout or on its title logs a
 * click and opens that slot's course. On each bind the slot views are gathered into three parallel
 * lists, so the loop can address them by index 0 to 2. The click listeners pass that same index to
 * onItemClick. bind also stores the list that onItemClick reads, so a tap always routes to a
 * course from the last bind.
 */
package cn.daltefen.paper.ui.post.course.boutique.adapter.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.lib.userstate.UserStateManager;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CourseHotSaleViewHolder extends RecyclerView.ViewHolder {

    private String pageFrom;

    private ImageView firstCoverImg;
    private ImageView secondCoverImg;
    private ImageView thirdCoverImg;

    private TextView firstMoneyView;
    private TextView secondMoneyView;
    private TextView thirdMoneyView;

    private TextView firstTitle;
    private TextView secondTitle;
    private TextView thirdTitle;

    private View firstCoverLayout;
    private View secondCoverLayout;
    private View thirdCoverLayout;


    /**
     * The last bound list; onItemClick indexes into it with the slot number fixed by the listener
     * wiring.
     */
    private ArrayList<CourseInfo> courses;

    private final ArrayList<ImageView> coverImages = new ArrayList<>();
    private final ArrayList<TextView> moneyViews = new ArrayList<>();
    private final ArrayList<TextView> titleViews = new ArrayList<>();

    public CourseHotSaleViewHolder(View itemView, String pageFrom) {
        super(itemView);
        initViews(itemView);
        this.pageFrom = pageFrom;
    }

    public void bind(ArrayList<CourseInfo> courseInfos) {
        Context context = itemView.getContext();
        this.courses = courseInfos;

        // The lists are cleared before refilling, so repeated binds keep each one at exactly three
        // views in slot order.
        coverImages.clear();
        moneyViews.clear();
        titleViews.clear();
        coverImages.add(firstCoverImg);
        coverImages.add(secondCoverImg);
        coverImages.add(thirdCoverImg);

        moneyViews.add(firstMoneyView);
        moneyViews.add(secondMoneyView);
        moneyViews.add(thirdMoneyView);
        titleViews.add(firstTitle);
        titleViews.add(secondTitle);
        titleViews.add(thirdTitle);

        // 前三张图用户数据显示
        ImageOptions imageOptions = ImageLoader.pictureFadeOptions();
        // Only entries 0 to 2 are read, so the list must hold at least three elements, or
        // ArrayList.get throws IndexOutOfBoundsException. A null entry leaves its slot showing
        // whatever it had before.
        for (int i = 0; i < 3; i++) {
            CourseInfo info = courseInfos.get(i);
            if (info == null) {
                continue;
            }
            // 类目图片
            ImageLoader.getInstance().loadUrl(info.getCourseImg(), coverImages.get(i), imageOptions);
            // 类目标题
            String column = info.getCourseName();
            // An empty name leaves the previous title in place instead of clearing it.
            if (!StringUtils.isEmpty(column)) {
                titleViews.get(i).setText(column);
            }
            // money
            boolean isFree = PaperCheckUtils.isPaymentZeroOrTwo(info);
            boolean isBought = UserStateManager.getInstance().isKeyActive(info.getCourseId());
            String moneyDesc = info.getPriceDesc();
            boolean moneyIsEmpty = TextUtils.isEmpty(moneyDesc);
            moneyViews.get(i).setVisibility(moneyIsEmpty ? View.GONE : View.VISIBLE);
            if (isBought) {
                moneyDesc = context.getString(R.string.course_bought);
            } else if (!isFree) {
                moneyDesc = context.getString(R.string.price_unit_tag, moneyDesc);
            }
            moneyViews.get(i).setText(moneyDesc);
        }
    }

    /**
     * position is the slot index 0, 1 or 2, used to take the course from the list stored by the
     * last bind.
     */
    public void onItemClick(View view, int position) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        // 点击统计
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("click_area", "");
        AnalyticsHelper.trackEventWithMap("", hashMap);
        // 打开详情页
        PageRouter.openCourse(courses.get(position), false, pageFrom, "");
    }

    private void initViews(View itemView) {
        firstCoverImg = itemView.findViewById(R.id.first_cover_img);
        firstCoverLayout = itemView.findViewById(R.id.first_cover_layout);

        secondCoverImg = itemView.findViewById(R.id.second_cover_img);
        secondCoverLayout = itemView.findViewById(R.id.second_cover_layout);

        thirdCoverImg = itemView.findViewById(R.id.third_cover_img);
        thirdCoverLayout = itemView.findViewById(R.id.third_cover_layout);

        firstMoneyView = itemView.findViewById(R.id.first_money_view);
        secondMoneyView = itemView.findViewById(R.id.second_money_view);
        thirdMoneyView = itemView.findViewById(R.id.third_money_view);

        firstTitle = itemView.findViewById(R.id.first_title);
        secondTitle = itemView.findViewById(R.id.second_title);
        thirdTitle = itemView.findViewById(R.id.third_title);


        // A slot's cover layout and its title both call onItemClick with the same index, so either
        // tap opens the same course.
        firstCoverLayout.setOnClickListener(this::onFirstCoverClick);
        firstTitle.setOnClickListener(this::onFirstTitleClick);

        secondCoverLayout.setOnClickListener(this::onSecondCoverClick);
        secondTitle.setOnClickListener(this::onSecondTitleClick);

        thirdCoverLayout.setOnClickListener(this::onThirdCoverClick);
        thirdTitle.setOnClickListener(this::onThirdTitleClick);
    }

    private void onFirstCoverClick(View view) {
        onItemClick(view, 0);
    }

    private void onFirstTitleClick(View view) {
        onItemClick(view, 0);
    }

    private void onSecondCoverClick(View view) {
        onItemClick(view, 1);
    }

    private void onSecondTitleClick(View view) {
        onItemClick(view, 1);
    }

    private void onThirdCoverClick(View view) {
        onItemClick(view, 2);
    }

    private void onThirdTitleClick(View view) {
        onItemClick(view, 2);
    }
}
