/*
 * Holds one picked image, video or video cover as an upload task: path, size, MIME type and
 * extension, progress counters, upload URL and token, and the server result. The factory methods
 * build tasks from picker items and fall back to a default type when the picker gives none. During
 * an upload, applyUploadInfo fills the URL and token, setUploadResult stores the result and its
 * image id, and resetState wipes them. checkFileLength restarts the counters when the stored
 * length no longer matches the file on disk.
 */
package cn.daltefen.paper.ui.mine.leaknews.model;

import android.text.TextUtils;

import cn.daltefen.paper.bean.UploadInfo;
import cn.daltefen.paper.bean.UploadResult;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.ui.mine.leaknews.upload.UploadStatus;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;

public class MediaUploadItem implements Cloneable {
  public long size;
  public String path;
  public String extension;
  public String mimeType;
  public float progress;
  public long uploadedLength;
  public long uploadOffset;
  public long totalLength;
  public String url;
  public String token;
  public String imageId;
  public ImageItem imageItem;
  public VideoItem videoItem;
  public UploadResult uploadResult;
  /**
   * New tasks start in WAIT.
   */
  public UploadStatus state= UploadStatus.WAIT;
  // "emptyAdd" marks the placeholder entry of the image adapters
  public String fromSource;

  // Kotlin screens read these as image, video and status.
  public ImageItem getImage() {
    return imageItem;
  }

  public VideoItem getVideo() {
    return videoItem;
  }

  public UploadStatus getStatus() {
    return state;
  }

  public void setStatus(UploadStatus status) {
    state = status;
  }

  //校验文件内容。如果文件大小发生变化，那么重置内容
  public void checkFileLength() {
    // uploadedLength doubles as the last known file length. After resetState zeroes it, a
    // 2048-byte file gives 2048 != 0, so the counters restart with uploadedLength and totalLength
    // at 2048 and offset 0.
    long newLen = FileUtils.getFileLength(path);
    if (uploadedLength !=  newLen) {
      // true keeps resetState from calling back into this method.
      resetState(true);
      uploadedLength = newLen;
      uploadOffset = 0;
      totalLength = newLen;
    }
  }

  public void reset() {
    resetState(false);
  }

  public void resetState(boolean skipCheckFile) {
    uploadedLength = 0;
    progress = 0;
    url = "";
    token="";
    imageId = "";
    uploadResult = null;
    if (!skipCheckFile) {
      checkFileLength();
    }
  }

  public void applyUploadInfo(UploadInfo info) {
    url = info.getUrl();
    // Token is the text between the first '=' and the first '&', e.g. "t=abc&x=1" gives "abc".
    // Both characters must be present, with '&' after '=', or substring throws.
    token = info.getParam().substring(info.getParam().indexOf("=") + 1, info.getParam().indexOf("&"));
  }

  public void setUploadResult(UploadResult result) {
    uploadResult = result;
    imageId = result.getImgId();
  }

  public static MediaUploadItem fromImage(ImageItem image) {
    MediaUploadItem task = new MediaUploadItem();
    task.size=image.size;
    task.path=image.path;
    task.mimeType="image/jpeg";
    task.extension="JPEG";
    if (!TextUtils.isEmpty(image.mimeType)) {
      task.mimeType=image.mimeType;
      // Extension becomes the subtype, e.g. "image/png" gives "png". A type without exactly one
      // slash still replaces the MIME type but keeps the extension "JPEG".
      String[] tm=task.mimeType.split("/");
      if (tm.length== 2) {
        task.extension=tm[1];
      }
    }
    task.imageItem=image;
    return task;
  }

  public static MediaUploadItem fromVideo(VideoItem video) {
    MediaUploadItem task = new MediaUploadItem();
    task.size=video.size;
    task.path=video.path;
    task.mimeType="video/mp4";
    task.extension="MP4";
    if (!TextUtils.isEmpty(video.mimeType)) {
      task.mimeType=video.mimeType;
      String[] tm=task.mimeType.split("/");
      if (tm.length== 2) {
        task.extension=tm[1];
      }
    }
    task.videoItem=video;
    return task;
  }

  public static MediaUploadItem fromVideoCover(VideoItem video) {
    MediaUploadItem task = new MediaUploadItem();
    task.size=video.size;
    task.path=video.thumbPath;
    task.mimeType="image/jpeg";
    task.extension="jpg";
    if (!StringUtils.isEmpty(task.path) && task.path.contains(".")) {
      // Takes the text after the last dot, e.g. "cover.png" gives "png".
      task.extension=task.path.substring(task.path.lastIndexOf(".")+1);
    }
    // The cover's ImageItem carries only the video's dimensions, and size is the video's rather
    // than the thumbnail's.
    task.imageItem = new ImageItem();
    task.imageItem.width=video.width;
    task.imageItem.height=video.height;
    return task;
  }

  public static MediaUploadItem coverOf(VideoItem video) {
    return fromVideoCover(video);
  }

  // Picker results: only the ImageItem entries are taken, in order.
  public static ArrayList<MediaUploadItem> transformImageItems(java.util.List<? extends android.os.Parcelable> items) {
    ArrayList<MediaUploadItem> tasks = new ArrayList<>(items.size());
    for (android.os.Parcelable item : items) {
      if (item instanceof ImageItem) {
        tasks.add(fromImage((ImageItem) item));
      }
    }
    return tasks;
  }

  public static ArrayList<MediaUploadItem> fromImages(ArrayList<ImageItem> images) {
    ArrayList<MediaUploadItem> tasks= new ArrayList<>(images.size());
    for(ImageItem image:images) {
      tasks.add(fromImage(image));
    }
    return tasks;
  }


}
