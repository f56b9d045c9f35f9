// Stand-in for PhotoView (com.github.chrisbanes:PhotoView 2.3, not served): own small implementation, called members only.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** A tap on the photo; x and y are fractions (0..1) of the shown photo's width and height. */
public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
