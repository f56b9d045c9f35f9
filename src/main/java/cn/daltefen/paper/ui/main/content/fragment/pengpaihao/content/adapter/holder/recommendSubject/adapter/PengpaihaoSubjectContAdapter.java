/*
 * Adapter for the horizontal subject strip: each row inflates one item layout and hands the
 * ListContObject at that position to a PengpaihaoSubjectContViewHolder.
 */
package cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.recommendSubject.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.ui.main.content.fragment.pengpaihao.content.adapter.holder.recommendSubject.adapter.holder.PengpaihaoSubjectContViewHolder;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class PengpaihaoSubjectContAdapter extends RecyclerView.Adapter{

    /**
     * Held by reference as passed in; it must not be null, because getItemCount calls size() on it
     * directly.
     */
    private final ArrayList<ListContObject> contList;

    public PengpaihaoSubjectContAdapter(ArrayList<ListContObject> contList) {
        this.contList = contList;
    }

    @Override
    public int getItemCount() {
        return contList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, int position) {
        ListContObject listContObject = contList.get(position);
        // The cast holds because onCreateViewHolder returns only this holder type, whatever the
        // viewType.
        PengpaihaoSubjectContViewHolder holder1 = (PengpaihaoSubjectContViewHolder) holder;
        holder1.bindData(listContObject);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pengpaihao_selection_horizontal_item_view, parent, false);
        return new PengpaihaoSubjectContViewHolder(view);
    }
}
