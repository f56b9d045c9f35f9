/*
 * Binds a LetterContentFragment to its inflated view. After the superclass binding runs, it finds
 * the title text and title bar frame by id and stores them on the fragment, then sets the back
 * view so that a tap calls the fragment's onActionClick.
 */
package cn.daltefen.paper.ui.mine.message.letter.content;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class LetterContentFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private LetterContentFragment target;
    private View backView;

    public LetterContentFragment_ViewBinding(final LetterContentFragment letterContentFragment, View view) {
        super(letterContentFragment, view);
        this.target = letterContentFragment;
        letterContentFragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'mTitle'", TextView.class);
        letterContentFragment.titleBarFrame = Utils.findRequiredViewAsType(
                view, R.id.title_bar_frame, "field 'mTitleBarFrame'", ViewGroup.class);
        // backView is found as a plain View with no type check, because it is only a click target;
        // if R.id.back is missing, Butter Knife throws IllegalStateException quoting this
        // description string.
        backView = Utils.findRequiredView(view, R.id.back, "method 'clickBack'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                // The enter and exit calls to NBSActionInstrumentation bracket the fragment's
                // handler; there is no finally block, so onClickEventExit does not run if
                // onActionClick throws.
                NBSActionInstrumentation.onClickEventEnter(v, this);
                letterContentFragment.onActionClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
