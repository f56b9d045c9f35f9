/*
 * Shows a bottom-sheet style choice between taking a photo with the camera and picking one from
 * the gallery, and hands the chosen image to the target fragment by calling its onActivityResult.
 * The arguments read in initData set two pieces of shared state. isCrop decides whether every
 * image first goes through cropImage and UCrop. uploadPicType is read only for the "user" type,
 * which also shows a button that opens the image gallery. Camera results arrive in the Album
 * callback. Gallery and crop results arrive in this fragment's onActivityResult. Every finished,
 * cancelled or failed path ends in dismiss, except a gallery pick whose path cannot be resolved.
 */
package cn.daltefen.paper.ui.mine.newsleak.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.daltefen.paper.R;
import cn.daltefen.paper.base.dialog.BaseDialogFragment;
import cn.daltefen.paper.bean.ImageObject;
import cn.daltefen.paper.lib.click.ClickUtils;
import cn.daltefen.paper.util.ContentJumper;
import cn.daltefen.paper.util.PhotoPathUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.github.chrisbanes.photoview.PhotoView;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yanzhenjie.album.Album;

import java.io.File;
import java.util.ArrayList;

public class UploadImageDialog extends BaseDialogFragment {
    @BindView(R.id.leak_look_photo)
    Button mDialogLookPhoto;
    @BindView(R.id.show_big_pic)
    FrameLayout mShowBigPic;
    /**
     * Read from the arguments in initData; when true, camera and gallery images are routed through
     * cropImage before anything reaches the target fragment.
     */
    boolean isCrop;
    @BindView(R.id.photo_view)
    PhotoView mPhotoView;
    /**
     * Filled only when the type is "user"; clickBigPhoto uses this string as the URL of the single
     * image it shows, so for any other type it stays null.
     */
    private String uploadPicType;

    /**
     * Delegates with a null third argument, so uploadPicType stays null even for the "user" type.
     */
    public static UploadImageDialog newInstance(String type, boolean isCrop) {
        return newInstance(type, isCrop, null);
    }


    /**
     * The values are stored as fragment arguments so they survive recreation; initData reads them
     * back under the same three keys.
     */
    public static UploadImageDialog newInstance(String type, boolean isCrop, String uploadPicType) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_img_is_crop", isCrop);
        bundle.putString("key_dialog_type", type);
        bundle.putString("key_upload_pic_type", uploadPicType);
        UploadImageDialog uploadImageDialog = new UploadImageDialog();
        uploadImageDialog.setArguments(bundle);
        return uploadImageDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.PaperNormDialog);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_leak_upload;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        isCrop = getArguments().getBoolean("key_img_is_crop");
        String type = getArguments().getString("key_dialog_type");
        // TextUtils.equals is null-safe, so a missing type simply leaves the look-photo button at
        // its layout visibility.
        if (TextUtils.equals(type, "user")) {
            mDialogLookPhoto.setVisibility(View.VISIBLE);
            uploadPicType = getArguments().getString("key_upload_pic_type");
        }
    }

    @OnClick
    public void clickBigPhoto() {
        // Every handler here acts only when ClickUtils.isFastClick returns false for the given id.
        if (!ClickUtils.isFastClick(R.id.leak_look_photo)) {
            ImageObject image = new ImageObject();
            image.setUrl(uploadPicType);
            ArrayList<ImageObject> images = new ArrayList<>();
            images.add(image);
            // Opens the gallery at index 0 of a one-item list and then closes this dialog.
            ContentJumper.showImageGallery(0, images);
            dismiss();
        }
    }

    @OnClick
    public void clickPhoto() {
        if (!ClickUtils.isFastClick(R.id.photo_view)) {
            dismiss();
        }
    }

    @OnClick
    public void selectPhoto(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            // Camera capture runs with request code 1; the callback receives the saved file's path
            // as a string.
            Album.camera(this)
                    .image()
                    .requestCode(1)
                    .onResult((requestCode, result) -> {
                        File file = new File(result);
                        // On the crop path the dialog stays open, because the cropped result comes
                        // back later through onActivityResult under UCrop.REQUEST_CROP.
                        if (isCrop) {
                            cropImage(Uri.fromFile(file));
                        } else {
                            Intent intent = new Intent();
                            intent.setData(Uri.fromFile(file));
                            if (getTargetFragment() != null) {
                                // The target receives its own request code, with 1 as the second
                                // argument and the file Uri as the Intent data; with no target the
                                // image is dropped but the dialog still closes.
                                getTargetFragment().onActivityResult(getTargetRequestCode(), requestCode, intent);
                            }
                            dismiss();
                        }
                    })
                    .onCancel((requestCode, result) -> dismiss())
                    .start();
        }
    }

    @OnClick
    public void selectAlbum(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            // The picker opens only after the storage permissions are granted inside
            // requestStoragePermission.
            requestStoragePermission();
        }
    }

    @OnClick
    public void cancelDialog(View view) {
        if (!ClickUtils.isFastClick(view.getId())) {
            dismiss();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (resultCode == Activity.RESULT_OK) {
            // The target's second argument tells the sources apart: 1 marks a camera shot or UCrop
            // output, and 2 marks an uncropped gallery pick.
            switch (requestCode) {
                case 2:
                    if (isCrop) {
                        // The picker returns a content Uri, which PhotoPathUtils turns into a file
                        // path so UCrop gets a file Uri; if the path comes back empty, nothing is
                        // cropped and the dialog stays open.
                        String url = PhotoPathUtils.getPath(getContext(), intent.getData());
                        if (!TextUtils.isEmpty(url)) {
                            Uri uri = Uri.fromFile(new File(url));
                            cropImage(uri);
                        }
                    } else {
                        // An uncropped pick forwards the picker's own Intent unchanged.
                        if (getTargetFragment() != null) {
                            getTargetFragment().onActivityResult(getTargetRequestCode(), 2, intent);
                        }
                        dismiss();
                    }
                    break;
                case UCrop.REQUEST_CROP:
                    if (getTargetFragment() != null) {
                        getTargetFragment().onActivityResult(getTargetRequestCode(), 1, intent);
                    }
                    dismiss();
                    break;
                case UCrop.RESULT_ERROR:
                    ToastUtils.showShort(R.string.dialog_img_crop);
                    dismiss();
                    break;
                default:
                    break;
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            ToastUtils.showShort(R.string.dialog_img_crop);
            dismiss();
        } else {
            // Any other result, such as backing out of the picker or the crop screen, just closes
            // the dialog.
            dismiss();
        }
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermission() {
        // If the fragment has no activity, the tap does nothing.
        if (getActivity() != null) {
            new com.tbruyelle.rxpermissions2.RxPermissions(getActivity()).request(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            Intent intent = new Intent();
                            intent.setType("image/*");
                            intent.setAction(Intent.ACTION_GET_CONTENT);
                            // It is started from this fragment so the result returns to this
                            // onActivityResult with request code 2.
                            startActivityForResult(intent, 2);
                        } else {
                            ToastUtils.showShort(R.string.update_pic_permissions);
                        }
                    });
        }
    }

    //图片裁切
    public void cropImage(Uri uri) {
        // A millisecond timestamp gives each crop its own output file in the external storage
        // root.
        String fileName = System.currentTimeMillis() + ".jpg";

        UCrop.Options options = new UCrop.Options();

        options.setToolbarColor(getResources().getColor(R.color.colorPrimaryDark));
        options.setStatusBarColor(getResources().getColor(R.color.colorPrimaryDark));

        // Hides UCrop's bottom tab bar and writes JPEG at quality 100.
        options.setHideBottomControls(true);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setMaxScaleMultiplier(100);
        options.setFreeStyleCropEnabled(true);
        options.setShowCropFrame(false);
        // Allowed gestures are listed per tab: none on the scale and rotate tabs, all on the
        // aspect-ratio tab.
        options.setAllowedGestures(0, 0, UCropActivity.ALL);

        // The crop frame opens at 16:9; starting from this fragment routes the result back here
        // under UCrop.REQUEST_CROP.
        UCrop.of(uri, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), fileName)))
                .withAspectRatio(16, 9)
                .withOptions(options)
                .start(context, this);
    }
}
