/*
 * Feeds course cards from one AudioCourseList into a RecyclerView. Row positions index the course
 * list held inside the list's data object, and each row is inflated from the card layout and
 * filled by AudioBoutiqueViewHolder with the home-page name. setData swaps in a whole new list,
 * while addData appends a later page onto the current one; each redraws every row.
 */
package cn.daltefen.paper.ui.post.paidAudio.boutique.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AudioCourseList;
import cn.daltefen.paper.bean.AudioCourseListData;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.paidAudio.boutique.adapter.holder.AudioBoutiqueViewHolder;

import java.util.ArrayList;

public class AudioBoutiqueAdapter extends RecyclerAdapter<AudioCourseList> {

	/**
	 * setData replaces this list and addData grows it in place.
	 */
	private AudioCourseList courseList;

	public AudioBoutiqueAdapter(Context context, AudioCourseList courseList) {
		super(context);
		this.courseList = courseList;
	}

	@Override
	public void setData(AudioCourseList courseList) {
		this.courseList = courseList;
		notifyDataSetChanged();
	}

	@Override
	public void addData(AudioCourseList courseList) {
		// A page without a data object is ignored; a null or empty course list adds nothing and
		// skips the redraw.
		AudioCourseListData data = courseList.getData();
		if (data == null) {
			return;
		}
		ArrayList<CourseInfo> infos = data.getList();
		if (infos != null && !infos.isEmpty()) {
			// Appends into the list object already held, so the first page's list is changed in
			// place; 10 rows plus a page of 10 gives getItemCount 20.
			this.courseList.getData().getList().addAll(infos);
			notifyDataSetChanged();
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = inflater.inflate(R.layout.item_audio_boutique, parent, false);
		// Every card built here carries the home-page name, which the holder's getPageTag maps to
		// home-page tags.
		return new AudioBoutiqueViewHolder(view, "漫游精品首页");
	}

	@Override
	public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
		AudioBoutiqueViewHolder viewHolder = (AudioBoutiqueViewHolder) holder;
		CourseInfo courseInfo = this.courseList.getData().getList().get(position);
		viewHolder.bind(courseInfo);
	}

	@Override
	public int getItemCount() {
		AudioCourseListData data = this.courseList.getData();
		// A missing data object or a null course list counts as zero rows instead of failing.
		return data != null && data.getList() != null ? data.getList().size() : 0;
	}
}
