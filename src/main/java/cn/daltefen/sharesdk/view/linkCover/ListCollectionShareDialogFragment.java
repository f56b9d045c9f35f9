/*
 * Shows a link-share dialog for a list collection with one cover image, which showPoster loads
 * through PosterShareApi. On success, Glide draws the URL into coverImage, and only then does the
 * image become clickable. Its taps are debounced and forwarded to shareCallback.onCoverClick.
 * Cancel and frame taps close the dialog, and back presses are checked on key-down. The load's
 * subscription is held in a CompositeDisposable that is disposed on cancel or dismiss.
 */
package cn.daltefen.sharesdk.view.linkCover;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.ShareEvent;

import cn.daltefen.paper.lib.click.ClickUtils;

import cn.daltefen.sharesdk.cover.PosterShareApi;

import com.bumptech.glide.Glide;

import java.io.File;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ListCollectionShareDialogFragment extends CommonShareDialogFragment {
    /**
     * Dim amount read from key_dimamount in onCreate, with 0.5 as the default.
     */
    protected float dimAmount;
    private SingleLineLinkShareView linkShareView;
    /**
     * Cover target. It has no click listener until a cover URL has loaded.
     */
    private ImageView coverImage;

    private CompositeDisposable disposables;

    /**
     * No dim argument is stored here, so onCreate uses 0.5 unless another caller adds
     * key_dimamount.
     */
    public static ListCollectionShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        ListCollectionShareDialogFragment fragment = new ListCollectionShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Consumes a back press only on key-down, and only when shouldInterceptBack returns true.
     * Everything else returns false.
     */
    private boolean onKeyBack(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_DOWN) {
            return shouldInterceptBack();
        }
        return false;
    }

    /**
     * The cancel view and the outer frame both call close.
     */
    private void onCancelClick(View v) {
        close();
    }

    private void onFrameClick(View v) {
        close();
    }

    @Override
    public int getDialogStyle() {
        return super.getDialogStyle();
    }

    @Override
    public void showPoster(ShareInfo shareInfo, File qrFile) {
        // Created lazily so that onSubscribe below has a container to add to.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // 加载海报数据
        PosterShareApi.loadCover(shareInfo).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(String posterUrl) {
                Glide.with(coverImage)
                        .load(posterUrl)
                        .into(coverImage);
                // The listener is attached only after a URL arrives. Before that, or after a
                // failed load, taps on the cover do nothing.
                coverImage.setOnClickListener(v -> onImageClick(v));
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    private void onImageClick(View v) {
        // Fast repeat taps, as judged by ClickUtils for this view id, are ignored.
        if (ClickUtils.isFastClick(v.getId())) return;
        shareCallback.onCoverClick();
    }

    public void setShareRepository(ShareEvent shareRepository) {
    }

    @Override
    public void initView(View contentView) {
        // The parent's initView is not called; the frame, cancel view, share view and cover of
        // this layout are looked up here instead.
        contentLayout = contentView.findViewById(R.id.content_layout);
        cancelView = contentView.findViewById(R.id.cancel);
        linkShareView = contentView.findViewById(R.id.share_view);
        coverImage = contentView.findViewById(R.id.iv_cover);

        cancelView.setOnClickListener(this::onCancelClick);
        contentLayout.setOnClickListener(this::onFrameClick);
    }

    @Override
    protected float getDimAmount() {
        return dimAmount;
    }

    @Override
    protected void setupDialog(@Nullable Bundle savedInstanceState) {
        // The show and key listeners are set only when a dialog exists. setShareType runs either
        // way and needs the linkShareView from initView.
        if (getDialog() != null) {
            getDialog().setOnShowListener(this);
            getDialog().setOnKeyListener(this::onKeyBack);
        }
        linkShareView.setShareType(shareCallback);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Cancel and dismiss both dispose the cover load. After that, any new subscription added
        // to the same container is disposed right away.
        if (disposables != null) disposables.dispose();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dimAmount = getArguments().getFloat("key_dimamount", 0.5f);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (disposables != null) disposables.dispose();
    }

    @Override
    protected int getLayoutId() {
        // This layout must hold content_layout, cancel, share_view and iv_cover for initView.
        return R.layout.share_list_collction;
    }
}
