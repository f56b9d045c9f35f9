/*
 * Shows a paged list of subject nodes under a title bar with a back button, built on the generic
 * recycler fragment. The fragment creates a PaikeSubjectPresenter with itself as the view.
 * createAdapter wraps each SubjectNodeList the fragment is given in a PaikeSubjectAdapter.
 * bindView looks up the title, the title bar frame and the back button, and initData then sets the
 * title text.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.subject;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.main.content.fragment.home.content.paike.subject.adapter.PaikeSubjectAdapter;

public class PaikeSubjectFragment
    extends RecyclerFragment<SubjectNodeList, RecyclerAdapter<SubjectNodeList>,
    PaikeSubjectPresenter>
    implements PaikeSubjectContract.PaikeSubjectViewContract {

  public TextView titleView;
  protected View backView;
  public FrameLayout titleBarFrame;

  /**
   * Builds the fragment with an empty argument bundle.
   */
  public static PaikeSubjectFragment newInstance() {
    Bundle args = new Bundle();
    PaikeSubjectFragment fragment = new PaikeSubjectFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    super.initData(savedInstanceState);
    // titleView is only assigned in bindView, so that must run before initData.
    titleView.setText(getResources().getText(R.string.paike_subject));
  }

  @Override
  protected void initImmersionBar() {
    // Fits the title bar frame below the status bar, and picks dark status bar text only when the
    // app theme is not dark.
    immersionBar.titleBar(titleBarFrame)
        .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
        .init();
  }

  @Override
  protected PaikeSubjectPresenter providePresenter() {
    return new PaikeSubjectPresenter(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_paike_subject_recycler;
  }

  @Override
  protected PaikeSubjectAdapter createAdapter(SubjectNodeList subjectNodeList) {
    return new PaikeSubjectAdapter(getContext(), subjectNodeList);
  }

  public void handleBack() {
    // CallGuard, keyed on the back view id, decides whether this tap repeats a recent one; if it
    // does, the tap is ignored instead of calling backPressed.
    if (CallGuard.isRepeatedCall(R.id.back)) {
      return;
    }
    backPressed();
  }

  @Override
  public void bindView(View view) {
    super.bindView(view);
    titleView = (TextView) view.findViewById(R.id.title);
    titleBarFrame = (FrameLayout) view.findViewById(R.id.title_bar_frame);
    backView = view.findViewById(R.id.back);
    backView.setOnClickListener(v -> handleBack());
  }
}
