/*
 * Loads one gallery by content id through ImageAtlasPresenter and pages its pictures in a
 * ViewPager, with a caption line of "position/total" plus the picture's text that follows the
 * selected page. The arguments are the launching intent's extras; initData reads them before
 * initViews starts the presenter, which calls showImageAssemble with the loaded content. That call
 * stores the content and the image list that the click handlers read, so save, comment, share and
 * favourite do nothing until it has run. Favourite changes go through CommonPresenter and flip the
 * stored flag only when the result code is "1".
 */
package cn.daltefen.paper.ui.post.atlas;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.BaseFragment;
import cn.daltefen.paper.bean.ContentObject;
import cn.daltefen.paper.bean.ImageAssemble;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.reprot.ReportObject;
import cn.daltefen.paper.event.HideEvent;
import cn.daltefen.paper.event.FavoriteRequest;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.ui.main.common.CommonPresenter;
import cn.daltefen.paper.ui.post.atlas.adapter.ImageAtlasPagerAdapter;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.sharesdk.content.ContentShare;

import com.blankj.utilcode.util.ToastUtils;
import com.bribetec.stateswitchlayout.StateSwitchLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;
import java.util.ArrayList;

/**
 * 图集: pages through the pictures of a gallery with each picture's text, and offers saving the
 * shown picture, the comments, sharing and adding the gallery to the favourites. A tap on a
 * picture hides or shows the bars.
 */
public class ImageAtlasFragment extends BaseFragment implements ImageAtlasContract.View {

    public ImageView mTopBack;
    public ImageView mTopSave;
    public LinearLayout mTopBarContainer;
    public ViewPager mViewPager;
    public TextView mImageDescText;
    public FrameLayout mImageAtlas;
    public ImageView mImageCollect;
    public ImageView mImageShare;
    public ImageView mImageComment;
    public ViewGroup mImageDescContain;
    public StateSwitchLayout mStateSwitchLayout;
    public ViewGroup mInfoContainer;
    public ViewGroup mInfoLayout1;
    public TextView mImageAuthor1;
    public View mSpace1;
    public TextView mResponseEditor1;
    public ViewGroup mInfoLayout2;
    public TextView mResponseEditor2;
    public ViewGroup mTopInfoLayout;
    public TextView mTopImageAuthor;
    public View mTopSpace;
    public TextView mTopResponseEditor;

    private ImageAtlasPresenter presenter;
    private CommonPresenter commonPresenter;
    private String contId;
    private ReportObject reportObject;
    private boolean toComment;
    private ContentObject content;
    /**
     * It starts as an empty list so that the range checks in showImageText and the save click hold
     * before any gallery has arrived.
     */
    private ArrayList<ImageObject> images = new ArrayList<>();

    public static ImageAtlasFragment newInstance(Intent intent) {
        ImageAtlasFragment fragment = new ImageAtlasFragment();
        // The whole extras bundle becomes the arguments, so the keys that initData reads must be
        // the ones the launcher put on the intent.
        fragment.setArguments(intent.getExtras());
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_image_atlas;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // These reads need the intent to have carried extras; an intent without them leaves the
        // arguments null.
        contId = getArguments().getString("key_cont_id");
        reportObject = getArguments().getParcelable("key_report_object");
        // A missing key reads as false, so the comments open automatically only when the launcher
        // asked for it.
        toComment = getArguments().getBoolean("key_to_comment");
        // The presenter is built here, before initViews calls presenter.start(), which depends on
        // it.
        presenter = new ImageAtlasPresenter(this, contId, reportObject);
        commonPresenter = new CommonPresenter(hostContext);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        mTopBack = view.findViewById(R.id.top_back);
        mTopSave = view.findViewById(R.id.top_save);
        mTopBarContainer = view.findViewById(R.id.top_bar_container);
        mViewPager = view.findViewById(R.id.view_pager);
        mImageDescText = view.findViewById(R.id.image_desc);
        mImageAtlas = view.findViewById(R.id.image_atlas);
        mImageCollect = view.findViewById(R.id.image_collect);
        mImageShare = view.findViewById(R.id.image_share);
        mImageComment = view.findViewById(R.id.image_comment);
        mImageDescContain = view.findViewById(R.id.image_desc_contain);
        mStateSwitchLayout = view.findViewById(R.id.state_switch_layout);
        mInfoContainer = view.findViewById(R.id.info_container);
        mInfoLayout1 = view.findViewById(R.id.info_layout1);
        mImageAuthor1 = view.findViewById(R.id.image_author1);
        mSpace1 = view.findViewById(R.id.space1);
        mResponseEditor1 = view.findViewById(R.id.response_editor1);
        mInfoLayout2 = view.findViewById(R.id.info_layout2);
        mResponseEditor2 = view.findViewById(R.id.response_editor2);
        mTopInfoLayout = view.findViewById(R.id.top_info_layout);
        mTopImageAuthor = view.findViewById(R.id.top_image_author);
        mTopSpace = view.findViewById(R.id.top_space);
        mTopResponseEditor = view.findViewById(R.id.top_response_editor);
        // Back has its own handler without the content check, so it works while the gallery is
        // still loading or after it has failed.
        mTopBack.setOnClickListener(this::topBackClick);
        mTopSave.setOnClickListener(this::onViewClicked);
        mImageCollect.setOnClickListener(this::onViewClicked);
        mImageShare.setOnClickListener(this::onViewClicked);
        mImageComment.setOnClickListener(this::onViewClicked);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // Tapping the error state runs the same start() again, which retries the load.
        mStateSwitchLayout.setErrorClickListener(v -> presenter.start());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showImageText(position);
            }
        });
        presenter.start();
    }

    @Override
    public void registerEvents() {
        super.registerEvents();
        // Registering here and unregistering in unregisterEvents keeps HideEvent delivery to the
        // time between those two calls.
        EventBus.getDefault().register(this);
    }

    @Override
    public void unregisterEvents() {
        super.unregisterEvents();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing the presenter on destroy stops its pending load or download from calling back
        // into this fragment.
        presenter.dispose();
    }

    @Override
    public void switchState(int state, Object extras) {
        super.switchState(state, extras);
        // The state number is passed unchanged to StateSwitchLayout, after the base class has
        // handled it.
        mStateSwitchLayout.switchState(state);
    }

    @Override
    public void showImageAssemble(ImageAssemble imageAssemble) {
        content = imageAssemble.getContent();
        images = content.getImages();
        // A new adapter replaces the old one on each load, so a retry shows only the newly loaded
        // pictures.
        mViewPager.setAdapter(new ImageAtlasPagerAdapter(hostContext, images));
        // The caption of the first page is set directly instead of waiting for a page change.
        showImageText(0);
        // Only the exact value "1" marks the gallery as favourited; any other value, null
        // included, leaves the icon unselected.
        mImageCollect.setSelected(TextUtils.equals(content.getIsFavorited(), "1"));
        showAuthor(content.getAuthor());
        if (toComment) {
            // Opened from a comment link: the comments open once, over the gallery.
            toComment = false;
            // The flag is cleared before opening the comments, so a later call of this method
            // opens the gallery without opening the comments again.
            PageRouter.openImageAtlasComment(contId, reportObject);
        }
    }

    /** The gallery's author under the text and in the top bar; the editor lines stay hidden. */
    private void showAuthor(String author) {
        // A null or empty author hides both author rows; the text is still set, so the rows show
        // the current author whenever they are visible.
        boolean hasAuthor = !TextUtils.isEmpty(author);
        mImageAuthor1.setText(author);
        mTopImageAuthor.setText(author);
        mInfoContainer.setVisibility(hasAuthor ? View.VISIBLE : View.GONE);
        mTopInfoLayout.setVisibility(hasAuthor ? View.VISIBLE : View.GONE);
        // The editor rows and the spaces next to them are hidden on every load, whatever the
        // content holds.
        mSpace1.setVisibility(View.GONE);
        mResponseEditor1.setVisibility(View.GONE);
        mInfoLayout2.setVisibility(View.GONE);
        mTopSpace.setVisibility(View.GONE);
        mTopResponseEditor.setVisibility(View.GONE);
    }

    /** The position "n/total" and the text of the picture at the position. */
    private void showImageText(int position) {
        // This guard covers an empty list, where position 0 would otherwise index past the end.
        if (position < 0 || position >= images.size()) {
            return;
        }
        String desc = images.get(position).getDesc();
        // At position 2 of 5 pictures with the text "x" the caption is "3/5 x"; with an empty text
        // it is just "3/5".
        mImageDescText.setText((position + 1) + "/" + images.size() + (TextUtils.isEmpty(desc) ? "" : " " + desc));
    }

    @Override
    public void onImageDownloaded(File file) {
        hideLoadingDialog();
        // Saving counts as successful only when a File comes back and exists on disk, so a null
        // file shows the failure message.
        ToastUtils.showShort(file != null && file.exists() ? R.string.image_save_success : R.string.image_save_failed);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHideEvent(HideEvent event) {
        // A tap on a picture shows or hides the top bar and the text.
        int visibility = mTopBarContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE;
        // The new visibility is taken from the top bar alone and given to both views, so the bar
        // and the caption always end up the same.
        mTopBarContainer.setVisibility(visibility);
        mImageDescContain.setVisibility(visibility);
    }

    public void topBackClick(View view) {
        // Taps that CallGuard.isRepeatedCall reports for this view id are dropped, so back runs
        // once per accepted tap.
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        backPressed();
    }

    public void onViewClicked(View view) {
        // While content is null, before any gallery has loaded, every button in this handler does
        // nothing.
        if (CallGuard.isRepeatedCall(view.getId()) || content == null) {
            return;
        }
        int id = view.getId();
        if (id == R.id.top_save) {
            int position = mViewPager.getCurrentItem();
            // getCurrentItem() is 0 even when the list is empty, so this check keeps an empty
            // gallery from indexing the list.
            if (position < images.size()) {
                presenter.downloadImage(images.get(position).getUrl());
            }
        } else if (id == R.id.image_comment) {
            PageRouter.openImageAtlasComment(contId, reportObject);
        } else if (id == R.id.image_share) {
            // The callback ignores the share result; the page does not change after sharing.
            new ContentShare(hostContext, content, platform -> { }).showInActivity(hostContext);
        } else if (id == R.id.image_collect && hasLogin(true)) {
            // The state at the time of the tap is kept, and the callback flips from it: with "1" a
            // remove is sent, and when it succeeds the flag becomes "0" and the icon is
            // deselected.
            boolean collected = TextUtils.equals(content.getIsFavorited(), "1");
            FavoriteRequest request = new FavoriteRequest(contId, result -> {
                // Any result code other than "1" leaves both the stored flag and the icon as they
                // were and only shows the failure message.
                if (TextUtils.equals(result.getResultCode(), "1")) {
                    content.setIsFavorited(collected ? "0" : "1");
                    mImageCollect.setSelected(!collected);
                    ToastUtils.showShort(collected ? R.string.uncollect_success : R.string.collect_success);
                } else {
                    ToastUtils.showShort(collected ? R.string.uncollect_fail : R.string.collect_fail);
                }
            });
            if (collected) {
                commonPresenter.removeFavorite(request);
            } else {
                commonPresenter.addFavorite(request);
            }
        }
    }
}
