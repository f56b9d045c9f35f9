/*
 * Holds a nested vertical list of streams inside an outer list item. The first non-empty bind
 * creates its adapter and layout manager, later binds swap data into that adapter, and an empty or
 * null list hides the nested list.
 */
package cn.daltefen.paper.ui.base.subject.holder;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.ui.base.subject.SubjectContAdapter;

import com.calnolor.paper.R;

import java.util.ArrayList;

public class SubjectViewHolder extends RecyclerView.ViewHolder {
    private final Context context;
    private RecyclerView recyclerView;

    public SubjectViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        initRecyclerView(itemView);
    }

    private void initRecyclerView(View itemView) {
        // Only looks up the view; the adapter and layout manager are attached lazily in bindList.
        recyclerView = itemView.findViewById(R.id.vE);
    }

    public void bindList(ArrayList streamBeans) {
        if (streamBeans != null && streamBeans.size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            // A holder with no adapter yet is on its first bind; recycled holders reuse the
            // adapter already attached.
            if (recyclerView.getAdapter() == null) {
                SubjectContAdapter adapter = new SubjectContAdapter(streamBeans);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                recyclerView.setLayoutManager(layoutManager);
                // Disabling nested scrolling lets the outer list handle the scroll gestures for
                // these rows.
                recyclerView.setNestedScrollingEnabled(false);
                recyclerView.setAdapter(adapter);
            } else {
                // Any other adapter type leaves the list untouched.
                if (recyclerView.getAdapter() instanceof SubjectContAdapter) {
                    SubjectContAdapter adapter = (SubjectContAdapter) recyclerView.getAdapter();
                    adapter.updateData(streamBeans);
                }
            }
        } else {
            // Covers both null and empty lists, hiding the nested list instead of showing an empty
            // area.
            recyclerView.setVisibility(View.GONE);
        }
    }
}
