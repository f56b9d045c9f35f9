/*
 * Builds the shield list from three kinds of rows. An optional switch row sits at position 0,
 * present only when setData saw a pph type. A description row follows, then one row per node.
 * Adapter positions map to node indexes by subtracting firstNodePosition. A node tap only posts a
 * ShieldEvent. The shielded set and its display change later, when the caller confirms through
 * updateShieldItem. The switch works the same way: a toggle is stored in pendingChecked and
 * reported, then confirmSwitch keeps it or restoreSwitch resets it.
 */
package cn.daltefen.paper.ui.mine.shield.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ShieldManageInfo;
import cn.daltefen.paper.bean.ShieldManageObject;
import cn.daltefen.paper.bean.ShieldNodeObject;
import cn.daltefen.paper.event.ShieldEvent;
import cn.daltefen.paper.lib.content.AdLabelHelper;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.shield.adapter.holder.ShieldDescVH;
import cn.daltefen.paper.ui.mine.shield.adapter.holder.ShieldRowVH;

import com.calnolor.paper.R;
import com.calnolor.paper.databinding.ItemShieldHeaderBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * The list of ShieldManageFragment (written for a Java adapter under the name ShieldManageAdapter, which the built
 * Kotlin adapter of ShieldManageActivity holds): for the pph type the dislike switch row first, then the description
 * row and the kind's nodes. A node tap posts a ShieldEvent; the fragment requests it and calls updateShieldItem.
 */
public class ShieldManageListAdapter extends RecyclerAdapter<ShieldManageInfo> {
    /**
     * View types in the order their rows appear: switch (pph data only), description, then nodes.
     */
    private static final int TYPE_SWITCH = 0;
    private static final int TYPE_DESC = 1;
    private static final int TYPE_NODE = 2;

    public interface OnSwitchChangeListener {
        void onSwitchChange(boolean checked);
    }

    private final ArrayList<ShieldNodeObject> nodes = new ArrayList<>();
    /**
     * Ids of nodes shown as shielded. A null node id is stored as the empty string, so all null-id
     * nodes share one entry.
     */
    private final HashSet<String> shieldedIds = new HashSet<>();
    /**
     * True only when the last setData had a pph type. It adds one row at the top and shifts every
     * node position by one.
     */
    private boolean switchRow;
    private boolean dislikeChecked;
    /**
     * The value the user just toggled the switch to. It is kept until confirmSwitch copies it into
     * dislikeChecked.
     */
    private boolean pendingChecked;
    /**
     * Set by any confirmed node toggle and never cleared, not even by setData.
     */
    private boolean shieldChanged;
    private OnSwitchChangeListener switchListener;

    public ShieldManageListAdapter(Context context, ShieldManageInfo data) {
        super(context);
        setData(data);
    }

    public void setOnSwitchChangeListener(OnSwitchChangeListener listener) {
        switchListener = listener;
    }

    @Override
    public void setData(ShieldManageInfo data) {
        nodes.clear();
        // The shielded set starts empty for each new data set; nothing in the data fills it.
        shieldedIds.clear();
        ShieldManageObject object = data != null ? data.getData() : null;
        // Null data leaves no switch row, an unchecked switch and no nodes, so the count is 0.
        switchRow = data != null && AdLabelHelper.isPphType(data.getType());
        dislikeChecked = object != null && object.getDislikePphSwitch();
        if (object != null && object.getList() != null) {
            nodes.addAll(object.getList());
        }
        notifyDataSetChanged();
    }

    @Override
    public void addData(ShieldManageInfo data) {
        ShieldManageObject object = data != null ? data.getData() : null;
        // A null or empty page is ignored. A non-empty page only appends nodes and leaves the
        // switch state as it was.
        if (object != null && object.getList() != null && !object.getList().isEmpty()) {
            nodes.addAll(object.getList());
            notifyDataSetChanged();
        }
    }

    /** The switch request succeeded: the switch keeps its new state. */
    public void confirmSwitch() {
        // No notify here, because the switch widget already shows the state the user set.
        dislikeChecked = pendingChecked;
    }

    /** The switch request failed: the switch goes back to checked. */
    public void restoreSwitch(boolean checked) {
        dislikeChecked = checked;
        if (switchRow) {
            // Rebinding row 0 puts dislikeChecked back on the widget. Row 0 is the switch only
            // when switchRow is set.
            notifyItemChanged(0);
        }
    }

    /** The shield request of the row at position succeeded: the row flips. */
    public void updateShieldItem(int position) {
        // Converts the adapter position to a node index. With a switch row, position 2 maps to
        // nodes[0]; without one, position 1 does.
        ShieldNodeObject node = nodes.get(position - firstNodePosition());
        String id = node.getNodeId() != null ? node.getNodeId() : "";
        // remove returns false when the id is absent, so it is added instead; together this
        // toggles the id.
        if (!shieldedIds.remove(id)) {
            shieldedIds.add(id);
        }
        shieldChanged = true;
        notifyItemChanged(position);
    }

    public boolean isShieldChanged() {
        return shieldChanged;
    }

    public boolean isDislikePphChecked() {
        return dislikeChecked;
    }

    private int firstNodePosition() {
        // The switch row, if any, plus the single description row: 2 with a switch, 1 without.
        return (switchRow ? 1 : 0) + 1;
    }

    @Override
    public int getItemCount() {
        // The description row exists only when there are nodes. Three nodes with a switch give 1 +
        // 4 = 5 rows; no nodes with a switch give 1.
        return (switchRow ? 1 : 0) + (nodes.isEmpty() ? 0 : nodes.size() + 1);
    }

    @Override
    public int getItemViewType(int position) {
        if (switchRow && position == 0) {
            return TYPE_SWITCH;
        }
        // Any position before the first node that is not the switch is the description row.
        return position < firstNodePosition() ? TYPE_DESC : TYPE_NODE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_SWITCH) {
            ItemShieldHeaderBinding binding = ItemShieldHeaderBinding.inflate(getInflater(), parent, false);
            // The switch row uses a plain holder that keeps its binding in the item view's tag;
            // bindItemViewHolder checks that tag to recognise the row.
            RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(binding.getRoot()) {
            };
            holder.itemView.setTag(binding);
            return holder;
        }
        if (viewType == TYPE_DESC) {
            return new ShieldDescVH(R.layout.kf, parent);
        }
        ShieldRowVH holder = new ShieldRowVH(R.layout.mf, parent);
        // Both the row and its firstText view forward to the same handler.
        holder.itemView.setOnClickListener(v -> onNodeClicked(holder));
        if (holder.getBinding() != null) {
            holder.getBinding().firstText.setOnClickListener(v -> onNodeClicked(holder));
        }
        return holder;
    }

    private void onNodeClicked(ShieldRowVH holder) {
        // The position is read at click time. The description and switch rows, and NO_POSITION
        // (-1), fall below firstNodePosition and are ignored.
        int position = holder.getBindingAdapterPosition();
        if (position < firstNodePosition()) {
            return;
        }
        ShieldNodeObject node = nodes.get(position - firstNodePosition());
        // add is true when the node is not yet shielded. The set itself changes only in
        // updateShieldItem.
        boolean add = !shieldedIds.contains(node.getNodeId() != null ? node.getNodeId() : "");
        EventBus.getDefault().post(new ShieldEvent(position, add, node.getNodeId(), node.getType()));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ShieldRowVH) {
            ShieldNodeObject node = nodes.get(position - firstNodePosition());
            ((ShieldRowVH) holder).bindSelected(node, shieldedIds.contains(node.getNodeId() != null ? node.getNodeId() : ""));
        } else if (holder.itemView.getTag() instanceof ItemShieldHeaderBinding) {
            ItemShieldHeaderBinding binding = (ItemShieldHeaderBinding) holder.itemView.getTag();
            // The listener is cleared before setChecked so that restoring the bound state does not
            // fire onSwitchChange; it is attached again afterwards.
            binding.switchButton.setOnCheckedChangeListener(null);
            binding.switchButton.setChecked(dislikeChecked);
            binding.switchButton.setOnCheckedChangeListener((button, checked) -> {
                pendingChecked = checked;
                if (switchListener != null) {
                    switchListener.onSwitchChange(checked);
                }
            });
        }
    }
}
