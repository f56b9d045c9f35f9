package cn.daltefen.paper.util;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.daltefen.paper.lib.display.DensityUtils;

/**
 * Layout tweaks on single views: margins, paddings, offsets, rounded corners, visibility and snapshots.
 */
public final class ViewUtils {

    /** The widest a card is laid out on a tablet, in dp. */
    public static final int TABLET_CONTENT_WIDTH_DP = 600;

    private ViewUtils() {
    }

    private static ViewGroup.MarginLayoutParams marginParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        return params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : null;
    }

    public static void setTopMargin(View view, int px) {
        ViewGroup.MarginLayoutParams params = view == null ? null : marginParams(view);
        if (params != null && params.topMargin != px) {
            params.topMargin = px;
            view.setLayoutParams(params);
        }
    }

    public static void setMarginTop(View view, int px) {
        setTopMargin(view, px);
    }

    /** Moves the view down (or up, for a negative value) by its top margin. */
    public static void setTopOffset(View view, int px) {
        setTopMargin(view, px);
    }

    public static int getTopMargin(View view) {
        ViewGroup.MarginLayoutParams params = view == null ? null : marginParams(view);
        return params == null ? 0 : params.topMargin;
    }

    public static void setBottomMargin(View view, int px) {
        ViewGroup.MarginLayoutParams params = view == null ? null : marginParams(view);
        if (params != null && params.bottomMargin != px) {
            params.bottomMargin = px;
            view.setLayoutParams(params);
        }
    }

    public static void setMarginStart(View view, int px) {
        ViewGroup.MarginLayoutParams params = view == null ? null : marginParams(view);
        if (params != null && params.getMarginStart() != px) {
            params.setMarginStart(px);
            view.setLayoutParams(params);
        }
    }

    public static void setPaddingTop(View view, int px) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), px, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void setPaddingEnd(View view, int px) {
        if (view != null) {
            view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), px, view.getPaddingBottom());
        }
    }

    /** Adds {@code px} to the view's top padding (room for the status bar above its content). */
    public static void offsetTop(View view, int px) {
        if (view != null) {
            view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + px, view.getPaddingRight(), view.getPaddingBottom());
        }
    }

    public static void moveY(View view, float px) {
        if (view != null) {
            view.setTranslationY(px);
        }
    }

    public static void translateCenter(View view, float px) {
        moveY(view, px);
    }

    /** One line, cut with "…" at the end, so the text keeps to the right of its first line. */
    public static void keepRightOfFirstLine(TextView view, int extraWidth) {
        if (view != null) {
            view.setMaxLines(1);
            view.setEllipsize(TextUtils.TruncateAt.END);
            if (extraWidth > 0) {
                view.setPaddingRelative(view.getPaddingStart(), view.getPaddingTop(), extraWidth, view.getPaddingBottom());
            }
        }
    }

    public static void setCornerRadius(View view, int radiusPx) {
        if (view == null) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radiusPx);
            }
        });
        view.setClipToOutline(true);
    }

    public static void clipRoundCorner(View view, int radiusPx) {
        setCornerRadius(view, radiusPx);
    }

    /** On a tablet the view is as wide as the content column, not the screen. */
    public static void applyLayout(View view, ViewGroup.LayoutParams params) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = params != null ? params : view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        lp.width = Math.min(DensityUtils.getScreenWidth(view.getContext()),
                DensityUtils.dp2px((float) TABLET_CONTENT_WIDTH_DP, view.getContext()));
        view.setLayoutParams(lp);
    }

    /** Even spacing of {@code spacePx} between the items of a list. */
    public static void applyItemSpacing(RecyclerView recyclerView, int spacePx) {
        if (recyclerView == null) {
            return;
        }
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.left = spacePx;
                }
            }
        });
    }

    public static boolean isVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    /** Shows the tip for three seconds. */
    public static void showTip(View tip) {
        if (tip == null) {
            return;
        }
        tip.setVisibility(View.VISIBLE);
        tip.postDelayed(() -> tip.setVisibility(View.GONE), 3000L);
    }

    /** Fades the views in one after another. */
    public static void animateIn(View... views) {
        AnimatorSet set = new AnimatorSet();
        AnimatorSet.Builder builder = null;
        long delay = 0;
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setAlpha(0f);
            view.setVisibility(View.VISIBLE);
            ObjectAnimator fade = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).setDuration(300L);
            fade.setStartDelay(delay);
            delay += 100L;
            builder = builder == null ? set.play(fade) : builder.with(fade);
        }
        set.start();
    }

    /** A picture of the view as it is laid out now (measured first when it has no size yet). */
    public static Bitmap toBitmap(View view) {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The title style of a topic card row: keeps the text right of the first line free. */
    public static void applyTextStyle(TextView view, int extraWidth) {
        keepRightOfFirstLine(view, extraWidth);
    }
}
