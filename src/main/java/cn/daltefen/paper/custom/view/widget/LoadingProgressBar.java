package cn.daltefen.paper.custom.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Plain ProgressBar subclass that adds no behaviour; each constructor only forwards to the
 * matching ProgressBar constructor, so it can be created from XML or from code.
 */
public class LoadingProgressBar extends ProgressBar {

    /**
     * @param context the application environment
     */
    public LoadingProgressBar(Context context) {
        super(context);
    }

    /**
     * @param context the application environment
     * @param attrs   a collection of attributes
     */
    public LoadingProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param context      the application environment
     * @param attrs        a collection of attributes
     * @param defStyleAttr an attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public LoadingProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
