/*
 * Shows a link-share dialog with a horizontal strip of preview posters that fill in as their URLs
 * arrive. On its first call, showPoster creates the adapter; on later calls it passes the new
 * share info to that adapter. It then starts up to three asynchronous loads: a vertical cover when
 * the share info has one, a poster from shareRepository, and a card poster from ShareApi. Each
 * load hands its URL to adapter.setPoster with its own fixed second argument. All subscriptions go
 * into one CompositeDisposable, which is disposed when the dialog is cancelled or dismissed.
 */
package cn.daltefen.sharesdk.view.linkCover;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.sharesdk.view.CommonShareDialogFragment;
import cn.daltefen.sharesdk.view.adapter.PreviewPosterAdapter;

import com.calnolor.paper.R;

import cn.daltefen.paper.event.ShareEvent;

import cn.daltefen.sharesdk.cover.ShareApi;

import java.io.File;

import io.reactivex.SingleObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class LinkCoverCommonShareDialogFragment extends CommonShareDialogFragment {
    /**
     * Background dim, read in onCreate from key_dimamount. It is 0.5 when the key is absent.
     */
    protected float dimAmount;
    /**
     * Source of the poster and vertical-cover loads. It must be set through setShareRepository
     * before showPoster runs, because showPoster dereferences it.
     */
    private ShareEvent shareRepository;
    private RecyclerView posterRecyclerView;
    private PreviewPosterAdapter posterAdapter;
    /**
     * Holds every load subscription. It is created lazily in showPoster and disposed on cancel or
     * dismiss.
     */
    private CompositeDisposable disposables;
    private SingleLineLinkShareView linkShareView;

    @Override
    protected int getLayoutId() {
        return R.layout.share_link_cover;
    }

    /**
     * No dim argument is stored, so onCreate falls back to 0.5.
     */
    public static LinkCoverCommonShareDialogFragment newInstance() {
        Bundle args = new Bundle();
        LinkCoverCommonShareDialogFragment fragment = new LinkCoverCommonShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static LinkCoverCommonShareDialogFragment newInstanceWithDim(float dimAmount) {
        Bundle args = new Bundle();
        LinkCoverCommonShareDialogFragment fragment = new LinkCoverCommonShareDialogFragment();
        // Stores the value under the same key that onCreate reads back.
        args.putFloat("key_dimamount", dimAmount);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Consumes a back press only on key-down, and only when shouldInterceptBack returns true.
     * Key-up events and other keys pass through by returning false.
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
        // The first call builds the adapter and attaches it with a horizontal layout manager.
        // Later calls reuse that adapter and only give it the new share info.
        if (posterAdapter == null) {
            posterAdapter = new PreviewPosterAdapter(shareCallback, shareInfo);
            // Without the list view, the adapter is still built and filled but is not shown
            // anywhere.
            if (posterRecyclerView != null) {
                posterRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
                posterRecyclerView.setAdapter(posterAdapter);
            }
        } else {
            posterAdapter.setShareInfo(shareInfo);
        }
        // This must exist before loadCoverPic and the subscribe calls below, because each
        // onSubscribe adds to it.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        // The loads run independently, so the adapter is updated in whatever order they finish. A
        // failed load is ignored and leaves the adapter unchanged.
        loadCoverPic(posterAdapter, shareInfo);
        shareRepository.loadPoster(shareInfo).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(String picUrl) {
                posterAdapter.setPoster(picUrl, 3);
            }

            @Override
            public void onError(Throwable e) {
            }
        });

        // 加载海报数据
        ShareApi.loadCardPoster(shareInfo).subscribe(new SingleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onSuccess(String posterUrl) {
                posterAdapter.setPoster(posterUrl, 6);
            }

            @Override
            public void onError(Throwable e) {
            }
        });
    }

    /**
     * Starts the vertical-cover load only when getVerticalCoverPic is non-empty. Its onSubscribe
     * adds to disposables, so callers must create that first, as showPoster does.
     */
    protected void loadCoverPic(PreviewPosterAdapter adapter, ShareInfo shareInfo) {
        if (!TextUtils.isEmpty(shareInfo.getVerticalCoverPic())) {
            shareRepository.loadVerticalCover(shareInfo).subscribe(new SingleObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposables.add(d);
                }

                @Override
                public void onSuccess(String picUrl) {
                    adapter.setPoster(picUrl, 2);
                }

                @Override
                public void onError(Throwable e) {
                }
            });
        }
    }

    public void setShareRepository(ShareEvent shareRepository) {
        this.shareRepository = shareRepository;
    }

    @Override
    public void initView(View contentView) {
        // super.initView is not called; this layout's own content frame and cancel view are
        // assigned here.
        contentLayout = contentView.findViewById(R.id.content_layout);
        cancelView = contentView.findViewById(R.id.cancel);
        // The poster list may be missing from a layout; showPoster checks for null before using
        // it.
        posterRecyclerView = contentView.findViewById(R.id.rv_poster);
        linkShareView = contentView.findViewById(R.id.share_view);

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
        // way and needs the linkShareView that initView assigned.
        if (getDialog() != null) {
            getDialog().setOnShowListener(this);
            getDialog().setOnKeyListener(this::onKeyBack);
        }
        linkShareView.setShareType(shareCallback);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        // Both cancel and dismiss dispose the subscriptions, and disposing twice is harmless. A
        // disposed CompositeDisposable also disposes anything added to it later right away, so
        // loads started after this point are dropped.
        if (disposables != null) disposables.dispose();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is non-null because both factories set a bundle. newInstance leaves the key
        // unset, which gives 0.5.
        dimAmount = getArguments().getFloat("key_dimamount", 0.5f);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (disposables != null) disposables.dispose();
    }
}
