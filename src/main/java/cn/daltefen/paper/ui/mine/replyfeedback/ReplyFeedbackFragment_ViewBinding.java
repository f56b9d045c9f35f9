/*
 * Extends the shared recycler-fragment binding for a feedback-reply screen: the parent constructor
 * binds its views first, then this constructor fills the screen's own title, edit button, create
 * image, item row, divider, tool bar and title bar fields and routes taps on the back view to the
 * fragment's goBack. Only the back view is kept, as the one view given a listener here.
 */
package cn.daltefen.paper.ui.mine.replyfeedback;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReplyFeedbackFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private ReplyFeedbackFragment fragment;
    private View backView;

    public ReplyFeedbackFragment_ViewBinding(ReplyFeedbackFragment fragment, View view) {
        // The superclass must run first, as Java requires, and it receives the same fragment and
        // root view for the views it binds.
        super(fragment, view);
        this.fragment = fragment;
        // The quoted names only label the exception thrown when an id is missing or the view has
        // the wrong type; they do not pick the target field.
        fragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        fragment.editButton = Utils.findRequiredViewAsType(view, R.id.button_edit, "field 'buttonEdit'", Button.class);
        fragment.createImage = Utils.findRequiredViewAsType(view, R.id.create, "field 'create'", ImageView.class);
        fragment.itemLayout = Utils.findRequiredViewAsType(view, R.id.linear_item, "field 'linearItem'", LinearLayout.class);
        // No type argument: the divider field takes a plain View, so no cast is needed.
        fragment.divider = Utils.findRequiredView(view, R.id.one_line, "field 'oneLine'");
        fragment.toolBarContainer = Utils.findRequiredViewAsType(view, R.id.tool_bar_container, "field 'toolBarContainer'", RelativeLayout.class);
        fragment.titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'mTitleBarFrame'", FrameLayout.class);
        View view2 = Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
        this.backView = view2;
        // Debounced so a rapid double tap on back calls goBack once; the handler ignores the
        // clicked view it receives.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                fragment.goBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
