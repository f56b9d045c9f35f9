/*
 * Lists big-subject items in a RecyclerView. It keeps every child except ad cards without ad info,
 * inflates one item layout per holder and sizes each new holder by cardStyle. It binds each
 * position with the node, the whole filtered list and that position's item. Only the four-argument
 * constructor sets cardStyle; the other leaves it at 0.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.channel.base.adapter.holder.subjectBig;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.content.AdLabelHelper;

import java.util.ArrayList;
import java.util.Iterator;

public class BigSubjectListAdapter extends RecyclerView.Adapter<BigSubjectItemViewHolder> {
    private int cardStyle;
    protected ArrayList<ListContObject> items = new ArrayList<>();
    private LayoutInflater mInflater;
    protected NodeObject node;

    public BigSubjectListAdapter(Context context, NodeObject node, ArrayList<ListContObject> dataList) {
        this.mInflater = LayoutInflater.from(context);
        this.node = node;
        setData(dataList);
    }

    public BigSubjectListAdapter(int cardStyle, Context context, NodeObject node, ArrayList<ListContObject> dataList) {
        // cardStyle is assigned after the delegated constructor has already run setData. It is
        // first read in onCreateViewHolder.
        this(context, node, dataList);
        this.cardStyle = cardStyle;
    }

    protected void setData(ArrayList<ListContObject> data) {
        // A null or empty input leaves items empty, and getItemCount then returns 0.
        if (data != null && data.size() > 0) {
            this.items.clear();
            Iterator<ListContObject> it = data.iterator();
            while (it.hasNext()) {
                ListContObject contObject = it.next();
                // Ad cards without ad info are skipped
                if (!AdLabelHelper.isAdCardMode(contObject.getCardMode()) || contObject.getAdInfo() != null) {
                    this.items.add(contObject);
                }
            }
        }
    }

    /**
     * Returns the adapter's own list, so changes made by a caller show up in later binds and
     * counts.
     */
    public ArrayList<ListContObject> getItems() {
        return this.items;
    }

    @Override
    public void onBindViewHolder(@NonNull BigSubjectItemViewHolder holder, int position) {
        holder.bindWithChildren(this.node, this.items, this.items.get(position));
    }

    @Override
    @NonNull
    public BigSubjectItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        BigSubjectItemViewHolder viewHolder = new BigSubjectItemViewHolder(this.mInflater.inflate(R.layout.item_home_common_big_subject_item_view, viewGroup, false));
        viewHolder.setContainerWidth(this.cardStyle);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
