/*
 * Binds MyCreationTopicFragment's title text, create button and title bar frame after the
 * superclass binding runs, and makes a tap on the back view call the fragment's goBack.
 */
package cn.daltefen.paper.ui.mine.myCreationTopic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment_ViewBinding;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class MyCreationTopicFragment_ViewBinding extends RecyclerFragment_ViewBinding {
    private MyCreationTopicFragment target;
    private View backView;

    public MyCreationTopicFragment_ViewBinding(final MyCreationTopicFragment myCreationTopicFragment, View view) {
        super(myCreationTopicFragment, view);
        this.target = myCreationTopicFragment;
        // The lookups throw IllegalStateException, naming the description, when an id is missing
        // or a view's class differs. The layout must therefore hold title, create, title_bar_frame
        // and back.
        myCreationTopicFragment.titleView = Utils.findRequiredViewAsType(view, R.id.title, "field 'titleView'", TextView.class);
        myCreationTopicFragment.createButton = Utils.findRequiredViewAsType(view, R.id.create, "field 'createButton'", ImageView.class);
        // The field is titleBarFrame and the id is title_bar_frame; the description string uses
        // the field name.
        myCreationTopicFragment
                .titleBarFrame = Utils.findRequiredViewAsType(view, R.id.title_bar_frame, "field 'titleBarFrame'", ViewGroup.class);
        backView = Utils.findRequiredView(view, R.id.back, "method 'onBackClick'");
        // Butter Knife's DebouncingOnClickListener shares one static enabled flag and re-enables
        // it by posting to the main thread. Any debounced click that arrives before that post runs
        // is dropped, on this view or any other, so a quick double tap calls goBack once.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                myCreationTopicFragment.goBack();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }
}
