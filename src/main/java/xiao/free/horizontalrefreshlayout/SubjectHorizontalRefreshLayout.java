/*
 * Identical in behaviour to HorizontalRefreshLayout; its constructors only forward their arguments
 * to the super constructors with matching parameters, so just the type differs.
 */
package xiao.free.horizontalrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;

/** The horizontal refresh layout of the subject column cards. */
public class SubjectHorizontalRefreshLayout extends HorizontalRefreshLayout {

    public SubjectHorizontalRefreshLayout(Context context) {
        super(context);
    }

    public SubjectHorizontalRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubjectHorizontalRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
