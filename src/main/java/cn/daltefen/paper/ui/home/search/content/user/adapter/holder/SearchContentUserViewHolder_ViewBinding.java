/*
 * Binds one row of the user search results to a SearchContentUserViewHolder. The avatar, VIP
 * badge, name, image text, intro, order view and a divider are assigned to the holder by id. The
 * whole row container forwards debounced clicks to layoutContainerClick along with the clicked
 * view.
 */
package cn.daltefen.paper.ui.home.search.content.user.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;
import cn.daltefen.paper.ui.base.order.people.common.PengPaiHaoCommonUserOrderView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class SearchContentUserViewHolder_ViewBinding implements Unbinder {
    private SearchContentUserViewHolder target;

    private View containerClickView;

    public SearchContentUserViewHolder_ViewBinding(SearchContentUserViewHolder target, View source) {
        this.target = target;

        target.userIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'userIcon'", ImageView.class);
        target.userIconVip = Utils.findRequiredViewAsType(source, R.id.user_icon_vip, "field 'userIconVip'", ImageView.class);
        target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
        target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", TextView.class);
        target.userIntro = Utils.findRequiredViewAsType(source, R.id.user_intro, "field 'userIntro'", TextView.class);
        target.userOrder = Utils.findRequiredViewAsType(source, R.id.user_order, "field 'userOrder'", PengPaiHaoCommonUserOrderView.class);
        // The container is both a field and a click target, so it is found once, cast to
        // LinearLayout for userContainer, and also kept in containerClickView for the listener.
        View containerView = Utils.findRequiredView(source, R.id.user_container, "field 'userContainer' and method 'layoutContainerClick'");
        target.userContainer = Utils.castView(containerView, R.id.user_container, "field 'userContainer'", LinearLayout.class);
        containerClickView = containerView;
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // The clicked view is passed through, so the holder receives the container view
                // itself, because the listener sits on the container.
                target.layoutContainerClick(v);
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // The divider is bound after the listener, as a plain View with no cast; its lookup still
        // throws if the id is absent.
        target.oneLine = Utils.findRequiredView(source, R.id.one_line, "field 'oneLine'");
    }

    @Override
    public void unbind() {
    }
}
