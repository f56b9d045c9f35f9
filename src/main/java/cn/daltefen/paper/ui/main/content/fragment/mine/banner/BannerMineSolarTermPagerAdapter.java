/*
 * Supplies the pages of the solar-term banner on the mine page: each page has a cover image and a
 * theme button. instantiateItem reuses a view from the pool that destroyItem fills, or inflates a
 * new one, then binds the body at that position through a BannerHolder. The holder travels on the
 * page view's tag, and its body travels on the cover image's tag. refreshVisibleItems relies on
 * both tags to rebind the pages currently shown after the active theme changes. The holder's click
 * handlers open the theme page or switch themes and report the result back to the MineFragment.
 */
package cn.daltefen.paper.ui.main.content.fragment.mine.banner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import cn.daltefen.network.response.body.SolarTermBannerBody;
import cn.daltefen.paper.app.AppSettings;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.newlog.NewLogObject;
import cn.daltefen.paper.custom.view.loop.widget.LoopPagerAdapter;
import cn.daltefen.paper.lib.newbigdata.net.NewBigDataReporter;
import cn.daltefen.paper.skin.config.SkinConfig;
import cn.daltefen.paper.skin.SkinSwitcher;
import cn.daltefen.paper.ui.main.content.fragment.mine.MineFragment;
import cn.daltefen.paper.widget.viewpager.HorizontallyBannerViewPager;

import com.calnolor.paper.R;

import cn.daltefen.paper.lib.click.ClickFilter;

import cn.daltefen.paper.lib.image.ImageLoader;

import com.bumptech.glide.Glide;

import cn.daltefen.paper.lib.analytics.Analytics;

import cn.daltefen.paper.util.PageRouter;

import cn.daltefen.paper.lib.tracker.ChannelTracker;

import java.util.ArrayList;

import cn.daltefen.paper.lib.tracker.LogCopier;

/**
 * The count is the real number of slides; LoopPagerAdapterWrapper supplies the looping.
 */
public class BannerMineSolarTermPagerAdapter extends LoopPagerAdapter {

    /**
     * Passed to every holder; clicks read its log provider and theme switching reports start,
     * success and failure to it.
     */
    private final MineFragment fragment;

    public BannerMineSolarTermPagerAdapter(Context context, ArrayList<SolarTermBannerBody> solarTermList, MineFragment fragment) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.solarTermList = solarTermList;
        this.fragment = fragment;
    }

    private final Context context;

    private final LayoutInflater inflater;

    protected ArrayList<SolarTermBannerBody> solarTermList;

    /**
     * Pool of page views taken off the pager; instantiateItem takes from its front before
     * inflating new ones.
     */
    private final ArrayList<View> recycledViews = new ArrayList<>();

    @Override
    public int getCount() {
        return solarTermList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object obj) {
        return view == obj;
    }

    /**
     * The view is kept for reuse instead of being discarded, with its BannerHolder still attached
     * as its tag.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object obj) {
        View item = (View) obj;
        container.removeView(item);
        recycledViews.add(item);
    }

    @Override
    @NonNull
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // A pooled view already carries its holder, set in the BannerHolder constructor, so only
        // new views need a holder built.
        View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
        BannerHolder viewHolder;
        if (view == null) {
            view = createItemView(container);
            viewHolder = new BannerHolder(view);
        } else {
            viewHolder = (BannerHolder) view.getTag();
        }
        bindItem(viewHolder, position, fragment);
        container.addView(view);
        return view;
    }

    private View createItemView(ViewGroup container) {
        return inflater.inflate(R.layout.item_mine_solar_term_banner_item_view, container, false);
    }

    private void bindItem(BannerHolder viewHolder, int position, MineFragment fragment) {
        // Positions beyond the list leave the page with whatever its reused view last showed.
        if (position >= solarTermList.size()) {
            return;
        }
        SolarTermBannerBody body = solarTermList.get(position);
        viewHolder.bind(context,body,fragment);
    }

    /**
     * Replaces the contents of the existing list rather than the list object; null or empty input
     * leaves the banner empty.
     */
    public void setData(ArrayList<SolarTermBannerBody> solarTermList) {
        if (this.solarTermList == null) {
            this.solarTermList = new ArrayList<>();
        }
        if (!this.solarTermList.isEmpty()) {
            this.solarTermList.clear();
        }
        if (solarTermList != null && !solarTermList.isEmpty()) {
            this.solarTermList.addAll(solarTermList);
        }
        notifyDataSetChanged();
    }

    /**
     * 重新绑定当前已显示的item
     */
    public void refreshVisibleItems(HorizontallyBannerViewPager bannerViewPager) {
        if (getCount() == 0 || bannerViewPager == null) {
            return;
        }

        for (int i = 0; i < bannerViewPager.getChildCount(); i++) {
            Object tag = bannerViewPager.getChildAt(i).getTag();
            if (tag instanceof BannerHolder holder) {
                Object bodyTag = holder.coverImage.getTag();
                if (bodyTag instanceof SolarTermBannerBody body) {
                    holder.bind(context,body,fragment);
                }
            }
        }
    }

    /**
     * Keeps references to the page's views plus the body and context from the last bind, which the
     * click handlers read.
     */
    public static class BannerHolder {
        public ImageView coverImage;//封面图
        public ImageView skinButtonImage;//换肤按钮图
        public MineFragment fragment;

        private Context context;
        private SolarTermBannerBody body;

        /**
         * The tag is set first, so instantiateItem and refreshVisibleItems can find this holder
         * from the page view.
         */
        public BannerHolder(View view) {
            view.setTag(this);
            initViews(view);
        }

        public void bind(Context context, SolarTermBannerBody body, MineFragment fragment) {
            this.context = context;
            this.body = body;
            coverImage.setTag(body);
            ImageLoader.getInstance().load(body.getUrl(), coverImage);
            this.fragment = fragment;
            // The theme key is the body's name followed by its update time, so name A with time 5
            // gives A5; the same key is rebuilt in onSkinButtonClick.
            String themeName = this.body.getName() + this.body.getUpdateTimeLong();
            // An active theme shows the button image for more themes; otherwise the button shows
            // the image for applying this one.
            if (SkinConfig.getInstance().isSkinInUse(themeName)) {
                Glide
                        .with(this.context)
                        .load(this.body.getThemeBtnImageMore())
                        .into(skinButtonImage);
            } else {
                Glide
                        .with(this.context)
                        .load(this.body.getThemeBtnImage())
                        .into(skinButtonImage);
            }

        }

        public void initViews(View view) {
            coverImage = view.findViewById(R.id.cover);
            skinButtonImage = view.findViewById(R.id.iv_skin_banner_btn);
            coverImage.setOnClickListener(this::onCoverClick);
            skinButtonImage.setOnClickListener(this::onSkinButtonClick);
        }

        /**
         * Fast clicks are filtered per view id; the click report carries the fragment's current
         * log object before the theme page opens.
         */
        public void onCoverClick(View view) {
            if (ClickFilter.isFastClick(view.getId())) {
                return;
            }

            ListContObject object = new ListContObject();
            object.setNewLogObject(fragment.getLogProvider().getNewLogObject());
            ChannelTracker.reportClick(object);

            PageRouter.openSkinPage();
            NewLogObject cardLog = LogCopier.create();
            cardLog.setEvent_code("E_my");
            cardLog.setAct("mc_ztsetting");
            NewBigDataReporter.report(cardLog);
        }

        /**
         * Relies on bind having set body. An active theme opens the theme page; otherwise the
         * switch runs with callbacks to the fragment, and the switched flag and events are
         * recorded straight after the call.
         */
        public void onSkinButtonClick(View view) {
            String themeName = body.getName() + body.getUpdateTimeLong();
            if (SkinConfig.getInstance().isSkinInUse(themeName)) {
                //主题已在使用
                PageRouter.openSkinPage();
                Analytics.trackMineEvent("更多主题");
                ChannelTracker.reportSkinClick(body,true);
            } else {
                //切换主题
                SkinSwitcher.instance.switchSkin(body, new SkinSwitcher.Callback() {
                    @Override
                    public void onStart() {
                        fragment.onSkinSwitchStart();
                    }

                    @Override
                    public void onSuccess() {
                        fragment.onSkinSwitchSuccess();
                    }

                    @Override
                    public void onFailure() {
                        fragment.onSkinSwitchFailure();
                    }
                });
                ChannelTracker.reportSkinClick(body,false);
                AppSettings.setSkinSwitched(true);
                Analytics.trackMineEvent("设为主题");
            }
        }
    }


}
