/*
 * Shows the share cover posters in a horizontal banner pager and keeps the selected page's index
 * and cover URL in position and coverPath. initView must run before bindShareInfo and setupDialog,
 * because both use the views it looks up. bindShareInfo takes the starting index from the
 * ShareInfo, resets it there, sets the first coverPath and installs a NewSpecialPosterAdapter. A
 * page listener then rewrites position and coverPath on every page change. The dialog closes from
 * the adapter's dismiss callback, from a tap on the pager, or when the cancel or content views
 * call close(); cancel and dismiss both dispose resourceHolder.
 */
package cn.daltefen.sharesdk.view.linkCover;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.bean.ShareCoverInfo;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import cn.daltefen.sharesdk.view.CoverQrShareDialogFragment;
import cn.daltefen.sharesdk.view.adapter.NewSpecialPosterAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.display.DensityUtils;

import cn.daltefen.paper.event.ShareEvent;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Share dialog that shows the cover posters in a horizontal pager. position and coverPath always
 * follow the page currently shown.
 */
public class NewNormQrShareDialogFragment extends CoverQrShareDialogFragment {
    /**
     * Created on the first bindShareInfo and disposed on cancel or dismiss; it stays null if
     * bindShareInfo never ran, which is why those callbacks check for null.
     */
    public CompositeDisposable resourceHolder;
    public ProgressBar loadingView;
    public ImageView coverImage;
    public HorizontallyBannerViewPager viewPager;
    private SingleLineLinkShareView shareView;
    private boolean fullScreenCover;
    /**
     * Returned by getCoverRatio; it stays 0.5 unless setCoverRatio is called.
     */
    private float coverRatio = 0.5f;
    public ShareEvent listener;


    /**
     * The fragment starts with an empty arguments bundle; all data arrives later through setters
     * and bindShareInfo.
     */
    public static NewNormQrShareDialogFragment newInstance() {
        Bundle bundle = new Bundle();
        NewNormQrShareDialogFragment fragment = new NewNormQrShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Index of the poster on screen: set from the ShareInfo in bindShareInfo, then rewritten by
     * the page listener.
     */
    protected int position;

    @Override
    public void showLoadingFragment() {
        // INVISIBLE keeps the cover's layout space while the spinner shows, and sharing stays off
        // until bindShareInfo turns it back on.
        loadingView.setVisibility(View.VISIBLE);
        coverImage.setVisibility(View.INVISIBLE);
        setShareEnabled(false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_sepcial_share_dialog_qr;
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.alpha_dialog_animation_half;
    }

    public int getPosition() {
        return position;
    }

    /**
     * 是否全屏展示封面
     */
    public void setFullScreenCover(boolean fullScreenCover) {
        this.fullScreenCover = fullScreenCover;
    }

    public void setListener(ShareEvent listener) {
        this.listener = listener;
    }

    public void setCoverUrl(String url) {
        // bindShareInfo replaces this with the starting cover unless that cover is empty, and
        // every page change replaces it with the adapter's URL.
        this.coverPath = url;
    }

    /**
     * 设置展示的封面的宽高比
     */
    public void setCoverRatio(float coverRatio) {
        this.coverRatio = coverRatio;
    }

    @Override
    public void initView(View rootView) {
        coverImage = rootView.findViewById(R.id.image_view);
        loadingView = rootView.findViewById(R.id.loading_view);
        viewPager = rootView.findViewById(R.id.view_pager);
        contentLayout = rootView.findViewById(R.id.content_layout);
        cancelView = rootView.findViewById(R.id.cancel);
        shareView = rootView.findViewById(R.id.share_view);
        cancelView.setOnClickListener(this::onCancelClick);
        contentLayout.setOnClickListener(this::onContentClick);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void bindShareInfo(ShareInfo shareInfo) {
        if (resourceHolder == null) {
            resourceHolder = new CompositeDisposable();
        }

        loadingView.setVisibility(View.INVISIBLE);
        // The single cover image is hidden with GONE because the pager now draws the posters.
        coverImage.setVisibility(View.GONE);
        position = shareInfo.getShareCoverPosition();
        // 当前位置已记录在 position 中，重置为 0
        shareInfo.setShareCoverPosition(0);
        ShareCoverInfo shareCoverInfo = shareInfo.getShareCoverList().get(position);
        // An empty cover keeps whatever coverPath was already set, such as one from setCoverUrl.
        if (!TextUtils.isEmpty(shareCoverInfo.getCover())) {
            coverPath = shareCoverInfo.getCover();
        }
        // The adapter is given this fragment and the ShareInfo, and its dismiss callback closes
        // this dialog.
        final NewSpecialPosterAdapter adapter = new NewSpecialPosterAdapter(context, this, shareInfo);
        adapter.setOnDismissListener(new NewSpecialPosterAdapter.DismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new HorizontallyViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Qualified because the callback parameter shadows the field of the same name.
                NewNormQrShareDialogFragment.this.position = position;
                NewNormQrShareDialogFragment.this.coverPath = adapter.getCoverUrl(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // With one page, swiping is off and clipping is on. With more, clipping is off so
        // neighbouring pages can draw beyond the pager's padding.
        boolean noScroll = adapter.getCount() == 1;
        viewPager.setNoScroll(noScroll);
        viewPager.setClipToPadding(noScroll);
        viewPager.setClipChildren(noScroll);
        // 设置pager每页的间隔
        viewPager.setPageMargin(DensityUtils.dp2px(30.0f, requireContext()));
        viewPager.setCurrentItem(position, false);

        // A tap on the pager closes the dialog, and a drag passes through to the pager (see
        // onTouchDismiss).
        viewPager.setOnTouchListener(this::onTouchDismiss);

        // Turns sharing back on after showLoadingFragment turned it off.
        setShareEnabled(true);


    }

    protected float getCoverRatio() {
        return coverRatio;
    }


    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setOnShowListener(this);
            getDialog().setOnKeyListener(this::onDialogKey);
        }
        shareView.setShareType(shareCallback);
    }

    protected boolean isFullScreen() {
        return fullScreenCover;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Both onCancel and onDismiss can run for one cancel, and a second dispose on a
        // CompositeDisposable does nothing.
        if (resourceHolder != null) {
            resourceHolder.dispose();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (resourceHolder != null) {
            resourceHolder.dispose();
        }
    }


    /**
     * Where the last ACTION_DOWN landed; onTouchDismiss compares the ACTION_UP position against
     * it.
     */
    protected float touchDownX;
    protected float touchDownY;

    // 按下与抬起位置相同（点击）时关闭弹窗
    private boolean onTouchDismiss(View view, MotionEvent event) {
        // The floats must match exactly, so any movement counts as a drag. It returns false then
        // so the pager still scrolls. An UP with no earlier DOWN is compared with the starting
        // 0,0.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownX = event.getX();
            touchDownY = event.getY();
        }
        if (event.getAction() == MotionEvent.ACTION_UP
                && touchDownX == event.getX()
                && touchDownY == event.getY()) {
            dismiss();
            return true;
        }
        return false;
    }

    private void onCancelClick(View view) {
        close();
    }

    private void onContentClick(View view) {
        close();
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the back key's ACTION_DOWN asks shouldInterceptBack. Its ACTION_UP and every other
        // key return false and go on to normal handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            return shouldInterceptBack();
        }
        return false;
    }
}
