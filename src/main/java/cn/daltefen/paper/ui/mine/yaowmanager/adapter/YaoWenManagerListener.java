package cn.daltefen.paper.ui.mine.yaowmanager.adapter;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ComponentsObject;

/** Told about the user's changes in the headline-components manager. */
public interface YaoWenManagerListener {

    void onRecommendSwitchChanged(boolean isOpen);

    /** A fixed component was dragged to a new place. */
    void onDragEnd(RecyclerView.ViewHolder from);

    void onAddComponent(ComponentsObject componentsObject);

    void onRemoveComponent(ComponentsObject componentsObject);
}
