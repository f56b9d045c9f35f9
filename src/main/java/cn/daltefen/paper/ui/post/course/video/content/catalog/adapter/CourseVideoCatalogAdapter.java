/*
 * Renders a course's video catalog as RecyclerView rows and keeps the rows in a CourseCatalogList
 * holder passed in by the caller. setData replaces the holder's list with a refreshed page and
 * first hands that page to the DataRefreshListener. addData appends further pages to the holder's
 * current list. Each row shows index, title, duration and last-listened mark, and picks a play
 * icon and bold or regular text from payment status and play state. A row tap reports position,
 * play state and payment flag through PlayClickListener. Both listeners must be set before data
 * arrives or a row is tapped.
 */
package cn.daltefen.paper.ui.post.course.video.content.catalog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.CourseCatalogInfo;
import cn.daltefen.paper.bean.CourseCatalogList;
import cn.daltefen.paper.bean.CourseInfo;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.number.NumberParser;

import com.bratetia.player.util.ContextUtils;

import java.util.ArrayList;

public class CourseVideoCatalogAdapter extends RecyclerAdapter<CourseCatalogInfo> {

    private PlayClickListener playClickListener;
    private DataRefreshListener dataRefreshListener;
    /**
     * This holder is the single source of rows for getItemCount, binding and getCourseList.
     */
    private final CourseCatalogList catalogList;

    public CourseVideoCatalogAdapter(Context reference, CourseCatalogList courseCatalogList) {
        super(reference);
        catalogList = courseCatalogList;
    }

    @Override
    public void setData(CourseCatalogInfo data) {
        CourseCatalogList courseCatalogList = data.getData();
        if (courseCatalogList != null) {
            ArrayList<CourseInfo> courseList = courseCatalogList.getList();
            if (courseList != null && !courseList.isEmpty()) {
                dataRefreshListener.onAdapterDataRefresh(courseList);
                catalogList.setList(courseList);
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public void addData(CourseCatalogInfo data) {
        CourseCatalogList courseCatalogList = data.getData();
        if (courseCatalogList != null) {
            ArrayList<CourseInfo> courseList = courseCatalogList.getList();
            if (courseList != null && !courseList.isEmpty()) {
                catalogList.getList()
                        .addAll(courseList);
                notifyDataSetChanged();
            }
        }
    }

    public ArrayList<CourseInfo> getCourseList() {
        return catalogList.getList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseDetailCatalogViewHolder(inflater.inflate(R.layout.item_course_catalog_video, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        CourseDetailCatalogViewHolder courseHolder = (CourseDetailCatalogViewHolder) holder;
        CourseInfo courseInfo = catalogList.getList()
                .get(position);

        String index = courseInfo.getIndex();
        String chapterName = courseInfo.getTitle();
        String duration = courseInfo.getDuration();
        String lastSign = courseInfo.getLastListen();
        int playState = courseInfo.getPlayState();

        if (!TextUtils.isEmpty(index)) {
            // Single-digit indexes are zero-padded: "7" shows as "07", while "12" stays "12". The
            // index must parse as an integer, or parseInt throws.
            if (Integer.parseInt(index) < 10) {
                courseHolder.numberText.setText("0" + index);
                courseHolder.numberBoldText.setText("0" + index);
            } else {
                courseHolder.numberText.setText(index);
                courseHolder.numberBoldText.setText(index);
            }
        }

        if (!TextUtils.isEmpty(chapterName)) {
            courseHolder.titleText.setText(chapterName);
            courseHolder.titleBoldText.setText(chapterName);
        } else {
            courseHolder.titleText.setText("");
            courseHolder.titleBoldText.setText("");
        }
        if (!TextUtils.isEmpty(duration)) {
            // The duration string is scaled by 1000 and truncated to an int before formatting, so
            // "125.5" becomes 125500.
            int totalSeconds = (int) (NumberParser.parseFloat(duration) * 1000f);
            courseHolder.durationText.setText(ContextUtils.formatTime(totalSeconds));
        } else {
            courseHolder.durationText.setText("");
        }

        // Both branches set visibility so that a recycled holder does not keep the previous row's
        // mark.
        if (!TextUtils.isEmpty(lastSign)) {
            courseHolder.lastListenText.setText(lastSign);
            courseHolder.lastListenText.setVisibility(View.VISIBLE);
        } else {
            courseHolder.lastListenText.setVisibility(View.GONE);
        }

        // A chapter that requires payment shows the lock icon and the regular text, whatever its
        // play state.
        if (PaperCheckUtils.isPaymentRequired(courseInfo.getPaymentStatus())) {
            ImageLoader.getInstance().loadResourceDefault(R.drawable.icon_course_play_lock, courseHolder.playIcon);
            courseHolder.titleText.setVisibility(View.VISIBLE);
            courseHolder.titleBoldText.setVisibility(View.GONE);
            courseHolder.numberText.setVisibility(View.VISIBLE);
            courseHolder.numberBoldText.setVisibility(View.GONE);
        } else {
            // States 2, 3 and 5 show the bold number and title, and only state 3 uses the start
            // icon. States 1, 4 and any other value show the regular views with the normal icon.
            if (playState == 3) {
                ImageLoader.getInstance().loadResourceDefault(R.drawable.icon_course_play_start, courseHolder.playIcon);
                courseHolder.numberText.setVisibility(View.GONE);
                courseHolder.numberBoldText.setVisibility(View.VISIBLE);
                courseHolder.titleText.setVisibility(View.GONE);
                courseHolder.titleBoldText.setVisibility(View.VISIBLE);
            } else if (playState == 2) {
                ImageLoader.getInstance().loadResourceDefault(R.drawable.icon_course_play_normal, courseHolder.playIcon);
                courseHolder.numberText.setVisibility(View.GONE);
                courseHolder.numberBoldText.setVisibility(View.VISIBLE);
                courseHolder.titleText.setVisibility(View.GONE);
                courseHolder.titleBoldText.setVisibility(View.VISIBLE);
            } else if (playState == 4) {
                ImageLoader.getInstance().loadResourceDefault(R.drawable.icon_course_play_normal, courseHolder.playIcon);
                courseHolder.numberBoldText.setVisibility(View.GONE);
                courseHolder.numberText.setVisibility(View.VISIBLE);
                courseHolder.titleBoldText.setVisibility(View.GONE);
                courseHolder.titleText.setVisibility(View.VISIBLE);
            } else if (playState == 1) {
                ImageLoader.getInstance().loadResourceDefault(R.drawable.icon_course_play_normal, courseHolder.playIcon);
                courseHolder.numberBoldText.setVisibility(View.GONE);
                courseHolder.numberText.setVisibility(View.VISIBLE);
                courseHolder.titleBoldText.setVisibility(View.GONE);
                courseHolder.titleText.setVisibility(View.VISIBLE);
            } else if (playState == 5) {
                ImageLoader.getInstance().loadResourceDefault(R.drawable.icon_course_play_normal, courseHolder.playIcon);
                courseHolder.numberText.setVisibility(View.GONE);
                courseHolder.numberBoldText.setVisibility(View.VISIBLE);
                courseHolder.titleText.setVisibility(View.GONE);
                courseHolder.titleBoldText.setVisibility(View.VISIBLE);
            } else {
                ImageLoader.getInstance().loadResourceDefault(R.drawable.icon_course_play_normal, courseHolder.playIcon);
                courseHolder.numberBoldText.setVisibility(View.GONE);
                courseHolder.numberText.setVisibility(View.VISIBLE);
                courseHolder.titleBoldText.setVisibility(View.GONE);
                courseHolder.titleText.setVisibility(View.VISIBLE);
            }
        }

        // The listener captures the position and CourseInfo as they were at bind time. The tap is
        // forwarded to playClickListener, which must be set before any row is tapped.
        courseHolder.rootView.setOnClickListener(v -> {
            onPlayButtonClicked(position, courseInfo, v);
        });

    }

    /**
     * Re-reads the play state and payment flag from the bound CourseInfo when the tap happens.
     */
    private void onPlayButtonClicked(int position, CourseInfo courseInfo, View v) {
        int playState = courseInfo.getPlayState();
        playClickListener.onPlayBtnClickListener(position, playState, PaperCheckUtils.isPaymentRequired(courseInfo.getPaymentStatus()));
    }

    @Override
    public int getItemCount() {
        if (catalogList.getList() != null && catalogList.getList()
                .size() > 0) {
            return catalogList.getList()
                    .size();
        } else {
            return 0;
        }
    }

    /**
     * Caches the row's child views once per holder. Each number and title has a regular and a bold
     * TextView that are toggled rather than restyled.
     */
    protected class CourseDetailCatalogViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;
        public TextView titleText;
        public TextView durationText;
        public TextView numberBoldText;
        public TextView titleBoldText;
        public TextView lastListenText;
        public ImageView playIcon;
        public ViewGroup rootView;

        public CourseDetailCatalogViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        public void bindViews(View rootView) {
            numberText = rootView.findViewById(R.id.tv_number);
            numberBoldText = rootView.findViewById(R.id.tv_number_blod);
            titleText = rootView.findViewById(R.id.pp_audio_title);
            titleBoldText = rootView.findViewById(R.id.pp_audio_title_bold);
            durationText = rootView.findViewById(R.id.pp_total);
            lastListenText = rootView.findViewById(R.id.tv_last_sign);
            playIcon = rootView.findViewById(R.id.pp_start);
            // The click target is the child with id rl_rootview, not itemView itself.
            this.rootView = rootView.findViewById(R.id.rl_rootview);
        }
    }

    public interface PlayClickListener {

        /**
         * isResource receives whether the chapter requires payment, as computed by
         * PaperCheckUtils.isPaymentRequired.
         */
        void onPlayBtnClickListener(int index, int playState, boolean isResource);
    }

    public void setPlayClickListener(PlayClickListener playClickListener) {
        this.playClickListener = playClickListener;
    }

    public interface DataRefreshListener {

        void onAdapterDataRefresh(ArrayList<CourseInfo> courseList);
    }

    /**
     * Sets the listener that setData notifies with each non-empty refreshed list.
     */
    public void setLoadMoreListener(DataRefreshListener listener) {
        dataRefreshListener = listener;
    }

}
