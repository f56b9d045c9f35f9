/*
 * Binds a reply input panel. It finds the container, text field, sync icon, sync label, confirm
 * button and counter in the source view and writes them into the panel's fields. It also makes the
 * sync icon a debounced click target that calls toggleSync. unbind nulls all six fields and
 * removes the one listener it set.
 */
package cn.daltefen.paper.ui.mine.message.inform.reply.input;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class ReplyMeInputPyq_ViewBinding implements Unbinder {

    private ReplyMeInputPyq target;

    private View synchronizeView;


    public ReplyMeInputPyq_ViewBinding(final ReplyMeInputPyq target, View source) {
        this.target = target;

        target.container = Utils.findRequiredViewAsType(source,
                R.id.container, "field 'mContainerLayout'", ViewGroup.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit, "field 'mEdit'",
                EditText.class);

        // One lookup serves both the icon field and the click handler, so the description names
        // both uses, either of which fails if the view is missing.
        View synchronizeTemp = Utils.findRequiredView(source, R.id.synchronize,
                "field 'mSynchronize' and method 'clickSynchronizeToPYQ'");
        target.syncIcon = Utils.castView(synchronizeTemp, R.id.synchronize, "field 'mSynchronize'",
                ImageView.class);

        synchronizeView = synchronizeTemp;
        synchronizeTemp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);

                target.toggleSync(v);

                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // These lookups run after the listener is attached; each reads its own id, so their place
        // in the sequence does not change what is bound.
        target.syncText = Utils.findRequiredViewAsType(source, R.id.synchronize_text,
                "field 'mSynchronizeText'", TextView.class);
        target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'mConfirm'",
                TextView.class);
        target.countText = Utils.findRequiredViewAsType(source, R.id.count, "field 'mCount'",
                TextView.class);
    }


    public void unbind() {
        ReplyMeInputPyq input = target;

        target = null;
        input.container = null;
        input.editText = null;
        input.syncIcon = null;
        input.syncText = null;
        input.confirmButton = null;
        input.countText = null;

        // The sync icon is the only view given a listener here, so it is the only one detached.
        this.synchronizeView.setOnClickListener(null);
        this.synchronizeView = null;

    }
}
