/*
 * Shows the shop rule page. It creates its ShopRulePresenter in onCreate, asks it to load the rule
 * in onLazyInitView, and disposes it in onDestroyView. The presenter calls back into switchState
 * for the loading, content and error states, and into showRule to fill the rule text and update
 * time. The view fields are looked up in bindView, and the title text is set in initViews.
 */
package cn.daltefen.paper.ui.mine.seashell.rule;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.widget.JustifyTextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ShopRule;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;

import com.bribetec.stateswitchlayout.StateSwitchLayout;

public class ShopRuleFragment extends MineBaseFragment implements ShopRuleContract.ShopRuleView {
    /**
     * Created in onCreate, so it exists before onLazyInitView calls loadRule and before
     * onDestroyView disposes it.
     */
    private ShopRulePresenter presenter;
    public TextView titleView;
    public JustifyTextView aboutView;
    public TextView shopRuleTimeView;
    public StateSwitchLayout stateSwitchLayout;

    /**
     * Returns a new fragment with an empty argument Bundle; no option is stored in it.
     */
    public static ShopRuleFragment showDefaultLoading() {
        Bundle bundle = new Bundle();
        ShopRuleFragment instance = new ShopRuleFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ShopRulePresenter(this);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        titleView.setText(R.string.shop_use_rule);
    }

    @Override
    public void onLazyInitView(Bundle instance) {
        super.onLazyInitView(instance);
        presenter.loadRule();
    }

    @Override
    public void switchState(int state, Object params) {
        super.switchState(state, params);
        // The layout switches to the new state first, so the error message below is set on the
        // layout already showing state 5.
        stateSwitchLayout.switchState(state);
        // State 5 carries the error whose message is shown in the layout
        if (state == 5) {
            // Needs the caller to pass a Throwable with state 5, as ShopRulePresenter does for
            // network errors.
            stateSwitchLayout.setSvrMsgContent(((Throwable) params).getMessage());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.dispose();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_rule;
    }

    @Override
    public void showRule(ShopRule rule) {
        // Collapse blank lines first, then turn every line break into a paragraph gap
        String contentNew = rule.getContent().replace("\n\n", "\n").replace("\n", "\n\n");
        aboutView.setText(contentNew);
        shopRuleTimeView.setText(rule.getUpdateTime());
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        titleView = rootView.findViewById(R.id.title);
        aboutView = rootView.findViewById(R.id.about_tv);
        shopRuleTimeView = rootView.findViewById(R.id.shop_rule_time);
        stateSwitchLayout = rootView.findViewById(R.id.state_switch_layout);
    }
}
