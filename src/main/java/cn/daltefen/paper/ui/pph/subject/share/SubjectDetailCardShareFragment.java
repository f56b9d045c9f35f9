/*
 * A share dialog that shows one subject poster in a pager and closes on simple taps. newInstance
 * stores the subject id in the arguments, and onCreate reads it back. When the base class calls
 * showPoster, the method creates the disposable container, hides the loader and the cover, and
 * installs a SubjectDetailCardShareAdapter. That adapter's pages use presenter, which must be set
 * through setPresenter first, and they add their requests to shareCallback. Dismissing or
 * cancelling disposes those requests. A tap without movement on the pager, or a tap on the cancel
 * view or the content layout, closes the dialog.
 */
package cn.daltefen.paper.ui.pph.subject.share;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;
import cn.daltefen.sharesdk.view.linkCover.SingleLineLinkShareView;

import com.calnolor.paper.R;

import cn.daltefen.paper.util.DisplayUtils;

import cn.daltefen.paper.event.ShareEvent;

import java.io.File;

import io.reactivex.disposables.CompositeDisposable;

public class SubjectDetailCardShareFragment extends CommonShareDialogFragment {

    /**
     * Created in showPoster, and the adapter adds its image requests here. A disposable added
     * after dispose is disposed at once.
     */
    public CompositeDisposable shareCallback;
    public ProgressBar loadingView;
    public ImageView coverView;
    public HorizontallyBannerViewPager viewPager;

    /**
     * Must be set before showPoster runs, because the adapter's holders call createPosterImage on
     * it during bind.
     */
    public ShareEvent presenter;
    private String subjectId;
    private SingleLineLinkShareView shareView;

    /**
     * Kept from ACTION_DOWN so that ACTION_UP can tell a still tap from a drag.
     */
    private float downX;
    private float downY;
    private boolean cancelable;
    private float dimAmount = 0.5f;


    public static SubjectDetailCardShareFragment newInstance(String subjectId) {
        Bundle bundle = new Bundle();
        // onCreate reads the same key, so the two strings must match.
        bundle.putString("key_phh_subject", subjectId);
        SubjectDetailCardShareFragment fragment = new SubjectDetailCardShareFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) return;
        // An absent key gives an empty string. If there are no arguments at all, subjectId stays
        // null and is passed to the adapter that way.
        subjectId = bundle.getString("key_phh_subject", "");
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Disposing stops pending poster requests from delivering results to views of a dismissed
        // dialog.
        if (shareCallback != null) shareCallback.dispose();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Dismiss can follow cancel, and a second dispose on a CompositeDisposable has no further
        // effect.
        if (shareCallback != null) shareCallback.dispose();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void showPoster(ShareInfo shareInfo, File file) {
        // Must exist before the adapter binds a page, because each bind adds its request here.
        if (shareCallback == null) shareCallback = new CompositeDisposable();
        loadingView.setVisibility(View.INVISIBLE);
        coverView.setVisibility(View.GONE);
        // A tap on a page reaches dismiss through this listener.
        viewPager.setAdapter(new SubjectDetailCardShareAdapter(context, this, shareInfo, subjectId).setDismissListener(this::dismiss));
        viewPager.setNoScroll(true);
        viewPager.setClipToPadding(true);
        viewPager.setClipChildren(true);
        viewPager.setPageMargin(DisplayUtils.dpToPx(30f, context));
        // Lets a still tap anywhere on the pager dismiss the dialog.
        viewPager.setOnTouchListener((view, event)->onPagerTouch(view, event));
        setShareEnabled(true);
    }

    private boolean onPagerTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
        }
        if(event.getAction() == MotionEvent.ACTION_UP){
            float curX = event.getX();
            float curY = event.getY();
            // Uses exact float equality. A tap down at (100,200) and up at (100,201) counts as
            // movement, so the dialog stays open and the event passes on.
            if(downX==curX&&downY==curY){
                dismiss();
                return true;//当Touch事件不移动时，消耗掉，使得ViewGroup不受干扰

            }
        }
        // Returning false leaves every other event to the pager's own handling.
        return false;
    }

    public void setPresenter(ShareEvent presenter) {
        this.presenter = presenter;
    }

    // 获取xml中的资源
    @Override
    public void initView(View rootView) {
        coverView = rootView.findViewById(R.id.image_view);
        loadingView = rootView.findViewById(R.id.loading_view);
        viewPager = rootView.findViewById(R.id.view_pager);
        // contentLayout and cancelView are fields inherited from the base dialog.
        contentLayout = rootView.findViewById(R.id.content_layout);
        cancelView = rootView.findViewById(R.id.cancel);
        shareView = rootView.findViewById(R.id.share_view);
        // Both the cancel tap and the content tap go to the base class's close().
        cancelView.setOnClickListener(view -> onCancelClick(view));
        contentLayout.setOnClickListener(view -> onContentClick(view));
    }

    private void onCancelClick(View view) {
        close();
    }

    private void onContentClick(View view) {
        close();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_new_sepcial_share_dialog_qr;
    }

    @Override
    protected int getAnimationStyle() {
        return R.style.alpha_dialog_animation_half;
    }

    @Override
    protected float getDimAmount() {
        return dimAmount;
    }

    protected boolean canCancel() {
        return cancelable;
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setOnShowListener(this);
            getDialog().setOnKeyListener((dialog, keyCode, event) -> onDialogKey(dialog, keyCode, event));
        }
        // super.shareCallback names the base class field, which the CompositeDisposable of the
        // same name declared here hides.
        shareView.setShareType(super.shareCallback);
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the BACK key's down event is handled, and shouldInterceptBack decides whether it is
        // consumed. Up events and all other keys return false and pass on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                return shouldInterceptBack();
            }
        }
        return false;
    }

}
