/*
 * Flattens a course and its recommendations into a list of mixed row objects and renders each with
 * its own holder. buildItems fills items in a fixed order: the course if it has an introduction,
 * then a heading and the purchase note if there is one, then a heading and the recommendation list
 * as one row, with a bottom sign when exactly five courses came back. getItemViewType maps each
 * object's class to 1–5, or 6 for anything else, and onCreateViewHolder and bindItemViewHolder
 * switch on the same numbers, so all three must change together. setData and addData both rebuild
 * items and redraw every row.
 */
package cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter;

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
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder.CourseBottomRecViewHolder;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder.CourseLineSignViewHolder;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder.CoursePurchaseViewHolder;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder.CourseRecommendViewHolder;
import cn.daltefen.paper.ui.post.course.audio.content.synopsis.adapter.holder.CourseWebviewViewHolder;

import java.util.ArrayList;

public class CourseAudioSynopsisAdapter extends RecyclerAdapter<AllCourses> {

    /**
     * Latest data: addData appends to its list and the recommend row binds from it.
     */
    private AllCourses courses;
    private CourseInfo info;

    /**
     * Row objects in display order, indexed directly by adapter position.
     */
    private ArrayList<Object> items = new ArrayList<>();

    public CourseAudioSynopsisAdapter(Context context, AllCourses allCourses, CourseInfo info) {
        super(context);
        this.courses = allCourses;
        this.info = info;
        // Built in the constructor so getItemCount is correct before any setData call.
        buildItems(allCourses, info);
    }

    private void buildItems(AllCourses allCourses, CourseInfo courseInfo) {
        // Clearing first makes each rebuild replace the rows instead of appending duplicates.
        items.clear();

        // courseInfo must be non-null here, since it is dereferenced without a check.
        if (!TextUtils.isEmpty(courseInfo.getIntroduction())) {
            items.add(courseInfo);
        }

        if (!TextUtils.isEmpty(courseInfo.getPurchaseNote())) {
            items.add(new LineSignObject(context.getString(R.string.buy_notes)));
            items.add(new PurchaseObject(courseInfo.getPurchaseNote()));
        }

        // A non-null but empty list still adds the heading, just with no list row under it.
        if (allCourses != null && allCourses.getData() != null && allCourses.getData().getList() != null) {
            items.add(new LineSignObject(context.getString(R.string.more_rec)));

            if (allCourses.getData().getList().size() > 0) {
                items.add(new RecommendListObject(allCourses.getData().getList()));
            }

            // Only exactly five adds the sign: 4 or 6 courses give none, and 5 gives heading, list
            // row and bottom sign.
            if (allCourses.getData().getList().size() == 5) {
                items.add(new BottomSignObject(context.getString(R.string.see_all_rec)));
            }
        }
    }

    @Override
    public void setData(AllCourses allCourses) {
        this.courses = allCourses;
        buildItems(courses, info);

        notifyDataSetChanged();
    }

    @Override
    public void addData(AllCourses courses) {
        // A null data or an empty list leaves everything unchanged; otherwise this.courses must
        // already hold non-null data with a non-null list.
        AllCoursesData data = courses.getData();
        if (data != null) {
            ArrayList<CourseInfo> list = data.getList();
            if (list == null || list.isEmpty()) {
                return;
            }

            // Growing the list can drop the bottom sign: a list of 5 plus 3 more gives 8, which
            // fails the size check in buildItems.
            this.courses.getData().getList().addAll(list);
            // Rebuilt rather than patched, because the size rule may add or remove the bottom
            // sign.
            buildItems(this.courses, info);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType==1) {
            return new CourseWebviewViewHolder(this.inflater.inflate(R.layout.item_course_synopsis_web_view, parent, false));
        }
        else if(viewType == 2) {
            return new CourseLineSignViewHolder(this.inflater.inflate(R.layout.item_course_synopsis_line_sign, parent, false));
        }
        else if(viewType == 3) {
            return new CoursePurchaseViewHolder(this.inflater.inflate(R.layout.item_course_synopsis_purchase, parent, false));
        }
        else if(viewType == 4) {
            return new CourseRecommendViewHolder(this.inflater.inflate(R.layout.item_course_synopsis_recommend, parent, false));
        }
        else if(viewType == 5) {
            return new CourseBottomRecViewHolder(this.inflater.inflate(R.layout.item_course_synopsis_bottom_rec, parent, false));
        }
        else {
            // Type 6, any unrecognised object, gets a placeholder holder.
            return new DefaultUnknownViewHolder(this.inflater.inflate(R.layout.item_default_unknown, parent, false));
        }
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 4 binds from courses' list rather than from its RecommendListObject, and type 6
        // gets no binding.
        int viewType = getItemViewType(position);

        if (viewType == 1) {
            ((CourseWebviewViewHolder) holder).bindData((CourseInfo) items.get(position));
        } else if (viewType == 2) {
            ((CourseLineSignViewHolder) holder).setText(((LineSignObject) items.get(position)).getTitle());
        } else if (viewType == 3) {
            ((CoursePurchaseViewHolder) holder).setText(((PurchaseObject) items.get(position)).getContent());
        } else if (viewType == 4) {
            ((CourseRecommendViewHolder) holder).bindData(context, courses.getData().getList());
        } else if (viewType == 5) {
            ((CourseBottomRecViewHolder) holder).setText(((BottomSignObject) items.get(position)).getMsg());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each row object matches exactly one class in this chain; anything unmatched falls
        // through to 6.
        Object object = items.get(position);

        if(object instanceof CourseInfo) {
            return 1;
        }
        else if(object instanceof LineSignObject) {
            return 2;
        }
        else if(object instanceof PurchaseObject) {
            return 3;
        }
        else if(object instanceof RecommendListObject) {
            return 4;
        }
        else if(object instanceof BottomSignObject) {
            return 5;
        }
        else {
            return 6;
        }
    }

    @Override
    public int getItemCount() {
        // The count follows items, so every recommended course together takes only one row.
        return items.size();
    }
}
