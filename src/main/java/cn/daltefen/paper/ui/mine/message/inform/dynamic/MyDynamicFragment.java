/*
 * Shows a user's profile page as a collapsing header above a list of that user's items.
 * newInstance stores the user id and cid, providePresenter passes them to a DynamicPresenter, and
 * the base RecyclerFragment builds the list adapter from the loaded data. Each load passes through
 * showUserInfo. It hands the data to the base class, caches it for the collapsed title and the
 * avatar tap, and fills the header. EventBus registration follows the fragment's visibility, and
 * comment events open a reply dialog or post through a separate CommonPresenter.
 */
package cn.daltefen.paper.ui.mine.message.inform.dynamic;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarStateChangeListener;
import cn.daltefen.paper.widget.recycler.FeedRootRecyclerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.appcompat.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.MyDynamicList;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.event.ClickCommentEvent;
import cn.daltefen.paper.event.PostCommentEvent;
import cn.daltefen.paper.lib.click.ClickGuard;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.ui.base.recycler.RecyclerFragment;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.mine.message.inform.dynamic.DynamicContracts.DynamicContract;
import cn.daltefen.paper.ui.mine.message.inform.reply.input.ReplyMeInputPyq;
import cn.daltefen.paper.ui.mine.message.inform.dynamic.adapter.MyDynamicMainAdapter;
import cn.daltefen.paper.lib.content.ContentUtils;
import cn.daltefen.paper.util.PageJumper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MyDynamicFragment extends RecyclerFragment<MyDynamicList, MyDynamicMainAdapter, DynamicPresenter> implements DynamicContract {

    /**
     * Null until the first load; the collapsed-toolbar title and clickUserPic both read it and
     * treat null as not loaded yet.
     */
    private MyDynamicList dynamicList;
    /**
     * Separate from the base class's DynamicPresenter and used here only to post comments raised
     * through EventBus.
     */
    private CommonPresenter presenter;

    @BindView(R.id.dynamic_fansnum)
    TextView mDynamicFansNum;
    @BindView(R.id.dynamic_title)
    TextView mDynamicTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.bar)
    AppBarLayout appBarLayout;

    @BindView(R.id.dynamic_back_white)
    ImageView dynamicBackWhite;

    @BindView(R.id.dynamic_back_black)
    ImageView dynamicBackBlack;

    @BindView(R.id.recycler_view)
    FeedRootRecyclerView mRecycleView;

    @BindView(R.id.dynamic_user_name)
    TextView mDynamicUserName;
    @BindView(R.id.dynamic_user_perdesc)
    TextView mDynamicUserPerDesc;

    @BindView(R.id.dynamic_user_pic)
    ImageView mDynamicUserPic;
    @BindView(R.id.dynamic_title_bg)
    ImageView mDynamicTitleBg;

    @BindView(R.id.dynamic_v)
    ImageView mDynamicV;
    @BindView(R.id.edit_user_data)
    RelativeLayout mEditUserData;

    @Override
    public void onDataLoaded(MyDynamicList data) {
        // Routed through showUserInfo, which still calls the base implementation first.
        showUserInfo(data);
    }

    /**
     * The argument keys must match the ones providePresenter reads back.
     */
    public static MyDynamicFragment newInstance(String userId, String cid) {
        Bundle args = new Bundle();
        args.putString("key_mine_user_id", userId);
        args.putString("key_mine_cid", cid);
        MyDynamicFragment fragment = new MyDynamicFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Created in initData, so postComment can use it once events start arriving after the
        // fragment becomes visible.
        presenter = new CommonPresenter(hostContext);
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mRecycleView.setLayoutManager(new LinearLayoutManager(hostContext));

        // Starts fully open with no animation, so the header is visible on entry.
        appBarLayout.setExpanded(true, false);

        appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                // IDLE covers a partly collapsed bar: the white back arrow shows, the status-bar
                // font is dark unless the app theme is dark, and the title stays empty. EXPANDED
                // only switches to light status-bar text. COLLAPSED swaps to the black arrow and
                // shows the user's short name.
                if (state == State.IDLE) {
                    dynamicBackBlack.setVisibility(View.GONE);
                    dynamicBackWhite.setVisibility(View.VISIBLE);
                    immersionBar.statusBarDarkFont(!PaperApp.getThemeDark(), 0.2f).init();
                    mDynamicTitle.setText("");
                } else if (state == State.EXPANDED) {
                    immersionBar.statusBarDarkFont(false, 0.2f).init();
                } else if (state == State.COLLAPSED) {
                    dynamicBackBlack.setVisibility(View.VISIBLE);
                    dynamicBackWhite.setVisibility(View.GONE);
                    // Before the first load the title falls back to an empty string.
                    mDynamicTitle.setText(dynamicList == null ? "" : dynamicList.getUserInfo()
                            .getSname());
                }
            }
        });
        // Tapping the toolbar scrolls the list back to its first item.
        toolbar.setOnClickListener(v -> onToolbarClick(v));
    }

    private void onToolbarClick(View v) {
        scrollToPosition(0);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Paired with the unregister in onSupportInvisible; EventBus throws when the same
        // subscriber registers twice, so each register must be matched.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(toolbar).transparentStatusBar().init();
    }

    /**
     * Reads the two arguments written by newInstance.
     */
    protected DynamicPresenter providePresenter() {
        return new DynamicPresenter(this, getArguments().getString("key_mine_user_id"),
                getArguments().getString("key_mine_cid"));
    }

    @Override
    protected MyDynamicMainAdapter createAdapter(MyDynamicList data) {
        return new MyDynamicMainAdapter(hostContext, data);
    }

    @OnClick
    void clickWhiteBack() {
        getActivity().onBackPressed();
    }

    /**
     * Releases the DynamicPresenter held by the base class once the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((DynamicPresenter) super.presenter).release();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dynamic;
    }

    @Override
    public void bindView(View rootView) {
        super.bindView(rootView);
        // The base class binds its own views first, and then this fragment's annotated fields are
        // filled.
        ButterKnife.bind(this, rootView);
    }

    public void showUserInfo(MyDynamicList data) {
        // The base class receives the data before the header is filled, and the copy cached on the
        // next line feeds the collapsed title and the avatar tap.
        super.onDataLoaded(data);
        dynamicList = data;
        UserInfo userInfo = dynamicList.getUserInfo();
        ImageLoader.getInstance().load(userInfo.getPic(), mDynamicUserPic, ImageLoader.avatarOptions());
        if (!TextUtils.isEmpty(userInfo.getPic()) && !userInfo.getPic().contains("")) {
            // Loads the avatar again with a blur transformation as the header background, showing
            // the default background drawable while it loads.
            RequestOptions options = RequestOptions.bitmapTransform(new jp.wasabeef.glide.transformations.BlurTransformation(66)).placeholder(R.drawable.icon_default_avatar_bg).dontAnimate();
            Glide.with(hostContext).load(userInfo.getPic()).apply(options).into(mDynamicTitleBg);
        } else {
            // Without a usable avatar URL the header falls back to the default background.
            mDynamicTitleBg.setImageResource(R.drawable.icon_default_avatar_bg);
        }

        // The edit button shows only when the profile belongs to the signed-in user; with nobody
        // signed in, its visibility is left unchanged.
        UserInfo userInfo2 = UserManager.getUser();
        if (userInfo2 != null) {
            String currentUserId = UserManager.getUser().getUserId();
            String yourId = userInfo.getUserId();
            mEditUserData.setVisibility(TextUtils.equals(yourId, currentUserId) ? View.VISIBLE : View.GONE);
        }

        // The count is hidden when it is empty or exactly "0"; for example "12" shows. The text is
        // set either way.
        boolean showFans = !TextUtils.isEmpty(userInfo.getFansNum())
                && !TextUtils.equals(userInfo.getFansNum(), "0");
        mDynamicFansNum.setVisibility(showFans ? View.VISIBLE : View.GONE);
        mDynamicFansNum.setText(getString(R.string.power_num, userInfo.getFansNum()));
        mDynamicV.setVisibility(ContentUtils.isAuthorized(userInfo.getIsAuth()) ? View.VISIBLE : View.GONE);
        mDynamicUserName.setText(userInfo.getSname());

        boolean emptyPerDesc = TextUtils.isEmpty(userInfo.getPerDesc());
        // A null or empty description is displayed as an empty string.
        mDynamicUserPerDesc.setText(emptyPerDesc ? "" : userInfo.getPerDesc());
    }

    /**
     * EventBus delivers this only while the fragment is registered, which is while it is visible.
     */
    @Subscribe
    public void clickComment(ClickCommentEvent event) {
        // Opens the reply input for the item that was clicked, as a child dialog tagged with its
        // class name.
        ReplyMeInputPyq.newInstance(event.commentNewsId, null).show(getChildFragmentManager(),
                ReplyMeInputPyq.class.getSimpleName());
    }

    @Subscribe
    public void postComment(PostCommentEvent event) {
        // Posting goes through CommonPresenter rather than the list's presenter.
        presenter.postComment(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no Intent is ignored, and the list reloads only when the RESULT extra is
        // true (it defaults to false).
        if (data == null) {
            return;
        }

        if (data.getBooleanExtra("RESULT", false)) {
            ((DynamicPresenter) super.presenter).reload();
        }
    }

    @OnClick
    void clickEditUserData() {
        // Per-id fast-click guard, so repeated taps do not open the editor twice.
        if (ClickGuard.isFastClick(R.id.edit_user_data)) {
            return;
        }
        PageJumper.openEditUserInfo();
    }

    @OnClick
    void clickUserPic() {
        if (ClickGuard.isFastClick(R.id.dynamic_user_pic)) {
            return;
        }

        // Taps before the first load do nothing.
        if (dynamicList == null) {
            return;
        }

        UserInfo userInfo = dynamicList.getUserInfo();
        // Tapping your own avatar opens the profile editor. For another user with a picture, it
        // opens the gallery on a single image at index 0; for a user with no picture, nothing
        // happens.
        if (ContentUtils.isCurrentUser(userInfo)) {
            PageJumper.openEditUserInfo();
        } else if (userInfo != null && !TextUtils.isEmpty(userInfo.getPic())) {
            ImageObject imageObject = new ImageObject();
            imageObject.setUrl(dynamicList.getUserInfo().getPic());
            ArrayList<ImageObject> images = new ArrayList<>();
            images.add(imageObject);
            PageJumper.openImageGallery(0, images);
        }
    }
}
