/*
 * Connects FontSizeChangeFragment to its layout by filling the seek bar, size layout, cancel text
 * and five size-option TextView fields. Clicks from the five size views go to onFontSizeClick, and
 * clicks from cancel and content_layout go to onCancelClick. Each clickable view is also kept in a
 * private field, because the anonymous listeners capture the fragment and unbind has to detach
 * them from those exact views. Lookups run in constructor order, and a missing or mistyped view
 * aborts construction with IllegalStateException. unbind nulls the fragment fields and the
 * listeners, and a second call throws.
 */
package cn.daltefen.paper.ui.dialog.post;

import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class FontSizeChangeFragment_ViewBinding implements Unbinder {
    /**
     * Holds the bound fragment until unbind; null afterwards, which is also the signal that the
     * binding was already cleared.
     */
    private FontSizeChangeFragment target;

    /**
     * Private references to each view given a listener, kept only so unbind can remove it;
     * mSeekBar and mSizeLayout get no listener and so have no such field.
     */
    private View cancelView;
    private View sizeSmallView;
    private View sizeMiddleView;
    private View sizeBigView;
    private View sizeSupperBigView;
    private View sizeExtraBigView;
    private View contentLayoutView;

    public FontSizeChangeFragment_ViewBinding(final FontSizeChangeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType combines lookup and cast, so a missing seek_bar, or one that
        // isn't a SeekBar, throws before any listener is installed.
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'mSeekBar'", SeekBar.class);
        view = Utils.findRequiredView(source, R.id.cancel, "field 'mCancel' and method 'onCancelClick'");
        target.mCancel = Utils.castView(view, R.id.cancel, "field 'mCancel'", TextView.class);
        cancelView = view;
        // ButterKnife's debouncing listener ignores a click that arrives before the previous
        // debounced click has finished dispatching, so a double tap calls onCancelClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onCancelClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // If any later lookup throws, fields assigned before it, such as mSeekBar and mCancel,
        // stay set on the fragment, and no binding object exists to clear them.
        target.mSizeLayout = Utils.findRequiredViewAsType(source, R.id.size_layout, "field 'mSizeLayout'", ViewGroup.class);
        // The five size views below all forward to the same onFontSizeClick; the clicked view
        // passed in is the only argument that differs between them.
        view = Utils.findRequiredView(source, R.id.size_small, "field 'mSizeSmall' and method 'onFontSizeClick'");
        target.mSizeSmall = Utils.castView(view, R.id.size_small, "field 'mSizeSmall'", TextView.class);
        sizeSmallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onFontSizeClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.size_middle, "field 'mSizeMiddle' and method 'onFontSizeClick'");
        target.mSizeMiddle = Utils.castView(view, R.id.size_middle, "field 'mSizeMiddle'", TextView.class);
        sizeMiddleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onFontSizeClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.size_big, "field 'mSizeBig' and method 'onFontSizeClick'");
        target.mSizeBig = Utils.castView(view, R.id.size_big, "field 'mSizeBig'", TextView.class);
        sizeBigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onFontSizeClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.size_supper_big, "field 'mSizeSupperBig' and method 'onFontSizeClick'");
        target.mSizeSupperBig = Utils.castView(view, R.id.size_supper_big, "field 'mSizeSupperBig'", TextView.class);
        sizeSupperBigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onFontSizeClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // This completes the five size options; adding another size means a new lookup here, a new
        // private view field, and matching lines in unbind.
        view = Utils.findRequiredView(source, R.id.size_extra_big, "field 'mSizeExtraBig' and method 'onFontSizeClick'");
        target.mSizeExtraBig = Utils.castView(view, R.id.size_extra_big, "field 'mSizeExtraBig'", TextView.class);
        sizeExtraBigView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onFontSizeClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // content_layout has no fragment field and reuses onCancelClick, so tapping it runs the
        // same handler as the cancel button.
        view = Utils.findRequiredView(source, R.id.content_layout, "method 'onCancelClick'");
        contentLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                NBSActionInstrumentation.onClickEventEnter(clickedView, this);
                target.onCancelClick(clickedView);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        FontSizeChangeFragment target = this.target;
        // unbind may run once; a repeat call fails here instead of dereferencing the nulled view
        // fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment holds null view references, so fragment code that touches them
        // after unbind gets a NullPointerException.
        target.mSeekBar = null;
        target.mCancel = null;
        target.mSizeLayout = null;
        target.mSizeSmall = null;
        target.mSizeMiddle = null;
        target.mSizeBig = null;
        target.mSizeSupperBig = null;
        target.mSizeExtraBig = null;

        // Detaching each listener removes the view's reference to the anonymous listener, which
        // holds the fragment.
        cancelView.setOnClickListener(null);
        cancelView = null;
        sizeSmallView.setOnClickListener(null);
        sizeSmallView = null;
        sizeMiddleView.setOnClickListener(null);
        sizeMiddleView = null;
        sizeBigView.setOnClickListener(null);
        sizeBigView = null;
        sizeSupperBigView.setOnClickListener(null);
        sizeSupperBigView = null;
        sizeExtraBigView.setOnClickListener(null);
        sizeExtraBigView = null;
        contentLayoutView.setOnClickListener(null);
        contentLayoutView = null;
    }
}
