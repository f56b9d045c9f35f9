/*
 * Shows channel nodes as a draggable grid of text cells. It highlights the cell whose node id
 * equals currentNodeId and squeezes each label onto one line. convert hands every cell to
 * bindItem, which sets the text, the activated state and the text appearance. bindItem also
 * installs a pre-draw fitter and attaches the shared click listener, with the item as the view's
 * tag. selectPosition moves the highlight and rebinds all cells, and copyItems returns a snapshot
 * of the current data.
 */
package cn.daltefen.paper.ui.main.section.content.base;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.NodeObject;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BaseChannelGridAdapter extends BaseItemDraggableAdapter<NodeObject, BaseViewHolder> {
    /**
     * Compared by equals against each item's node id in bindItem; only matching cells are
     * activated and styled with the highlight appearance.
     */
    protected String currentNodeId;
    /**
     * Checked at bind time, so only cells bound after it is set get the listener; cells bound
     * earlier keep whatever they had.
     */
    View.OnClickListener itemClickListener;

    public BaseChannelGridAdapter(List<NodeObject> data, String currentNodeId) {
        super(R.layout.item_column_switch, data);
        this.currentNodeId = currentNodeId;
    }

    public void setItemClickListener(View.OnClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, NodeObject item) {
        bindItem(helper, item);
    }

    protected void bindItem(BaseViewHolder helper, NodeObject item) {
        TextView textView = helper.getView(R.id.tv_item);
        textView.setText(item.getName());
        textView.setActivated(item.getNodeId().equals(currentNodeId));
        // 文字超过一行时截断文字或缩小字号
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                boolean textChanged = false;
                if (textView.getLineCount() > 1) {
                    CharSequence text = textView.getText();
                    float textSize = textView.getTextSize();
                    // Labels longer than 7 characters lose their last two characters and gain an
                    // ellipsis. A 10-character label becomes 8 characters plus the ellipsis, and
                    // it is trimmed again on the next pass if it still wraps. Labels of 7 or fewer
                    // characters keep their text and shrink by 1sp per pass instead.
                    if (text.length() > 7) {
                        text = text.subSequence(0, text.length() - 2) + "…";
                        textChanged = true;
                    } else {
                        textSize = textSize - SizeUtils.sp2px(1);
                    }
                    if (!textChanged) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    } else {
                        textView.setText(text);
                    }
                } else {
                    textView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
                // Trimming or shrinking repeats on each pre-draw until the text fits on one line;
                // then the listener removes itself.
                return true;
            }
        });
        // Picks the highlight style only for the cell whose id matches currentNodeId and the other
        // style for the rest, matching the activated flag set above.
        BetterTextViewCompat.setTextAppearance(textView, item.getNodeId().equals(currentNodeId) ? R.style.SkinTextView_FF00A5EB : R.style.SkinTextView_FF333333);
        if (itemClickListener != null) {
            // The tag carries the bound NodeObject, so a single listener shared by all cells can
            // tell which item was tapped.
            helper.getView(R.id.ics_item).setTag(item);
            helper.getView(R.id.ics_item).setOnClickListener(itemClickListener);
        }
    }

    /**
     * A null item or an id that is already current causes no rebind, so tapping the highlighted
     * cell again costs nothing. Otherwise a full notifyDataSetChanged lets every cell recompute
     * its activated state and style against the new id.
     */
    void selectPosition(int position) {
        NodeObject item = getItem(position);
        if (item != null) {
            if (!StringUtils.equals(currentNodeId, item.getNodeId())) {
                currentNodeId = item.getNodeId();
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Returns a new list, so a caller can reorder or hold it without touching mData; the
     * NodeObject instances inside are shared.
     */
    ArrayList<NodeObject> copyItems() {
        ArrayList<NodeObject> objects = new ArrayList<>();
        objects.addAll(mData);
        return objects;
    }
}
