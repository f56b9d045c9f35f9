package cn.daltefen.sharesdk.view.linkCover;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.HorizontallyViewPager;

import cn.daltefen.paper.bean.ShareCoverInfo;
import cn.daltefen.paper.bean.ShareInfo;
import cn.daltefen.sharesdk.view.adapter.ListCollectionPosterAdapter;

import cn.daltefen.paper.util.DisplayUtils;

import io.reactivex.disposables.CompositeDisposable;

public class LiveCollectionQrShareDialogFragment extends NewNormQrShareDialogFragment {

    public static LiveCollectionQrShareDialogFragment newLiveCollectionInstance() {
        Bundle args = new Bundle();
        LiveCollectionQrShareDialogFragment fragment = new LiveCollectionQrShareDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void bindShareInfo(ShareInfo shareInfo) {
        if (resourceHolder == null) {
            resourceHolder = new CompositeDisposable();
        }
        loadingView.setVisibility(View.INVISIBLE);
        coverImage.setVisibility(View.GONE);
        // The saved cover position is read and then reset to 0 on shareInfo.
        position = shareInfo.getShareCoverPosition();
        shareInfo.setShareCoverPosition(0);
        try {
            // A list with fewer than two entries throws here, and the exception is ignored.
            shareInfo.getShareCoverList().remove(1);
            // Later entries move down by one, so the saved position follows them.
            if (position >= 1) {
                position--;
            }
        } catch (Exception e) {
        }
        // The cover is looked up after removing index 1, so position points into the shortened
        // list shown by the pager.
        ShareCoverInfo coverInfo = shareInfo.getShareCoverList().get(position);
        // coverPath keeps its current value when this cover is empty.
        if (!TextUtils.isEmpty(coverInfo.getCover())) {
            coverPath = coverInfo.getCover();
        }
        ListCollectionPosterAdapter adapter = new ListCollectionPosterAdapter(context, this, shareInfo);
        adapter.setPosterCallback(new ListCollectionPosterAdapter.PosterCallback() {
            @Override
            public void onClose() {
                dismiss();
            }
        });
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new HorizontallyViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps position and coverPath in step with the page shown, so sharing uses the
                // selected poster.
                LiveCollectionQrShareDialogFragment.this.position = position;
                coverPath = adapter.getCover(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // With one page, scrolling is disabled and children are clipped. With more pages clipping
        // is turned off, so the neighbouring posters show at the sides, 30dp apart.
        boolean singlePage = adapter.getCount() == 1;
        viewPager.setNoScroll(singlePage);
        viewPager.setClipToPadding(singlePage);
        viewPager.setClipChildren(singlePage);
        viewPager.setPageMargin(DisplayUtils.dp2px(30f, requireContext()));
        // Jumps straight to the page without a scroll animation.
        viewPager.setCurrentItem(position, false);

        viewPager.setOnTouchListener(this::onPosterTouch);
        setShareEnabled(true);
    }


    // A tap without movement on the pager closes the dialog
    private boolean onPosterTouch(View v, MotionEvent event) {
        // touchDownX and touchDownY are the fragment's fields. Coordinates must match exactly, so any movement at
        // all counts as a drag and is left to the pager.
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
}
