/*
 * Runs a NetChangeCallback whenever the network switches to Wi-Fi or mobile, for as long as a
 * target view sits in a window. attachTo places an invisible NetStateView next to the target in
 * its parent. That view's attach and detach hooks register and unregister the helper with
 * PaperApp's network listeners, and each registration, unregistration and Wi-Fi or mobile event
 * runs the callback unless the helper is hidden. Builder picks one of the proxy callbacks by class
 * and hands the varargs to its constructor. attachTo reads the data-flow text and the hidden flag,
 * so the setters are called before it.
 */
package cn.daltefen.paper.netview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.lib.network.NetStateListener;

import com.blankj.utilcode.util.StringUtils;

/**
 * Manages an invisible NetStateView overlay to detect network changes.
 * Supports different proxies for handling video playback, button visibility, etc.
 */
public class NetChangeHelper implements NetStateListener {

    /** Callback interface to handle network change updates */
    public interface NetChangeCallback {
        void update();
    }

    /**
     * When true, the callback is never run and attachTo hides the target view.
     */
    private boolean hidden;
    private String dataFlowText;
    private NetChangeCallback callback;

    private NetChangeHelper(NetChangeCallback callback) {
        this.callback = callback;
    }

    /**
     * Creates NetChangeHelper instances for a given proxy class.
     */
    public static class Builder {
        Class targetClass;

        private Builder(Class targetClass) {
            this.targetClass = targetClass;
        }

        public static Builder of(Class targetClass) {
            return new Builder(targetClass);
        }

        public NetChangeHelper create(Object... objects) {
            // Matches on class name. Each proxy casts the objects in its own fixed order, so wrong
            // types or too few arguments fail with ClassCastException or
            // ArrayIndexOutOfBoundsException.
            if (targetClass.getName().equals(VideoButtonProxy.class.getName())) {
                return fromCallback(new VideoButtonProxy(objects));
            } else if (targetClass.getName().equals(VideoNextProxy.class.getName())) {
                return fromCallback(new VideoNextProxy(objects));
            } else if (targetClass.getName().equals(NetVisibilityProxy.class.getName())) {
                return fromCallback(new NetVisibilityProxy(objects));
            } else if (targetClass.getName().equals(ViewVisibilityProxy.class.getName())) {
                return fromCallback(new ViewVisibilityProxy(objects));
            } else if (targetClass.getName().equals(VideoSizeProxy.class.getName())) {
                return fromCallback(new VideoSizeProxy(objects));
            } else {
                throw new IllegalArgumentException(targetClass.getName() + " must implement NetChangeHelper$Proxy");
            }
        }

        public static NetChangeHelper fromCallback(NetChangeCallback callback) {
            return new NetChangeHelper(callback);
        }
    }

    /** Sets the data flow text; an empty text hides the view */
    public NetChangeHelper setDataFlow(String dataFlow) {
        this.dataFlowText = dataFlow;
        this.hidden = StringUtils.isEmpty(dataFlow);
        return this;
    }

    /** Extract data flow from a news bean */
    public NetChangeHelper setDataFlowFromBean(ListContObject cont) {
        // Prefers the item's own video size, then the size on its videos object; if neither exists
        // the result is null, which hides the view.
        return setDataFlow(!StringUtils.isEmpty(cont.getVideoSize()) ? cont.getVideoSize() :
                cont.getVideos() != null ? cont.getVideos().getVideoSize() : null);
    }

    public NetChangeHelper setDataFlowWithFlag(String dataFlow, boolean visible) {
        this.dataFlowText = dataFlow;
        this.hidden = !visible;
        return this;
    }

    public void attachTo(View view) {
        addNetStateView(view);
        showDataFlowText(view);
        // Runs the callback once right away, so the views match the current network before any
        // change event arrives.
        updateIfDisconnected(hidden);
        if (hidden) {
            view.setVisibility(View.GONE);
        }
    }

    private void showDataFlowText(View view) {
        TextView textDataFlow = view.findViewById(R.id.text_data_flow);
        if (textDataFlow != null && dataFlowText != null) {
            textDataFlow.setText(dataFlowText);
        }
    }

    // region Network state change callbacks
    @Override
    public void onMobileConnect() {
        updateIfDisconnected(hidden);
    }

    @Override
    public void onNetAllDisconnect() {

    }

    @Override
    public void onWifiConnect() {
        updateIfDisconnected(hidden);
    }
    // endregion

    private void register() {
        PaperApp.addNetChangeListener(this);
        updateIfDisconnected(hidden);
    }

    private void unregister() {
        PaperApp.removeNetChangeListener(this);
        updateIfDisconnected(hidden);
    }

    /** Adds an invisible NetStateView to the view hierarchy for monitoring network changes */
    private void addNetStateView(View view) {
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        // Reuses an existing NetStateView in the same parent, as when a list item view is bound
        // again. The view switches its owner to this helper; if it is already in a window, the old
        // owner is unregistered and this one registered, because no new attach event will come. If
        // it is detached, registration waits for onAttachedToWindow. With no parent nothing is
        // added, so only the call in attachTo runs the callback.
        for (int i = 0; viewGroup != null && i < viewGroup.getChildCount(); i++) {
            if (viewGroup.getChildAt(i) instanceof NetStateView) {
                NetStateView stateView = (NetStateView) viewGroup.getChildAt(i);
                boolean attached = stateView.getWindowToken() != null;
                if (attached) {
                    PaperApp.removeNetChangeListener(stateView.owner);
                }
                stateView.owner = this;
                if (attached) {
                    register();
                }
                return;
            }
        }
        if (viewGroup != null) {
            viewGroup.addView(new NetStateView(view.getContext(), this));
        }
    }

    /**
     * The parameter shadows the field; every caller passes the field.
     */
    private void updateIfDisconnected(boolean hidden) {
        if (!hidden) {
            callback.update();
        }
    }

    private class NetStateView extends View {
        NetChangeHelper owner;

        public NetStateView(Context context, NetChangeHelper owner) {
            super(context);
            this.owner = owner;
            setVisibility(INVISIBLE);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Takes at most its suggested minimum size, which is 0 by 0 here because no minimum or
            // background is set.
            setMeasuredDimension(
                    Math.min(getSuggestedMinimumWidth(), MeasureSpec.getSize(widthMeasureSpec)),
                    Math.min(getSuggestedMinimumHeight(), MeasureSpec.getSize(heightMeasureSpec)));
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            // Uses owner rather than the enclosing helper, because addNetStateView may have handed
            // this view to another helper.
            owner.register();
        }

        @Override
        protected void onDetachedFromWindow() {
            super.onDetachedFromWindow();
            owner.unregister();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // No custom drawing needed
        }
    }
}
