/*
 * Shows one letter in full. newInstance puts the letter id into the arguments, onCreate reads it
 * back and creates the presenter, and initViews asks the presenter to load it. The presenter
 * answers through showLetter, which fills title, sender name, time and body. When the letter
 * carries an image URL, showLetter also sizes the image view to the content width and loads the
 * picture at a capped size. The two static sizes set in initViews are read by bindImage, and
 * bindView has to have found the views before either runs.
 */
package cn.daltefen.paper.ui.mine.message.letter.content.details;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.bean.Letter;
import cn.daltefen.paper.bean.PersonalLetter;
import cn.daltefen.paper.lib.image.ImageLoader;
import cn.daltefen.paper.lib.image.options.ImageOptions;
import cn.daltefen.paper.ui.mine.common.MineBaseFragment;
import cn.daltefen.paper.util.ui.GlUtils;
import cn.daltefen.paper.util.ui.ImageViewUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

public class LetterDetailsFragment extends MineBaseFragment implements LetterDetailsContract.View2 {
    /**
     * Static, so shared by every instance. initViews sets both before the image is bound.
     * Example: a 1080 px wide screen at density 3 gives 1080 - 120 * 2 = 840.
     */
    private static int contentWidth;
    /**
     * Gap above the image, 25 dp, e.g. 75 px at density 3.
     */
    private static int imageTopMargin;
    public TextView contentView;
    public TextView detailTitleView;
    public ImageView imageView;
    String letterId;
    private LetterDetailsPresenter presenter;
    public TextView timeView;
    public TextView titleView;
    public TextView usernameView;

    public static LetterDetailsFragment newInstance(String id) {
        Bundle bundle = new Bundle();
        // The key written here is the one onCreate reads back; the two have to change together.
        bundle.putString("key_letter_id", id);
        LetterDetailsFragment fragment = new LetterDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fragment created without newInstance has no arguments, and getArguments would then be
        // null here.
        this.letterId = getArguments().getString("key_letter_id");
        this.presenter = new LetterDetailsPresenter(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        this.titleView.setText(R.string.details);
        this.presenter.loadLetter(this.letterId);
        contentWidth = ScreenUtils.getScreenWidth() - (SizeUtils.dp2px(40.0f) * 2);
        imageTopMargin = SizeUtils.dp2px(25.0f);
    }

    @Override
    public void showLetter(PersonalLetter pl) {
        Letter letter = pl.getLetter();
        this.detailTitleView.setText(letter.getTitle());
        this.usernameView.setText(letter.getUserInfo().getSname());
        this.timeView.setText(letter.getPubTime());
        // Each line break is doubled, so two lines of text end up with an empty line between them.
        this.contentView.setText(letter.getDetail().replaceAll("\n", "\n\n"));
        // getImage has to be non-null; only a non-empty URL shows and binds the image, otherwise
        // the view is hidden and nothing is loaded.
        boolean showImage = !TextUtils.isEmpty(pl.getLetter().getImage().getUrl());
        this.imageView.setVisibility(showImage ? View.VISIBLE : View.GONE);
        if (showImage) {
            bindImage(this.imageView, pl.getLetter().getImage());
        }
    }

    private void bindImage(ImageView img, ImageObject image) {
        int scaleOriginalWidth;
        int scaleOriginalHeight;
        // Starts as MATCH_PARENT width and WRAP_CONTENT height; both are overwritten below before
        // the params are applied.
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(-1, -2);
        if (!TextUtils.isEmpty(image.getWidth())) {
            // Width and height arrive as strings; when present they have to be decimal integers,
            // since Integer.valueOf throws NumberFormatException otherwise.
            scaleOriginalWidth = Integer.valueOf(image.getWidth()).intValue();
        } else {
            scaleOriginalWidth = ScreenUtils.getScreenWidth();
        }
        if (!TextUtils.isEmpty(image.getHeight())) {
            scaleOriginalHeight = Integer.valueOf(image.getHeight()).intValue();
        } else {
            // With no height, a 16:9 shape of the screen width is assumed: a 1080 px screen gives
            // 1080 * 9 / 16 = 607 with integer division.
            scaleOriginalHeight = (ScreenUtils.getScreenWidth() * 9) / 16;
        }
        mLayoutParams.width = contentWidth;
        // The view is fixed at contentWidth wide, and its height comes from
        // ImageViewUtils.scaleToRatio given that width and the original size.
        mLayoutParams.height = ImageViewUtils.scaleToRatio(contentWidth, scaleOriginalWidth, scaleOriginalHeight);
        img.setLayoutParams(mLayoutParams);
        // setTopMargin reads back the params just applied, which are these LinearLayout params,
        // and adds the top margin to them.
        setTopMargin(img, imageTopMargin);
        int realWidth = mLayoutParams.width;
        int realHeight = mLayoutParams.height;
        int loadHeight;
        int loadWidth;
        // cap the load size at the maximum texture size, then at 1600 px
        if (realHeight >= realWidth) {
            loadHeight = ImageViewUtils.calcInSampleSize(realHeight, GlUtils.getMaxTextureSize());
            loadWidth = ImageViewUtils.scaleToRatio2(realWidth, realHeight, loadHeight);
        } else {
            loadWidth = ImageViewUtils.calcInSampleSize(realWidth, GlUtils.getMaxTextureSize());
            loadHeight = ImageViewUtils.scaleToRatio2(realHeight, realWidth, loadWidth);
        }
        // This second cap runs only when both sides exceed 1600 px, and it recomputes the pair
        // from the original image size rather than from the view size.
        if (loadHeight > 1600 && loadWidth > 1600) {
            if (loadHeight >= loadWidth) {
                loadWidth = ImageViewUtils.calcInSampleSize(scaleOriginalWidth, 1600);
                loadHeight = ImageViewUtils.scaleToRatio2(scaleOriginalHeight, scaleOriginalWidth, loadWidth);
            } else {
                loadHeight = ImageViewUtils.calcInSampleSize(scaleOriginalHeight, 1600);
                loadWidth = ImageViewUtils.scaleToRatio2(scaleOriginalWidth, scaleOriginalHeight, loadHeight);
            }
        }
        // hasShowed feeds setLoadImage, and the completion listener sets it on this same
        // ImageObject, so a later bind of that object passes true. The override size is the capped
        // pair from above, and the default picture also serves as placeholder.
        ImageOptions options = new ImageOptions().setLoadImage(image.isHasShowed()).setFitXY(true).setHidden(false).setScaleType(ImageView.ScaleType.FIT_XY).setOverrideSize(loadWidth, loadHeight).setRetryOnClick(true).setCompletedListener(() -> markShowed(image)).setDefaultImage(R.drawable.image_default_pic).setPlaceholder(R.drawable.image_default_pic);
        ImageLoader.getInstance().loadUrl(image.getUrl(), img, options);
    }

    private static void markShowed(ImageObject i) {
        i.setHasShowed(true);
    }

    private void setTopMargin(View view, int height) {
        // The cast needs LinearLayout params on the view; bindImage applies such params just
        // before calling this.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
        // A view with no params yet gets MATCH_PARENT by WRAP_CONTENT before the margin is set.
        if (params == null) {
            params = new LinearLayout.LayoutParams(-1, -2);
        }
        params.setMargins(0, height, 0, 0);
        view.setLayoutParams(params);
    }

    @Override
    public void bindView(View view) {
        super.bindView(view);
        // R.id.title is the page title text that initViews sets to the details string; the other
        // lookups are the letter fields filled by showLetter.
        this.titleView = (TextView) view.findViewById(R.id.title);
        this.detailTitleView = (TextView) view.findViewById(R.id.letter_detail_title);
        this.usernameView = (TextView) view.findViewById(R.id.letter_detail_username);
        this.timeView = (TextView) view.findViewById(R.id.letter_detail_time);
        this.imageView = (ImageView) view.findViewById(R.id.image_view);
        this.contentView = (TextView) view.findViewById(R.id.letter_detail_content);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.personal_letter_details;
    }
}
