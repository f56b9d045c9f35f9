/*
 * Connects PicModeChangeFragment's layout to its click handlers. The constructor looks up five
 * views in the inflated source and gives each a DebouncingOnClickListener that calls into the
 * fragment between NBSActionInstrumentation enter and exit calls. The two big-mode views share
 * bigBtnClick, and the two small-mode views share smallBtnClick. Each view is kept in a field only
 * so unbind can later detach its listener. unbind may run once, after which the fragment reference
 * and the views are released.
 */
package cn.daltefen.paper.ui.dialog.home;

import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PicModeChangeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value marks bindings that were already
     * cleared.
     */
    private PicModeChangeFragment target;

    private View viewCloseBtn;

    private View viewBigPicImg;

    private View viewBigPicBtn;

    private View viewSmallPicImg;

    private View viewSmallPicBtn;

    @UiThread
    public PicModeChangeFragment_ViewBinding(final PicModeChangeFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the quoted text names the
        // handler in that error message.
        view = Utils.findRequiredView(source, R.id.btn_close_pic_mode, "method 'closeBtnClick'");
        viewCloseBtn = view;
        // A debouncing listener, so a burst of taps reaches the fragment at most once per
        // main-loop turn, before the fragment's own ClickFilter check even runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The enter and exit calls bracket the fragment handler; keep the handler call
                // between them when changing this wiring.
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.closeBtnClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The image and the button for big mode both route to bigBtnClick, so a tap on either
        // gives the same result.
        view = Utils.findRequiredView(source, R.id.big_pic_mode_img, "method 'bigBtnClick'");
        viewBigPicImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.bigBtnClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_big_pic_mode, "method 'bigBtnClick'");
        viewBigPicBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.bigBtnClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.small_pic_mode_img, "method 'smallBtnClick'");
        viewSmallPicImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.smallBtnClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_small_pic_mode, "method 'smallBtnClick'");
        viewSmallPicBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.smallBtnClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @UiThread
    @Override
    public void unbind() {
        // A second unbind fails fast with this exception rather than touching views that were
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Detaching each listener lets go of the anonymous class, which captures target, so the
        // views no longer hold the fragment.
        viewCloseBtn.setOnClickListener(null);
        viewCloseBtn = null;
        viewBigPicImg.setOnClickListener(null);
        viewBigPicImg = null;
        viewBigPicBtn.setOnClickListener(null);
        viewBigPicBtn = null;
        viewSmallPicImg.setOnClickListener(null);
        viewSmallPicImg = null;
        viewSmallPicBtn.setOnClickListener(null);
        viewSmallPicBtn = null;
    }
}
