/*
 * Fills a SearchContentUserAdapter.ViewHolder's seven view fields from one inflated row. It wires
 * the row container's click to layoutContainerClick through a debouncing listener bracketed by
 * NBSActionInstrumentation calls. The container is both a field and the click source, so it is
 * looked up once and cast to LinearLayout. unbind clears the holder's fields and the container
 * listener, and may run only once.
 */
package cn.daltefen.paper.ui.home.search.content.user;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.common.PengPaiHaoCommonUserOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchContentUserAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind; its null value is what makes a second unbind throw.
     */
    private SearchContentUserAdapter.ViewHolder target;

    private View viewUserContainer;

    @UiThread
    public SearchContentUserAdapter$ViewHolder_ViewBinding(
            final SearchContentUserAdapter.ViewHolder target, View source) {
        this.target = target;

        View view;
        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
        target.userIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'userIconVip'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        // userImage is bound as a TextView; the adapter uses it to show the user label text.
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", TextView.class);
        target.userIntro = Utils.findRequiredViewAsType(source, R.id.user_intro, "field 'userIntro'", TextView.class);
        // Custom follow-button view; the type check fails at bind time if the layout uses another
        // class.
        target.userOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'userOrder'", PengPaiHaoCommonUserOrderView.class);
        view = Utils.findRequiredView(source, R.id.user_container, "field 'userContainer' and method 'layoutContainerClick'");
        target.userContainer = Utils.castView(view, R.id.user_container, "field 'userContainer'", LinearLayout.class);
        viewUserContainer = view;
        // The listener passes the container itself to layoutContainerClick, and the adapter sets
        // the container's tag to the row's UserInfo.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                NBSActionInstrumentation.onClickEventEnter(p0, this);
                target.layoutContainerClick(p0);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @UiThread
    @Override
    public void unbind() {
        SearchContentUserAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.userIcon = null;
        target.userIconVip = null;
        target.userName = null;
        target.userImage = null;
        target.userIntro = null;
        target.userOrder = null;
        target.userContainer = null;

        // Removing the listener releases the anonymous class that holds the holder reference.
        viewUserContainer.setOnClickListener(null);
        viewUserContainer = null;
    }
}
