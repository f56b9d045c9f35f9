// Stand-in for fancybuttons (com.github.medyo:fancybuttons, not served): a working rounded button with a text label.
package mehdi.sakout.fancybuttons;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A LinearLayout holding one TextView, with a rounded, bordered background. It reads the library's {@code fb_*}
 * attributes by name (the app declares them), so it needs no resources of its own.
 */
public class FancyButton extends LinearLayout {
    private final TextView textView;
    // Light grey unless the layout or the code sets a colour, so that the theme's dark text stays readable on it.
    private int defaultColor = 0xFFF2F2F2;
    private int borderColor = Color.TRANSPARENT;
    private int borderWidth;
    private float[] radii = new float[8];

    public FancyButton(Context context) {
        this(context, null);
    }

    public FancyButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FancyButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setClickable(true);
        setFocusable(true);
        textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setDuplicateParentStateEnabled(true);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (attrs != null) {
            readAttributes(context, attrs);
        }
        updateBackground();
    }

    /**
     * Only the text, colours, size, gravity, border and a single radius are read here. The library
     * also takes icons, a focus colour and a disabled colour from its fb_* attributes, which this
     * stub ignores.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        String text = attrString(context, attrs, "fb_text");
        if (text != null) {
            textView.setText(text);
        }
        Integer color = attrColor(context, attrs, "fb_textColor");
        if (color != null) {
            textView.setTextColor(color);
        }
        Integer size = attrDimension(context, attrs, "fb_textSize");
        if (size != null) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        Integer gravity = attrInt(context, attrs, "fb_textGravity");
        if (gravity != null) {
            setGravity(gravity);
        }
        color = attrColor(context, attrs, "fb_defaultColor");
        if (color != null) {
            defaultColor = color;
        }
        color = attrColor(context, attrs, "fb_borderColor");
        if (color != null) {
            borderColor = color;
        }
        Integer width = attrDimension(context, attrs, "fb_borderWidth");
        if (width != null) {
            borderWidth = width;
        }
        Integer radius = attrDimension(context, attrs, "fb_radius");
        if (radius != null) {
            java.util.Arrays.fill(radii, radius);
        }
    }

    private static TypedArray obtain(Context context, AttributeSet attrs, String name) {
        int id = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        if (id == 0) {
            return null;
        }
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {id});
        if (!a.hasValue(0)) {
            a.recycle();
            return null;
        }
        return a;
    }

    private static String attrString(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return null;
        }
        String value = a.getString(0);
        a.recycle();
        return value;
    }

    private static Integer attrColor(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return null;
        }
        int value = a.getColor(0, 0);
        a.recycle();
        return value;
    }

    private static Integer attrDimension(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return null;
        }
        int value = a.getDimensionPixelSize(0, 0);
        a.recycle();
        return value;
    }

    private static Integer attrInt(Context context, AttributeSet attrs, String name) {
        TypedArray a = obtain(context, attrs, name);
        if (a == null) {
            return null;
        }
        int value = a.getInt(0, 0);
        a.recycle();
        return value;
    }

    /**
     * The background is one plain drawable with no pressed state. The library instead switches to
     * its focus colour while the button is pressed, or shows a ripple on newer Android.
     */
    private void updateBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(defaultColor);
        drawable.setCornerRadii(radii.clone());
        if (borderWidth > 0) {
            drawable.setStroke(borderWidth, borderColor);
        }
        super.setBackground(drawable);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(int sizeSp) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    /** Places the label inside the button, e.g. {@code Gravity.START | Gravity.CENTER_VERTICAL}. */
    public void setTextGravity(int gravity) {
        setGravity(gravity);
        textView.setGravity(gravity);
    }

    @Override
    public void setBackgroundColor(int color) {
        defaultColor = color;
        updateBackground();
    }

    public void setBorderColor(int color) {
        borderColor = color;
        if (borderWidth == 0) {
            borderWidth = Math.max(1, Math.round(getResources().getDisplayMetrics().density));
        }
        updateBackground();
    }

    public void setBorderWidth(int width) {
        borderWidth = width;
        updateBackground();
    }

    public void setRadius(int radius) {
        java.util.Arrays.fill(radii, radius);
        updateBackground();
    }

    /** Corner radii in pixels: top-left, top-right, bottom-left, bottom-right. */
    public void setRadius(int[] radius) {
        float[] r = new float[8];
        r[0] = r[1] = radius[0];
        r[2] = r[3] = radius[1];
        r[4] = r[5] = radius[3];
        r[6] = r[7] = radius[2];
        radii = r;
        updateBackground();
    }

    public TextView getTextViewObject() {
        return textView;
    }
}
