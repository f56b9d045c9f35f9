/*
 * Reuses the preview pager adapter but replaces tap handling on each PhotoView. A tap outside the
 * photo or a confirmed single tap posts a HideEvent on the default EventBus.
 */
package cn.daltefen.paper.ui.post.atlas.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.event.HideEvent;
import cn.daltefen.paper.ui.post.preview.adapter.ImagePreviewPagerAdapter;

import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ImageAtlasPagerAdapter extends ImagePreviewPagerAdapter {

    public ImageAtlasPagerAdapter(Context context, ArrayList<ImageObject> images) {
        super(context, images);
    }

    @Override
    protected void setupListeners(PhotoView photoView) {
        try {
            photoView.setOnOutsidePhotoTapListener(view -> EventBus.getDefault().post(new HideEvent()));
            photoView.setOnDoubleTapListener(new GestureDetector.OnDoubleTapListener() {
                @Override
                public boolean onSingleTapConfirmed(MotionEvent e) {
                    EventBus.getDefault().post(new HideEvent());
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    return false;
                }

                @Override
                public boolean onDoubleTapEvent(MotionEvent e) {
                    return false;
                }
            });
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}
