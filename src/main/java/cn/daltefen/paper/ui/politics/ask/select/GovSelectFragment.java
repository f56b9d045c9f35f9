/*
 * Lets the user pick an organization node to send a prepared question to, with a left node list, a
 * right list for the chosen node, a keyword search panel and confirm dialogs that submit the
 * question. Data comes back through presenter callbacks: onStateResult for the initial load,
 * onSearchResult and onSearchMore for searches, showMoreAccounts for paging, and onAskSuccess or
 * onAskError for the submit. Node selections and ask requests arrive as EventBus events, which are
 * only received between onStart and onStop. The question text travels in the fragment arguments
 * from newInstance to submitAsk. searchKeyword is shared state that lets late results for an older
 * keyword be dropped.
 */
package cn.daltefen.paper.ui.politics.ask.select;

import android.app.Dialog;
import android.os.Bundle;
import androidx.annotation.Nullable;
import cn.daltefen.paper.widget.dialog.PaperDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.CommentResource;
import cn.daltefen.paper.bean.NodeObject;
import com.scwang.smart.refresh.footer.EmptyFooterView;
import com.scwang.smart.refresh.header.EmptyHeaderView;
import cn.daltefen.paper.event.AskEvent;
import cn.daltefen.paper.event.SelectPlaceEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.AccountPresenter;
import cn.daltefen.paper.ui.main.content.fragment.politics.subscribe.content.SubscribeContentContract;
import cn.daltefen.paper.ui.politics.ask.select.adapter.GovSelectAdapter;
import cn.daltefen.paper.ui.politics.ask.select.adapter.GovSelectLeftAdapter;
import cn.daltefen.paper.ui.politics.ask.select.adapter.SearchEmptyAdapter;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GovSelectFragment extends BaseFragment
		implements View.OnLayoutChangeListener, SubscribeContentContract.SubscribeContentView,	GovSelectContract.GovSelectView,OnRefreshLoadMoreListener {


	/**
	 * Cached in initViews only to derive layoutChangeThreshold.
	 */
	protected int screenHeight;
	/**页面高度变化阈值，取屏幕三分之一*/
	protected int layoutChangeThreshold;

	protected GovSelectContract.GovSelectPresenter presenter;

	@BindView(R.id.gov_select_root)
    ViewGroup mGovSelectRoot;

	@BindView(R.id.top_layout)
    View topView;

	@BindView(R.id.top_title)
	TextView mTitle;

	@BindView(R.id.fp_tr)
    RecyclerView mRecyclerLeft;

	@BindView(R.id.fp_recyclerView)
    RecyclerView mRecyclerRight;

	@BindView(R.id.recyclerView_search)
    RecyclerView mRecyclerSearch;

	@BindView(R.id.refresh_layout_search)
	SmartRefreshLayout refreshSearch;

	@BindView(R.id.state_switch_layout)
    StateSwitchLayout mStateSwitchLayout;

	@BindView(R.id.autoCompleteTextView)
    AutoCompleteTextView mAutoCompleteTextView;

	@BindView(R.id.search_delete)
    ImageView mSearchDelete;

	@BindView(R.id.bottom_tip_container)
	ViewGroup mBottomTipContainer;

	@BindView(R.id.bottom_tip)
	TextView mBottomTip;

	@BindView(R.id.editCancel)
	View mEditCancel;

	@BindView(R.id.fp_tr2)
	SmartRefreshLayout mRefreshLayoutAccount;

    /**
     * The left and right adapters stay null until the first onStateResult that carries nodes;
     * later loads reuse them through setData and refresh.
     */
    protected GovSelectLeftAdapter leftAdapter;
    protected GovSelectAdapter rightAdapter;
    protected SearchEmptyAdapter searchAdapter;
	protected CommonPresenter commonPresenter;

	/**
	 * Pages extra nodes for the node selected in the left list; results come back through
	 * showMoreAccounts.
	 */
	private AccountPresenter nodeListPresenter;
	/**
	 * Latest search box text; search callbacks compare their keyword against it.
	 */
	private String searchKeyword;

	/**
	 * The question text is stored under the same key that submitAsk reads back when the ask is
	 * sent.
	 */
	public static GovSelectFragment newInstance(String askContent) {
		GovSelectFragment fragment = new GovSelectFragment();
		Bundle args = new Bundle();
		args.putString("key_politics_ask_content", askContent);
        fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void bindView(View rootView) {
		super.bindView(rootView);
		// Fills the @BindView fields and click handlers through GovSelectFragment_ViewBinding.
		ButterKnife.bind(this, rootView);
	}

	@Override
    protected int getLayoutId() {
		return R.layout.fragment_gov_select;
	}

    @Override
    protected void initImmersionBar() {
        // Uses dark status bar icons unless the app theme is dark.
        immersionBar.titleBar(topView).statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).keyboardEnable(true).init();
    }

	@Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenters are created before any view exists and are unsubscribed in onDestroyView.
		presenter = new GovSelectPresenterImpl(this);
		commonPresenter = new CommonPresenter(getContext());
		nodeListPresenter = new AccountPresenter(this);
	}

	@Override
    public void initViews(@Nullable Bundle savedInstanceState) {
		super.initViews(savedInstanceState);

		screenHeight = ScreenUtils.getScreenHeight();
		// A 2340 px screen gives a threshold of 780 px for onLayoutChange.
		layoutChangeThreshold = screenHeight / 3;

		mGovSelectRoot.addOnLayoutChangeListener(this);
		mTitle.setText(R.string.politics_gov_select_title);
		mSearchDelete.setVisibility(View.INVISIBLE);

		mRecyclerLeft.setLayoutManager(new LinearLayoutManager(hostContext));
		mRecyclerRight.setLayoutManager(new LinearLayoutManager(hostContext));
		searchAdapter = new SearchEmptyAdapter(hostContext);
		mRecyclerSearch.setAdapter(searchAdapter);
		mRecyclerSearch.setLayoutManager(new LinearLayoutManager(hostContext));

		// The result arrives in onStateResult, which fills both lists and switches the state
		// layout.
		presenter.loadData();

		mEditCancel.setVisibility(View.INVISIBLE);

		//搜索框获取焦点，显示取消按钮
		mAutoCompleteTextView.setOnFocusChangeListener(this::onEditFocusChanged);
		//搜索逻辑
		mAutoCompleteTextView.addTextChangedListener(new TextWatcher() {
			@Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

			@Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Empty text hides only the delete icon; the search panel stays visible until
				// performEditCancel hides it.
				if (s.length() > 0) {
					mSearchDelete.setVisibility(View.VISIBLE);
					refreshSearch.setVisibility(View.VISIBLE);
				} else {
					mSearchDelete.setVisibility(View.INVISIBLE);
				}
			}

			@Override
            public void afterTextChanged(Editable s) {
				// The keyword is recorded before the search starts so its callbacks can be
				// matched. The list is then emptied, so old rows vanish until results for this
				// keyword arrive.
				searchKeyword = s.toString();
				presenter.search(searchKeyword);
				//清空结果
                searchAdapter.setData(new ArrayList<NodeObject>());
			}
		});
		//设置底部提示
		NodeObject helpObj = presenter.getCareOfNode();
		// The layout's own tip text stays unless the care-of node has non-blank info.
		if (helpObj != null && !StringUtils.isTrimEmpty(helpObj.getInfo())) {
			mBottomTip.setText(helpObj.getInfo());
		}

		// Empty header and footer views make the pull gestures show nothing; pulling up calls
		// onLoadMore and pulling down calls onRefresh.
		mRefreshLayoutAccount.setRefreshHeader(new EmptyHeaderView(mRefreshLayoutAccount.getContext()));
		mRefreshLayoutAccount.setRefreshFooter(new EmptyFooterView(mRefreshLayoutAccount.getContext()));
		mRefreshLayoutAccount.setOnRefreshLoadMoreListener(this);
		mRefreshLayoutAccount.setEnableRefresh(true);
		mRefreshLayoutAccount.setReboundInterpolator(new DecelerateInterpolator());

		refreshSearch.setRefreshHeader(new EmptyHeaderView(refreshSearch.getContext()));
		refreshSearch.setRefreshFooter(new EmptyFooterView(refreshSearch.getContext()));
		// Pulling down on the search panel only ends the refresh. Pulling up requests the next
		// page for searchKeyword.
		refreshSearch.setOnRefreshListener((OnRefreshListener) this::onSearchRefresh);
		refreshSearch.setEnableRefresh(true);
		refreshSearch.setReboundInterpolator(new DecelerateInterpolator());
		refreshSearch.setOnLoadMoreListener((com.scwang.smart.refresh.layout.listener.OnLoadMoreListener) this::onSearchLoadMore);

		//错误视图添加点击重试事件
		mStateSwitchLayout.setErrorClickListener(this::onErrorRetry);
	}

	/**
	 * Gaining focus shows the cancel button, the delete icon and the search panel. Losing focus
	 * hides only the cancel button.
	 */
	private void onEditFocusChanged(View v, boolean hasFocus) {
		if (hasFocus) {
			mEditCancel.setVisibility(View.VISIBLE);
			mSearchDelete.setVisibility(View.VISIBLE);
			refreshSearch.setVisibility(View.VISIBLE);
		} else {
			mEditCancel.setVisibility(View.INVISIBLE);
		}
	}

	private void onSearchRefresh(RefreshLayout refreshLayout) {
		refreshSearch.finishRefresh();
	}

	private void onSearchLoadMore(RefreshLayout refreshLayout) {
		presenter.searchMore(searchKeyword);
		// The footer is marked as having no more data right after the request, whatever the
		// presenter returns.
		refreshLayout.finishLoadMoreWithNoMoreData();
	}

	private void onErrorRetry(View v) {
		presenter.loadData();
	}

	@Override
    public void onDestroyView() {
		super.onDestroyView();
		presenter.unsubscribe();
		nodeListPresenter.unsubscribe();
	}

	@Override
    public void onStart() {
		super.onStart();
		// Registering in onStart and unregistering in onStop means SelectPlaceEvent and AskEvent
		// are not received while the fragment is stopped.
		EventBus.getDefault().register(this);
	}

	@Override
    public void onStop() {
		super.onStop();
		EventBus.getDefault().unregister(this);
	}

	@OnClick
    public void performBack() {
		// The keyboard is hidden before the activity handles back.
		hideSoftInput();
		getActivity().onBackPressed();

	}

	/**
	 * Does nothing while an ask is in flight. Otherwise it opens the care-of dialog, whose ok
	 * button submits to the care-of node.
	 */
	@OnClick
    public void performGovNotFound() {
		if (presenter.isAsking()) {
			return;
		}
		Dialog careOfDialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
		careOfDialog.setContentView(R.layout.dialog_politics_ask_care_of);
		careOfDialog.findViewById(R.id.cancel).setOnClickListener(v -> dismissDialog(careOfDialog, v));
		careOfDialog.findViewById(R.id.ok).setOnClickListener(v -> onGovNotFoundOk(careOfDialog, v));
		careOfDialog.show();
	}

	private static void dismissDialog(Dialog careOfDialog, View v) {
		careOfDialog.dismiss();
	}

	private void onGovNotFoundOk(Dialog careOfDialog, View v) {
        // ClickGuard is keyed by view id, so a repeated tap on ok is ignored and cannot submit
        // twice.
        if (ClickGuard.isDoubleClick(v.getId())) {
            return;
        }
		careOfDialog.dismiss();
		NodeObject notFoundObj = presenter.getCareOfNode();
		submitAsk(notFoundObj);
	}

	@OnClick
    public void clickClear() {
		// 清除文本
		mAutoCompleteTextView.setText("");
	}

	/**
	 * This method hides the search panel as well as clearing the text, focus and keyboard.
	 */
	@OnClick
    public void performEditCancel(View v) {
		mAutoCompleteTextView.setText("");
		mAutoCompleteTextView.clearFocus();
		KeyboardUtils.hideSoftInput(v);
		mSearchDelete.setVisibility(View.INVISIBLE);
		refreshSearch.setVisibility(View.INVISIBLE);
	}

	/**
	 * Only state 4 with a non-null payload is treated as the node list. The left list gets every
	 * node and the right list shows the first one. The state layout is switched for every state.
	 */
	@Override
	public void onStateResult(int state, Object object) {
		if (state == 4 && object != null) {
			ArrayList<NodeObject> govNodes = (ArrayList<NodeObject>) object;
            if (leftAdapter == null) {
                leftAdapter = new GovSelectLeftAdapter(govNodes);
                mRecyclerLeft.setAdapter(leftAdapter);
            } else {
                leftAdapter.setData(govNodes);
            }
            if (rightAdapter == null) {
                rightAdapter = new GovSelectAdapter(govNodes.get(0));
                mRecyclerRight.setAdapter(rightAdapter);
            } else {
                rightAdapter.refresh(govNodes.get(0));
            }
		}
		mStateSwitchLayout.switchState(state);
		//延迟清除搜索框焦点
		post(this::clearSearchFocus);
	}

	private void clearSearchFocus() {
		mAutoCompleteTextView.clearFocus();
	}

	@Subscribe
	public void selectPlaceEvent(SelectPlaceEvent event) {
		//选择了地区，刷新右边组织列表数据
        if (rightAdapter != null) {
            rightAdapter.refresh(event.nodeObject);
        }
	}

	/**
	 * Reuses the care-of dialog layout but replaces its tip and name. The node name is parsed as
	 * HTML and shown in a skinned color.
	 */
	@Subscribe
	public void showAskDialog(AskEvent askEvent) {
		if (presenter.isAsking()) {
			return;
		}
		Dialog dialog = new PaperDialog(hostContext, R.style.PaperRoundDialog);
		dialog.setContentView(R.layout.dialog_politics_ask_care_of);
		dialog.findViewById(R.id.cancel).setOnClickListener(v -> dismissAskDialog(dialog, v));
		dialog.findViewById(R.id.ok).setOnClickListener(v -> onAskConfirm(dialog, askEvent, v));

		//设置提示文字和需要问政的组织名称
		TextView askTip = dialog.findViewById(R.id.ask_tip);
		TextView askName = dialog.findViewById(R.id.ask_name);
		askTip.setText(R.string.politics_ask_will_gov);
		askName.setText(Html.fromHtml(askEvent.nodeObject.getName()));
		askName.setTextColor(getSkinColor(R.color.FF00A5EB));

		dialog.show();
	}

	private static void dismissAskDialog(Dialog dialog, View v) {
		dialog.dismiss();
	}

	private void onAskConfirm(Dialog dialog, AskEvent askEvent, View v) {
        if (ClickGuard.isDoubleClick(v.getId())) {
            return;
        }
		dialog.dismiss();
		submitAsk(askEvent.nodeObject);
	}

	/**
	 * A null node sends nothing. Otherwise the node's govId and the question text from the
	 * arguments go to presenter.ask.
	 */
	protected void submitAsk(NodeObject nodeObject) {
		if (nodeObject != null) {
			presenter.ask(nodeObject.getGovId(),
					getArguments().getString("key_politics_ask_content"));
		}
	}

	@Override
	public void onAskSuccess(CommentResource commentResource) {
		//提示问政成功
		if (!StringUtils.isEmpty(commentResource.getResultMsg())) {
			ToastUtils.showShort(commentResource.getResultMsg());
		} else {
			ToastUtils.showShort(R.string.politics_ask_success);
		}
		getActivity().finish();
	}

	@Override
	public void onAskError(Throwable t, boolean apiError) {
		// For apiError the server's message is shown, or a fixed fail text if it is empty; any
		// other error shows the network error text.
		if (apiError) {
			//接口调用失败，服务端提供提示；否则客户端提供固定提示
			if (StringUtils.isEmpty(t.getMessage())) {
				ToastUtils.showShort(R.string.politics_ask_fail);
			} else {
				ToastUtils.showShort(t.getMessage());
			}
		} else {
			ToastUtils.showShort(R.string.network_error);
		}
	}

	@Override
	public void onSearchResult(String keyword, ArrayList<NodeObject> data) {
		//只处理当前关键词的结果
		if (StringUtils.equals(keyword, searchKeyword)) {
			searchAdapter.setData(data);
		}
	}

	@Override
	public void onSearchMore(String keyword, ArrayList<NodeObject> data) {
		// Adds the next page to the existing rows instead of replacing them, under the same
		// keyword check.
		if (StringUtils.equals(keyword, searchKeyword)) {
			searchAdapter.addData(data);
		}
	}

	@Override
	public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft,
			int oldTop, int oldRight, int oldBottom) {
		// Zero bottoms, as on the first layout, are skipped. With a 780 threshold, a bottom going
		// from 2200 to 1300 (a 900 px shrink) hides the tip, and the reverse shows it again.
		if (oldBottom != 0 && bottom != 0 && (oldBottom - bottom > layoutChangeThreshold)) {
			//软键盘弹起
			mBottomTipContainer.setVisibility(View.GONE);
		} else if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom > layoutChangeThreshold)) {
			//软键盘收起
			mBottomTipContainer.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void showMoreAccounts(String nodeId, ArrayList<NodeObject> data) {
		// The new nodes are added under nodeId in the left adapter, then the load-more state is
		// ended.
		leftAdapter.addNodes(nodeId, data);
		mRefreshLayoutAccount.finishLoadMore();
	}

	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		// Pages from the node currently selected in the left adapter.
		nodeListPresenter.loadMore(leftAdapter.getSelectedNode().getNodeId());
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Pull-to-refresh on the node list only ends the refresh.
		mRefreshLayoutAccount.finishRefresh();
	}

	@Override
    protected boolean enableSwipeBack() {
		return true;
	}
}
