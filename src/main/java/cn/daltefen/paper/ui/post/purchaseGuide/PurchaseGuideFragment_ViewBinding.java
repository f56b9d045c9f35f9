/*
 * Binds a purchase-guide fragment to its layout. Display views (the fake status bar, cancel icon,
 * image, price, titles, content and update count) go into fragment fields. Cancel, course card,
 * content layout and purchase-now each get a listener that forwards to its own fragment handler.
 * Three of those four clickable views exist only as listener holders on this binding and never
 * reach the fragment. unbind clears eight fragment fields and all four listeners, and a repeated
 * unbind throws IllegalStateException.
 */
package cn.daltefen.paper.ui.post.purchaseGuide;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class PurchaseGuideFragment_ViewBinding implements Unbinder {

    private PurchaseGuideFragment target;
    /**
     * The four clickable views are kept so unbind can remove their listeners. Only cancel is also
     * stored on the fragment.
     */
    private View cancelView;
    private View courseCardView;
    private View contentLayoutView;
    private View purchaseNowView;

    /**
     * The fragment parameter is final because every listener below captures it.
     */
    public PurchaseGuideFragment_ViewBinding(final PurchaseGuideFragment purchaseGuideFragment, View view) {
        this.target = purchaseGuideFragment;
        // No type is given, so fake_statues_bar may be any View class.
        purchaseGuideFragment.fakeStatusBar = Utils.findRequiredView(view, R.id.fake_statues_bar, "field 'mFakeStatuesBar'");
        // Split lookup: the untyped View holds the listener, and the ImageView cast goes to the
        // fragment's cancelView. Both are the same object.
        View cancel = Utils.findRequiredView(view, R.id.cancel, "field 'cancel' and method 'onCancelClick'");
        purchaseGuideFragment.cancelView = Utils.castView(cancel, R.id.cancel, "field 'cancel'", ImageView.class);
        this.cancelView = cancel;
        // Debounced clicks are wrapped in the instrumentation enter and exit calls around
        // onCancelClick.
        cancel.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                purchaseGuideFragment.onCancelClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Each of these lookups throws at bind time if its id is absent or its view is not the
        // stated class.
        purchaseGuideFragment.contentImage = Utils.findRequiredViewAsType(view, R.id.content_image, "field 'contentImage'", ImageView.class);
        purchaseGuideFragment.contentPrice = Utils.findRequiredViewAsType(view, R.id.content_price, "field 'contentPrice'", TextView.class);
        purchaseGuideFragment.courseTitle = Utils.findRequiredViewAsType(view, R.id.course_title, "field 'courseTitle'", TextView.class);
        purchaseGuideFragment.courseContent = Utils.findRequiredViewAsType(view, R.id.course_content, "field 'content'", TextView.class);
        purchaseGuideFragment.updateCount = Utils.findRequiredViewAsType(view, R.id.update_count, "field 'updateCount'", TextView.class);
        purchaseGuideFragment.dialogTitle = Utils.findRequiredViewAsType(view, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
        // The course card has no fragment field. This binding keeps the only reference, so the
        // card can be unbound only through courseCardView.
        View courseCard = Utils.findRequiredView(view, R.id.course_card, "method 'onCourseCardClick'");
        this.courseCardView = courseCard;
        courseCard.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                purchaseGuideFragment.onCourseCardClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Bound for its listener alone, the same way as the course card.
        View contentLayout = Utils.findRequiredView(view, R.id.content_layout, "method 'onContentLayoutClick'");
        this.contentLayoutView = contentLayout;
        contentLayout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                purchaseGuideFragment.onContentClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The purchase-now view is bound only to forward taps to onPurchaseClick.
        View purchaseNow = Utils.findRequiredView(view, R.id.purchase_now, "method 'onPurchaseNowClick'");
        this.purchaseNowView = purchaseNow;
        purchaseNow.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                purchaseGuideFragment.onPurchaseClick(view);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    public void unbind() {
        PurchaseGuideFragment purchaseGuideFragment = this.target;
        if (purchaseGuideFragment != null) {
            // Setting target to null first is what makes any later unbind reach the exception.
            this.target = null;
            // Clearing the eight fragment fields stops the fragment from holding views of the
            // released layout.
            purchaseGuideFragment.fakeStatusBar = null;
            purchaseGuideFragment.cancelView = null;
            purchaseGuideFragment.contentImage = null;
            purchaseGuideFragment.contentPrice = null;
            purchaseGuideFragment.courseTitle = null;
            purchaseGuideFragment.courseContent = null;
            purchaseGuideFragment.updateCount = null;
            purchaseGuideFragment.dialogTitle = null;
            // Listeners go before their references because each one captures the fragment.
            this.cancelView.setOnClickListener(null);
            this.cancelView = null;
            this.courseCardView.setOnClickListener(null);
            this.courseCardView = null;
            this.contentLayoutView.setOnClickListener(null);
            this.contentLayoutView = null;
            this.purchaseNowView.setOnClickListener(null);
            this.purchaseNowView = null;
            return;
        }
        // Reached only on a second unbind, after target has been nulled.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
