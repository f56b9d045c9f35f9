/*
 * Adapts a LiveDetailPage to a RecyclerView of live hall rows: the page's top-list entries come
 * first, then its date-list entries. getItemCount adds the two list sizes. getItemViewType gives 0
 * to positions below the top-list size and 1 to the rest. bindItem uses that type to choose the
 * source list and which header row to show. Each top entry is wrapped in a LiveData of its own
 * before it is passed, with the page, to the row's LiveContParseLayout. setDetailPage swaps in a
 * new page and appendPage merges into the current one, and both redraw the whole list.
 */
package cn.daltefen.paper.ui.post.videolive.hall.adapter;

import android.content.Context;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.LiveCont;
import cn.daltefen.paper.bean.LiveData;
import cn.daltefen.paper.bean.LiveDetailPage;
import cn.daltefen.paper.bean.VideoObject;
import cn.daltefen.paper.custom.view.parse.LiveContParseLayout;
import cn.daltefen.paper.util.DateUtils;
import cn.daltefen.paper.ui.base.recycler.adapter.BaseRecyclerAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.ArrayList;

/**
 * 直播大厅里的livecont item
 *
 */
@NBSInstrumented
public class LiveHallAdapter extends BaseRecyclerAdapter<LiveDetailPage>  implements View.OnClickListener {

    /**
     * Read on every bind. appendPage grows its two lists in place, so row positions always follow
     * the current size of both lists.
     */
    protected LiveDetailPage detailPage;
    /**
     * Read only when a holder is constructed, so a holder keeps the value it was created with.
     */
    protected boolean textScaleEnable;

    public LiveHallAdapter(Context context, LiveDetailPage detailPage) {
        this(context, detailPage, false);
    }

    public LiveHallAdapter(Context context, LiveDetailPage detailPage, boolean textScaleEnable) {
        super(context);
        this.detailPage = detailPage;
        this.textScaleEnable = textScaleEnable;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row inflates the same layout whatever its viewType; the type only steers binding.
        return new LiveHallViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.live_hall_item_view, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((LiveHallViewHolder) holder, position);
    }

    public void bindItem(LiveHallViewHolder holder, int position) {
        // For example, with 2 top entries, positions 0 and 1 are top rows and position 2 is the
        // first dated row.
        boolean isTop = getItemViewType(position) == 0;

        LiveData liveData;
        if (isTop) {
            // 置顶
            liveData = new LiveData();
            LiveCont mLiveCont = detailPage.getTopList().get(position);
            ArrayList<LiveCont> list = new ArrayList<>();
            list.add(mLiveCont);
            liveData.setPubDate(mLiveCont.getPubDate());
            liveData.setContList(list);

            // When pubDate is empty the top date text is the pubTime alone, with no leading space.
            // Otherwise it is the pubDate, a space, then the pubTime.
            String date = StringUtils.isEmpty(mLiveCont.getPubDate()) ?
                    "" : mLiveCont.getPubDate() + " ";
            holder.mLhStickDateTime.setText(date + mLiveCont.getPubTime());
        } else {
            // The top-list size is subtracted to index into the date list. For example, with 2 top
            // entries, position 5 reads date-list index 3.
            liveData = detailPage.getDateList().get(position - detailPage.getTopList()
                    .size());
            holder.mLhDateTime.setText(liveData.getPubDate());
        }

        holder.mLhStickLayout.setVisibility(isTop ? View.VISIBLE : View.GONE);
        // The date text shows only on dated rows that DateUtils.shouldHideDate does not hide. The
        // date layout is hidden only on dated rows that it does hide, so top rows always keep
        // layout_date visible.
        holder.mLhDateTime.setVisibility(!isTop && !DateUtils.shouldHideDate(liveData.getPubDate()) ?
                View.VISIBLE : View.GONE);
        holder.layout_date.setVisibility(!isTop && DateUtils.shouldHideDate(liveData.getPubDate()) ?
                View.GONE : View.VISIBLE);
        holder.mLhContentLayout.bindData(isTop, liveData, detailPage);
        // Only the row at position 0 shows the diver_top space.
        holder.diver_top.setVisibility(position != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * For example, with 3 top entries, positions 0 to 2 return 0 and every later position returns
     * 1. With an empty top list, every position returns 1.
     */
    @Override
    public int getItemViewType(int position) {
        // 0 表示置顶 1 表示非置顶
        return detailPage.getTopList().size() > position ? 0 : 1;
    }

    @Override
    public int getItemCount() {
        return detailPage.getTopList().size() + detailPage.getDateList().size();
    }

    @Override
    public void onClick(View view) {
        NBSEventTraceEngine.onClickEventEnter(view, this);
        Object tag = view.getTag();
        if (tag instanceof ListContObject) {
            ((ListContObject) tag).getLink();
        } else if (tag instanceof VideoObject) {
            ((VideoObject) tag).getUrl();
        } else if (tag instanceof ImageObject) {
            ((ImageObject) tag).getUrl();
        }
        NBSEventTraceEngine.onClickEventExit();
    }

    @Override
    public void setDetailPage(LiveDetailPage detailPage) {
        // The whole list is redrawn because both list sizes, and so every position, may change.
        this.detailPage = detailPage;
        notifyDataSetChanged();
    }

    @Override
    public void appendPage(LiveDetailPage obj) {
        // New top entries are added to the top list, so they appear above all dated rows and push
        // the existing dated rows further down.
        detailPage.getTopList().addAll(obj.getTopList());
        detailPage.getDateList().addAll(obj.getDateList());
        notifyDataSetChanged();
    }

    class LiveHallViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lh_stick)
        ImageView mLhStick;
        @BindView(R.id.lh_stick_date_time)
        TextView mLhStickDateTime;
        @BindView(R.id.lh_stick_layout)
        LinearLayout mLhStickLayout;
        @BindView(R.id.lh_date_time)
        TextView mLhDateTime;
        @BindView(R.id.lh_contents_layout)
        LiveContParseLayout mLhContentLayout;
        @BindView(R.id.lh_layout_date)
        View layout_date;
        @BindView(R.id.lh_diver_top)
        Space diver_top;

        public LiveHallViewHolder(View itemView) {
            super(itemView);
            // The bind has to run before the next line, because it is what fills mLhContentLayout.
            ButterKnife.bind(this, itemView);

            mLhContentLayout.setTextScaleEnable(textScaleEnable);
        }
    }
}
