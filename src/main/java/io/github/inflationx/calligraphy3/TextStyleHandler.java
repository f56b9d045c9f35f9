/*
 * Hook for supplying a TextView's style in place of its typeface.
 */
package io.github.inflationx.calligraphy3;

import android.widget.TextView;

public interface TextStyleHandler {
    int handlerStyle(TextView textView);
}
