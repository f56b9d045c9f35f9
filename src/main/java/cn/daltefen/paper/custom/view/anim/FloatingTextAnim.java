package cn.daltefen.paper.custom.view.anim;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/** A short text (such as "+1") that rises from above a view and fades out. */
public class FloatingTextAnim {
    private final TextView textView;
    private final PopupWindow popup;

    public FloatingTextAnim(Context context) {
        textView = new TextView(context);
        popup = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setClippingEnabled(false);
    }

    public void setContent(String text, int color) {
        textView.setText(text);
        textView.setTextColor(color);
    }

    /** Shows the text just above the anchor, then moves it up while it fades, and closes it. */
    public void showAbove(View anchor) {
        textView.setAlpha(1f);
        textView.setTranslationY(0f);
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        popup.showAsDropDown(anchor, (anchor.getWidth() - textView.getMeasuredWidth()) / 2,
                -anchor.getHeight() - textView.getMeasuredHeight());
        textView.animate().translationY(-anchor.getHeight()).alpha(0f).setDuration(800)
                .withEndAction(popup::dismiss).start();
    }
}
