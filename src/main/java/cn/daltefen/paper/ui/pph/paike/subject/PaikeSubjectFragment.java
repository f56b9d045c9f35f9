/*
 * Shows a recycler list of subject nodes under a title bar with a back button, and plugs a
 * PaikeSubjectPresenter and a PaikeSubjectAdapter into the RecyclerFragment base. initViews finds
 * the title, title bar frame and back views. initData and initTitleBar then use those fields, so
 * the lookups must have run first. Back clicks go from the listener to onBackClick and then to
 * goBack.
 */
package cn.daltefen.paper.ui.pph.paike.subject;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.pagedetail.PageDetailContract;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.lib.click.FastClickUtil;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.pph.paike.subject.adapter.PaikeSubjectAdapter;

public class PaikeSubjectFragment extends RecyclerFragment implements PaikeSubjectContract.PaikeSubjectView {
    protected View backView;
    public FrameLayout titleBarFrame;
    public TextView titleView;

    /**
     * The arguments bundle is empty, but attaching it means getArguments returns a bundle rather
     * than null.
     */
    public static PaikeSubjectFragment newInstance() {
        Bundle args = new Bundle();
        PaikeSubjectFragment fragment = new PaikeSubjectFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_paike_subject_recycler;
    }

    @Override
    protected PageDetailContract.Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected RecyclerAdapter createAdapter(BaseInfo baseInfo) {
        // Casts the loaded data to SubjectNodeList, so any other BaseInfo subtype throws
        // ClassCastException here.
        return createSubjectAdapter((SubjectNodeList) baseInfo);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // super runs first; titleView comes from initViews, and a null field here would throw
        // NullPointerException.
        titleView.setText(getResources().getText(R.string.paike_subject));
    }

    @Override
    protected void initTitleBar() {
        // statusBarDarkFont gets true only when PaperApp reports that the theme is not dark.
        immersionBar.titleBar(titleBarFrame).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
    }

    /**
     * Hook that supplies the presenter returned by createPresenter; a subclass can override it to
     * return another PaikeSubjectContract.Presenter.
     */
    protected PaikeSubjectContract.Presenter newPresenter() {
        return new PaikeSubjectPresenter(this);
    }

    /**
     * Hook used by createAdapter once the data has been cast, so a subclass can return its own
     * PaikeSubjectAdapter.
     */
    protected PaikeSubjectAdapter createSubjectAdapter(SubjectNodeList nodeList) {
        return new PaikeSubjectAdapter(getContext(), nodeList);
    }

    public void goBack() {
        // Ignore repeated clicks on the back button
        if (FastClickUtil.isFastClick(R.id.back)) {
            return;
        }
        navigateBack();
    }

    @Override
    public void initViews(View view) {
        // Base view setup runs before these lookups; titleBarFrame is later read by initTitleBar
        // and titleView by initData.
        super.initViews(view);
        titleView = view.findViewById(R.id.title);
        titleBarFrame = view.findViewById(R.id.title_bar_frame);
        this.backView = view.findViewById(R.id.back);
        this.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                PaikeSubjectFragment.this.onBackClick(view2);
            }
        });
    }

    /**
     * Target of the back button listener; it goes through goBack so the fast-click check applies.
     */
    private void onBackClick(View view) {
        goBack();
    }
}
