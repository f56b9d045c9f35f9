/*
 * Renders the user's inventory lists as rows, holding the contList of the latest ChannelContList:
 * setData replaces it, addData appends to it and removeItemById drops one row by id. Each row
 * shows a name, a count or a time, and a review status, and the row's state decides what the
 * delete and container taps do. A container tap opens the details when the delete button is
 * hidden. Otherwise it posts an edit event and opens the editor for that list. The delete button
 * opens a confirmation dialog on the top activity.
 */
package cn.daltefen.paper.ui.mine.inventory.content.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseActivity;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.event.EventFactory;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.inventory.content.delete.DeleteInventoryDialogFragment;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyInventoryContAdapter extends RecyclerAdapter<ChannelContList> {

    /**
     * Must not be null, since getItemCount and bind read it directly; it is taken from the
     * ChannelContList given to the constructor or to setData.
     */
    ArrayList<ListContObject> contList;

    public MyInventoryContAdapter(Context context, ChannelContList contList) {
        super(context);
        this.contList = contList.getContList();
    }

    @Override
    public void setData(ChannelContList contList) {
        this.contList = contList.getContList();
        notifyDataSetChanged();
    }

    @Override
    public void addData(ChannelContList contList) {
        // Appends the new rows and redraws the whole list without per-row animation.
        this.contList.addAll(contList.getContList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.item_my_inventory, parent, false));
    }

    /**
     * Only the row at position 0 shows the top divider.
     */
    @Override
    public void bindItemViewHolder(final RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(contList.get(position), position == 0);
    }

    @Override
    public int getItemCount() {
        return contList.size();
    }


    /**
     * Linear scan by id. Only the first matching row is removed, and notifyItemRemoved animates
     * just that row. An id with no match leaves the list and the view unchanged.
     */
    public void removeItemById(String contId) {
        for (int i = 0; i < contList.size(); i++) {
            if (StringUtils.equals(contId, contList.get(i).getContId())) {
                contList.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }

    }


    /**
     * bind stores each row's ListContObject as the item view's tag, so the click handlers read the
     * object currently shown even after the holder is recycled.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView countView;
        public TextView timeView;
        public TextView statusView;
        public View deleteView;
        public View divider;
        public View containerView;

        public void onDeleteClick(View view) {
            if (CallGuard.isRepeatedCall(view)) {
                return;
            }
            // The dialog is shown only when the top activity is a BaseActivity; otherwise the tap
            // does nothing.
            ListContObject object = (ListContObject) itemView.getTag();
            Activity activity = ActivityStackManager.getTopActivity();
            if (activity instanceof BaseActivity) {
                DeleteInventoryDialogFragment.newInstance(object.getContId()).show(((BaseActivity) activity).getSupportFragmentManager(), DeleteInventoryDialogFragment.class.getName());
            }
        }

        public void onContainerClick(View view) {
            if (CallGuard.isRepeatedCall(view)) {
                return;
            }
            // The delete button's visibility reflects the state set in bind: it is INVISIBLE for
            // passed and in-review rows, which open the details, and VISIBLE for refused and
            // fallback rows, which open the editor. Refused and in-review rows also have a
            // disabled container, so in practice only passed rows open the details and only
            // fallback rows open the editor.
            ListContObject object = (ListContObject) itemView.getTag();
            // 删除按钮不可见时进入详情，否则进入编辑
            if (deleteView.getVisibility() != View.VISIBLE) {
                if (!TextUtils.isEmpty("我的-我的清单")) {// 从哪个页面进入清单详情
                    Map<String, String> map = new HashMap<>();
                    map.put("type", "我的-我的清单");
                    AnalyticsHelper.trackEventWithMap("", map);
                }
                PageRouter.openInventoryDetails(object.getContId(), "");
            } else {
                // The event is posted before the editor opens, so a subscriber can mark its data
                // as changed first.
                EventBus.getDefault().post(EventFactory.createNothingEvent());
                PageRouter.openInventoryNew(object.getContId());
            }
        }

        void bind(ListContObject object, boolean isFirst) {
            itemView.setTag(object);
            divider.setVisibility(isFirst ? View.VISIBLE : View.GONE);
            titleView.setText(object.getName());
            // The inventory_count format is filled with contNum first and contLimitNum second.
            countView.setText(itemView.getContext().getString(R.string.inventory_count, object.getContNum(), object.getContLimitNum()));
            timeView.setText(object.getPubTime());

            // Four states. Passed shows the time and hides the count and delete. Refused and
            // in-review disable the title and container. Refused shows the count and delete, and
            // in-review shows the time. The fallback keeps the row enabled, hides the status and
            // shows the count and delete.
            if (PaperCheckUtils.isStatusOne(object)) {// 审核通过
                titleView.setEnabled(true);
                containerView.setEnabled(true);
                statusView.setText(R.string.inventory_status_pass);
                statusView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the delete button's space in the layout, and
                // onContainerClick reads this state to choose the details page.
                deleteView.setVisibility(View.INVISIBLE);
                timeView.setVisibility(View.VISIBLE);
                countView.setVisibility(View.GONE);
            } else if (PaperCheckUtils.isStatusTwo(object)) {// 审核拒绝
                titleView.setEnabled(false);
                containerView.setEnabled(false);
                statusView.setText(R.string.inventory_status_refuse);
                statusView.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.VISIBLE);
                countView.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.GONE);
            } else if (PaperCheckUtils.isStatusFour(object)) {// 审核中
                titleView.setEnabled(false);
                containerView.setEnabled(false);
                statusView.setText(R.string.inventory_status_review);
                statusView.setVisibility(View.VISIBLE);
                deleteView.setVisibility(View.INVISIBLE);
                timeView.setVisibility(View.VISIBLE);
                countView.setVisibility(View.GONE);
            } else {
                titleView.setEnabled(true);
                containerView.setEnabled(true);
                statusView.setText(R.string.inventory_status_review);
                statusView.setVisibility(View.GONE);
                deleteView.setVisibility(View.VISIBLE);
                countView.setVisibility(View.VISIBLE);
                timeView.setVisibility(View.GONE);
            }
        }

        public ItemViewHolder(final View view) {
            super(view);
            // Views are looked up and listeners attached once per holder, so bind only has to
            // update content and visibility.
            bindViews(view);
        }

        public void bindViews(View view) {
            titleView = view.findViewById(R.id.imi_title);
            countView = view.findViewById(R.id.imi_count);
            timeView = view.findViewById(R.id.imi_time);
            statusView = view.findViewById(R.id.imi_status);
            deleteView = view.findViewById(R.id.imi_delete);
            divider = view.findViewById(R.id.diver_top);
            containerView = view.findViewById(R.id.imi_container);
            deleteView.setOnClickListener(this::handleDelete);
            containerView.setOnClickListener(this::handleContainer);
        }

        private void handleDelete(View v) { onDeleteClick(v);}

        private void handleContainer(View v) { onContainerClick(v);}
    }
}
