/*
 * Bottom-navigation tab view with an icon, a title and two badge views, whose look follows the
 * skin library. Construction reads the normal and pressed icon resources and the text from
 * attributes, then inflates and binds the child layout. setSelected swaps the icon and the title
 * style. When the current skin has a bar animation and frames exist for this tab's index in its
 * parent, it builds a FrameAnimation over the frames, forward on select and reversed on deselect,
 * in place of a static icon. applySkin drops the cached frames and reapplies the current state.
 */
package cn.daltefen.paper.custom.view;

import cn.daltefen.paper.lib.image.FrameAnimation;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.skin.SkinManager;
import cn.daltefen.paper.util.number.NumberParser;

import java.util.ArrayList;
import java.util.Collections;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatFrameLayout;

public class BottomBarTab extends SkinCompatFrameLayout {

    private int normalIconRes;
    private int pressedIconRes;
    public ImageView icon;
    public TextView title;
    public ImageView redPoint;
    public TextView redNew;
    private String text;
    /**
     * Stays -1 until setTabPosition is called.
     */
    private int tabPosition = -1;

    /**
     * Animation built on the latest selection change; it is released and replaced on the next
     * change.
     */
    FrameAnimation barAnimation;

    /**
     * Lazy caches of this tab's skin frames; null until first needed while the tab has a parent,
     * and null again after applySkin.
     */
    ArrayList<Drawable> barDrawables;
    ArrayList<Drawable> barDrawablesReversed;

    public BottomBarTab(Context context) {
        this(context, null);
    }

    public BottomBarTab(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        setupView(context);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BottomBarTab);
        // Indexes 0, 1 and 2 follow the attribute order of the BottomBarTab styleable; missing
        // icons fall back to the bottom_shouye drawables.
        normalIconRes = typedArray.getResourceId(0, R.drawable.bottom_shouye_normal);
        pressedIconRes = typedArray.getResourceId(1, R.drawable.bottom_shouye_pressed);
        text = typedArray.getString(2);
        typedArray.recycle();
    }

    private void setupView(Context context) {
        // Borderless selectable background from the theme; a failure is printed and leaves the
        // background unset, and the typed array is recycled either way.
        TypedArray ta = context.obtainStyledAttributes(new int[]{R.attr.selectableItemBackgroundBorderless});
        try {
            setBackground(ta.getDrawable(0));
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            ta.recycle();
        }
        // Inflated without attaching, so bindViews can look up the children before the view is
        // added.
        View view = LayoutInflater.from(context).inflate(R.layout.item_bottom_bar_tab_layout, this, false);
        bindViews(view);

        icon.setImageDrawable(loadIcon(normalIconRes));
        title.setText(text);

        addView(view);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Drops the previous animation before any new one is built for this state change.
        if (barAnimation != null) {
            barAnimation.release();
            barAnimation = null;
        }

        if (selected) {
            // Frames are used only when a skin with bar animation is active and frames could be
            // loaded for this tab; otherwise the static icon is set.
            if (isSkinAnimationEnabled() && getBarDrawables() != null) {
                barAnimation =new FrameAnimation(icon, getBarDrawables(), getAnimationDuration(), false);
            } else {
                icon.setImageDrawable(loadIcon(pressedIconRes));
            }
            BetterTextViewCompat.setTextAppearance(title, R.style.SkinTabSelect_HomeBottom);
        } else {
            // getBarDrawablesReversed relies on this same check, since it copies getBarDrawables()
            // without testing it for null.
            if (isSkinAnimationEnabled() && getBarDrawables() != null) {
                barAnimation = new FrameAnimation(icon, getBarDrawablesReversed(), getAnimationDuration(),false);
            } else {
                icon.setImageDrawable(loadIcon(normalIconRes));
            }
            BetterTextViewCompat.setTextAppearance(title, R.style.SkinTabUnSelect_HomeBottom);
        }
    }

    public void setTabPosition(int tabPosition) {
        this.tabPosition = tabPosition;
        // Only position 0 is selected here; other positions keep their current state.
        if (tabPosition == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return tabPosition;
    }

    public void setRedPointVisibility(int visibility) {
        // Touches the view only when the visibility actually changes.
        if (redPoint.getVisibility() != visibility) {
            redPoint.setVisibility(visibility);
        }
    }

    public void setRedNewVisibility(int visibility) {
        if (redNew.getVisibility() != visibility) {
            redNew.setVisibility(visibility);
        }
    }

    private Drawable loadIcon(int iconRes) {
        return SkinCompatResources.getDrawable(getContext(), iconRes);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Cleared so the frames are fetched again for the new skin; setSelected then rebuilds the
        // icon and the title style for the current state.
        barDrawables = null;
        barDrawablesReversed = null;
        setSelected(isSelected());
    }

    private boolean isSkinAnimationEnabled() {
        SkinManager skinManager = SkinManager.getInstance();
        return skinManager.hasSkin() && skinManager.hasBarAnimation();
    }

    private ArrayList<Drawable> getBarDrawables() {
        // The tab's index in its parent picks the frame set, so a tab without a parent gets null
        // and the lookup is tried again on the next call.
        if (barDrawables == null && getParent() != null) {
            int index = ((ViewGroup) getParent()).indexOfChild(this);
            barDrawables = SkinManager.getInstance().getBarAnimationFrames(index);
        }
        return barDrawables;
    }

    private ArrayList<Drawable> getBarDrawablesReversed() {
        if (barDrawablesReversed == null && getParent() != null) {
            barDrawablesReversed = new ArrayList<>();
            barDrawablesReversed.addAll(getBarDrawables());
            Collections.reverse(barDrawablesReversed);
        }
        return barDrawablesReversed;
    }

    private int getAnimationDuration() {
        // The skin value is multiplied by 1000, so 0.6 becomes 600 ms; a result of zero or less
        // falls back to 300 ms.
        int duration = (int) (NumberParser.parseFloat(SkinManager.getInstance().getBarAnimationDuration()) * 1000.0F);
        if (duration <= 0) {
            duration = 300;
        }
        // The total is split over the gaps between frames: 600 ms over 7 frames gives 600 / 6 =
        // 100 ms per frame, while one or zero frames get the whole duration. Called only after
        // getBarDrawables() returned non-null.
        int barDuration = duration / (getBarDrawables().size() > 1 ? getBarDrawables().size() - 1 : 1);
        return barDuration;
    }

    /**
     * Called from setupView; an id missing from item_bottom_bar_tab_layout leaves its field null.
     */
    public void bindViews(View target) {
        this.icon = (ImageView)target.findViewById(R.id.icon);
        this.title = (TextView)target.findViewById(R.id.title);
        this.redPoint = (ImageView)target.findViewById(R.id.red_point);
        this.redNew = (TextView)target.findViewById(R.id.red_new);
    }
}
