/*
 * Shows a full-screen share dialog with a bottom animation that hosts a ViewPager of share pages.
 * Callers may call setShareType first and then showDialog, which stores the presenter and shows
 * the fragment. setupDialog then builds the pager adapter from layoutIds and the special flag, so
 * both must be set before the dialog is set up. In special mode there are two pages, poster and
 * link, with a tab strip and a banner that is visible only on the poster page. Otherwise there is
 * one page per layout id, with an indicator. setShareEnabled and disableShareItems push state down
 * to every page fragment the adapter reports.
 */
package cn.daltefen.sharesdk.view.base;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SafeFragmentStatePagerAdapter;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;
import androidx.viewpager.widget.ViewPager;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.custom.view.widget.PagerIndicatorLayout;
import cn.daltefen.sharesdk.ShareType;
import cn.daltefen.sharesdk.presenter.ShareDialogPresenter;

import com.bribetec.exttablayout.widget.TabLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;

public class BaseShareDialogFragment extends BaseDialogFragment {
    public FrameLayout contentLayout;
    public HorizontallyBannerViewPager bannerPager;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public PagerIndicatorLayout indicatorLayout;
    protected View cancelView;
    protected View backgroundView;
    /**
     * Passed to each page through showLoading2 when the adapter creates it, so it must be set by
     * showDialog before pages are built.
     */
    protected ShareDialogPresenter shareCallback;
    protected SafeFragmentStatePagerAdapter pagerAdapter;
    /**
     * Defaults to the normal layout, giving a single page when setShareType is never called.
     */
    protected int[] layoutIds = new int[] {R.layout.layout_share_child_normal};
    /**
     * Read live by the adapter's getItem, getCount and getPageTitle, as well as once in
     * setupDialog to choose between tabs and the indicator.
     */
    private boolean special;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_share_dialog;
    }

    protected int getAnimationStyle() {
        return R.style.bottom_dialog_animation_half;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        contentLayout = view.findViewById(R.id.content_layout);
        bannerPager = view.findViewById(R.id.banner_view_pager);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.lsd_viewPager);
        indicatorLayout = view.findViewById(R.id.lsd_indicator);
        cancelView = view.findViewById(R.id.cancel);
        backgroundView = view.findViewById(R.id.image_view);
        // All three targets dismiss the dialog, so a tap anywhere outside a child view that
        // consumes it closes the sheet.
        cancelView.setOnClickListener(this::onCancelClick);
        contentLayout.setOnClickListener(this::onContentClick);
        backgroundView.setOnClickListener(this::onBackgroundClick);
    }

    private void onCancelClick(View view) {
        close();
    }
    private void onContentClick(View view) {
        close();
    }
    private void onBackgroundClick(View view) {
        close();
    }
    
    @Override
    protected void initImmersionBar() {
        immersionBar.titleBar(contentLayout).init();
    }

    @Override
    public void onStart() {
        //在onStart中重置window方法布局
        super.onStart();
        // Window size and background are applied here rather than at creation, because the dialog
        // window's layout is reset before onStart.
        Window window = getDialog().getWindow();
        if (window != null) {
            //设置动画
            window.setWindowAnimations(getAnimationStyle());

            //设置背景色
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            //设置窗体大小为全屏
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        }
    }

    public void showDialog(FragmentManager fragmentManager, ShareDialogPresenter callback) {
        shareCallback = callback;
        // The style must be set before show, since it takes effect only when the dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, getDialogStyle());
        show(fragmentManager, BaseShareDialogFragment.class.getSimpleName());
    }

    public void setShareType(ShareType type) {
        // Each non-special type maps to exactly one layout, hence one page. A type not listed
        // here, including null, leaves both special and layoutIds unchanged.
        if (type == ShareType.NORMAL_QR) {
            special = false;
            layoutIds = new int[] {R.layout.layout_share_child_normal_qr};
        } else if (type == ShareType.QR) {
            special = false;
            layoutIds = new int[] {R.layout.layout_share_child_qr};
        } else if (type == ShareType.QR_MEP) {
            special = false;
            layoutIds = new int[] {R.layout.layout_share_child_qr_mep};
        } else if (type == ShareType.NORMAL) {
            special = false;
            layoutIds = new int[] {R.layout.layout_share_child_normal};
        } else if (type == ShareType.NOT_SYSTEM_COPY) {
            special = false;
            layoutIds = new int[] {R.layout.layout_share_child_not_system_copy};
        } else if (type == ShareType.NORMAL_SPECIAL_QR) {
            special = true;
            layoutIds = new int[] {R.layout.layout_special_share_child_normal_qr};
        }
    }

    /** The theme the dialog is shown with. */
    public int getDialogStyle() {
        return R.style.PaperNormDialog;
    }

    public void close() {
        dismiss();
    }

    @Override
    protected void setupDialog(Bundle savedInstanceState) {
        super.setupDialog(savedInstanceState);
        pagerAdapter = new SafeFragmentStatePagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // In special mode, position 0 is always the plain QR layout with flag false.
                // Position 1 uses layoutIds[0] with flag true, which after
                // setShareType(NORMAL_SPECIAL_QR) is the special normal-QR layout.
                if (special) {
                    if (position == 0) {
                        int layoutId = new int[] {R.layout.layout_share_child_qr}[0];
                        return SpecialPageShareDialogFragment.newInstance(layoutId, false).showLoading2(shareCallback);
                    }
                    int layoutId = layoutIds[0];
                    return SpecialPageShareDialogFragment.newInstance(layoutId, true).showLoading2(shareCallback);
                }
                // Non-special pages index layoutIds directly, so getCount must stay equal to
                // layoutIds.length.
                return PageShareDialogFragment.newInstance(layoutIds[position]).showLoading2(shareCallback);
            }

            @Override
            public int getCount() {
                return special ? 2 : layoutIds.length;
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                // Special titles are poster for page 0 and link for page 1; other modes fall back
                // to the adapter's default title.
                return special ? getResources().getString(position == 0 ? R.string.share_poster : R.string.share_link) : super.getPageTitle(position);
            }
        };

        ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this);
                // The banner belongs only to the poster page, so it is hidden whenever any other
                // page is selected.
                if (position == 0) {
                    bannerPager.setVisibility(View.VISIBLE);
                } else {
                    bannerPager.setVisibility(View.GONE);
                }
                NBSActionInstrumentation.onPageSelectedExit();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };

        // The adapter must be attached before setupWithViewPager or setupWith, which both read
        // pages from it.
        viewPager.setAdapter(pagerAdapter);

        if (special) {
            tabLayout.setVisibility(View.VISIBLE);
            tabLayout.setupWithViewPager(viewPager);
            // setupWithViewPager creates one tab per page (two here), and each is then given a
            // custom view with its own label and icon.
            for (int i = 0; i < pagerAdapter.getCount(); i++) {
                tabLayout.getTabAt(i).setCustomView(createTabView(i));
            }
            viewPager.addOnPageChangeListener(onPageChangeListener);
        } else {
            viewPager.removeOnPageChangeListener(onPageChangeListener);
            indicatorLayout.setupWith(viewPager);
        }
    }

    private View createTabView(int position) {
        // This is inflated with a null parent because the tab attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.recommend_poster_tab_layout, null);
        TextView textView = view.findViewById(R.id.tab_name);
        ImageView imageView = view.findViewById(R.id.tab_image);
        if (position == 0) {
            textView.setText(R.string.share_poster);
            // The tab icon is shown only on the poster tab.
            imageView.setVisibility(View.VISIBLE);
        } else {
            textView.setText(R.string.share_link);
            imageView.setVisibility(View.GONE);
        }
        return view;
    }

    protected void setShareEnabled(boolean enabled) {
        if (pagerAdapter != null) {
            // Any fragment that is not a PageShareDialogFragment is cast to
            // SpecialPageShareDialogFragment, so the adapter must hold only these two types.
            // Nothing happens before setupDialog has created the adapter.
            for (Fragment fragment : pagerAdapter.getFragments()) {
                if (fragment instanceof PageShareDialogFragment) {
                    ((PageShareDialogFragment) fragment).setShareEnabled(enabled);
                } else {
                    ((SpecialPageShareDialogFragment) fragment).setEnabled(enabled);
                }
            }
        }
    }

    /**
     * Unlike setShareEnabled, this does not check pagerAdapter, so it may be called only after
     * setupDialog has run. Each id is passed to every page.
     */
    public void disableShareItems(int... ids) {
        for (Fragment fragment : pagerAdapter.getFragments()) {
            if (fragment instanceof PageShareDialogFragment) {
                ((PageShareDialogFragment) fragment).disableShareButtons(ids);
            } else {
                ((SpecialPageShareDialogFragment) fragment).disableButtons(ids);
            }
        }
    }
}
