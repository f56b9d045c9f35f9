/*
 * Turns a BoutiqueCourseList into a flat list of rows for a RecyclerView: an optional header row
 * for the special info, then the course entries, then one bottom row. Row objects are told apart
 * by class, and courses further by card mode, to pick view types. onCreateViewHolder maps those
 * types to holders, and onBindViewHolder gives each holder its row. The header holder reads the
 * shared specialInfo field rather than its row object.
 */
package cn.daltefen.paper.ui.post.coursesubject.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.BoutiqueCourseList;
import cn.daltefen.paper.bean.BoutiqueCourseListData;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.bean.CourseListInfo;
import cn.daltefen.paper.bean.SpecialInfo;
import cn.daltefen.paper.bean.newlog.BaseData;
import cn.daltefen.paper.ui.main.adapter.holder.Card0VH;
import cn.daltefen.paper.ui.post.course.boutique.adapter.holder.CourseBoutiqueViewHolder;
import cn.daltefen.paper.ui.post.coursesubject.adapter.holder.CourseSubjectBottomViewHolder;
import cn.daltefen.paper.ui.post.coursesubject.adapter.holder.CourseSubjectTopViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class CourseSubjectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final LayoutInflater inflater;

    /**
     * Holds TopHeaderItem, CourseInfo and CourseSubjectBottom objects in display order. It is
     * empty when the list has no data.
     */
    private ArrayList items;

    /**
     * Kept for the header holder, and the source of bottomPic.
     */
    private SpecialInfo specialInfo;

    private String bottomPic;

    public CourseSubjectAdapter(Context context, BoutiqueCourseList courseList) {
        this.inflater = LayoutInflater.from(context);
        buildItems(courseList);
    }

    private void buildItems(BoutiqueCourseList courseList) {
        this.items = new ArrayList();
        // With null data nothing is added, so the adapter shows zero rows. Example: special info
        // plus three courses gives five rows, with the header at 0, courses at 1 to 3 and the
        // bottom at 4.
        BoutiqueCourseListData data = courseList.getData();
        if (data != null) {
            this.specialInfo = data.getSpecialInfo();
            if (this.specialInfo != null) {
                this.items.add(new TopHeaderItem());
                this.bottomPic = this.specialInfo.getBottomPic();
            }
            CourseListInfo courseListInfo = data.getCourseList();
            if (courseListInfo != null) {
                ArrayList<CourseInfo> list = courseListInfo.getList();
                if (list != null && list.size() > 0) {
                    this.items.addAll(list);
                }
            }
            // The bottom row is added whenever data exists, even with no special info or courses;
            // its bottomPic is then null.
            CourseSubjectBottom bottomItem = new CourseSubjectBottom();
            bottomItem.setNewLogObject(data.getNewLogObject());
            bottomItem.setBottomPic(this.bottomPic);
            this.items.add(bottomItem);
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        Object object = this.items.get(position);
        if (object instanceof TopHeaderItem) {
            return 1;
        }
        if (object instanceof CourseInfo) {
            // Card mode picks the view type: empty gives 0, "131" and "132" give their own
            // numbers, and any other value falls back to the base adapter's default of 0.
            String cardMode = ((CourseInfo) object).getCardMode();
            if (TextUtils.isEmpty(cardMode)) {
                return 0;
            }
            switch (cardMode) {
                case "131":
                    return 131;
                case "132":
                    return 132;
            }
            return super.getItemViewType(position);
        }
        if (object instanceof CourseSubjectBottom) {
            return 2;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Binding goes by holder class, not view type. A Card0VH created for type 0 matches none
        // of these branches and gets no data here.
        if (holder instanceof CourseSubjectTopViewHolder) {
            ((CourseSubjectTopViewHolder) holder).bindData(this.specialInfo);
        } else if (holder instanceof CourseBoutiqueViewHolder) {
            ((CourseBoutiqueViewHolder) holder).bind((CourseInfo) this.items.get(position));
        } else if (holder instanceof CourseSubjectBottomViewHolder) {
            ((CourseSubjectBottomViewHolder) holder).bindData((CourseSubjectBottom) this.items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 131 and 132 share one boutique course holder; type 0 and any other value get a
        // Card0VH.
        switch (viewType) {
            case 1:
                return new CourseSubjectTopViewHolder(this.inflater.inflate(R.layout.lb, parent, false));
            case 131:
            case 132:
                return new CourseBoutiqueViewHolder(this.inflater.inflate(R.layout.item_course_boutique_layout, parent, false), "课程专题");
            case 2:
                return new CourseSubjectBottomViewHolder(this.inflater.inflate(R.layout.kb, parent, false));
        }
        return new Card0VH(R.layout.H6, parent);
    }

    /**
     * Marker object for the header position; it carries no data.
     */
    public class TopHeaderItem {
    }

    /**
     * Payload of the bottom row: the log object from the list data plus the bottom picture string.
     */
    public class CourseSubjectBottom extends BaseData {
        String bottomPic;

        /**
         * Returns the adapter's bottomPic. buildItems also passes that value to setBottomPic, so
         * both fields hold the same string.
         */
        public String getBottomPic() {
            return CourseSubjectAdapter.this.bottomPic;
        }

        public void setBottomPic(String bottomPic) {
            this.bottomPic = bottomPic;
        }
    }
}
