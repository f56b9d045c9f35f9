/*
 * Flattens one course and its recommendations into a list of typed rows. Those rows are the
 * introduction as a web view, a titled purchase note, and a titled recommendation block with an
 * optional see-all footer. buildItems rebuilds the items list from scratch. getItemViewType maps
 * each row object's class to a type code from 1 to 5, or 6 for anything else, and
 * onCreateViewHolder and bindItemViewHolder switch on that code. setData and addData update the
 * courses field, rebuild the rows and redraw the whole list.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllCourses;
import cn.daltefen.paper.bean.AllCoursesData;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.sign.BottomSignObject;
import cn.daltefen.paper.bean.sign.LineSignObject;
import cn.daltefen.paper.bean.sign.PurchaseObject;
import cn.daltefen.paper.bean.sign.RecommendListObject;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.base.holder.DefaultUnknownViewHolder;
import cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder.CourseBottomRecViewHolder;
import cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder.CourseLineSignViewHolder;
import cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder.CoursePurchaseViewHolder;
import cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder.CourseRecommendViewHolder;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder.CourseWebviewViewHolder;

import java.util.ArrayList;

/**
 * 课程 详情页 内容 详细简介 adapter
 */
public class CourseDetailSynopsisAdapter extends RecyclerAdapter<AllCourses> {
    /**
     * The latest recommendation response. The recommend row binds its list from here, not from its
     * RecommendListObject.
     */
    private AllCourses courses;
    private CourseInfo courseInfo;
    /**
     * Row objects in display order; each entry's class decides its view type.
     */
    private ArrayList<Object> items = new ArrayList<>();

    public CourseDetailSynopsisAdapter(final Context context, AllCourses courses, CourseInfo courseInfo) {
        super(context);
        this.courses = courses;
        this.courseInfo = courseInfo;
        buildItems(courses, courseInfo);
    }

    private void buildItems(AllCourses courses, CourseInfo courseInfo) {
        // Cleared first, so that rebuilding after setData or addData does not duplicate rows.
        items.clear();
        // The course itself becomes the introduction row, but only when its introduction is not
        // empty.
        if (!TextUtils.isEmpty(courseInfo.getIntroduction())) {
            items.add(courseInfo);
        }
        // A purchase note adds two rows: a title line, then the note body.
        if (!TextUtils.isEmpty(courseInfo.getPurchaseNote())) {
            items.add(new LineSignObject(context.getString(R.string.buy_notes)));
            items.add(new PurchaseObject(courseInfo.getPurchaseNote()));
        }
        // The more-recommendations title appears whenever a list exists, even an empty one. The
        // list row itself is added only when the list has entries.
        if (courses != null && courses.getData() != null && courses.getData().getList() != null) {
            items.add(new LineSignObject(context.getString(R.string.more_rec)));
            if (courses.getData().getList().size() > 0) {
                items.add(new RecommendListObject(courses.getData().getList()));
            }
            // The see-all footer appears only for exactly 5 recommendations; 4 or 6 give none.
            // With an introduction, a purchase note and 5 recommendations there are 6 rows:
            // course, title, note, title, list, footer.
            if (courses.getData().getList().size() == 5) {
                items.add(new BottomSignObject(context.getString(R.string.see_all_rec)));
            }
        }
    }

    @Override
    public void setData(AllCourses allCourses) {
        // Null is accepted, in which case buildItems skips the whole recommendation section.
        this.courses = allCourses;
        buildItems(courses, courseInfo);
        notifyDataSetChanged();
    }

    @Override
    public void addData(final AllCourses newsList) {
        AllCoursesData data = newsList.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            if (list != null && !list.isEmpty()) {
                // Appends into the existing courses list, so courses, its data and its list must
                // already be non-null. After the rebuild, the footer appears or disappears
                // depending on whether the new total is exactly 5.
                courses.getData().getList().addAll(list);
                buildItems(courses, courseInfo);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Codes match getItemViewType: 1 introduction, 2 title line, 3 purchase note, 4
        // recommendations, 5 footer.
        if (viewType == 1) {
            return new CourseWebviewViewHolder(
                    inflater.inflate(R.layout.item_course_synopsis_web_view, parent, false));
        } else if (viewType == 2) {
            return new CourseLineSignViewHolder(
                    inflater.inflate(R.layout.item_course_synopsis_line_sign, parent, false));
        } else if (viewType == 3) {
            return new CoursePurchaseViewHolder(
                    inflater.inflate(R.layout.item_course_synopsis_purchase, parent, false));
        } else if (viewType == 4) {
            return new CourseRecommendViewHolder(
                    inflater.inflate(R.layout.item_course_synopsis_recommend, parent, false));
        } else if (viewType == 5) {
            return new CourseBottomRecViewHolder(
                    inflater.inflate(R.layout.item_course_synopsis_bottom_rec, parent, false));
        } else {
            // Code 6, or any other code, gets the default unknown placeholder row.
            return new DefaultUnknownViewHolder(
                    inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from items, so each cast below matches the object getItemViewType
        // found at this position.
        int viewType = getItemViewType(position);
        // Type 4 binds from courses rather than from the row object, and type 6 binds nothing.
        if (viewType == 1) {
            ((CourseWebviewViewHolder) holder).bindData((CourseInfo) items.get(position));
        } else if (viewType == 2) {
            LineSignObject sign = (LineSignObject) items.get(position);
            ((CourseLineSignViewHolder) holder).setTitle(sign.getTitle());
        } else if (viewType == 3) {
            PurchaseObject sign = (PurchaseObject) items.get(position);
            ((CoursePurchaseViewHolder) holder).setContent(sign.getContent());
        } else if (viewType == 4) {
            ((CourseRecommendViewHolder) holder).bindRecommends(context, courses.getData().getList());
        } else if (viewType == 5) {
            ((CourseBottomRecViewHolder) holder).setAllText(((BottomSignObject) items.get(position)).getMsg());
        }
    }

    @Override
    public int getItemViewType(int position) {
        final Object object = items.get(position);
        if (object instanceof CourseInfo) {
            return 1;
        } else if (object instanceof LineSignObject) {
            return 2;
        } else if (object instanceof PurchaseObject) {
            return 3;
        } else if (object instanceof RecommendListObject) {
            return 4;
        } else if (object instanceof BottomSignObject) {
            return 5;
        }
        // Any other object falls through to 6, which onCreateViewHolder turns into the unknown
        // placeholder.
        return 6;
    }

    @Override
    public int getItemCount() {
        // Counts built rows, not recommendations; for example, 5 recommendations make up a single
        // row.
        return items.size();
    }

}
