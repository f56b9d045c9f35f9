/*
 * Shows a single-page list of complaint categories so the user can pick one, with the currently
 * chosen name passed in through the newInstance arguments. The recycler base class loads data
 * through the presenter from providePresenter and builds rows through createAdapter, which hands
 * the stored selection to ChangeClassificationAdapter for highlighting. The adapter reports a pick
 * and closes the screen; the back button here closes it without a pick.
 */
package cn.daltefen.paper.ui.mine.complain.classification;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.mine.complain.classification.adapter.ChangeClassificationAdapter;

public class ChangeClassificationFragment extends RecyclerFragment<AllNodes, RecyclerAdapter<AllNodes>, RecyclerPresenter> implements ChangeClassificationContract.View2 {

    public TextView titleView;

    public ViewGroup titleBarFrame;

    protected View backView;

    @Override
    protected RecyclerAdapter<AllNodes> createAdapter(AllNodes detail) {
        return createClassificationAdapter(detail);
    }

    @Override
    protected RecyclerPresenter providePresenter() {
        return createPresenter();
    }

    /**
     * The key stored here must match the one read in createClassificationAdapter; a null name is
     * allowed, and then only a row whose name is also null gets marked.
     */
    public static ChangeClassificationFragment newInstance(String nowClassification) {
        Bundle bundle = new Bundle();
        bundle.putString("key_select_classification", nowClassification);
        ChangeClassificationFragment fragment = new ChangeClassificationFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used through providePresenter as the presenter factory for this list.
     */
    protected ChangeClassificationPresenter createPresenter() {
        return new ChangeClassificationPresenter(this);
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        setEmptyHeader();
        setEmptyFooter();
        titleView.setText(getString(R.string.select_classification));
    }

    protected ChangeClassificationAdapter createClassificationAdapter(AllNodes detail) {
        // Reads the selection each time an adapter is built, so every refreshed adapter highlights
        // the same name given at creation.
        return new ChangeClassificationAdapter(hostContext, detail, this, getArguments().getString("key_select_classification"));
    }

    @Override
    protected void initImmersionBar() {
        // Pads the title bar under the status bar and uses dark status icons only when the app
        // theme is not dark; keyboardEnable lets the layout adjust while the keyboard is shown.
        immersionBar.titleBar(titleBarFrame)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .keyboardEnable(true)
                .init();
    }

    public void onActionClick(View v) {
        // Ignores taps that CallGuard flags as repeats, then hides the keyboard before leaving so
        // it does not stay open over the previous screen.
        if (CallGuard.isRepeatedCall(v)) {
            return;
        }
        hideSoftInput();
        backPressed();
    }

    @Override
    public void bindView(View v) {
        super.bindView(v);
        titleView = v.findViewById(R.id.title);
        titleBarFrame = v.findViewById(R.id.title_bar_frame);
        backView = v.findViewById(R.id.back);
        backView.setOnClickListener(this::onActionClick);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_classification_area;
    }

    protected boolean hasTitleBar() {
        return true;
    }
}
