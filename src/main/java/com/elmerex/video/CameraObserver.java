package com.elmerex.video;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

/** Opens the camera or the picture album for the shell's activity. */
public class CameraObserver {
	public static final int REQUEST_CAMERA = 0x201;
	public static final int REQUEST_ALBUM = 0x202;
	private final Activity activity;

	public CameraObserver(Activity activity) {
		this.activity = activity;
	}

	public void runCamera() {
		activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
	}

	/** Picks pictures from the album; more than one may be picked when count is above 1. */
	public void runAlbum(int count) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		activity.startActivityForResult(intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, count > 1), REQUEST_ALBUM);
	}
}
