/*
 * Draws a badge over a feed card: one of eight mark panels, picked by the mark's type code, with
 * its text, over a coarse copy of the view beneath. Input arrives as a network body or a
 * WaterMark, is turned into a WaterMark, and flows through bindWaterMark into showMark, which
 * hides every panel and reveals the one matching the type. Subclasses supply the layout, which
 * must hold every id bindViews looks up, and may change the text and the live icon.
 */
package cn.daltefen.paper.ui.base.waterMark;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import cn.daltefen.paper.R;
import cn.daltefen.paper.bean.WaterMark;
import cn.daltefen.paper.lib.image.ImageLoader;

public abstract class BaseWaterMarkView extends FrameLayout {

    public BaseWaterMarkView(@NonNull Context context) {
        this(context, null);
    }

    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseWaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init runs inside the constructor, before any subclass constructor body, so getLayoutId
        // and bindViews overrides must not depend on subclass fields.
        init(context, attrs);
    }

    protected void init(Context context, AttributeSet attrs) {
        addView(LayoutInflater.from(context).inflate(getLayoutId(), this, false));
        bindViews(this);
    }

    /**
     * Held weakly so the mark does not keep the source view alive; updateBlurBackground skips its
     * work once that view is gone.
     */
    private WeakReference<View> blurRoot;

    /**
     * The mark's background becomes a coarse (downscaled) copy of the part of root that lies under
     * this view. Callers set it once root shows its content (e.g. after its image has loaded).
     */
    public void setBlurRootView(View root) {
        blurRoot = root == null ? null : new WeakReference<>(root);
        // Posted so it runs after the pending layout pass, when this view and root usually have
        // their sizes; updateBlurBackground returns early on any zero size.
        post(this::updateBlurBackground);
    }

    protected void updateBlurBackground() {
        View root = blurRoot == null ? null : blurRoot.get();
        if (root == null || getWidth() == 0 || getHeight() == 0 || root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        // Worked example: a 240 by 80 mark gives a 30 by 10 bitmap; Math.max(1, ...) keeps a mark
        // narrower than 8 px from asking createBitmap for a zero size, which it rejects.
        int scale = 8;
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth() / scale), Math.max(1, getHeight() / scale), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        int[] own = new int[2];
        int[] src = new int[2];
        getLocationInWindow(own);
        root.getLocationInWindow(src);
        // Scale comes before translate, so the offset is in full-size pixels: with root at (0,
        // 100) and this view at (20, 300), the shift of (-20, -200) brings the part of root under
        // this view to the bitmap's corner.
        canvas.scale(1f / scale, 1f / scale);
        canvas.translate(src[0] - own[0], src[1] - own[1]);
        // root draws itself, children included, into the small canvas; the new bitmap replaces any
        // earlier background on each call.
        root.draw(canvas);
        setBackground(new BitmapDrawable(getResources(), bitmap));
    }

    /** Shows the mark of a feed item (network body): copies it into a WaterMark and binds it. */
    public void showWaterMark(@Nullable cn.daltefen.network.response.body.home.WaterMarkBody body) {
        // Unlike the two setters below, this also makes the whole view visible before binding.
        setVisibility(VISIBLE);
        setWaterMark(body);
    }

    /** Binds the mark of a feed item (network body), copied into a WaterMark. */
    public void setWaterMark(@Nullable cn.daltefen.network.response.body.home.WaterMarkBody body) {
        setWaterMark(toWaterMark(body));
    }

    public void bindWaterMark(@Nullable cn.daltefen.network.response.body.home.WaterMarkBody body) {
        setWaterMark(toWaterMark(body));
    }

    /**
     * Copies only type, value and video size; a null body gives a null mark, which bindWaterMark
     * shows as no mark at all.
     */
    private static WaterMark toWaterMark(@Nullable cn.daltefen.network.response.body.home.WaterMarkBody body) {
        WaterMark mark = null;
        if (body != null) {
            mark = new WaterMark();
            mark.setType(body.getType());
            mark.setValue(body.getValue());
            mark.setVideoSize(body.getVideoSize());
        }
        return mark;
    }

    /**
     * Binds with the live animation off; the body overloads reach this method by virtual dispatch,
     * so subclass overrides of it run for them too.
     */
    public void setWaterMark(WaterMark mark) {
        bindWaterMark(mark, false);
    }

    protected WaterMark mark;
    protected boolean living;

    /**
     * Stores mark and the live flag for showMark and subclasses; a null mark leaves type and text
     * empty, so showMark hides everything and getMarkText is never called with null.
     */
    public void bindWaterMark(WaterMark mark, boolean livingAnim) {
        this.mark = mark;
        this.living = livingAnim;
        String type = "";
        String text = "";
        if (mark != null) {
            type = mark.getType();
            text = getMarkText(mark);
        }
        showMark(type, text);
    }

    /**
     * Returns true only when a known type code from 0 to 7 revealed its panel; an empty or unknown
     * type leaves every panel and the container gone.
     */
    public boolean showMark(String type, String text) {
        // Clearing all panels first keeps at most one visible when the view is bound again.
        hideAllMarks();
        contentContainer.setVisibility(GONE);
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        contentContainer.setVisibility(VISIBLE);
        switch (type) {
            case "0":
                textMark.setVisibility(VISIBLE);
                textTxt.setText(text);
                return true;
            case "1":
                videoMark.setVisibility(VISIBLE);
                videoTxt.setText(text);
                return true;
            case "2":
                redCircleMark.setVisibility(VISIBLE);
                // The live flag picks how the icon is set: straight as the background when on,
                // through ImageLoader into the image otherwise.
                if (living) {
                    iconLiving.setBackground(getResources().getDrawable(getIconLiving()));
                } else {
                    ImageLoader.getInstance().loadResourceDefault(getIconLiving(), iconLiving);
                }
                readCircleTxt.setText(text);
                return true;
            case "3":
                grayCircleMark.setVisibility(VISIBLE);
                grayCircleTxt.setText(text);
                return true;
            case "4":
                videosMark.setVisibility(VISIBLE);
                videosTxt.setText(text);
                return true;
            case "5":
                picsMark.setVisibility(VISIBLE);
                picsTxt.setText(text);
                return true;
            case "6":
                subjectMark.setVisibility(VISIBLE);
                subjectTxt.setText(text);
                return true;
            case "7":
                blueCircleMark.setVisibility(VISIBLE);
                blueCircleTxt.setText(text);
                return true;
            default:
                contentContainer.setVisibility(GONE);
                return false;
        }
    }

    protected String getMarkText(WaterMark mark) {
        return mark.getValue();
    }

    /**
     * Dereferences every panel, so each id bound in bindViews must exist in the layout.
     */
    void hideAllMarks() {
        textMark.setVisibility(GONE);
        videoMark.setVisibility(GONE);
        videosMark.setVisibility(GONE);
        picsMark.setVisibility(GONE);
        subjectMark.setVisibility(GONE);
        grayCircleMark.setVisibility(GONE);
        redCircleMark.setVisibility(GONE);
        blueCircleMark.setVisibility(GONE);
    }

    protected abstract int getLayoutId();

    public void bindViews(View rootView) {
        contentContainer = rootView.findViewById(R.id.content_container);
        textTxt = rootView.findViewById(R.id.text_txt);
        textMark = rootView.findViewById(R.id.text_mark);
        videosTxt = rootView.findViewById(R.id.videos_txt);
        videosMark = rootView.findViewById(R.id.videos_mark);
        videoTxt = rootView.findViewById(R.id.video_txt);
        videoMark = rootView.findViewById(R.id.video_mark);
        picsTxt = rootView.findViewById(R.id.pics_txt);
        picsMark = rootView.findViewById(R.id.pics_mark);
        subjectTxt = rootView.findViewById(R.id.subject_txt);
        subjectMark = rootView.findViewById(R.id.subject_mark);
        grayCircleTxt = rootView.findViewById(R.id.gray_circle_txt);
        grayCircleMark = rootView.findViewById(R.id.gray_circle_mark);
        readCircleTxt = rootView.findViewById(R.id.read_circle_txt);
        redCircleMark = rootView.findViewById(R.id.red_circle_mark);
        iconLiving = rootView.findViewById(R.id.icon_living);
        blueCircleTxt = rootView.findViewById(R.id.blue_circle_txt);
        blueCircleMark = rootView.findViewById(R.id.blue_circle_mark);
    }

    public boolean shouldRefreshOnNet() {
        return false;
    }

    /** Whether the video mark shows on the cover (the cards hand it to the detail page they open). */
    public boolean isFlowShow() {
        // True only when both this view and its video panel are visible; the null check covers a
        // layout without that panel's id.
        return getVisibility() == VISIBLE && videoMark != null && videoMark.getVisibility() == VISIBLE;
    }

    /** A tap on the video mark (its play sign) goes to the listener. */
    public void setPlayClickListener(OnClickListener listener) {
        if (videoMark != null) {
            videoMark.setOnClickListener(listener);
        }
    }

    protected int getIconLiving() {
        return R.drawable.icon_tag_live;
    }

    /**
     * Set by bindViews from the layout ids; each Mark field is a panel toggled by showMark and
     * each Txt field is the label inside it.
     */
    public ViewGroup contentContainer;

    public TextView textTxt;
    public LinearLayout textMark;

    public TextView videosTxt;
    public LinearLayout videosMark;

    public TextView videoTxt;
    public LinearLayout videoMark;

    public TextView picsTxt;
    public LinearLayout picsMark;

    public TextView subjectTxt;
    public LinearLayout subjectMark;

    public TextView grayCircleTxt;
    public LinearLayout grayCircleMark;

    public TextView readCircleTxt;
    public LinearLayout redCircleMark;

    public ImageView iconLiving;

    public TextView blueCircleTxt;
    public LinearLayout blueCircleMark;

}
