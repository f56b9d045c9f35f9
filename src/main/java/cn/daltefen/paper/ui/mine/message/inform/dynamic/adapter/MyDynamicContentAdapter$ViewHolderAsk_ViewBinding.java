/*
 * Wires a ViewHolderAsk to its row layout. Seven views are looked up by ID and stored in the
 * holder. Debounced click listeners on the title and on the item_topic container call clickTopic
 * and clickContent. The holder's constructor reads mAskLabel's text right after binding, so
 * mAskLabel must be assigned here before the constructor returns. unbind nulls every bound field
 * and detaches both listeners, and a second call throws.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

public class MyDynamicContentAdapter$ViewHolderAsk_ViewBinding implements Unbinder {
    private MyDynamicContentAdapter.ViewHolderAsk target;

    /**
     * Same view as mDynamicAskTitle, held so unbind can detach its listener.
     */
    private View dynamicAskTitleView;

    /**
     * Same view as mItemTopic, held so unbind can detach its listener.
     */
    private View itemTopicView;

    @UiThread
    public MyDynamicContentAdapter$ViewHolderAsk_ViewBinding(final MyDynamicContentAdapter.ViewHolderAsk target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field if the ID is absent,
        // so a mismatched layout fails when the holder is created.
        target.mAskLabel = Utils.findRequiredViewAsType(source, R.id.ask_label, "field 'mAskLabel'", TextView.class);
        target.mDynamicAskTime = Utils.findRequiredViewAsType(source, R.id.dynamic_ask_time, "field 'mDynamicAskTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dynamic_ask_title, "field 'mDynamicAskTitle' and method 'clickTopic'");
        target.mDynamicAskTitle = Utils.castView(view, R.id.dynamic_ask_title, "field 'mDynamicAskTitle'", TextView.class);
        dynamicAskTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // clickTopic takes a TextView, so the clicked title is cast; castParam throws,
                // naming both methods, on a type mismatch.
                target.clickTopic(
                    Utils.castParam(view, "doClick", 0, "clickTopic", 0, TextView.class));
            }
        });
        target.mDynamicAskImg = Utils.findRequiredViewAsType(source, R.id.dynamic_ask_img, "field 'mDynamicAskImg'", ImageView.class);
        target.mDynamicAskContent = Utils.findRequiredViewAsType(source, R.id.dynamic_ask_content, "field 'mDynamicAskContent'", TextView.class);
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
        // The container, not the content text, carries the clickContent listener, so a tap on
        // item_topic that no clickable child takes reaches it.
        view = Utils.findRequiredView(source, R.id.item_topic, "field 'mItemTopic' and method 'clickContent'");
        target.mItemTopic = Utils.castView(view, R.id.item_topic, "field 'mItemTopic'", LinearLayout.class);
        itemTopicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickContent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDynamicContentAdapter.ViewHolderAsk target = this.target;
        // target was nulled by the first unbind, so a repeated call stops here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mAskLabel = null;
        target.mDynamicAskTime = null;
        target.mDynamicAskTitle = null;
        target.mDynamicAskImg = null;
        target.mDynamicAskContent = null;
        target.mPostPraise = null;
        target.mItemTopic = null;
        dynamicAskTitleView.setOnClickListener(null);
        dynamicAskTitleView = null;
        // Detaching the listeners drops their captured reference to the holder along with the view
        // fields.
        itemTopicView.setOnClickListener(null);
        itemTopicView = null;
    }
}
