// Stand-in for PhotoView (com.github.chrisbanes:PhotoView 2.3, not served): own small implementation, called members only.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

/** A tap on the view outside the shown photo. */
public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
