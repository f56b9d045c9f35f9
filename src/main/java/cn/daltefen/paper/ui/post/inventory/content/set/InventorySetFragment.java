/*
 * Shows a paged content list in one of two modes, chosen by the cont id in its arguments. With no
 * id it hides its top bar, skips status bar styling, and its presenter loads a general listing.
 * With an id it shows the top bar with back and search buttons, takes its title from the cont data
 * string, styles the status bar, and loads that series. onCreate copies the arguments into fields,
 * bindView finds the top bar views, and onLazyInitView then sets their state from those fields.
 */
package cn.daltefen.paper.ui.post.inventory.content.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.post.inventory.content.set.adapter.InventorySetAdapter;
import cn.daltefen.paper.util.PageRouter;

import com.blankj.utilcode.util.StringUtils;

public class InventorySetFragment extends RecyclerFragment<ChannelContList, InventorySetAdapter, InventorySetPresenter>
        implements InventorySetContract.Presenter {

    private String contId;
    private String contData;

    public View statusBarView;
    public View topLayout;
    public TextView titleView;
    protected View backButton;
    protected View searchButton;

    public static InventorySetFragment newInstance(Intent preData) {

        Bundle args = new Bundle();
        InventorySetFragment fragment = new InventorySetFragment();
        // The Intent's extras become the arguments. A null Intent gives an empty Bundle, which
        // leaves both fields null and selects the general mode. An Intent without extras leaves
        // the arguments null.
        fragment.setArguments(preData != null ? preData.getExtras() : args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The arguments can be null when the Intent had no extras. Both fields then stay null.
        if (getArguments() != null) {
            contId = getArguments().getString("key_cont_id");
            contData = getArguments().getString("key_cont_data");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // A null or empty id hides the top bar, so the general mode shows only the list.
        topLayout.setVisibility(StringUtils.isEmpty(contId) ? View.GONE : View.VISIBLE);
        if (!StringUtils.isEmpty(contData)) {
            // Formats the title with contData. When contData is empty, the title keeps whatever
            // text the layout gives it.
            titleView.setText(getString(R.string.inventory_set, contData));
        }
    }

    @Override
    protected InventorySetPresenter providePresenter() {
        return createPresenter();
    }

    protected InventorySetPresenter createPresenter() {
        // Reads the id straight from the arguments, so it does not depend on onCreate having set
        // contId, and it falls back to null without arguments.
        return new InventorySetPresenter(this, getArguments() != null ? getArguments().getString("key_cont_id") : null);
    }

    @Override
    protected InventorySetAdapter createAdapter(ChannelContList topicSetList) {
        return new InventorySetAdapter(hostContext, topicSetList);
    }

    @Override
    protected void initImmersionBar() {
        // Status bar text is dark unless the app is in its dark theme.
        immersionBar.statusBarView(statusBarView)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected boolean enableImmersionBar() {
        // Styling is on only in series mode, matching the top bar's visibility.
        return !StringUtils.isEmpty(contId);
    }

    public void onBackClick(View view) {
        backPressed();
    }

    public void onSearchClick(View view) {
        PageRouter.openSearch("10", "");
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        statusBarView = rootView.findViewById(R.id.fake_statues_bar);
        topLayout = rootView.findViewById(R.id.layout_top);
        titleView = rootView.findViewById(R.id.title);
        backButton = rootView.findViewById(R.id.top_back);
        searchButton = rootView.findViewById(R.id.lfi_search);

        // The back and search buttons pass through small handlers to onBackClick and
        // onSearchClick.
        backButton.setOnClickListener(this::onBackButtonClick);
        searchButton.setOnClickListener(this::onEmptyClick);
    }

    void onBackButtonClick(View view) {
        onBackClick(view);
    }

    void onEmptyClick(View view) {
        onSearchClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_inventory_set;
    }
}
