/*
 * Wires a ViewHolderAnswer to its row layout. The constructor looks up five views by ID, stores
 * them in the holder's fields, and attaches debounced click listeners to the title and content
 * views; these call the holder's clickTopic and clickContent. unbind reverses this by nulling the
 * holder's fields and detaching both listeners. ButterKnife.bind, called in the holder's
 * constructor, finds this class by the holder's runtime class name plus "_ViewBinding", so the
 * class name has to match the nested holder.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;

public class MyDynamicContentAdapter$ViewHolderAnswer_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, which is how a second unbind call is detected.
     */
    private MyDynamicContentAdapter.ViewHolderAnswer target;

    /**
     * Same view as mDynamicAnswerTitle, kept so unbind can remove its listener without another
     * lookup.
     */
    private View dynamicAnswerTitleView;

    private View dynamicAnswerContentView;

    @UiThread
    public MyDynamicContentAdapter$ViewHolderAnswer_ViewBinding(final MyDynamicContentAdapter.ViewHolderAnswer target, View source) {
        this.target = target;

        View view;
        // A required lookup throws IllegalStateException naming the field if the ID is missing
        // from the inflated row, and castView throws if the view has another type. A layout change
        // therefore fails when the holder is created, not when it is bound.
        target.mDynamicAnswerTime = Utils.findRequiredViewAsType(source, R.id.dynamic_answer_time, "field 'mDynamicAnswerTime'", TextView.class);
        view = Utils.findRequiredView(source, R.id.dynamic_answer_title, "field 'mDynamicAnswerTitle' and method 'clickTopic'");
        target.mDynamicAnswerTitle = Utils.castView(view, R.id.dynamic_answer_title, "field 'mDynamicAnswerTitle'", TextView.class);
        dynamicAnswerTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.clickTopic(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.dynamic_answer_content, "field 'mDynamicAnswerContent' and method 'clickContent'");
        target.mDynamicAnswerContent = Utils.castView(view,
            R.id.dynamic_answer_content, "field 'mDynamicAnswerContent'", TextView.class);
        dynamicAnswerContentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // clickContent takes a TextView, so the clicked View is cast here; castParam
                // throws, naming both methods, if the view is of another type.
                target.clickContent(
                    Utils.castParam(p0, "doClick", 0, "clickContent", 0, TextView.class));
            }
        });
        // item_all is only stored as a field for this holder and gets no listener; bindAnswer just
        // puts the entry in its tag.
        target.suspensionBar = Utils.findRequiredViewAsType(source, R.id.item_all, "field 'suspensionBar'", LinearLayout.class);
        target.mPostPraise = Utils.findRequiredViewAsType(source, R.id.post_praise, "field 'mPostPraise'", PostPraiseView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyDynamicContentAdapter.ViewHolderAnswer target = this.target;
        // target was nulled by the first unbind, so a repeated call fails here before touching any
        // field.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDynamicAnswerTime = null;
        target.mDynamicAnswerTitle = null;
        target.mDynamicAnswerContent = null;
        target.suspensionBar = null;
        target.mPostPraise = null;
        dynamicAnswerTitleView.setOnClickListener(null);
        dynamicAnswerTitleView = null;
        dynamicAnswerContentView.setOnClickListener(null);
        dynamicAnswerContentView = null;
    }
}
