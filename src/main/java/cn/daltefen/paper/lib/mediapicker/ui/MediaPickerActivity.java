package cn.daltefen.paper.lib.mediapicker.ui;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * Picks media for a result. Takes the items already chosen ("<prefix>_ALREADY") and the limit
 * ("<prefix>_LIMIT"), lets the user choose in the system picker, and returns the chosen items
 * followed by the new ones, at most the limit, as "<prefix>_DATA".
 */
public abstract class MediaPickerActivity<T extends Parcelable> extends AppCompatActivity {

    private static final int REQUEST_PICK = 5001;

    /** "KEY_IMAGE_PICKER" or "KEY_VIDEO_PICKER": the extras are this plus "_ALREADY", "_LIMIT" and "_DATA". */
    private final String keyPrefix;
    private final String mimeType;
    private final int defaultLimit;

    private ArrayList<T> selected;
    private int limit;

    protected MediaPickerActivity(String keyPrefix, String mimeType, int defaultLimit) {
        this.keyPrefix = keyPrefix;
        this.mimeType = mimeType;
        this.defaultLimit = defaultLimit;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selected = getIntent().getParcelableArrayListExtra(keyPrefix + "_ALREADY");
        if (selected == null) {
            selected = new ArrayList<>();
        }
        limit = getIntent().getIntExtra(keyPrefix + "_LIMIT", defaultLimit);
        if (savedInstanceState == null) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
            pick.setType(mimeType);
            pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit - selected.size() > 1);
            startActivityForResult(pick, REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        ArrayList<T> result = new ArrayList<>(selected);
        for (Uri uri : uris) {
            if (result.size() >= limit) {
                break;
            }
            T item = toItem(uri);
            if (!result.contains(item)) {
                result.add(item);
            }
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra(keyPrefix + "_DATA", result);
        setResult(RESULT_OK, intent);
        finish();
    }

    /** The picked item, with what the provider tells about it. */
    protected abstract T toItem(Uri uri);
}
