/*
 * Builds the bought-courses page as one flat items list. That list mixes bought CourseBody
 * entries, an empty placeholder, a recommendation title and recommended CourseBody entries. The
 * constructor, setData, appendData and appendRecommend each update boughtCourses or
 * recommendCourses and then call rebuildItems, which regenerates items from both lists; the last
 * three then refresh the RecyclerView. itemType maps each entry to a view type from its class and
 * the bought flag that rebuildItems sets, and onCreateViewHolder and onBindItem switch on that
 * type. BoughtCourseViewHolder fills a bought-course card, including its last-listened area, and
 * opens the course when tapped.
 */
package cn.daltefen.paper.ui.post.havebought.course.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.network.response.body.CourseBody;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.CourseLastListenedInfo;
import cn.daltefen.paper.bean.PageInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH;
import cn.daltefen.paper.ui.post.course.boutique.coursecolumn.adapter.holder.CourseBoutiqueViewHolder;
import cn.daltefen.paper.util.CourseUtil;
import cn.daltefen.paper.util.StreamUtil;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import cn.daltefen.paper.lib.log.LogUtil;
import cn.daltefen.paper.lib.tracker.EventTracker;

/**
 * 已购内容页适配器，条目类型：空状态、已购课程卡片、推荐区标题、推荐课程卡片
 */
public class HaveBoughtCourseAdapter extends RecyclerAdapter<AllCourses> {

  /**
   * Bought courses are shown first in items, and bind reads this list's size to find the last
   * bought card.
   */
  public ArrayList boughtCourses;
  public ArrayList recommendCourses;
  /**
   * Backs getItemCount, itemType and onBindItem. Only rebuildItems changes it, always by clearing
   * it and filling it again.
   */
  private final ArrayList items = new ArrayList<>();

  /**
   * Both initData and its getCourseRec() result are dereferenced, so both must be non-null. A
   * missing data block leaves the matching list null.
   */
  public HaveBoughtCourseAdapter(Context context, AllCourses initData) {
    super(context);
    // 1. 提取已购课程列表
    AllCoursesData boughtData = initData.getData();

    if (boughtData != null) {
      boughtCourses = boughtData.getList();
    } else {
      boughtCourses = null;
    }

    // 2. 提取推荐课程列表
    AllCoursesData recData = initData.getCourseRec().getData();
    if (recData != null) {
      recommendCourses = recData.getList();
    } else {
      recommendCourses = null;
    }

    // 3. 构建items（已购列表 + 标题 + 推荐列表）
    rebuildItems(initData, false);
  }
    /**
     * 重建items列表 规则： isLoadMore 为 true 时（追加推荐数据）不判断分页，直接添加推荐区；
     * 否则仅在已购列表没有下一页时添加推荐区
     */
    private void rebuildItems(AllCourses dataSource, boolean isLoadMore) {
        // Clearing first makes every call a full rebuild. The order is always the bought rows or
        // the empty placeholder, then the title and the recommendations.
        items.clear();

        // 1. 添加已购课程
        if (boughtCourses != null && boughtCourses.size() > 0) {
            for (int i = 0; i < boughtCourses.size(); i++) {
                CourseBody course = (CourseBody) boughtCourses.get(i);
                // Marking each bought course is what makes itemType return BOUGHT for it.
                // Recommended courses are not marked here, so they fall to RECOMMEND unless their
                // own flag is already true.
                course.setBoughtCourse(true);
            }
            items.addAll(boughtCourses);
        } else {
            // A null or empty bought list yields a single placeholder row of type EMPTY.
            items.add(new EmptyItem());
        }

        // 2. 添加推荐标题和推荐课程
        PageInfo pageInfo = null;
        // In load-more mode pageInfo stays null, which forces the recommendation section to be
        // added below.
        if (!isLoadMore && dataSource.getData() != null) {
            pageInfo = dataSource.getData().getPageInfo();
        }

        // Recommendations appear only when the bought list has no next page and at least one
        // recommendation exists. For example, 3 bought courses, an empty nextUrl and 2
        // recommendations give 6 items (3, the title, 2), while a non-empty nextUrl gives just the
        // 3.
        if (pageInfo == null || TextUtils.isEmpty(pageInfo.getNextUrl())) {
            if (recommendCourses != null && recommendCourses.size() > 0) {
                items.add(new RecommendTitleItem());
                items.addAll(recommendCourses);
            }
        }
    }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    return itemType(position);
  }

  @Override
  public void onBindItem(RecyclerView.ViewHolder viewHolder, int i) {
    // Only the two card types are bound. EMPTY and RECOMMEND_TITLE rows use fixed layouts that
    // need no data.
    switch (viewHolder.getItemViewType()) {
      case BOUGHT:
        ((BoughtCourseViewHolder) viewHolder)
            .bind((CourseBody) items.get(i), i); // 已购课程卡片
        break;
      case RECOMMEND:
        ((CourseBoutiqueViewHolder) viewHolder)
            .bindData(
                (CourseBody) items.get(i),
                "487"); // 推荐课程卡片
        break;
      default:
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    switch (viewType) {
      case EMPTY:
        return new SimpleViewHolder(
            inflater.inflate(R.layout.zh, viewGroup, false));
      case BOUGHT:
        return new BoughtCourseViewHolder(inflater.inflate(
            R.layout.ea,
            viewGroup,
            false));
      case RECOMMEND_TITLE:
        return new SimpleViewHolder(inflater.inflate(
            R.layout.Ug, viewGroup, false));
      case RECOMMEND:
        return new CourseBoutiqueViewHolder(R.layout.C9, viewGroup, "已购内容页_为您推荐");
      default:
        // Any other type, such as the 255 from itemType, gets a Card0VH.
        return new Card0VH(R.layout.k6, viewGroup);
    }
  }

  @Override
  public void appendData(AllCourses moreData) {

    AllCoursesData boughtData = moreData.getData();
    if (boughtData != null) {
      ArrayList<CourseBody> moreBought = boughtData.getList();

      // Only a non-empty page is added, and boughtCourses must already be a list at this point.
      // rebuildItems then reads this page's pageInfo, so recommendations appear once the final
      // bought page, the one with an empty nextUrl, arrives.
      if (moreBought != null && !moreBought.isEmpty()) {
        // 追加到已购列表
        boughtCourses.addAll(moreBought);

        // 重建items（按分页判断是否展示推荐区）
        rebuildItems(moreData, false);
        notifyDataSetChanged();
      }
    }
  }

    public void appendRecommend(AllCourses moreData) {

        AllCoursesData boughtData = moreData.getData();
        if (boughtData != null) {
            // The list inside moreData's data block is treated as further recommended courses and
            // appended to recommendCourses, which must already be a list.
            ArrayList<CourseBody> moreBought = boughtData.getList();

            // A missing or empty list changes nothing. Otherwise the rebuild runs with isLoadMore
            // true, which skips the page check so the recommendation section stays shown with the
            // added courses.
            if (moreBought != null && !moreBought.isEmpty()) {
                // 追加到推荐列表
                recommendCourses.addAll(moreBought);

                // 重建items（不判断分页，保留推荐区）
                rebuildItems(moreData, true);
                notifyDataSetChanged();
            }
        }
    }

  @Override
  public void setData(AllCourses initData) {
    // 刷新已购课程
    AllCoursesData boughtData = initData.getData();
    // Unlike the constructor, a missing data block here keeps the previous list instead of
    // clearing it.
    if (boughtData != null) {
      boughtCourses = boughtData.getList();
    }

    // 刷新推荐课程
    AllCoursesData recData = initData.getCourseRec().getData();
    if (recData != null) {
      recommendCourses = recData.getList();
    }

    // 重建items
    rebuildItems(initData, false);
    notifyDataSetChanged();
  }

  private int itemType(int position) {
    Object item = items.get(position);
    if (item instanceof EmptyItem) return EMPTY;
    if (item instanceof CourseBody) {
      return ((CourseBody) item).isBoughtCourse() ? BOUGHT : RECOMMEND;
    }
    if (item instanceof RecommendTitleItem) return RECOMMEND_TITLE;
    // 255 marks an entry of none of the known classes, and it reaches the default branch in
    // onCreateViewHolder.
    return 255;
  }

    // 仅用于对应视图用的标题item
    private class RecommendTitleItem {}

  // 添加一个专门的空状态item类
  private class EmptyItem {}

  /**
   * These view-type ids are returned by itemType and matched in onCreateViewHolder and onBindItem.
   */
  private static final int EMPTY = 0;
  private static final int BOUGHT = 1;
  private static final int RECOMMEND_TITLE = 2;
  private static final int RECOMMEND = 3;

  // 简单的ViewHolder，用于空状态和推荐区标题
  private class SimpleViewHolder extends RecyclerView.ViewHolder {
    public SimpleViewHolder(View itemView) {
      super(itemView);
    }
  }

  // 课程ViewHolder
  class BoughtCourseViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout cardLayout; // 整个卡片
    public ImageView coverImage; // 左侧课程封面
    public TextView updateCountText; // 更新集数标签
    public TextView titleText; // 课程标题
    public TextView summaryText; // 课程摘要
    public ImageView tagImage; // 课程类型标签
    public TextView updateDescText; // 更新说明
    public TextView publishTimeText; // 发布时间
    public TextView lastListenedText; // 上次听至标题
    public TextView listenActionText;
    public TextView listenActionDesc;
    public LinearLayout continueListenLayout;
    public LinearLayout lastListenedLayout;
    public View dividerView;

      /**
       * Looks up every card view once per holder, so that bind only has to set their content.
       */
      public BoughtCourseViewHolder(View itemView) {
          super(itemView);
          initViews(itemView);
      }

      public void bind(CourseBody data, int position) {
          if (data == null) return;
          // 设置课程封面
          ImageOptions opts = ImageLoader.defaultOptions();
          ImageLoader.getInstance().load(data.getPic(), coverImage, opts);

          // 更新集数大于0时展示
          if (!TextUtils.isEmpty(data.getUpdateCount())) {
              // The badge shows the raw count text only when that text parses to a number above
              // zero. For example, "3" shows "3", while "0" hides the badge.
              if (Integer.parseInt(data.getUpdateCount()) > 0) {
                  updateCountText.setVisibility(View.VISIBLE);
                  updateCountText.setText(data.getUpdateCount());
              } else {
                  updateCountText.setVisibility(View.GONE);
              }
          } else {
              updateCountText.setVisibility(View.GONE);
          }
          if (data.getCourseId() != null) {
              data.getCourseId();
          }
          // 设置课程标题
          if (!TextUtils.isEmpty(data.getTitle())) {
              titleText.setText(data.getTitle());
          } else {
              titleText.setText("");
          }
          // 设置课程摘要
          if (!TextUtils.isEmpty(data.getSummary())) {
              summaryText.setText(data.getSummary());
          } else {
              summaryText.setText("");
          }
          // The tag is reset to visible first because holders are reused. Audio and video courses
          // each get their own icon, and any other course hides the tag.
          tagImage.setVisibility(View.VISIBLE);
          if (CourseUtil.isAudioCourse(data)) {
              tagImage.setImageResource(R.drawable.s1);
          } else if (CourseUtil.isVideoCourse(data)) {
              tagImage.setImageResource(R.drawable.t1);
          } else {
              tagImage.setVisibility(View.GONE);
          }

          // 设置更新说明
          if (!TextUtils.isEmpty(data.getUpdateCountDesc())) {
              updateDescText.setText(data.getUpdateCountDesc());
          } else {
              updateDescText.setText("");
          }
          // 设置发布时间
          if (!TextUtils.isEmpty(data.getPublishTime())) {
              publishTimeText.setText(data.getPublishTime());
          } else {
              publishTimeText.setText("");
          }
          // 点击事件
          cardLayout.setOnClickListener(v -> onCardClick(data, v));

          // 上次听至中的内容
          CourseLastListenedInfo lastListened = data.getLastTimeListened();
          // The last-listened area appears only when the course carries last-listened info. Its
          // action texts come from string resources chosen by whether the course is audio or
          // video.
          if (lastListened != null) {
              // 显示上次听至区域
              lastListenedLayout.setVisibility(View.VISIBLE);
              // 设置收听状态
              if (CourseUtil.isAudioCourse(data)) {
                  listenActionText.setText(HaveBoughtCourseAdapter.this.context.getString(R.string.t4));
                  listenActionDesc.setText(HaveBoughtCourseAdapter.this.context.getString(R.string.w1));
              } else if (CourseUtil.isVideoCourse(data)) {
                  listenActionText.setText(HaveBoughtCourseAdapter.this.context.getString(R.string.u4));
                  listenActionDesc.setText(HaveBoughtCourseAdapter.this.context.getString(R.string.x1));
              }
              // 设置上次听至
              lastListenedText.setText(lastListened.getTitle());
              // 点击事件
              continueListenLayout.setOnClickListener(v -> onContinueClick(data, v));
              lastListenedLayout.setOnClickListener(v -> onLastListenedClick(data, v));
          } else {
              lastListenedLayout.setVisibility(View.GONE);
          }
          // 最后一个已购课程隐藏分割线
          if (boughtCourses != null && position == boughtCourses.size() - 1) {
              // Bought rows start at position 0, so position boughtCourses.size() - 1 is the last
              // bought card. For example, with 3 bought courses, position 2 gets an invisible
              // divider that still keeps its space.
              dividerView.setVisibility(View.INVISIBLE);
          } else {
              dividerView.setVisibility(View.VISIBLE);
          }
      }

      public void initViews(View itemView) {
          // 主要内容区域
          cardLayout = itemView.findViewById(R.id.j8);
          coverImage = itemView.findViewById(R.id.H7);
          updateCountText = itemView.findViewById(R.id.tt);
          titleText = itemView.findViewById(R.id.LG);
          summaryText = itemView.findViewById(R.id.A7);

          // 标签和发布时间
          tagImage = itemView.findViewById(R.id.NM);
          updateDescText = itemView.findViewById(R.id.LM);
          publishTimeText = itemView.findViewById(R.id.SM);

          // 上次听至
          lastListenedText = itemView.findViewById(R.id.cm);
          continueListenLayout = itemView.findViewById(R.id.T7);
          lastListenedLayout = itemView.findViewById(R.id.dm);
          listenActionText = itemView.findViewById(R.id.JK);
          listenActionDesc = itemView.findViewById(R.id.hK);
          dividerView = itemView.findViewById(R.id.eu);
      }

      /**
       * Reports the tap as event "487", records the click, then opens the course with true as the
       * second argument. Audio and video use different final labels, and any other course kind
       * gets only the tracking.
       */
      private static void onContinueClick(CourseBody data, View view) {
          Map<String, String> paramClick = new HashMap<>(4);
          paramClick.put("click_item", "已购_继续收听");
          EventTracker.onEvent("487", paramClick);
          LogUtil.recordClick(data);
          // 继续收听/继续观看
          if (CourseUtil.isAudioCourse(data)) {
              StreamUtil.openCourse(
                  data,
                  true,
                  "已购内容页_已购课程",
                  "已购内容页_继续收听");

          } else if (CourseUtil.isVideoCourse(data)) {
              StreamUtil.openCourse(
                  data,
                  true,
                  "已购内容页_已购课程",
                  "已购内容页-继续观看");
          }
      }

      /**
       * Records the click and opens the course with false and an empty final label, the same call
       * a tap on the card makes.
       */
      private static void onLastListenedClick(CourseBody data, View view) {
          LogUtil.recordClick(data);
          // 上次听至
          StreamUtil.openCourse(
              data,
              false,
              "已购内容页_已购课程",
              "");
      }

      private void onCardClick(CourseBody data, View view) {
          // 隐藏更新集数标签
          updateCountText.setVisibility(View.GONE);

          LogUtil.recordClick(data);
          // 打开课程
          StreamUtil.openCourse(
              data,
              false,
              "已购内容页_已购课程",
              "");

          // 埋点：点击课程卡片
          Map<String, String> paramClick = new HashMap<>(4);
          paramClick.put("click_item", "已购_课程卡片");
          EventTracker.onEvent("487", paramClick);
      }
  }
}
