/*
 * Base for a page fragment whose content sits inside a state switch layout. onCreate builds the
 * presenter, bindView looks up the layout, and initViews wires its click handlers; one first load
 * is posted either from onLazyInitView or from initViews, depending on isLazyLoadEnabled. After
 * that, switchState mirrors each state onto the layout, and for state 5 with a Throwable it fills
 * in the server-message text. Clicks on the empty, error and server-message views all call
 * presenter.start again, and onDestroyView disposes the presenter.
 */
package cn.daltefen.paper.base.pagedetail;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import cn.daltefen.paper.advertise.base.BaseAdvertiseFragment;

import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.calnolor.paper.R;

import cn.daltefen.paper.data.source.remote.net.observer.ApiException;
import cn.daltefen.paper.base.BasePresenter;

public abstract class BasePageFragment<B, P extends BasePresenter> extends BaseAdvertiseFragment
        implements PageView {

    /**
     * Found by id in bindView. It stays null when the inflated view has no state_switch_layout,
     * and initStateLayout and switchState both check for that.
     */
    public StateSwitchLayout stateSwitchLayout;

    /**
     * Set in onCreate from createPresenter. The retry handlers and loadData use it without a null
     * check, so those paths need createPresenter to return an instance.
     */
    public BasePresenter presenter;

    protected boolean enableBackButton() {
        return false;
    }

    protected boolean isBackButtonVisible() {
        return false;
    }

    protected boolean isLazyLoadEnabled() {
        return true;
    }

    protected boolean isEmptyClickCustomized() {
        return false;
    }

    @CallSuper
    protected void initStateLayout() {
        if (stateSwitchLayout == null) {
            return;
        }
        // With a customized empty click the listener covers the whole empty view; otherwise only
        // the child with id empty_click reacts.
        if (isEmptyClickCustomized()) {
            stateSwitchLayout.setEmptyClickListener(getEmptyClickListener());
        } else {
            stateSwitchLayout.setChildClickListener(R.id.empty_click, getEmptyClickListener());
        }
        stateSwitchLayout.setErrorClickListener(getErrorClickListener());
        stateSwitchLayout.setSvrMsgClickListener(getSvrMsgClickListener());
        // The back listener is attached only when enableBackButton is true, and the result of
        // isBackButtonVisible is passed along with it.
        if (enableBackButton()) {
            stateSwitchLayout.setBackListener(isBackButtonVisible(), this::onBackClick);
        }
    }

    /**
     * Subclasses may override these getters to replace a retry action. initStateLayout reads them
     * once during initViews, so an override must be in place by then.
     */
    protected View.OnClickListener getEmptyClickListener() {
        return this::onEmptyClick;
    }

    protected View.OnClickListener getErrorClickListener() {
        return this::onErrorClick;
    }

    protected View.OnClickListener getSvrMsgClickListener() {
        return this::onSvrMsgClick;
    }

    /**
     * The empty, error and server-message handlers all retry the same way, by restarting the
     * presenter.
     */
    private void onEmptyClick(View view) {
        presenter.start();
    }

    private void onErrorClick(View view) {
        presenter.start();
    }

    private void onSvrMsgClick(View view) {
        presenter.start();
    }

    /**
     * Hands the click to the host activity's back handling; requireActivity throws if the fragment
     * is no longer attached.
     */
    private void onBackClick(View view) {
        requireActivity().onBackPressed();
    }

    protected abstract BasePresenter createPresenter();

    /**
     * Posted once from either onLazyInitView or initViews. Override it to change what
     * the first load does.
     */
    protected void loadData() {
        presenter.start();
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        stateSwitchLayout = view.findViewById(R.id.state_switch_layout);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_page;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter comes from an abstract factory, so it is checked before dispose.
        if (presenter != null) {
            presenter.dispose();
        }
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Exactly one of the two paths posts loadData, chosen by the same flag that
        // initViews checks.
        if (isLazyLoadEnabled()) {
            postIfAdded(this::loadData);
        }
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        initStateLayout();
        if (!isLazyLoadEnabled()) {
            postIfAdded(this::loadData);
        }
    }

    @CallSuper
    @Override
    public void switchState(int state, Object data) {
        // The layout always switches first; the message text is filled in afterwards, and only for
        // state 5.
        super.switchState(state, data);
        if (stateSwitchLayout != null) {
            stateSwitchLayout.switchState(state);
            if (state == 5 && data instanceof Throwable) {
                Throwable throwable = ((Throwable) data);
                // For example, an ApiException with code 404 shows the server_error_tip string,
                // one with code 500 shows its own message, and a non-API Throwable such as an
                // IOException shows its message.
                if (throwable instanceof ApiException) {
                    ApiException apiException = (ApiException) throwable;
                    // 错误码 5 和 404 显示通用的服务端提示
                    if (5 == apiException.getCode() || 404 == apiException.getCode()) {
                        stateSwitchLayout.setSvrMsgContent(getResources().getString(R.string.server_error_tip));
                    } else {
                        stateSwitchLayout.setSvrMsgContent(throwable.getMessage());
                    }
                } else {
                    stateSwitchLayout.setSvrMsgContent(throwable.getMessage());
                }
            }
        }
    }

}
