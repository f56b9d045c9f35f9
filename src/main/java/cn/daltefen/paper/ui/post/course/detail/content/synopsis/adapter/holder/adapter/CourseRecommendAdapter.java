/*
 * Adapts a list of CourseInfo entries for a RecyclerView, showing each one in an
 * AudioBoutiqueViewHolder inflated from item_audio_boutique; setCourses swaps the list and redraws
 * every row.
 */
package cn.daltefen.paper.ui.post.course.detail.content.synopsis.adapter.holder.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.post.paidAudio.boutique.adapter.holder.AudioBoutiqueViewHolder;

import java.util.ArrayList;

public class CourseRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    private Context context;
    private ArrayList<CourseInfo> courses;
    public CourseRecommendAdapter(Context context,ArrayList<CourseInfo> courses) {
        this.context = context;
        this.courses = courses;
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every row rebinds; passing
     * null leaves the list empty because getItemCount then reports 0.
     */
    public void setCourses(ArrayList<CourseInfo> courses){
        this.courses = courses;
        notifyDataSetChanged();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Every view type gets the same holder, and each holder receives a fixed label string
        // along with the inflated row.
        return new AudioBoutiqueViewHolder(LayoutInflater.
                from(context).inflate(R.layout.item_audio_boutique,viewGroup,false),"课程详情页_更多推荐");
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((AudioBoutiqueViewHolder)viewHolder).bind(courses.get(i));
    }

    @Override
    public int getItemCount() {
        return courses!=null?courses.size():0;
    }
}
