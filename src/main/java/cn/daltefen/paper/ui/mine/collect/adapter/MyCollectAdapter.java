/*
 * Shows the favourites held in one MyCollect and adds later pages by appending to its dataList. In
 * edit mode it tracks which contIds are checked. A tap toggles the id, updates that row's icon
 * directly, and tells the OnCheckListener. Leaving edit mode clears the checks; setSelectedIds
 * replaces them all.
 */
package cn.daltefen.paper.ui.mine.collect.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.MyCollect;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.calnolor.paper.databinding.ItemMyCollectBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourites. A tap opens the item; in edit mode a tap checks or unchecks it instead,
 * and the check mark shows on the item's icon.
 */
public class MyCollectAdapter extends RecyclerAdapter<MyCollect> {

    /** Told when an item is checked or unchecked in edit mode. */
    public interface OnCheckListener {
        void onCheck(boolean isCheck, String contId);
    }

    /**
     * May be null until set; getItemCount treats null data or a null dataList as zero rows.
     */
    private MyCollect data;
    /**
     * Checked ids, matched by contId; appends and setData keep them, and only leaving edit mode or
     * setSelectedIds resets them.
     */
    private final List<String> selectedIds = new ArrayList<>();
    private boolean editMode;
    private OnCheckListener onCheckListener;

    public MyCollectAdapter(Context context, MyCollect data) {
        super(context);
        this.data = data;
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.onCheckListener = listener;
    }

    public MyCollect getData() {
        return data;
    }

    @Override
    public void setData(MyCollect data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(MyCollect more) {
        appendData(more);
    }

    /**
     * With no data yet, the new page becomes the data. Otherwise its items join the held list in
     * place, so the object returned by getData sees them too. A null page, or one without a list,
     * is ignored.
     */
    public void appendData(MyCollect more) {
        if (data == null) {
            setData(more);
            return;
        }
        if (more != null && more.getDataList() != null) {
            data.getDataList().addAll(more.getDataList());
            notifyDataSetChanged();
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Leaving edit mode drops every check so the next edit starts empty; entering it keeps any
        // ids already set.
        if (!editMode) {
            selectedIds.clear();
        }
        notifyDataSetChanged();
    }

    public void setSelectedIds(List<String> ids) {
        selectedIds.clear();
        selectedIds.addAll(ids);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data == null || data.getDataList() == null ? 0 : data.getDataList().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectViewHolder(ItemMyCollectBinding.inflate(inflater, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemMyCollectBinding binding = ((CollectViewHolder) holder).binding;
        ListContObject item = data.getDataList().get(position);
        binding.titleTextView.setText(item.getName());
        String pic = item.getPic();
        binding.imgImageView.setVisibility(TextUtils.isEmpty(pic) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(pic)) {
            ImageLoader.getInstance().loadUrl(pic, binding.imgImageView, ImageLoader.plainOptions());
        }
        String contId = item.getContId();
        boolean checked = selectedIds.contains(contId);
        // The icon doubles as the check mark: it shows only in edit mode, and its selected state
        // is the checked state.
        binding.imgIconImageView.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.imgIconImageView.setSelected(checked);
        // The listener is set again on each bind and captures this row's item and binding;
        // editMode is read at tap time, so a mode switch applies even before a rebind.
        binding.getRoot().setOnClickListener(v -> {
            if (!editMode) {
                PageRouter.openListContent(item);
                return;
            }
            // Toggles from the current selectedIds, not the value read at bind; e.g. tapping a
            // checked row removes its id and reports false.
            boolean nowChecked = !selectedIds.contains(contId);
            if (nowChecked) {
                selectedIds.add(contId);
            } else {
                selectedIds.remove(contId);
            }
            // Only this row's icon changes; no notify call is made.
            binding.imgIconImageView.setSelected(nowChecked);
            if (onCheckListener != null) {
                onCheckListener.onCheck(nowChecked, contId);
            }
        });
    }

    static class CollectViewHolder extends RecyclerView.ViewHolder {
        final ItemMyCollectBinding binding;

        CollectViewHolder(ItemMyCollectBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
