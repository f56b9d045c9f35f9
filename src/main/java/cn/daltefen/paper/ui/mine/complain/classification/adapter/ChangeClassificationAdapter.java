/*
 * Renders the category nodes as rows, marks the row whose name equals the preselected name, and
 * turns a tap into a sticky ClassificationEvent before going back. The adapter keeps its own
 * AllNodes reference: setData swaps it, addData appends to its list, and binding, counting and
 * clicks all read that same list.
 */
package cn.daltefen.paper.ui.mine.complain.classification.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.complain.classification.ChangeClassificationFragment;
import cn.daltefen.paper.ui.mine.complain.event.ClassificationEvent;
import cn.daltefen.paper.util.ui.ThemeHelper;

import com.blankj.utilcode.util.StringUtils;

import org.greenrobot.eventbus.EventBus;

public class ChangeClassificationAdapter extends RecyclerAdapter<AllNodes> {

    private final ChangeClassificationFragment fragment;

    private AllNodes nodes;

    /**
     * Fixed at construction, so refreshing data never changes which name is marked.
     */
    private final String selectedName;

    public ChangeClassificationAdapter(Context context, AllNodes allNodes, ChangeClassificationFragment fragment, String selectName) {
        super(context);
        nodes = allNodes;
        this.fragment = fragment;
        selectedName = selectName;
    }

    @Override
    public void setData(AllNodes data) {
        nodes = data;
        notifyDataSetChanged();
    }

    @Override
    public void addData(AllNodes data) {
        // Appends into the current list rather than replacing it, so nodes and its node list must
        // already be non-null.
        nodes.getNodeList().addAll(data.getNodeList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ClassificationViewHolder(inflater.inflate(R.layout.item_classification, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ClassificationViewHolder holder = (ClassificationViewHolder) viewHolder;
        String name = nodes.getNodeList().get(position).getName();
        holder.nameView.setText(name);
        // Null-safe comparison; for example, when selectedName equals a row's name, that row shows
        // the check icon and COLOR_00A5EB text, and every other row hides the icon and uses
        // FF333333.
        if (StringUtils.equals(selectedName, name)) {
            holder.checkedView.setVisibility(View.VISIBLE);
            holder.nameView.setTextColor(ThemeHelper.getThemeColor(context, R.color.COLOR_00A5EB));
        } else {
            holder.checkedView.setVisibility(View.GONE);
            holder.nameView.setTextColor(ThemeHelper.getThemeColor(context, R.color.FF333333));
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the current node list, so it stays in step with what
        // bindItemViewHolder indexes.
        return nodes.getNodeList().size();
    }

    class ClassificationViewHolder extends RecyclerView.ViewHolder {

        protected View itemLayout;

        public TextView nameView;

        public ImageView checkedView;

        public ClassificationViewHolder(View itemView) {
            super(itemView);
            initViews(itemView);
        }

        public void initViews(View view) {
            nameView = view.findViewById(R.id.classification_name);
            checkedView = view.findViewById(R.id.classification_selected);
            itemLayout = view.findViewById(R.id.classification_layout);
            itemLayout.setOnClickListener(this::onItemClick);
        }

        public void onItemClick(View parentV) {
            if (CallGuard.isRepeatedCallId(parentV.getId())) {
                return;
            }
            // The event is posted sticky so a subscriber that registers after this screen closes
            // still receives the chosen node; the screen is then closed through the host
            // activity's back handling.
            EventBus.getDefault().postSticky(new ClassificationEvent(nodes.getNodeList().get(getAdapterPosition())));
            fragment.getActivity().onBackPressed();
        }
    }
}
