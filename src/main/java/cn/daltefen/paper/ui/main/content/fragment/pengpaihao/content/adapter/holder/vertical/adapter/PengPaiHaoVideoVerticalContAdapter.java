/*
 * Adapter for the vertical video list inside a card. Every row is a
 * PengPaiHaoVideoVerticalItemHolder bound with its own ListContObject, plus one nodeObject and two
 * flags shared by all rows.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.vertical.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.vertical.adapter.viewholder.PengPaiHaoVideoVerticalItemHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class PengPaiHaoVideoVerticalContAdapter   extends RecyclerView.Adapter<PengPaiHaoVideoVerticalItemHolder> {
    /**
     * Not final because updateItems replaces it; a null list would make getItemCount throw.
     */
    private ArrayList<ListContObject> items;
    private NodeObject nodeObject;
    private boolean fromPengPaiHao;
    private boolean isMainStation;

    public PengPaiHaoVideoVerticalContAdapter(ArrayList<ListContObject> items, NodeObject nodeObject,boolean fromPengPaiHao ,boolean isMainStation) {
        this.items = items;
        this.nodeObject = nodeObject;
        this.fromPengPaiHao = fromPengPaiHao;
        this.isMainStation = isMainStation;
    }

    @Override
    public void onBindViewHolder(PengPaiHaoVideoVerticalItemHolder holder, int position) {
        // The node and both flags are the ones given at construction, the same for every position.
        holder.bindData(items.get(position), nodeObject, fromPengPaiHao , isMainStation);
    }

    @Override
    public PengPaiHaoVideoVerticalItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PengPaiHaoVideoVerticalItemHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pengpaihao_list_video_vertical, parent, false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Swaps in the new list by reference and redraws all rows at once, since no per-item change is
     * computed; the lint warning about this is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateItems(ArrayList<ListContObject> list) {
        this.items = list;
        notifyDataSetChanged();
    }
}
