/*
 * Connects a dislike-capable card holder to its item view, after the common holder binding has
 * run. It fills the holder's dislike panels, tag flow, small and big dislike buttons and item
 * layout, then wires click handlers. Both dislike buttons call cardDislikeDoingClick, so the
 * holder tells them apart by the view passed in. The cancel button calls cardDislikeCancelClick.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.personalize.adapter.holder;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.main.content.fragment.home.content.base.adapter.holder.CommonViewHolder_ViewBinding;

import com.zhy.view.flowlayout.TagFlowLayout;

public class DislikeCommonViewHolder_ViewBinding extends CommonViewHolder_ViewBinding {
    private DislikeCommonViewHolder target;

    private View bigCardDislikeView;
    private View smallCardDislikeView;
    private View dislikeCancelView;

    @UiThread
    public DislikeCommonViewHolder_ViewBinding(final DislikeCommonViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Required lookups throw when an id is missing or has the wrong type, so the item layout
        // must contain every one of these views.
        target.dislikeDone = Utils.findRequiredViewAsType(source, R.id.dislike_done, "field 'dislikeDone'", LinearLayout.class);
        target.dislikeTagFlow = Utils.findRequiredViewAsType(source, R.id.dislike_tag_flow, "field 'dislikeTagFlow'", TagFlowLayout.class);
        target.dislikeDoing = Utils.findRequiredViewAsType(source, R.id.dislike_doing, "field 'dislikeDoing'", LinearLayout.class);
        View smallCardDislike = Utils.findRequiredView(source, R.id.small_card_dislike, "field 'smallCardDislike' and method 'cardDislikeDoingClick'");
        target.smallCardDislike = Utils.castView(smallCardDislike, R.id.small_card_dislike, "field 'smallCardDislike'", ImageView.class);
        smallCardDislikeView = smallCardDislike;
        // The debouncing listener keeps rapid repeated taps from firing the handler twice in a
        // row.
        smallCardDislike.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardDislikeDoingClick(v);
            }
        });
        // Shares the handler with the small button; only the clicked view differs.
        View bigCardDislike = Utils.findRequiredView(source, R.id.big_card_dislike, "field 'bigCardDislike' and method 'cardDislikeDoingClick'");
        target.bigCardDislike = Utils.castView(bigCardDislike, R.id.big_card_dislike, "field 'bigCardDislike'", ImageView.class);
        bigCardDislikeView = bigCardDislike;
        bigCardDislike.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardDislikeDoingClick(v);
            }
        });
        target.layout_item = Utils.findRequiredView(source, R.id.item_layout, "field 'layout_item'");
        // The cancel view gets a listener but no holder field, so the holder reaches it only
        // through the click argument.
        View iv_card_dislike_cancel = Utils.findRequiredView(source, R.id.dislike_cancel, "method 'cardDislikeCancelClick'");
        dislikeCancelView = iv_card_dislike_cancel;
        iv_card_dislike_cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cardDislikeCancelClick(v);
            }
        });
    }
}
