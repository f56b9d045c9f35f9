/*
 * Shows search results as rows with a highlighted title, an icon and a follow button, each row
 * taken from the search list of a NodeContList. setData replaces the held NodeContList and addData
 * appends the next page's search list to it. Both redraw every row. Each bind stores the row's
 * ListContObject on the clickable row view. A click reads it back and opens the page for its
 * GovAffairsNum through PageJumper.
 */
package cn.daltefen.paper.ui.politics.search.content.mark;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeContList;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.order.GovOrderView;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.util.PageJumper;

class MarkAdapter extends RecyclerAdapter {
    String mKeyWord;
    NodeContList mContList;

    MarkAdapter(Context context, NodeContList contList, String keyWord) {
        super(context);
        mContList = contList;
        mKeyWord = keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.mKeyWord = keyWord;
    }

    public void setContList(NodeContList contList) {
        this.mContList = contList;
        notifyDataSetChanged();
    }

    /**
     * Adds to the current list in place, so the NodeContList passed to the constructor or to
     * setContList grows as well. That list must therefore accept addAll.
     */
    public void appendList(NodeContList contList) {
        mContList.getSearchList().addAll(contList.getSearchList());
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_politics_search_mark, parent, false));
    }

    @Override
    public void bindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // position indexes the search list directly, because this adapter has no header or footer
        // rows.
        ListContObject listContObject = mContList.getSearchList().get(position);
        // The hit title is parsed as HTML, so any tags inside it are shown as formatting rather
        // than as literal text.
        holder.title.setText(Html.fromHtml(listContObject.getHitTitle()));
        ImageLoader.getInstance().load(listContObject.getGovAffairsNum().getFacePic(), holder.icon,
                ImageLoader.govIconOptions());
        holder.govOrderView.setAttentionState(listContObject.getGovAffairsNum());
        // The row's object travels on the clicked view's tag, where itemClick reads it back. No
        // position has to be kept, so the value stays correct after appends.
        holder.item.setTag(listContObject);
    }

    @Override
    public int getItemCount() {
        // A null search list counts as zero rows.
        return mContList.getSearchList() != null ? mContList.getSearchList().size() : 0;
    }

    public void replaceList(NodeContList contList) {
        setContList(contList);
    }

    public void appendItems(NodeContList contList) {
        appendList(contList);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.icon) ImageView icon;
        @BindView(R.id.title) TextView title;
        @BindView(R.id.bt_order) GovOrderView govOrderView;
        @BindView(R.id.sm_item) LinearLayout item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.sm_item)
        void itemClick(View view) {
            // A click that comes too soon after the last one on the same view id is dropped, on
            // top of the debouncing done by the binding.
            if (ClickGuard.isFastClick(view.getId())) {
                return;
            }
            ListContObject listContObject = (ListContObject) view.getTag();
            PageJumper.openGovAffairs(listContObject.getGovAffairsNum());
        }
    }

    @Override
    public void setData(Object info) {
        // info must be a NodeContList, or this cast throws ClassCastException. addData has the
        // same requirement.
        replaceList((NodeContList) info);
    }

    @Override
    public void addData(Object info) {
        appendItems((NodeContList) info);
    }
}
