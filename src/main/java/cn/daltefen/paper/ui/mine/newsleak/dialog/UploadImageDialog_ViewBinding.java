/*
 * Connects the dialog layout to UploadImageDialog. The constructor looks up each view by id,
 * stores the typed ones in the dialog's fields, and attaches DebouncingOnClickListeners that call
 * the dialog's handlers. It also keeps its own reference to every clickable view, so that unbind
 * can detach the listeners and null the dialog's fields. Binding and unbinding happen once per
 * instance: unbind clears target, and a second call throws.
 */
package cn.daltefen.paper.ui.mine.newsleak.dialog;

import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.daltefen.paper.R;

import com.github.chrisbanes.photoview.PhotoView;

public class UploadImageDialog_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what unbind checks to reject a
     * second call.
     */
    private UploadImageDialog target;
    private View bigPhotoView;
    private View photoView;
    private View uploadPhotoView;
    private View uploadAlbumView;
    private View cancelView;
    private View containerView;

    /**
     * Utils.findRequiredView throws when an id is missing from source, and the message names the
     * field or method, so the layout must contain all seven ids used here.
     */
    @UiThread
    public UploadImageDialog_ViewBinding(UploadImageDialog target, View source) {
        this.target = target;
        View view;
        view = Utils.findRequiredView(source, R.id.leak_look_photo, "field 'mDialogLookPhoto' and method 'clickBigPhoto'");
        target.mDialogLookPhoto = Utils.castView(view, R.id.leak_look_photo, "field 'mDialogLookPhoto'", Button.class);
        bigPhotoView = view;
        // DebouncingOnClickListener drops taps that arrive before the main thread has posted its
        // re-enable; the dialog adds its own isFastClick check on top of this.
        bigPhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBigPhoto();
            }
        });
        view = Utils.findRequiredView(source, R.id.photo_view, "field 'mPhotoView' and method 'clickPhoto'");
        target.mPhotoView = Utils.castView(view, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
        photoView = view;
        photoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPhoto();
            }
        });
        // show_big_pic is only stored in a field and gets no click listener.
        target.mShowBigPic = Utils.findRequiredViewAsType(source, R.id.show_big_pic, "field 'mShowBigPic'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.leak_upload_photo, "method 'selectPhoto'");
        uploadPhotoView = view;
        uploadPhotoView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectPhoto(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leak_upload_album, "method 'selectAlbum'");
        uploadAlbumView = view;
        uploadAlbumView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectAlbum(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.leak_upload_cancel, "method 'cancelDialog'");
        cancelView = view;
        cancelView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelDialog(v);
            }
        });
        // Taps on the container also go to cancelDialog, so they close the dialog in the same way
        // as the cancel button.
        view = Utils.findRequiredView(source, R.id.container, "method 'cancelDialog'");
        containerView = view;
        containerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelDialog(v);
            }
        });
    }

    @Override
    public void unbind() {
        UploadImageDialog target = this.target;
        // Guards against unbinding twice, since target is already null after the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mDialogLookPhoto = null;
        target.mPhotoView = null;
        target.mShowBigPic = null;

        // Each view's listener is removed before the reference is dropped, so the views no longer
        // call into the dialog.
        if (bigPhotoView != null) {
            bigPhotoView.setOnClickListener(null);
            bigPhotoView = null;
        }

        if (photoView != null) {
            photoView.setOnClickListener(null);
            photoView = null;
        }

        if (uploadPhotoView != null) {
            uploadPhotoView.setOnClickListener(null);
            uploadPhotoView = null;
        }

        if (uploadAlbumView != null) {
            uploadAlbumView.setOnClickListener(null);
            uploadAlbumView = null;
        }

        if (cancelView != null) {
            cancelView.setOnClickListener(null);
            cancelView = null;
        }

        if (containerView != null) {
            containerView.setOnClickListener(null);
            containerView = null;
        }
    }
}
