/*
 * Lists auto-renewal trade records and lets the user cancel a renewal. The fragment owns an
 * AutoRenewalPresenterImpl that reports back to it as the view. The adapter built from the first
 * TradeRecord gets a callback that sends a confirmed cancel to reload, which asks the presenter to
 * cancel. The presenter answers through onCancelSuccess, which shows the server message and
 * refreshes the data, or through onCancelFailed, which shows an error toast.
 */
package cn.daltefen.paper.ui.post.autorenewalmanage.autorenewalmanagecont;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import cn.daltefen.paper.autorenewal.AutoRenewalPresenter;
import cn.daltefen.paper.autorenewal.AutoRenewalPresenterImpl;
import cn.daltefen.paper.autorenewal.AutoRenewalView;

import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.TradeRecord;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.EmptyAdapter;
import cn.daltefen.paper.ui.post.autorenewalmanage.autorenewalmanagecont.adapter.AutoRenewalManageContAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.toast.ToastUtil;

public class AutoRenewalManageContFragment extends RecyclerFragment<TradeRecord, AutoRenewalManageContAdapter, AutoRenewalPresenter> implements AutoRenewalView {
    /**
     * Sends the cancel request with an empty string argument. The list is not refreshed here; that
     * happens in onCancelSuccess once the presenter reports success.
     */
    private void reload() {
        ((AutoRenewalPresenter) presenter).cancelRenewal("");
    }

    /**
     * The bundle is empty, but setting it means getArguments() returns non-null.
     */
    public static AutoRenewalManageContFragment newInstance() {
        Bundle bundle = new Bundle();
        AutoRenewalManageContFragment instance = new AutoRenewalManageContFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCancelSuccess(final BaseInfo baseInfo) {
        ToastUtil.show(baseInfo.getResultMsg());
        ((AutoRenewalPresenter) presenter).refreshData();
    }

    @Override
    protected boolean enableSwipeBack() {
        return false;
    }

    @Override
    public void onCancelFailed(Throwable error, boolean showServerMessage) {
        // Shows the error's own message only when showServerMessage is true and the message is
        // non-empty, and otherwise shows R.string.X5. For example, showServerMessage true with a
        // null message still gives the fallback.
        ToastUtil.show(showServerMessage && !TextUtils.isEmpty(error.getMessage()) ? error.getMessage() : getString(R.string.X5));
    }

    @Override
    protected EmptyAdapter createEmptyAdapter(Context context) {
        // Ignores the passed context and uses requireContext(), so the fragment must be attached.
        return new EmptyAdapter(requireContext(), R.layout.vh);
    }

    @Override
    protected AutoRenewalManageContAdapter createAdapter(TradeRecord tradeRecord) {
        AutoRenewalManageContAdapter autoRenewalManageContAdapter = new AutoRenewalManageContAdapter(requireContext(), tradeRecord);
        // The adapter calls this callback without a null check when a cancel is confirmed, so it
        // must be set before any row can be tapped.
        autoRenewalManageContAdapter.setRenewalCallback(() -> reload());
        return autoRenewalManageContAdapter;
    }

    @Override
    protected AutoRenewalPresenter providePresenter() {
        return new AutoRenewalPresenterImpl(this);
    }
}
