/*
 * Shows one inventory entry as a list, with the entry's items first and its comments after them,
 * below a collapsing app bar that has a blurred avatar header and optional tabs for sibling
 * entries. Loaded data arrives through onDataLoaded and bindCommentList, which fill the header,
 * tabs, bottom bar and share helpers. After that, a tab pick calls the presenter's reload, and
 * showDetails and showCommentList patch the adapter. EventBus subscribers receive events only
 * between onResume and onPause, and they pass comment, vote, share, reward and pay events to
 * CommonPresenter or the detail presenter. A payment goes from the amount picker to the
 * presenter's pay; showPayInfo then starts the Alipay SDK on a worker thread, with its result
 * coming back through payHandler, or sends a WeChat request, with its result coming back as an
 * IndexHolder event.
 */
package cn.daltefen.paper.ui.post.details.inventory;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.Amount;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.CommentObject;
import cn.daltefen.paper.bean.InventoryContent;
import cn.daltefen.paper.bean.InventoryDetailsPage;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.PayInfo;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.widget.text.SongYaTextView;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.CellHolder;
import cn.daltefen.paper.event.CommentHolder;
import cn.daltefen.paper.event.CommentRequest;
import cn.daltefen.paper.event.CommentInputRequest;
import cn.daltefen.paper.event.LoginEvent;
import cn.daltefen.paper.event.LogoutEvent;
import cn.daltefen.paper.event.NameEvent;
import cn.daltefen.paper.event.PairRequest;
import cn.daltefen.paper.event.UrlNameRequest;
import cn.daltefen.paper.lib.activity.ActivityStackManager;
import cn.daltefen.paper.lib.analytics.AnalyticsHelper;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.base.listener.CommentVisibleScrollListener;
import cn.daltefen.paper.ui.base.pay.dialog.ALiPayStateFragment;
import cn.daltefen.paper.ui.base.pay.dialog.WeChatPayStateFragment;
import cn.daltefen.paper.ui.base.pay.event.CloseEvent;
import cn.daltefen.paper.ui.base.pay.event.ConfirmEvent;
import cn.daltefen.paper.ui.base.pay.event.PayInfoEvent;
import cn.daltefen.paper.ui.base.pay.event.PayRequestEvent;
import cn.daltefen.paper.ui.base.pay.event.PayResultEvent;
import cn.daltefen.paper.ui.base.pay.result.PayResult;
import cn.daltefen.paper.ui.base.pay.view.PaySelectViewFragment;
import cn.daltefen.paper.ui.base.praise.PostPraiseView;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.base.recycler.RecyclerPresenter;
import cn.daltefen.paper.ui.base.recycler.adapter.RecyclerAdapter;
import cn.daltefen.paper.ui.base.rewardList.RewardListFragment;
import cn.daltefen.paper.ui.dialog.input.comment.CommentInputLauncher;
import cn.daltefen.paper.ui.dialog.post.InventoryDetailsToolFragment;
import cn.daltefen.paper.ui.dialog.post.PostMoreToolFragment;
import cn.daltefen.paper.ui.main.base.comment.request.CommentListRequest;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.login.AccountManager;
import cn.daltefen.paper.ui.post.details.inventory.adapter.InventoryDetailsAdapter;
import cn.daltefen.paper.ui.post.details.inventory.tab.InventoryDetailsFakePagerAdapter;
import cn.daltefen.paper.ui.post.details.inventory.tab.InventoryDetailsTabViewFactory;
import cn.daltefen.paper.ui.post.news.base.holder.IndexHolder;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.FastClickUtils;
import cn.daltefen.paper.util.PaperCheckUtils;
import cn.daltefen.paper.util.log.LogEvents;
import cn.daltefen.paper.util.ui.ShareDialogs;
import cn.daltefen.sharesdk.content.ShareInfoShare;
import cn.daltefen.sharesdk.card.CommentContentShare;
import cn.daltefen.sharesdk.imagesave.ImageSaveShare;
import cn.daltefen.sharesdk.content2.InventoryQrShare;

import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.BetterTabLayout;
import com.bribetec.exttablayout.widget.TabLayout;
import com.bratetia.player.util.ContextUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Map;

import jp.wasabeef.glide.transformations.BlurTransformation;
import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class InventoryDetailsFragment extends RecyclerFragment<CommentList, InventoryDetailsAdapter, InventoryDetailsPresenter> implements UserManager.UserStateListener,
        CommentVisibleScrollListener.VisibilityListener, InventoryDetailsToolFragment.ShareProvider,
        InventoryDetailsContract.InventoryDetailsView {

    /**
     * Tab views for sibling entries; the container, line and fake pager are all hidden when the
     * page has no sibling list.
     */
    public ViewGroup top_tab_container;
    public TabLayout top_tab_layout;
    public View top_tab_line;
    public ViewPager top_fake_page;
    /**
     * Bottom-bar views, looked up and given click handlers in bindView.
     */
    public ViewGroup post_comment;
    public ImageView post_switch_img;
    public TextView post_switch_txt;
    public ViewGroup post_switch;
    public PostPraiseView post_praise_common;
    public ImageView hovering_advertise;
    public ViewGroup top_info_layout;

    public ViewGroup details_content_layout;
    public AppBarLayout app_bar_layout;

    /**
     * Read from the arguments in onCreate and passed to the presenter by createPresenter.
     */
    protected String inventoryId;
    protected String inventoryListId;
    /**
     * Both stay null until the first bindCommentList, which is why several click handlers return
     * early when they are null.
     */
    protected InventoryContent inventoryContent;
    protected InventoryDetailsPage inventoryDetailsPage;
    protected CommentContentShare commentShare;
    /**
     * QR share built again on every bind; getShareType hands it to the tool dialog.
     */
    protected ImageSaveShare<InventoryContent> contentLoader;
    protected ShareInfoShare shareDialog;
    protected CommonPresenter commonPresenter;
    /**
     * The last tool dialog shown; it is dismissed when contentLoader's listener fires.
     */
    protected InventoryDetailsToolFragment toolFragment;

    /**
     * Created once in showPaySelect and released in onDestroyView; the payType 2 check in
     * handlePaySelectEvent reads it, so it relies on the picker having been shown first.
     */
    IWXAPI wxApi;
    /**
     * When true, each bind ends by switching the list to its comment section.
     */
    protected boolean toComment;
    protected ReportObject reportObject;
    /**
     * Replaced on every bind so that it always holds the inventory size of the current adapter.
     */
    public CommentVisibleScrollListener commentVisibleListener;
    protected View top_black_back;
    protected View post_share;
    protected View post_more;

    // Pay
    private PaySelectViewFragment paySelectFragment;
    /**
     * State dialogs for the current payment; payHandler and handleWechatPayEvent update whichever
     * one matches the channel.
     */
    private ALiPayStateFragment aliPayStateFragment;
    private WeChatPayStateFragment weChatPayStateFragment;
    /**
     * Reused across openings; showCommentInputDialog reconfigures it for each reply target.
     */
    private CommentInputLauncher commentInputDialog;
    private long createTime;
    private long loadTime;
    /**
     * Set on the first bind so that the tabs are built only once; later binds caused by tab
     * reloads keep the existing tabs.
     */
    private boolean listLoaded;

    /**
     * Blurred header behind the top info; it is sized in bindCommentList and hidden while a tab
     * reload is pending.
     */
    public ViewGroup top_blur_container;
    public ImageView top_blur_img;
    public View top_blur_masking;
    public View top_bg_color;

    public ImageView user_head_pic;

    public TextView user_name;

    public SongYaTextView title;
    public TextView summary;
    public ViewGroup top_balck_layout;
    public ViewGroup bottom_bar;
    public ViewGroup top_bar_container;
    public TextView top_title;


    /**
     * Sends the base class callback through bindCommentList, which calls super.onDataLoaded
     * itself.
     */
    @Override
    public void onDataLoaded(CommentList data) {
        CommentList commentList = data;
        bindCommentList(commentList);
    }

    @Override
    protected InventoryDetailsAdapter createAdapter(CommentList data) {
        CommentList commentList = data;
        return createInventoryAdapter(commentList);
    }

    @Override
    protected InventoryDetailsPresenter providePresenter() {
        return createPresenter();
    }


    /**
     * Every intent extra becomes a fragment argument; onCreate reads them back by key.
     */
    public static InventoryDetailsFragment newInstance(Intent intent) {
        InventoryDetailsFragment fragment = new InventoryDetailsFragment();
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected boolean isAutoLoadEnabled() {
        return false;
    }

    /**
     * The ids and reportObject are set before super.onCreate, because createPresenter passes them
     * on and so they must be in place before the presenter is built.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        createTime = System.currentTimeMillis();
        inventoryId = getArguments().getString("key_inventory_id");
        inventoryListId = getArguments().getString("key_inventory_list_id");
        toComment = getArguments().getBoolean("key_to_comment");
        reportObject = getArguments().getParcelable("key_report_object");
        commonPresenter = new CommonPresenter(getContext());
        super.onCreate(savedInstanceState);
    }

    /**
     * Protected hook that a subclass can override to supply a different presenter.
     */
    protected InventoryDetailsPresenter createPresenter() {
        return new InventoryDetailsPresenter(this, inventoryId, inventoryListId, reportObject);
    }

    /**
     * Share results are reported with this content's id, and a tap on the QR code opens the full
     * share dialog.
     */
    protected ImageSaveShare<InventoryContent> createQrShare(InventoryContent cont) {
        return new InventoryQrShare(getContext(), cont, answer -> reportShareResult(cont, answer))
                .setQrClickListener(this::showShareDialog);
    }

    /**
     * Passes the share answer and content id to loginThirdParty together with the fixed values "3"
     * and "1".
     */
    private static void reportShareResult(InventoryContent contentDetail, String answer) {
        AccountManager.getInstance().loginThirdParty(answer, "3", "1", contentDetail.getContId());
    }

    /**
     * The argument is not used; the dialog is built from inventoryDetailsPage, so this needs a
     * completed bind.
     */
    private void showShareDialog(InventoryContent contentDetail) {
        AnalyticsHelper.trackEvent("");
        createShareDialog(inventoryDetailsPage).showInActivity(_mActivity);
    }

    /**
     * Uses the share info of the page's inventory, and reports results through the page-based
     * reportShareResult overload.
     */
    protected ShareInfoShare createShareDialog(InventoryDetailsPage inventoryDetailsPage) {
        return new ShareInfoShare(getContext(), inventoryDetailsPage.getInventory().getShareInfo(),
                answer -> reportShareResult(inventoryDetailsPage, answer));
    }

    private static void reportShareResult(InventoryDetailsPage inventoryDetailsPage, String answer) {
        AccountManager.getInstance().loginThirdParty(answer, "3", "1", inventoryDetailsPage.getInventory().getContId());
    }

    /**
     * This registration is paired with removeStateListener in onDestroyView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        UserManager.addStateListener(this);
    }

    /**
     * Load-more starts off, and the bar background starts fully transparent until the app bar is
     * scrolled.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setNestedScrollingEnabled(true);
        top_bg_color.setAlpha(0f);
        app_bar_layout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    /**
     * AppBarLayout reports 0 when fully expanded and moves down to minus the total scroll range as
     * it collapses. For example, with a range of 400 px, an offset of -100 gives alpha 0.25 with
     * rounded corners, and -400 gives alpha 1 with the normal background.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

        if (verticalOffset == 0) {
            top_bg_color.setAlpha(0f);
            refreshLayout.setBackgroundResource(R.drawable.background_inventory_details_content_corners);
            return;
        }

        // Fully collapsed: the list background loses its rounded corners and the top bar becomes
        // opaque.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            refreshLayout.setBackgroundResource(R.drawable.background_inventory_details_content_normal);
            top_bg_color.setAlpha(1f);
            return;
        }

        // Partly collapsed: the corners stay, and the bar's opacity grows in proportion to the
        // distance scrolled.
        refreshLayout.setBackgroundResource(R.drawable.background_inventory_details_content_corners);
        float alpha = 1.0f * Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
        top_bg_color.setAlpha(alpha);

    }

    /**
     * Cancels pending CommonPresenter requests and, if showPaySelect created it, releases the
     * WeChat API.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        UserManager.removeStateListener(this);
        commonPresenter.cancelAll();
        if (wxApi != null) {
            wxApi.unregisterApp();
            wxApi.detach();
        }
    }

    /**
     * Events posted while the fragment is paused are not delivered, because unregistration happens
     * in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onBackPressedSupport() {
        // ContextUtils gets the first chance to consume back; the base handling runs only if it
        // does not.
        return ContextUtils.onBackPressed(hostContext) || super.onBackPressedSupport();
    }

    @Override
    protected void initImmersionBar() {
        // 沉浸
        immersionBar.titleBar(top_bar_container)
                .statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f)
                .init();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inventory_details;
    }


    protected InventoryDetailsAdapter createInventoryAdapter(CommentList commentList) {
        return new InventoryDetailsAdapter(_mActivity, commentList, InventoryDetailsAdapter.buildItems(commentList.getInventoryDetailsPage()));
    }

    /**
     * A new top-level comment, with no reply target and no callback.
     */
    private void showCommentInput() {
        showCommentInputDialog(null, null);
    }

    /**
     * Runs on the first load and again after every tab reload. super.onDataLoaded goes first, then
     * the page and content are cached, because the steps below read them.
     */
    public void bindCommentList(CommentList topInfo) {
        loadTime = System.currentTimeMillis();
        super.onDataLoaded(topInfo);
        inventoryDetailsPage = topInfo.getInventoryDetailsPage();
        inventoryContent = inventoryDetailsPage.getInventory();
        AnalyticsHelper.trackEvent("");

        final String inventoryTitle = inventoryDetailsPage.getInventoryListName();
        ListContObject series = inventoryDetailsPage.getSeries();
        // With a series the title is formatted from the series name and the list name; otherwise
        // only the list name is shown.
        if (series != null) {
            this.top_title.setText(getString(R.string.inventory_details_title, series.getName(), inventoryTitle));
        } else {
            this.top_title.setText(inventoryTitle);
        }

        // Resets the view to the top: the app bar expands, the list scrolls to the first item
        // after the headers, and the bottom bar returns to details mode.
        app_bar_layout.setExpanded(true,false);
        scrollToPosition(((InventoryDetailsAdapter) adapter).getHeaderCount());
        // 设置评论列表情况
        onVisibilityChanged(false);

        if (!this.listLoaded) {
            this.listLoaded = true;
            final ArrayList<ListContObject> tabContents = inventoryDetailsPage.getInventoryList();

            // With no siblings the tab UI is hidden, which also keeps the tab height out of the
            // header height computed below.
            if (tabContents == null || tabContents.isEmpty()) {
                this.top_fake_page.setVisibility(View.GONE);
                this.top_tab_container.setVisibility(View.GONE);
                this.top_tab_line.setVisibility(View.GONE);

            } else {
                this.top_tab_line.setVisibility(View.VISIBLE);
                // The fake pager exists only to feed the tab layout its tabs; each tab then gets
                // its custom view from the factory.
                final InventoryDetailsTabViewFactory viewFactory = new InventoryDetailsTabViewFactory(this._mActivity, tabContents);
                final InventoryDetailsFakePagerAdapter adapter = new InventoryDetailsFakePagerAdapter(tabContents);
                this.top_fake_page.setAdapter(adapter);
                this.top_tab_layout.setupWithViewPager(this.top_fake_page);

                for (int position = 0; position < adapter.getCount(); position++) {
                    BetterTabLayout.Tab tab = this.top_tab_layout.getTabAt(position);
                    if (tab != null) {
                        tab.setCustomView(viewFactory.getTabView(position));
                    }
                }

                // Selects the tab whose id matches the loaded content. If none matches, -1 is
                // passed on, and ViewPager clamps negative items to 0.
                final String contId = this.inventoryContent.getContId();
                int selection = -1;

                for (int i = 0; i < tabContents.size(); i++) {
                    final ListContObject item = tabContents.get(i);
                    if (TextUtils.equals(item.getContId(), contId)) {
                        selection = i;
                        break;
                    }
                }

                this.top_fake_page.setCurrentItem(selection);

                // The listener is attached in a post, so the selection made by setCurrentItem
                // above is applied before the listener exists, and later tab picks reload.
                this.top_tab_layout.post(new Runnable() {
                    @Override
                    public void run() {

                        InventoryDetailsFragment.this.top_tab_layout.addOnTabSelectedListener(new BetterTabLayout.OnTabSelectedListener() {
                            @Override
                            public void onTabSelected(BetterTabLayout.Tab tab) {
                                ((InventoryDetailsPresenter) presenter).reload(tabContents.get(tab.getPosition()).getContId());
                                top_blur_container.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onTabUnselected(BetterTabLayout.Tab tab) {
                            }

                            @Override
                            public void onTabReselected(BetterTabLayout.Tab tab) {
                            }
                        });
                    }
                });
            }
        }

        // Read after the tab setup above, so it reflects whether tabs were hidden for this page.
        final boolean visibleTab = this.top_tab_container.getVisibility() == View.VISIBLE;
        UserInfo userInfo = inventoryContent.getUserInfo();
        // The avatar has 15 dp rounded corners, and the same picture is loaded again below with a
        // blur.
        ImageOptions options = new ImageOptions()
                .setLoadImage(true)
                .setTransformation(new RoundedCornersTransformation(SizeUtils.dp2px(15), 0));
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), user_head_pic,options);
        user_name.setText(userInfo.getSname());
        title.setText(inventoryContent.getName());
        summary.setText(inventoryContent.getSummary());


        //计算总的高度，顶部信息，间隔，顶部bar、tab
        top_info_layout.measure(View.MeasureSpec.makeMeasureSpec(ScreenUtils.getScreenWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        // Measured with the exact screen width and an unspecified height, so the natural height is
        // known even before a layout pass.
        int infoHeight = top_info_layout.getMeasuredHeight();

        // getHeight returns 0 for a view that has not been laid out yet, and a 0 here would shrink
        // the header.
        int barHeight = top_bar_container.getHeight();
        int tabHeight = 0;
        if (visibleTab) {
            tabHeight = top_tab_container.getHeight() + top_tab_line.getHeight();
        }

        // The fading bar colour covers only the top bar and the tabs.
        ViewGroup.LayoutParams bgParams = top_bg_color.getLayoutParams();
        bgParams.height = barHeight + tabHeight;
        top_bg_color.setLayoutParams(bgParams);
        int topHeight = barHeight + tabHeight + infoHeight + SizeUtils.dp2px(15);
        ViewGroup.LayoutParams blurParams = top_blur_container.getLayoutParams();
        blurParams.height = topHeight;
        top_blur_container.setLayoutParams(blurParams);
        top_blur_container.setVisibility(View.VISIBLE);

        // Blur radius 40 with sampling 1, drawn over the whole header area.
        ImageOptions blurOptions = new ImageOptions()
                .setLoadImage(true)
                .setTransformation(new BlurTransformation(40,1));
        ImageLoader.getInstance().loadUrl(userInfo.getPic(), top_blur_img,blurOptions);

        // Share helpers are rebuilt so that they carry the newly loaded content; the QR share's
        // listener closes the tool dialog.
        contentLoader = createQrShare(inventoryContent);
        contentLoader.setListener(() -> dismissToolFragment());
        shareDialog = createShareDialog(inventoryDetailsPage);
        // The switch starts in details mode. The count appears only when isNonZeroNonBlank accepts
        // it; otherwise the plain comment icon is used.
        post_switch.setTag(R.id.comment_visible, false);
        final String interactionNum = inventoryContent.getInteractionNum();
        final boolean digitable = PaperCheckUtils.isNonZeroNonBlank(interactionNum);
        this.post_switch_txt.setText(digitable ? interactionNum : "");
        this.post_switch_txt.setVisibility(View.VISIBLE);
        this.post_switch_img.setImageResource(digitable ? R.drawable.bottom_bar_ic_comment_num : R.drawable.bottom_bar_ic_comment);

        // Praise is closed when isOneV accepts closePraise; the view gets the id, the count, that
        // flag and 5.
        boolean closePraise = PaperCheckUtils.isOneV(inventoryContent.getClosePraise());
        this.post_praise_common.bindPraiseData(inventoryContent.getContId(), inventoryContent.getPraiseTimes(), closePraise, 5);
        this.post_praise_common.setVisibility(View.VISIBLE);

        // Removing the old listener first keeps a single scroll listener, built with the current
        // inventory size, that reports through onVisibilityChanged.
        recyclerView.removeOnScrollListener(commentVisibleListener);
        commentVisibleListener = new CommentVisibleScrollListener(((InventoryDetailsAdapter) adapter).getInventorySize(), this);
        recyclerView.addOnScrollListener(commentVisibleListener);
        // Posted so that the jump to comments happens after the list has taken the new data.
        recyclerView.post(() -> scrollToCommentIfNeeded());

    }

    private void dismissToolFragment() {
        if (toolFragment != null) {
            toolFragment.dismiss();
        }
    }

    /**
     * Resetting the tag to false makes performClick go through onErrorClick into showCommentsOnly.
     */
    private void scrollToCommentIfNeeded() {
        if (toComment) {
            this.post_switch.setTag(R.id.comment_visible, false);
            this.post_switch.performClick();
        }
        switchState(4);
    }

    @Subscribe
    public void postComment(CommentRequest request) {
        commonPresenter.sendComment(request);
    }

    @Subscribe
    public void inputComment(CommentInputRequest event) {
        // The event carries the comment being replied to and the callback for the result.
        showCommentInputDialog(event.comment, event.callback);
    }

    /**
     * 删除
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeComment(NameEvent event) {
        // The "1" request is sent through reportComment; its result comes back in
        // handleDeleteResult.
        io.reactivex.functions.Consumer<BaseInfo> consumer = resultInfo -> handleDeleteResult(resultInfo);
        UrlNameRequest request = new UrlNameRequest("1", event.name, consumer);
        commonPresenter.reportComment(request);
    }

    /**
     * Result code "1" shows a success toast and reloads the comments. Any other code shows the
     * server message, or the fallback text when the message is empty.
     */
    private void handleDeleteResult(BaseInfo resultInfo) throws Exception {
        if (TextUtils.equals(resultInfo.getResultCode(), "1")) {
            showDeleteSuccess();
            ((InventoryDetailsPresenter) presenter).requestComments();
        } else {
            showDeleteResult(resultInfo);

        }
    }

    private void showDeleteSuccess() {
        ToastUtils.showShort(R.string.delete_success);
    }

    private void showDeleteResult(BaseInfo resultInfo) {
        if (StringUtils.isEmpty(resultInfo.getResultMsg())) {
            ToastUtils.showShort(R.string.delete_fail);
        } else {
            ToastUtils.showShort(resultInfo.getResultMsg());
        }
    }

    /**
     * 列表评论分享
     */
    @Subscribe
    public void shareComment(CellHolder holder) {
        // Keeps the share object in commentShare after showing it.
        commentShare = ShareDialogs.createCellShare(holder.cell);
        commentShare.showInActivity(_mActivity);
    }

    /**
     * 精彩跟帖分享
     */
    @Subscribe
    public void shareWondfulComment(CommentHolder holder) {
        ShareDialogs.createCommentShare(holder.comment).showInActivity(_mActivity);
    }

    /**
     * 加载更多评论
     */
    @Subscribe
    public void loadMoreQuoteComment(CommentListRequest request) {
        // The request for more quoted comments goes straight to CommonPresenter.
        commonPresenter.loadCommentList(request);
    }

    /**
     * The top back button acts like the system back key, so it goes through onBackPressedSupport.
     */
    public void onActionClick(View view) {
        _mActivity.onBackPressed();
    }

    /**
     * Acts as the switch between details and comments. Its tag, set by bind and
     * onVisibilityChanged, records whether comments are in view: false jumps to the comments, true
     * returns to the details.
     */
    public void onErrorClick(View view) {
        if (inventoryDetailsPage == null) {
            return;
        }
        if (!(boolean) view.getTag(R.id.comment_visible)) {
            showCommentsOnly();
        } else {
            showFullDetails();
        }
    }

    /**
     * CallGuard drops repeated calls for the same view id; a tap here opens a top-level comment
     * input.
     */
    public void onEmptyClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        showCommentInput();
    }

    /**
     * Does nothing until a bind has created contentLoader.
     */
    public void handleShareClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (contentLoader != null) {
            AnalyticsHelper.trackEvent("");
            contentLoader.showInActivity(hostContext);
        }
    }

    /**
     * Guarded twice, by CallGuard and FastClickUtils; the dialog gets this fragment as its target.
     */
    public void showToolFragment(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }

        if (inventoryDetailsPage == null) {
            return;
        }
        if (FastClickUtils.isClickAllowed(view) && getFragmentManager() != null) {
            toolFragment = InventoryDetailsToolFragment.newInstance();
            toolFragment.setTargetFragment(this, 0);
            toolFragment.show(getFragmentManager(), PostMoreToolFragment.class.getSimpleName());
        }
    }

    /**
     * Opens the author's home page, and only after content has loaded.
     */
    public void onUserInfoClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        if (inventoryContent==null){
            return;
        }
        PageRouter.openUserHome(inventoryContent.getUserInfo());
    }

    /**
     * Showing true means the comment area is in view. The count becomes INVISIBLE, keeping its
     * space, the icon switches to the content icon, and the tag flips so the next switch tap
     * returns to details.
     */
    @Override
    public void onVisibilityChanged(boolean showing) {
        final String interactionNum = inventoryContent.getInteractionNum();
        final boolean digitable = PaperCheckUtils.isNonZeroNonBlank(interactionNum);
        this.post_switch_txt.setText(digitable ? interactionNum : "");
        this.post_switch_txt.setVisibility(showing ? View.INVISIBLE : View.VISIBLE);
        this.post_switch_img.setImageResource(showing ? R.drawable.bottom_bar_ic_cont : (digitable ? R.drawable.bottom_bar_ic_comment_num : R.drawable.bottom_bar_ic_comment));
        this.post_switch.setTag(R.id.comment_visible, showing);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT true marks pendingResult and reloads the comments;
        // showCommentList then scrolls to the quoted comment.
        if (requestCode == 1 && data != null && data.getBooleanExtra("RESULT", false)) {
            pendingResult = true;
            ((InventoryDetailsPresenter) presenter).requestComments();
        }
    }

    /**
     * Implements InventoryDetailsToolFragment.ShareProvider by returning the QR share from the
     * last bind, or null before any bind.
     */
    @Override
    public ImageSaveShare getShareType() {
        return contentLoader;
    }

    /**
     * Set in onActivityResult and consumed once by the next showCommentList.
     */
    protected boolean pendingResult = false;

    /**
     * Logs the amount and channel from the last pay request (an empty amount and "alipay" if none
     * was made), then passes the page to the adapter 30 ms later.
     */
    @Override
    public void showDetails(InventoryDetailsPage detailsInfo) {
        // 展示内容
        LogEvents.reportPay(inventoryId, payAmount, payWay);
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                ((InventoryDetailsAdapter) adapter).onDetailsUpdated(detailsInfo);
            }
        }, 30);
    }

    @Override
    public void showCommentList(CommentList commentList) {
        // Delayed by 30 ms and skipped when there is no adapter. A pending result is cleared
        // before the scroll is scheduled, so it runs only once, 300 ms later, through
        // postDelayedIfAdded.
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (adapter != null) {
                    ((InventoryDetailsAdapter) adapter).updateComments(commentList);
                    if (pendingResult) {
                        pendingResult = false;
                        postDelayedIfAdded(() -> showQuoteComments(), 300);
                    }
                }
            }
        }, 30);
    }

    /**
     * Refresh and load-more stay off while the list jumps to the first item after the headers and
     * the app bar expands. Both come back 300 ms later, together with the details-mode bottom bar.
     */
    public void showFullDetails() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        scrollToPosition(((InventoryDetailsAdapter) adapter).getHeaderCount());
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                app_bar_layout.setExpanded(true, false);
            }
        });
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);
                onVisibilityChanged(false);
            }
        }, 300);

    }

    /**
     * getInventorySize is used as the position just past the inventory items, so the list lands at
     * the start of the comments with the app bar collapsed.
     */
    public void showCommentsOnly() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        scrollToPosition(((InventoryDetailsAdapter)adapter).getInventorySize());
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                app_bar_layout.setExpanded(false, false);
            }
        });
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);
                onVisibilityChanged(true);
            }
        }, 300);

    }

    /**
     * Scrolls to the adapter's cellData position. Unlike the two methods above, the bottom bar
     * switches in the first post rather than after 300 ms.
     */
    public void showQuoteComments() {
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);
        scrollToPosition(((InventoryDetailsAdapter) adapter).cellData.getPosition());
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                app_bar_layout.setExpanded(false, false);
                onVisibilityChanged(true);
            }
        });
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                refreshLayout.setEnableLoadMore(true);
                refreshLayout.setEnableRefresh(true);
            }
        }, 300);
    }

    /**
     * Releases ContextUtils state held for whichever activity is now on top of the stack.
     */
    @Override
    public void onStop() {
        super.onStop();
        Activity topActivity = ActivityStackManager.getTopActivity();
        if (topActivity != null) {
            ContextUtils.releaseAll(ActivityStackManager.getTopActivity());
        }
    }

    @Override
    public void showReward(InventoryDetailsPage statusInfo) {

    }

    /**
     * 评级
     */
    @Subscribe
    public void handleAddVoteEvent(PairRequest paySignDo) {
        commonPresenter.sendVote(paySignDo);
    }

    /**
     * 弹出支付方式选择
     */
    @Subscribe
    public void handlePaySelectShowEvent(PayResultEvent payResultDo) {
        // The event only triggers the picker; its payload is not read.
        showPaySelect();
    }

    /**
     * 关闭支付方式选择窗口
     */
    @Subscribe
    public void handlePaySelectCancelEvent(CloseEvent closeEvent) {
        ((InventoryDetailsPresenter) presenter).cancelPay();
    }

    /**
     * Without amounts no picker is shown. The amounts are copied into strings for the picker, and
     * the WeChat API is created only once.
     */
    private void showPaySelect() {
        ArrayList<Amount> alAmount = inventoryDetailsPage.getAmountList();
        if (alAmount == null || alAmount.isEmpty()) {
            return;
        }

        ArrayList<String> amountList = new ArrayList<>(alAmount.size());
        for (Amount item : alAmount) {
            amountList.add(item.getAmount());
        }

        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(_mActivity, "");
            wxApi.registerApp("");
        }

        paySelectFragment = PaySelectViewFragment.newInstance(inventoryDetailsPage.getRewardName(), amountList);
        paySelectFragment.show(getChildFragmentManager(), PaySelectViewFragment.class.getSimpleName());
    }

    @Override
    public void showPayLoading() {
        if (paySelectFragment != null) {
            paySelectFragment.setRequesting(true);
        }
    }

    /**
     * Type 1 shows the Alipay state dialog and starts the SDK on a thread. Type 2 shows the WeChat
     * state dialog and sends the request. Any other type does nothing.
     */
    @Override
    public void showPayInfo(PayInfo payInfo) {
        switch (payInfo.getPayType()) {
            case 1:
                aliPayStateFragment = ALiPayStateFragment.newInstance(payInfo);
                aliPayStateFragment.show(getChildFragmentManager(), ALiPayStateFragment.class.getSimpleName());
                payAsync(payInfo);
                return;
            case 2:
                weChatPayStateFragment = WeChatPayStateFragment.newInstance(payInfo);
                weChatPayStateFragment.show(getChildFragmentManager(), WeChatPayStateFragment.class.getSimpleName());
                payWithWeChat(payInfo);
            default:
                return;
        }
    }

    @Override
    public void showError(Throwable e, boolean messageEnable) {
        ToastUtils.showShort(messageEnable ? e.getMessage() : getString(R.string.network_error));
    }

    @Override
    public void hidePayLoading() {
        if (paySelectFragment != null) {
            paySelectFragment.setRequesting(false);
        }
    }

    @Subscribe
    public void handlePaySuccessEvent(ConfirmEvent confirmEvent) {
        if (paySelectFragment != null) {
            if (paySelectFragment.isAdded()) {
                paySelectFragment.dismiss();
            }
        }
        ((InventoryDetailsPresenter) presenter).requestReward();
    }

    /**
     * The last chosen amount and channel, which showDetails reads for logging; payWay keeps its
     * previous value for types other than 1 and 2.
     */
    private String payAmount = "";
    private String payWay = "alipay";

    @Subscribe
    public void handlePaySelectEvent(PayRequestEvent payRequestEvent) {
        if (payRequestEvent.payType == 2 && !(wxApi.getWXAppSupportAPI() >= 570425345)) {
            ToastUtils.showShort(R.string.pay_not_install_wechat);
            return;
        }
        this.payAmount = payRequestEvent.money;
        if (payRequestEvent.payType == 2) {
            payWay = "wechatpay";
        } else if (payRequestEvent.payType == 1) {
            payWay = "alipay";
        }
        ((InventoryDetailsPresenter) presenter).pay(inventoryContent.getContId(), payRequestEvent.money, payRequestEvent.payType);
    }

    @Subscribe
    public void handlePayGotoEvent(PayInfoEvent payInfoEvent) {
        switch (payInfoEvent.payInfo.getPayType()) {
            case 1:
                payAsync(payInfoEvent.payInfo);
                return;
            case 2:
                payWithWeChat(payInfoEvent.payInfo);
            default:
                return;
        }
    }

    @Subscribe
    public void handleRewardListEvent(LoginEvent loginEvent) {
        RewardListFragment fragment = RewardListFragment.newInstance(this.inventoryContent.getContId(), this.inventoryDetailsPage.getRewardObj().getTitle());
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.reward_list_layout, fragment, "RewardListFragment");
        transaction.show(fragment);
        transaction.commit();
    }

    @Subscribe
    public void handleRewardListExitEvent(LogoutEvent logoutEvent) {
        Fragment toRemove = getChildFragmentManager().findFragmentByTag("RewardListFragment");
        if (toRemove != null) {
            getChildFragmentManager().beginTransaction().remove(toRemove).commit();
        }
    }

    /**
     * The no-argument Handler uses the Looper of the thread that constructs the fragment, so the
     * SDK result is handled there rather than on the pay thread.
     */
    private final Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Messages with what 1 come from payWithAliPaySdk. Status "9000" shows success, "6001"
            // returns the dialog to its paying state, and any other status shows failure.
            if (message.what == 1) {
                PayResult payResult = new PayResult((Map)message.obj);
                payResult.parseResult();
                String resultStatus = payResult.getResultStatus();
                if (TextUtils.equals(resultStatus, "9000")) {
                    aliPayStateFragment.showSuccess();
                    return;
                } else if (TextUtils.equals(resultStatus, "6001")) {
                    aliPayStateFragment.showPaying();
                    return;
                } else {
                    aliPayStateFragment.showFailure();
                    return;
                }
            }
        }
    };

    /**
     * payV2 waits until the payment is finished, so it runs on a new thread and hands its result
     * map to payHandler.
     */
    protected void payAsync(PayInfo payInfo) {
        Runnable payRunnable = () -> payWithAliPaySdk(payInfo);
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void payWithAliPaySdk(PayInfo payInfo) {
        PayTask payTask = new PayTask(_mActivity);
        Map<String, String> map = payTask.payV2(String.valueOf(payInfo.getPayform()), true);
        Log.i("", map.toString());
        Message msg = new Message();
        msg.what = 1;
        msg.obj = map;
        payHandler.sendMessage(msg);
    }

    /**
     * payform is parsed as JSON. A "retcode" key ends the method without sending anything, and a
     * missing field throws JSONException, which is printed, so no request is sent.
     */
    protected void payWithWeChat(PayInfo payInfo) {
        try {
            JSONObject json = new JSONObject(payInfo.getPayform());
            if (json.has("retcode")) {
                return;
            }
            PayReq payReq = new PayReq();
            payReq.appId = json.getString("appid");
            payReq.partnerId = json.getString("partnerid");
            payReq.prepayId = json.getString("prepayid");
            payReq.nonceStr = json.getString("noncestr");
            payReq.timeStamp = json.getString("timestamp");
            payReq.packageValue = json.getString("package");
            payReq.sign = json.getString("sign");
            payReq.extData = "app data";
            wxApi.sendReq(payReq);
        } catch (JSONException err) {
            err.printStackTrace();
        }
    }

    /**
     * Without loaded content no input opens. The launcher is created once and reconfigured later,
     * and the callback is replaced every time, so a top-level comment clears the callback of an
     * earlier reply.
     */
    private void showCommentInputDialog(CommentObject commentReply, io.reactivex.functions.Consumer<CommentObject> commentCallback) {
        if (this.inventoryContent == null) {
            return;
        }

        if (this.commentInputDialog == null) {
            if (commentReply != null) {
                this.commentInputDialog = new CommentInputLauncher(this.inventoryContent.getContId(), commentReply, "9", "1", false);
            } else {
                this.commentInputDialog = new CommentInputLauncher(this.inventoryContent.getContId(), null, "9", "1", false);
            }
        } else {
            this.commentInputDialog.configure(this.inventoryContent.getContId(), commentReply, "9", "1", false);
        }
        this.commentInputDialog.setCommentCallback(commentCallback);
        this.commentInputDialog.show(getChildFragmentManager());
    }

    /**
     * Compares the event value with WeChat's error codes: OK shows success, ERR_COMM shows
     * failure, user cancel returns to the paying state, and any other code is ignored.
     */
    @Subscribe
    public void handleWechatPayEvent(IndexHolder wxPayInfo) {
        switch (wxPayInfo.value) {
            case BaseResp.ErrCode.ERR_OK:
                weChatPayStateFragment.showSuccess();
                return;
            case BaseResp.ErrCode.ERR_COMM:
                weChatPayStateFragment.showFailure();
                return;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                weChatPayStateFragment.showPaying();
                return;
            default:
                return;
        }
    }

    /**
     * Refreshes the details only when the state is true and an adapter already exists, that is,
     * after the first load.
     */
    @Override
    public void userStateChange(boolean state) {
        if (state) {
            if (adapter != null) {
                ((InventoryDetailsPresenter) presenter).refreshDetails();
            }
        }
    }


    /**
     * Looks up every view after the base binding, then wires the clicks: the switch toggles
     * between details and comments, post_comment opens comment input, and the avatar and name both
     * open the user's home page.
     */
    @Override
    public void bindView(View parentView) {
        super.bindView(parentView);
        top_blur_container = (ViewGroup) parentView.findViewById(R.id.top_blur_container);
        top_blur_img = (ImageView) parentView.findViewById(R.id.top_blur_img);
        top_blur_masking = parentView.findViewById(R.id.top_blur_masking);
        top_bg_color = parentView.findViewById(R.id.top_bg_color);
        user_head_pic = (ImageView) parentView.findViewById(R.id.user_head_pic);
        user_name = (TextView) parentView.findViewById(R.id.user_name);
        title = (SongYaTextView) parentView.findViewById(R.id.title);
        summary = (TextView) parentView.findViewById(R.id.summary);
        top_balck_layout = (ViewGroup) parentView.findViewById(R.id.top_balck_layout);
        bottom_bar = (ViewGroup) parentView.findViewById(R.id.bottom_bar);
        top_bar_container = (ViewGroup) parentView.findViewById(R.id.top_bar_container);
        top_title = (TextView) parentView.findViewById(R.id.top_title);
        top_info_layout = (ViewGroup) parentView.findViewById(R.id.top_info_layout);
        top_tab_container = (ViewGroup) parentView.findViewById(R.id.top_tab_container);
        top_tab_layout = (TabLayout) parentView.findViewById(R.id.top_tab_layout);
        top_tab_line = parentView.findViewById(R.id.top_tab_line);
        top_fake_page = (ViewPager) parentView.findViewById(R.id.top_fake_page);
        post_comment = (ViewGroup) parentView.findViewById(R.id.post_comment);
        post_switch_img = (ImageView) parentView.findViewById(R.id.post_switch_img);
        post_switch_txt = (TextView) parentView.findViewById(R.id.post_switch_txt);
        post_switch = (ViewGroup) parentView.findViewById(R.id.post_switch);
        post_praise_common = (PostPraiseView) parentView.findViewById(R.id.post_praise_common);
        hovering_advertise = (ImageView) parentView.findViewById(R.id.hovering_advertise);
        details_content_layout = (ViewGroup) parentView.findViewById(R.id.details_content_layout);
        app_bar_layout = (AppBarLayout) parentView.findViewById(R.id.app_bar_layout);
        top_black_back = parentView.findViewById(R.id.top_black_back);
        post_share = parentView.findViewById(R.id.post_share);
        post_more = parentView.findViewById(R.id.post_more);
        top_black_back.setOnClickListener(v -> onActionClick(v));
        post_switch.setOnClickListener(v -> onErrorClick(v));
        post_comment.setOnClickListener(v -> onEmptyClick(v));
        post_share.setOnClickListener(v -> handleShareClick(v));
        post_more.setOnClickListener(v -> showToolFragment(v));
        user_head_pic.setOnClickListener(v -> onUserInfoClick(v));
        user_name.setOnClickListener(v -> onUserInfoClick(v));
    }
}
