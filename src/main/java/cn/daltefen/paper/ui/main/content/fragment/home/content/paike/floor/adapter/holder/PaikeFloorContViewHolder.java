/*
 * Fills one row of the floor with up to two nodes side by side, each in a clickable card with a
 * shadow image, a logo and a looping image banner. bindNodes picks the row's pair from the shared
 * node list by index and tags each card with its node. It then hands each node's images to a new
 * BannerPaikeFloorPagerAdapter, which reuses the page views it removes. A card click reads the
 * node back from the card's tag and opens it, so bindNodes must have set that tag before any
 * click.
 */
package cn.daltefen.paper.ui.main.content.fragment.home.content.paike.floor.adapter.holder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BannerPaikeFloorLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ListContObject;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.lib.click.ClickFilter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import com.bumptech.glide.Glide;
import cn.daltefen.paper.util.ContentJumper;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class PaikeFloorContViewHolder extends RecyclerView.ViewHolder {

    /**
     * Nodes shown in the left and right cards by the last bindNodes; rightNode keeps its old value
     * when the row has no second node.
     */
    private NodeObject leftNode;
    private NodeObject rightNode;

    @BindView(R.id.paike_container) ViewGroup mPaikeContContainer;

    @BindView(R.id.card_view_1) CardView mCardView1;
    @BindView(R.id.paike_banner_1) public BannerPaikeFloorLayout mBannerLayout1;
    @BindView(R.id.paike_img_shadow_1) ImageView mPaikeImgShadow1;
    @BindView(R.id.paike_image_logo_1) ImageView mPaikeImageLogo1;

    @BindView(R.id.card_view_2) CardView mCardView2;
    @BindView(R.id.paike_banner_2) public BannerPaikeFloorLayout mBannerLayout2;
    @BindView(R.id.paike_img_shadow_2) ImageView mPaikeImgShadow2;
    @BindView(R.id.paike_image_logo_2) ImageView mPaikeImageLogo2;

    @BindView(R.id.paike_space) View mPaikeSpace;

    public PaikeFloorContViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Drops a repeat click that ClickFilter sees as too fast for this view id, then opens the node
     * that bindNodes stored in the clicked card's tag.
     */
    @OnClick({R.id.card_view_1, R.id.card_view_2}) void paikeNodeClick(View view) {
        if (ClickFilter.isFastDoubleClick(view.getId())) {
            return;
        }
        ContentJumper.openNode(((NodeObject) view.getTag()).getNodeId());
    }

    /**
     * Row p shows nodes 2p and 2p+1, and nodes must hold at least 2p+1 entries because
     * nodes.get(2p) is read unchecked. For example, with 5 nodes row 2 shows node 4 only and hides
     * the second card.
     */
    public void bindNodes(ArrayList<NodeObject> nodes, int position) {

        int basePosition = position * 2;
        // #1
        leftNode = nodes.get(basePosition);
        mCardView1.setTag(leftNode);
        // Corner radius is 5 dp converted to pixels with no margin, and the same options object is
        // reused for the second card's shadow.
        RequestOptions options1 = RequestOptions.bitmapTransform(new RoundedCornersTransformation(SizeUtils.dp2px(5), 0))
            .placeholder(R.drawable.topic_large_img_shadow);
        Glide.with(itemView.getContext())
            .load(R.drawable.topic_large_img_shadow)
            .apply(options1)
            .into(mPaikeImgShadow1);
        ImageOptions options2 = ImageLoader.logoOptions();

        ImageLoader.getInstance().displayImage(leftNode.getLogoPic(), mPaikeImageLogo1, options2);


        // The second card is filled only when index 2p+1 is in range; INVISIBLE keeps the card's
        // space in the layout, unlike GONE.
        if (nodes.size() > basePosition + 1) {
            // #2
            rightNode = nodes.get(basePosition + 1);
            mCardView2.setTag(rightNode);
            mCardView2.setVisibility(View.VISIBLE);
            Glide.with(itemView.getContext())
                .load(R.drawable.topic_large_img_shadow)
                .apply(options1)
                .into(mPaikeImgShadow2);
            ImageLoader.getInstance().displayImage(rightNode.getLogoPic(), mPaikeImageLogo2, options2);
        } else {
            mCardView2.setVisibility(View.INVISIBLE);
        }

        // Integer division: with 5 nodes, 5 / 2 = 2, so only row 2 shows the bottom space and
        // every other row removes it with GONE.
        if (nodes.size() / 2 == position) {
            mPaikeSpace.setVisibility(View.VISIBLE);
        } else {
            mPaikeSpace.setVisibility(View.GONE);
        }

        bound = true;

        // The banner is set up again on every bind, in this order: loop settings, initialization
        // with the current layout height, a stop of any running loop, then a new adapter over the
        // node's images.
        mBannerLayout1.setLoopMs(3000);
        mBannerLayout1.setLoopDuration(800);
        // The height comes from the first banner's layout params and is also passed to the second
        // banner, so both start from the same height.
        int preHeight = mBannerLayout1.getLayoutParams().height;

        mBannerLayout1.initializeData(itemView.getContext(), preHeight);
        mBannerLayout1.stopLoop();
        mBannerLayout1.setLoopData(new BannerPaikeFloorPagerAdapter(itemView.getContext(),
            leftNode.getImages()));

        // The second banner is set up only when a right node exists, the same check that decides
        // the second card's visibility above.
        if (nodes.size() > basePosition + 1) {
            mBannerLayout2.setLoopMs(3000);
            mBannerLayout2.setLoopDuration(800);
            mBannerLayout2.initializeData(itemView.getContext(), preHeight);
            mBannerLayout2.stopLoop();
            mBannerLayout2.setLoopData(new BannerPaikeFloorPagerAdapter(itemView.getContext(),
                rightNode.getImages()));
        }
    }

    boolean bound = false;

    /**
     * Pager adapter over one node's images that reuses page views. destroyItem moves each removed
     * page into recycledViews, and instantiateItem takes from there before inflating a new one.
     */
    public static class BannerPaikeFloorPagerAdapter extends PagerAdapter {

        public static final String TAG = BannerPaikeFloorPagerAdapter.class.getSimpleName();

        /**
         * Never empty after construction, because the constructor adds a placeholder entry when
         * needed.
         */
        protected ArrayList<ListContObject> data;
        private LayoutInflater inflater;
        private Context context;
        private ArrayList<View> recycledViews;

        /**
         * Page holder stored as its view's tag, so a reused view gives back its holder without
         * another lookup.
         */
        class ViewHolder {

            @BindView(R.id.paike_img) ImageView mCardImage;
            ViewHolder(View itemView) {
                itemView.setTag(this);
                ButterKnife.bind(this, itemView);
            }
        }

        public BannerPaikeFloorPagerAdapter(Context context,
            ArrayList<ListContObject> data) {
            this.recycledViews = new ArrayList<>();
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            // A null list becomes a new list, and an empty one gets one entry with an empty
            // picture, so getCount is at least 1. An empty list passed in is changed in place.
            data = null == data ? new ArrayList<ListContObject>() : data;
            if (data.isEmpty()) {
                ListContObject empty = new ListContObject();
                empty.setPic("");
                data.add(empty);
            }
            this.data = data;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the page view itself as the key object, so views are matched
            // by identity.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
            // The removed view is kept for reuse instead of being dropped.
            recycledViews.add(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Takes the oldest kept view first, and a new view and holder are made only when none
            // is left.
            View view = recycledViews.isEmpty() ? null : recycledViews.remove(0);
            ViewHolder holder = null;
            if (null == view) {
                view = inflateItemView(container);
                holder = new ViewHolder(view);
            } else {
                // A reused view carries its holder as its tag, set in the ViewHolder constructor.
                holder = (ViewHolder) view.getTag();
            }
            // The page is bound before addView, so it is already filled when it joins the pager.
            bindItem(holder, position);
            container.addView(view);
            return view;
        }

        private View inflateItemView(ViewGroup container) {
            // Passing false leaves the view unattached; instantiateItem adds it itself after
            // binding.
            return inflater.inflate(R.layout.item_paike_floor_banner_item_view, container, false);
        }

        private void bindItem(ViewHolder holder, int position) {
            ListContObject bean = data.get(position);
            // The bean records its page index and is then placed on the image's tag.
            bean.setTabPosition(position);

            holder.mCardImage.setTag(bean);
            // Radius is 10 pixels as passed, with no dp conversion; the placeholder shows until
            // Glide has loaded bean.getPic().
            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCornersTransformation(10, 0))
                .placeholder(R.drawable.image_default_paike_floor_card_2);
            Glide.with(holder.mCardImage.getContext())
                .load(bean.getPic())
                .apply(options)
                .into(holder.mCardImage);
        }
    }
}
