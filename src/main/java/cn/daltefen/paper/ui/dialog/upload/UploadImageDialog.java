/*
 * Full-window dialog that lets the user take a photo or pick one from the album, optionally crops
 * it with UCrop, and hands the result to the target fragment through that fragment's
 * onActivityResult. The camera path goes through onImagePathSelected. The album path first
 * requests storage permissions, then starts a GET_CONTENT picker whose result comes back to this
 * fragment's onActivityResult. Either path calls startCrop when isCrop is set. For the user type a
 * preview button is also shown, which opens the ImageObject passed at creation.
 */
package cn.daltefen.paper.ui.dialog.upload;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.lib.click.CallGuard;
import cn.daltefen.paper.util.PageRouter;
import cn.daltefen.paper.util.common.UriPathResolver;
import cn.daltefen.paper.util.ui.GlUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yanzhenjie.album.api.camera.AlbumCamera;
import com.yanzhenjie.album.api.ImageCameraWrapper;

import java.io.File;
import java.util.ArrayList;

public class UploadImageDialog extends BaseDialogFragment {
    public Button lookPhotoButton;
    public PhotoView photoView;
    public FrameLayout bigPicLayout;
    protected View uploadPhotoView;
    protected View uploadAlbumView;
    protected View uploadCancelView;
    protected View containerView;
    private String dialogType;
    private boolean isUserType;
    private boolean isCrop;
    private ImageObject imageObject;

    /**
     * Passes a null ImageObject, which setupDialog only reads when the type is user.
     */
    public static UploadImageDialog newInstance(String type, boolean isCrop) {
        return newInstance(type, isCrop, null);
    }

    public static UploadImageDialog newInstance(String type, boolean isCrop, ImageObject imageObject) {
        Bundle args = new Bundle();
        args.putBoolean("key_img_is_crop", isCrop);
        args.putString("key_dialog_type", type);
        args.putParcelable("key_upload_pic_type", imageObject);
        UploadImageDialog fragment = new UploadImageDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, R.style.PaperNormDialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.bottom_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(0));
            // -1 is MATCH_PARENT for both sides, and ColorDrawable(0) is transparent, so the
            // layout covers the whole window with no default frame background.
            window.setLayout(-1, -1);
        }
    }

    @Override
    protected void setupDialog(Bundle savedState) {
        super.setupDialog(savedState);
        isCrop = getArguments().getBoolean("key_img_is_crop");
        dialogType = getArguments().getString("key_dialog_type");
        // TextUtils.equals accepts null, so a missing type simply counts as not user.
        isUserType = TextUtils.equals(dialogType, "user");
        if (isUserType) {
            lookPhotoButton.setVisibility(View.VISIBLE);
            imageObject = getArguments().getParcelable("key_upload_pic_type");
        }
    }

    @Override
    protected void initImmersionBar() {
        immersionBar.init();
    }

    /**
     * Takes no view, so the repeat guard is keyed on the button's fixed id. The list holds only
     * the single ImageObject, and preview starts at index 0.
     */
    public void previewPhoto() {
        if (CallGuard.isRepeatedCall(R.id.leak_look_photo)) {
            return;
        }
        ArrayList<ImageObject> images = new ArrayList<>();
        images.add(imageObject);
        PageRouter.openImagePreview(getActivity(), 0, images);
        dismiss();
    }

    public void onPhotoClick() {
        if (CallGuard.isRepeatedCall(R.id.photo_view)) {
            return;
        }
        dismiss();
    }

    /**
     * The captured image path goes to onImagePathSelected; cancelling the camera just dismisses
     * the dialog.
     */
    public void onCameraClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        ((ImageCameraWrapper) ((ImageCameraWrapper) new AlbumCamera(getContext())
                .image())
                .onResult(this::onImagePathSelected))
                .onCancel(this::onCameraCancel)
                .start();
    }

    /**
     * Without cropping, the file Uri is delivered to the target fragment as request code 1 with
     * result -1 (RESULT_OK). With cropping, delivery happens later from the crop result in
     * onActivityResult. If there is no target fragment, the image is dropped and the dialog still
     * closes.
     */
    private void onImagePathSelected(String path) {
        File file = new File(path);
        if (isCrop) {
            startCrop(Uri.fromFile(file));
        } else {
            Intent intent = new Intent();
            intent.setData(Uri.fromFile(file));
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(1, -1, intent);
            }
            dismiss();
        }
    }

    private void onCameraCancel(String path) {
        dismiss();
    }

    public void onAlbumClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        requestStoragePermission();
    }

    public void onCancelClick(View view) {
        if (CallGuard.isRepeatedCall(view.getId())) {
            return;
        }
        dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The target fragment tells sources apart by resultCode: 2 for
        // an uncropped album pick and 1 for a cropped image. Both use its own target request code,
        // unlike the camera path.
        if (resultCode == -1) {
            switch (requestCode) {
                case 2:
                    // image picked from the album
                    if (isCrop) {
                        // The picker returns a content Uri, so it is resolved to a file path
                        // before cropping; if that fails, the dialog stays open and nothing is
                        // delivered.
                        String filePath = UriPathResolver.getPath(getContext(), data.getData());
                        if (!TextUtils.isEmpty(filePath)) {
                            startCrop(Uri.fromFile(new File(filePath)));
                        }
                    } else {
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(getTargetRequestCode(), 2, data);
                        }
                        dismiss();
                    }
                    break;
                case 69:
                    // UCrop.REQUEST_CROP
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), 1, data);
                    }
                    dismiss();
                    break;
                case 96:
                    ToastUtils.showShort(R.string.dialog_img_crop);
                    dismiss();
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error shows the same toast as request code 96 and closes the dialog.
            ToastUtils.showShort(R.string.dialog_img_crop);
            dismiss();
        } else {
            // Any other result, such as a cancelled picker, closes the dialog without delivering
            // anything. A RESULT_OK with an unlisted request code matches no case and leaves the
            // dialog open.
            dismiss();
        }
    }

    private void requestStoragePermission() {
        // Without an attached activity the album tap does nothing at all.
        if (getActivity() != null) {
            new RxPermissions(getActivity())
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(this::onAlbumPermissionResult);
        }
    }

    private void onAlbumPermissionResult(Boolean granted) throws Exception {
        if (granted) {
            Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            // Request code 2 is the album case handled in onActivityResult.
            startActivityForResult(intent, 2);
        } else {
            ToastUtils.showShort(R.string.update_pic_permissions);
        }
    }

    /**
     * Both branches write the crop to a new JPEG at full quality in the root of external storage,
     * named by the current time in milliseconds, and differ only in aspect ratio. Free-style
     * cropping is off, so that ratio is fixed. The source bitmap is limited to half the GL maximum
     * texture size.
     */
    public void startCrop(Uri uri) {
        UCrop.Options options = new UCrop.Options();
        options.setToolbarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setMaxScaleMultiplier(100.0f);
        options.setFreeStyleCropEnabled(false);
        options.setShowCropFrame(false);
        options.setMaxBitmapSize(GlUtils.getMaxTextureSize() / 2);
        options.setAllowedGestures(0, 0, 3);
        // user avatars are cropped square, other images 16:9
        if (isUserType) {
            UCrop.of(uri, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg")))
                    .withAspectRatio(1.0f, 1.0f)
                    .withOptions(options)
                    .start(context, this);
        } else {
            UCrop.of(uri, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg")))
                    .withAspectRatio(16.0f, 9.0f)
                    .withOptions(options)
                    .start(context, this);
        }
    }

    @Override
    public void initView(View rootView) {
        super.initView(rootView);
        lookPhotoButton = (Button) rootView.findViewById(R.id.leak_look_photo);
        photoView = (PhotoView) rootView.findViewById(R.id.photo_view);
        bigPicLayout = (FrameLayout) rootView.findViewById(R.id.show_big_pic);
        uploadPhotoView = rootView.findViewById(R.id.leak_upload_photo);
        uploadAlbumView = rootView.findViewById(R.id.leak_upload_album);
        uploadCancelView = rootView.findViewById(R.id.leak_upload_cancel);
        containerView = rootView.findViewById(R.id.container);

        // The container view also routes to onCancelClick, so tapping it closes the dialog just
        // like the cancel option.
        lookPhotoButton.setOnClickListener(this::onLookButtonClick);
        photoView.setOnClickListener(this::onPhotoViewClick);
        uploadPhotoView.setOnClickListener(this::onCameraViewClick);
        uploadAlbumView.setOnClickListener(this::onAlbumViewClick);
        uploadCancelView.setOnClickListener(this::onCancelViewClick);
        containerView.setOnClickListener(this::onContainerClick);
    }

    private void onLookButtonClick(View view) {
        previewPhoto();
    }

    private void onPhotoViewClick(View view) {
        onPhotoClick();
    }

    private void onCameraViewClick(View view) {
        onCameraClick(view);
    }

    private void onAlbumViewClick(View view) {
        onAlbumClick(view);
    }

    private void onCancelViewClick(View view) {
        onCancelClick(view);
    }

    private void onContainerClick(View view) {
        onCancelClick(view);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_leak_upload;
    }
}
