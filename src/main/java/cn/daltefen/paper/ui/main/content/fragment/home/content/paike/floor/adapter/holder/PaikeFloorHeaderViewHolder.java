/*
 * Header row of the floor that shows either an apply entry or a "my" entry, depending on the
 * signed-in user, plus a subscribe entry. bind stores the context and sets which container is
 * visible. The click handlers then check login where needed, record a tracking event and open the
 * matching page or URL. bind must run before the "my" and subscribe clicks, since they pass the
 * stored context to LoginGuard.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.ReqAddressInfo;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.lib.tracker.EventTracker;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.cache2.LoginGuard;

import com.blankj.utilcode.util.StringUtils;

public class PaikeFloorHeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.apply_paike_container) ViewGroup mApplyPaikeContainer;
    @BindView(R.id.my_paike_container) ViewGroup mMyPaikeContainer;

    private Context context;

    public PaikeFloorHeaderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Visibility is worked out again on each bind, so a login or role change since the last bind
     * shows up on the next one.
     */
    public void bind(Context context) {
        this.context = context;
        refreshVisibility();
    }

    @OnClick(R.id.apply_paike_container) void applyPaikeContainerClick(View view) {
        EventTracker.track("");
        ContentJumper.openApplyPaike();
    }

    @OnClick(R.id.my_paike_container) void myPaikeContainerClick(View view) {
        // Opens the URL only when the login check passes, the welcome info is loaded and its
        // sparker URL is not empty; in any other case the click does nothing further.
        if (LoginGuard.checkLoginForContext(context)) {
            EventTracker.track("");
            WelcomeInfo initInfo = PaperApp.getWelcomeInfo();
            if (null != initInfo) {
                ReqAddressInfo reqAddressInfo = initInfo.getReqAddressInfo();
                if (!StringUtils.isEmpty(reqAddressInfo.getSparkerUrl())) {
                    ContentJumper.openUrl(reqAddressInfo.getSparkerUrl());
                }
            }
        }
    }

    @OnClick(R.id.paike_subscribe_container) void paikeSubscribeContainerClick(View view) {
        // Only this handler applies ClickFilter; the other two rely only on the binder's
        // debouncing listener.
        if (ClickFilter.isFastDoubleClick(view.getId())) {
            return;
        }
        if (LoginGuard.checkLoginForContext(context)) {
            EventTracker.track("");
            ContentJumper.openPaikeSubscribe();
        }
    }

    /**
     * Exactly one of the two containers is visible: "my" when the user is logged in and their
     * isSparker flag is true, and apply in every other case, including when logged out.
     */
    private void refreshVisibility() {
        if (UserManager.isLoggedIn()) {
            if (PaperCheckUtils.isTrue(UserManager.getUser().getIsSparker())) {
                mMyPaikeContainer.setVisibility(View.VISIBLE);
                mApplyPaikeContainer.setVisibility(View.GONE);
            } else {
                mMyPaikeContainer.setVisibility(View.GONE);
                mApplyPaikeContainer.setVisibility(View.VISIBLE);
            }
        } else {
            mMyPaikeContainer.setVisibility(View.GONE);
            mApplyPaikeContainer.setVisibility(View.VISIBLE);
        }
    }
}
