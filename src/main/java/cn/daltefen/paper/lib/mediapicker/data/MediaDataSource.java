/*
 * Reads images and videos from the Android media store and turns the rows into picker beans.
 * Images are grouped by parent folder on a background Rx stream, and partial folder lists are
 * pushed to the callback as the scan goes. Videos take two loader passes: loader 1 builds the
 * list, and loader 3 then looks up the mini thumbnails and matches them to the videos before the
 * callback fires. The static helpers build single items straight from a file path and find or make
 * thumbnails, using MediaMetadataRetriever and the store's thumbnail table.
 */
package cn.daltefen.paper.lib.mediapicker.data;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;
import androidx.loader.content.NoObserverCursorLoader;

import cn.daltefen.paper.R;
import cn.daltefen.paper.lib.mediapicker.bean.ImageFolder;
import cn.daltefen.paper.lib.mediapicker.bean.ImageItem;
import cn.daltefen.paper.lib.mediapicker.bean.VideoItem;
import cn.daltefen.paper.lib.video.factory.FullscreenHelper;
import cn.daltefen.paper.util.cache2.CacheFiles;
import cn.daltefen.paper.util.cache2.RxCacheUtils;
import cn.daltefen.paper.util.number.NumberParser;

import cn.daltefen.paper.util.cache2.CacheUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.UncheckedIOException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;


public class MediaDataSource implements LoaderManager.LoaderCallbacks<Cursor> {

    // 图片搜索字段
    private final String[] imageProjection = {
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.MIME_TYPE,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.ORIENTATION
    };

    // 视频搜索字段
    private final String[] videoProjection = {
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA,
            MediaStore.Video.Media.SIZE,
            MediaStore.Video.Media.WIDTH,
            MediaStore.Video.Media.HEIGHT,
            MediaStore.Video.Media.MIME_TYPE,
            MediaStore.Video.Media.DATE_ADDED,
            MediaStore.Video.VideoColumns.DURATION,
            MediaStore.Video.Media._ID
    };

    // 视频缩略图搜索字段
    private final String[] thumbnailProjection = {
            MediaStore.Video.Thumbnails.VIDEO_ID,
            MediaStore.Video.Thumbnails.KIND,
            MediaStore.Video.Thumbnails.DATA
    };

    /**
     * Shared by the two video passes: buildVideoItems fills it and attachVideoThumbnails adds
     * thumb paths to it. The same list object is reused and cleared on every video load.
     */
    private final ArrayList<VideoItem> videoItems = new ArrayList<>();

    private final FragmentActivity activity;
    /**
     * The running image-folder scan, kept so that a repeated cursor delivery or release() can
     * dispose it before it calls back again.
     */
    private Disposable loadDisposable;

    /**
     * Must be set before loader 0 delivers, because buildImageFolders calls it without a null
     * check. release() clears it.
     */
    private ImageFolderCallback imageFolderCallback;
    private VideoListCallback videoCallback;

    public MediaDataSource(FragmentActivity activity) {
        this.activity = activity;
    }


    /**
     * 获取图片文件夹列表
     */
    public void loadImageFolders(ImageFolderCallback imageFolderCallback) {
        // initLoader with id 0 reuses a loader that still exists with that id. onCursorLoaded
        // destroys that loader when the scan completes, so the next call starts a fresh query.
        this.imageFolderCallback = imageFolderCallback;
        activity.getSupportLoaderManager().initLoader(0, null, this);
    }

    /**
     * 释放
     */
    public void release() {
        // Disposes the folder scan and destroys loader 0 only. Loaders 1 and 3 destroy themselves
        // once they have delivered.
        this.imageFolderCallback = null;
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            loadDisposable.dispose();
        }
        activity.getSupportLoaderManager().destroyLoader(0);
    }

    /**
     * 加载视频列表
     */
    public void loadVideoItems(VideoListCallback videoCallback) {
        // The result reaches videoCallback only after the thumbnail pass that buildVideoItems
        // starts.
        this.videoCallback = videoCallback;
        activity.getSupportLoaderManager().initLoader(1, null, this);
    }

    /**
     * Second video pass, started by buildVideoItems once videoItems is filled.
     */
    protected void loadVideoThumbnails() {
        activity.getSupportLoaderManager().initLoader(3, null, this);
    }

    @NonNull
    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Only ids 0, 1 and 3 produce a loader. Any other id returns null.
        NoObserverCursorLoader cursorLoader = null;
        // 获取图片列表
        if (id == 0) {
            // Index 6 of imageProjection is DATE_ADDED, so the newest images come first. The first
            // image kept then becomes the cover of its folder and of the all-images folder.
            cursorLoader = new NoObserverCursorLoader(activity,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageProjection,
                    null,
                    null,
                    imageProjection[6] + " DESC");
        }

        // 获取视频列表
        if (id == 1) {
            cursorLoader = new NoObserverCursorLoader(activity,
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    videoProjection,
                    null,
                    null,
                    videoProjection[6] + " DESC");
        }

        // 获取视频封面
        if (id == 3) {
            // Keeps only rows whose KIND (index 1) equals MINI_KIND, ordered by VIDEO_ID (index 0)
            // descending.
            cursorLoader = new NoObserverCursorLoader(activity,
                    MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    thumbnailProjection,
                    thumbnailProjection[1] + "=?",
                    new String[]{MediaStore.Video.Thumbnails.MINI_KIND + ""},
                    thumbnailProjection[0] + " DESC");
        }
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(@NonNull Loader<Cursor> loader, Cursor data) {
        // Hands off to onCursorLoaded, which dispatches on the loader id.
        onCursorLoaded(loader, data);
    }

    /**
     * Public, so a cursor can be fed in directly with the same id routing. Loader 0 is not
     * destroyed here but in the scan's completion action, after the last emission.
     */
    public void onCursorLoaded(@NonNull final Loader<Cursor> loader, final Cursor data) {
        if (loader.getId() == 0) {
            buildImageFolders(loader, data);
        }

        if (loader.getId() == 1) {
            buildVideoItems(data);
            // Destroyed right after delivery, so the next loadVideoItems runs a fresh query
            // instead of redelivering this cursor.
            activity.getSupportLoaderManager().destroyLoader(loader.getId());
        }

        if (loader.getId() == 3) {
            attachVideoThumbnails(data);
            activity.getSupportLoaderManager().destroyLoader(loader.getId());
        }
    }


    /**
     * Scans the image cursor inside an Observable and emits growing lists of folders. A folder's
     * images must be at least 1 pixel wide and high and at most 20 * 1024 * 1024 = 20,971,520
     * bytes.
     */
    private void buildImageFolders(@NonNull final Loader<Cursor> loader, final Cursor data) {
        // 首先，判断是否重复执行加载
        if (loadDisposable != null && !loadDisposable.isDisposed()) {
            // Setting the field to null makes the check above fail until a new scan is assigned
            // below.
            loadDisposable.dispose();
            loadDisposable = null;
        }

        // A null cursor answers at once with an empty list, and no stream is started.
        if (data == null) {
            imageFolderCallback.onImageFoldersLoaded(new ArrayList<>());
            return;
        }

        // Emissions go to imageFolderCallback, an error gives an empty list, and completion
        // destroys the loader.
        loadDisposable = Observable.create(new ObservableOnSubscribe<ArrayList<ImageFolder>>() {
                    @Override
                    public void subscribe(ObservableEmitter<ArrayList<ImageFolder>> emitter) throws
                            Exception {
                        ArrayList<ImageItem> allImages = new ArrayList<>();//所有图片的集合,不分文件夹
                        ArrayList<ImageFolder> imageFolders = new ArrayList<>();   //每次回调执行都要返回集合对象

                        // The total row count decides when the final emission happens. The counter
                        // i counts every row read, including rows skipped because the file is
                        // missing or the image is filtered out.
                        int countImage = data.getCount();
                        int i = 0;
                        boolean flagAllImages = false;
                        //每读取300条记录通知一次
                        while (!data.isClosed() && data.moveToNext()) {
                            // The columns are read by position in imageProjection: 0 name, 1 path,
                            // 2 size, 3 width, 4 height, 5 MIME type, 6 date added, 7 orientation.
                            String imageName = data.getString(data.getColumnIndexOrThrow(imageProjection[0]));
                            String imagePath = data.getString(data.getColumnIndexOrThrow(imageProjection[1]));
                            // Rows whose file no longer exists on disk are skipped, but they still
                            // count toward i.
                            if (FileUtils.isFileExists(imagePath)) {
                                ImageItem imageItem = new ImageItem();
                                imageItem.name = imageName;
                                imageItem.path = imagePath;
                                imageItem.size = data.getLong(data.getColumnIndexOrThrow(imageProjection[2]));
                                imageItem.width = data.getInt(data.getColumnIndexOrThrow(imageProjection[3]));
                                imageItem.height = data.getInt(data.getColumnIndexOrThrow(imageProjection[4]));
                                imageItem.mimeType = data.getString(data.getColumnIndexOrThrow(imageProjection[5]));
                                imageItem.addTime = data.getLong(data.getColumnIndexOrThrow(imageProjection[6]));
                                imageItem.orientation = data.getInt(data.getColumnIndexOrThrow(imageProjection[7]));

                                // Zero width or height means the store has no dimensions. Images
                                // that fail this check are left out of every folder.
                                if (imageItem.width > 0 && imageItem.height > 0 && imageItem.size <= 20 * 1024 * 1024) {
                                    allImages.add(imageItem);

                                    //根据父路径分类存放图片
                                    File imageFile = new File(imagePath);
                                    File imageParentFile = imageFile.getParentFile();

                                    // A probe folder keyed by the parent directory.
                                    // contains/indexOf match it against existing folders through
                                    // ImageFolder's own equality.
                                    ImageFolder imageFolder = new ImageFolder();
                                    imageFolder.name = imageParentFile.getName();
                                    imageFolder.path = imageParentFile.getAbsolutePath();

                                    // The first image seen for a directory becomes that folder's
                                    // cover. Later images are appended to the folder that already
                                    // exists.
                                    if (!imageFolders.contains(imageFolder)) {
                                        ArrayList<ImageItem> images = new ArrayList<>();
                                        images.add(imageItem);
                                        imageFolder.cover = imageItem;
                                        imageFolder.images = images;
                                        imageFolders.add(imageFolder);
                                    } else {
                                        imageFolders.get(imageFolders.indexOf(imageFolder)).images.add(imageItem);
                                    }
                                }
                            }

                            i++;
                            // Every 300 rows a snapshot is emitted. For 650 rows that gives
                            // emissions at i = 300 and i = 600, then the final one at 650. With
                            // 120 rows only the final emission happens.
                            if (i % 300 == 0) {
                                // 添加所有图片的集合
                                if (!flagAllImages) {
                                    // The all-images folder goes to index 0 once, on the first
                                    // 300-row batch, and only if some image was kept by then.
                                    // After that flagAllImages is true and it is not inserted
                                    // again. Its images list is allImages itself, so later rows
                                    // keep growing it.
                                    if (countImage > 0 && allImages.size() > 0) {
                                        ImageFolder allImagesFolder = new ImageFolder();
                                        allImagesFolder.name = activity.getString(R.string.media_picker_all_image);
                                        allImagesFolder.path = "/";
                                        allImagesFolder.cover = allImages.get(0);
                                        allImagesFolder.images = allImages;
                                        imageFolders.add(0, allImagesFolder); //确保第一条是所有图片
                                    }
                                    flagAllImages = true;
                                }
                                //通知图片文件夹发生改变
                                emitter.onNext(copyFolders(imageFolders));
                            }
                        }

                        // The final emission and completion happen only when the loop read exactly
                        // as many rows as the cursor reported.
                        if (i == countImage) {
                            // 添加所有图片的集合
                            if (!flagAllImages) {
                                if (countImage > 0 && allImages.size() > 0) {
                                    ImageFolder allImagesFolder = new ImageFolder();
                                    allImagesFolder.name = activity.getString(R.string.media_picker_all_image);
                                    allImagesFolder.path = "/";
                                    allImagesFolder.cover = allImages.get(0);
                                    allImagesFolder.images = allImages;
                                    imageFolders.add(0, allImagesFolder); //确保第一条是所有图片
                                }
                            }
                            //通知图片文件夹发生改变
                            emitter.onNext(new ArrayList<>(imageFolders));
                            emitter.onComplete();
                        }
                    }
                }).compose(RxCacheUtils.ioToMainDefault())
                .subscribe(
                        new Consumer<ArrayList<ImageFolder>>() {
                            @Override
                            public void accept(ArrayList<ImageFolder> imageFolders) throws Exception {
                                // Runs once per emission, so the callback may see several growing
                                // folder lists before the final one.
                                imageFolderCallback.onImageFoldersLoaded(imageFolders);
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any error in the scan reaches the callback as an empty folder
                                // list.
                                imageFolderCallback.onImageFoldersLoaded(new ArrayList<>());
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {
                                // Runs only after onComplete, so loader 0 stays alive while
                                // snapshots are still coming.
                                activity.getSupportLoaderManager().destroyLoader(loader.getId());
                            }
                        });
    }

    /**
     * Copies each folder with its own images list, so that a snapshot handed out keeps its size
     * while the scan goes on adding to the originals. Names, paths, covers and the ImageItem
     * objects are shared, not copied.
     */
    private static ArrayList<ImageFolder> copyFolders(ArrayList<ImageFolder> folders) {
        ArrayList<ImageFolder> copies = new ArrayList<>();
        for (ImageFolder folder : folders) {
            ImageFolder copy = new ImageFolder();
            copy.name = folder.name;
            copy.path = folder.path;
            copy.cover = folder.cover;
            copy.images = new ArrayList<>(folder.images);
            copies.add(copy);
        }
        return copies;
    }

    /**
     * Rebuilds videoItems from the video cursor. It starts the thumbnail pass even when the cursor
     * is null, so the callback still fires, in that case with an empty list.
     */
    private void buildVideoItems(Cursor cursor) {
        videoItems.clear();
        if (cursor != null) {
            while (cursor.moveToNext()) {
                // 查询数据
                String title = cursor.getString(cursor.getColumnIndexOrThrow(videoProjection[0]));//标题
                String url = cursor.getString(cursor.getColumnIndexOrThrow(videoProjection[1]));//视频路径
                // Rows whose file is missing on disk are skipped before any other column is read.
                if (!FileUtils.isFileExists(url)) continue;
                //获得并保存视频信息
                VideoItem video = new VideoItem();
                video.name = title;
                video.path = url;
                video.size = cursor.getLong(cursor.getColumnIndexOrThrow(videoProjection[2]));//大小
                video.width = cursor.getInt(cursor.getColumnIndexOrThrow(videoProjection[3]));
                video.height = cursor.getInt(cursor.getColumnIndexOrThrow(videoProjection[4]));
                video.mimeType = cursor.getString(cursor.getColumnIndexOrThrow(videoProjection[5]));
                video.addTime = cursor.getLong(cursor.getColumnIndexOrThrow(videoProjection[6]));
                video.duration = cursor.getLong(cursor.getColumnIndexOrThrow(videoProjection[7]));
                // videoProjection[8] is the store _ID. It is kept in modifiedTime, and
                // attachVideoThumbnails and getVideoThumbnail later match it against the thumbnail
                // VIDEO_ID.
                video.modifiedTime = cursor.getLong(cursor.getColumnIndexOrThrow(videoProjection[8]));
                // When the store reports 0 for either dimension, both are read again from the
                // file. getVideoSize returns {0, 0} if that fails too.
                if (video.width == 0 || video.height == 0) {
                    // 宽高缺失时从视频文件读取
                    int[] size = getVideoSize(url);
                    video.width = size[0];
                    video.height = size[1];
                }

                // A video is dropped if FullscreenHelper.isHighResolution flags it or if a
                // dimension is still 0 after the fallback.
                if (FullscreenHelper.isHighResolution(video) || video.width == 0 || video.height == 0) continue;
                videoItems.add(video);
            }
        }
        // Chains to loader 3, whose result goes to attachVideoThumbnails.
        loadVideoThumbnails();
    }

    /**
     * For each mini-thumbnail row, the first video whose modifiedTime (its store id) equals the
     * row's VIDEO_ID gets that thumbnail path. Videos with no matching row keep their thumb path
     * as it was.
     */
    private void attachVideoThumbnails(Cursor cursor) {
        while (cursor != null && cursor.moveToNext()) {
            long videoId = cursor.getLong(cursor.getColumnIndexOrThrow(thumbnailProjection[0]));
            String thumbFilePath = cursor.getString(cursor.getColumnIndexOrThrow(thumbnailProjection[2]));
            for (VideoItem video : videoItems) {
                // Comparing a long id with modifiedTime only works because buildVideoItems stored
                // _ID in that field.
                if (video.getModifiedTime() != videoId) continue;
                video.setThumbPath(thumbFilePath);
                break;
            }
        }
        // Passes the shared field itself. A later loadVideoItems clears and refills the same list
        // the callback received.
        videoCallback.onVideoItemsLoaded(videoItems);

    }

    @Override
    public void onLoaderReset(@NonNull Loader loader) {
        LogUtils.d("MediaDataSource", "onLoaderReset");
    }

    /**
     * Receives image folders, possibly several times per load: partial snapshots every 300 rows
     * and then the final list, or an empty list on a null cursor or an error.
     */
    public interface ImageFolderCallback {
        void onImageFoldersLoaded(ArrayList<ImageFolder> imageFolders);
    }

    /**
     * Called once per video load, after the thumbnail pass, with the filtered list that now has
     * its thumb paths.
     */
    public interface VideoListCallback {
        void onVideoItemsLoaded(ArrayList<VideoItem> videoItems);
    }

    /**
     * 获取指定视频文件的第一帧的缩略图
     */
    public static String getVideoThumbnail(Context context, VideoItem videoItem) {
        // Order of lookups: the store's thumbnail for the id in modifiedTime, then a cached JPEG
        // keyed by the video path, then a frame extracted and cached now. An empty string means no
        // frame could be obtained.
        final String thumbPath = queryThumbnailPath(context, videoItem.modifiedTime);
        if (!StringUtils.isEmpty(thumbPath) && new File(thumbPath).exists()) {
            return thumbPath;
        }
        // The cache key is the video path with a ".jpg" suffix, so the same video reuses its
        // earlier frame on later calls.
        CacheUtils cacheUtils = CacheFiles.getTempCache();
        File file = cacheUtils.getFile(videoItem.path, ".jpg");
        if (file.exists()) {
            return file.getPath();
        }
        // setDataSource sits outside the try, so a failure to open the file is not turned into ""
        // here and reaches the caller.
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(videoItem.path);
        try {
            Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime();
            mediaMetadataRetriever.release();
            if (bitmap == null) {
                return "";
            }
            // The frame is written to the temp dir as a JPEG at quality 80, named by the path's
            // hashCode. putFile then stores it under the path key, and the returned path is the
            // one the cache reports.
            File cacheFile = new File(CacheFiles.getTempDir(), videoItem.path.hashCode() + ".jpg");
            try (FileOutputStream saveFile = new FileOutputStream(cacheFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 80, saveFile);
                saveFile.flush();
            }
            cacheUtils.putFile(videoItem.path, ".jpg", cacheFile);
            return cacheUtils.getFile(videoItem.path, ".jpg").getPath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Builds a VideoItem from the file itself rather than from a store row. Size and name come
     * from the File, and dimensions, duration and MIME type come from the retriever.
     */
    public static VideoItem buildVideoItem(Context context, String videoPath) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        long duration;
        int videoWidth;
        int videoHeight;
        String mime;
        try {
            // Failures here propagate. The finally block still releases the retriever, and an
            // IOException from release is rethrown as UncheckedIOException.
            mediaMetadataRetriever.setDataSource(videoPath);
            String timeString = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            duration = NumberParser.parseLong(timeString);
            videoWidth = NumberParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            videoHeight = NumberParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            mime = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
        } finally {
            try {
                mediaMetadataRetriever.release();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }

        File file = new File(videoPath);
        String name = file.getName();
        long lastModified = file.lastModified();
        long size = file.length();
        //获得并保存视频信息
        VideoItem video = new VideoItem();
        video.setName(name);
        video.setDuration(duration);//时长
        video.setWidth(videoWidth);
        video.setHeight(videoHeight);
        // addTime comes from the file's last-modified time, in milliseconds; modifiedTime holds the
        // store video id, or that time when the store has no row for the path.
        video.setAddTime(lastModified);
        video.setModifiedTime(queryVideoId(context, videoPath, lastModified));
        video.setMimeType(mime);
        video.setSize(size);//大小
        video.setPath(videoPath);
        // Must be last, because getVideoThumbnail reads modifiedTime and path, and both are only
        // set above.
        video.setThumbPath(getVideoThumbnail(context, video));
        return video;
    }

    /**
     * A recorded video: built from its file when the path names one; null when it can't be resolved.
     */
    public static VideoItem resolveUri(Context context, String videoPath, Uri uri) {
        // Returns null when the path is empty or names no existing file. Otherwise the item is
        // built from that path.
        if (StringUtils.isEmpty(videoPath) || !new File(videoPath).exists()) {
            return null;
        }
        return buildVideoItem(context, videoPath);
    }

    /**
     * The file path of a store video, looked up by the row id that modifiedTime holds; null when the
     * store has no such row.
     */
    public static String getVideoPath(Context context, VideoItem videoItem) {
        // Used with items whose modifiedTime holds a store _ID. An item built from a file with no
        // store row holds a timestamp there instead and gets no match.
        String[] projection = {MediaStore.Video.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Video.Media._ID + " = ?",
                new String[]{String.valueOf(videoItem.modifiedTime)}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * Finds the store row whose DATA column equals the path. With no row or a null cursor it
     * returns fallback, which buildVideoItem passes as the file's last-modified time.
     */
    private static long queryVideoId(Context context, String videoPath, long fallback) {
        String[] projection = {MediaStore.Video.Media._ID};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Video.Media.DATA + " = ?",
                new String[]{videoPath}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : fallback;
        }
    }

    /**
     * Builds an ImageItem from the file alone: dimensions and MIME type from the image header, and
     * name, size and time from the File. Orientation is not set.
     */
    public static ImageItem buildImageItem(String imgPath) {
        ImageItem imageItem = new ImageItem();
        File file = new File(imgPath);
        BitmapFactory.Options options = new BitmapFactory.Options();
        // With inJustDecodeBounds only the header is read and no pixels are allocated; the results
        // land in the out fields of options.
        options.inJustDecodeBounds = true;
        NBSBitmapFactoryInstrumentation.decodeFile(imgPath,options);
        // When the header can't be decoded, BitmapFactory leaves outWidth and outHeight at -1 and
        // outMimeType null. These values are stored as they are.
        int imgWidth = options.outWidth;
        int imgHeight = options.outHeight;
        String mime = options.outMimeType;
        String name = file.getName();
        long size = file.length();
        long lastModified = file.lastModified();

        imageItem.setPath(imgPath);
        imageItem.setAddTime(lastModified);
        imageItem.setHeight(imgHeight);
        imageItem.setWidth(imgWidth);
        imageItem.setMimeType(mime);
        imageItem.setName(name);
        imageItem.setSize(size);
        return imageItem;
    }

    /**
     * 获取视频的旋转角度参数 ：MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION
     */
    public static int getVideoRotation(String videoPath) {
        // Returns 0 on API levels below 17 or when anything in the lookup throws.
        int videoRotation = 0;
        try {
            // METADATA_KEY_VIDEO_ROTATION is only available from API 17, which is why the version
            // is checked.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(videoPath);
                videoRotation = NumberParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return videoRotation;
    }

    /**
     * 获取视频的宽和高
     */

    public static int[] getVideoSize(String video) {
        // Index 0 is the width and index 1 the height. Both stay 0 below API 17 or on any
        // exception, and callers treat 0 as unknown.
        int size[] = new int[2];
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                mediaMetadataRetriever.setDataSource(video);
                size[0] = NumberParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                size[1] = NumberParser.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Returns the DATA path of the first thumbnail row for videoId, or "" when the cursor is null
     * or has no row.
     */
    public static String queryThumbnailPath(Context context, long videoId) {
        String path = "";
        String[] projection = new String[]{MediaStore.Video.Thumbnails.DATA};
        // The returned bitmap is discarded. The call asks the store for the micro thumbnail before
        // the query below reads the thumbnail table for this video id.
        MediaStore.Video.Thumbnails.getThumbnail(context.getContentResolver(), videoId, MediaStore.Video.Thumbnails.MICRO_KIND, null);
        // The selection has no KIND filter, so whichever thumbnail row comes first for this id is
        // used.
        Cursor cursor = context.getContentResolver().query(
                MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                projection,
                MediaStore.Video.Thumbnails.VIDEO_ID + " = " + videoId,
                null,
                null);

        try {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    // Looked up by MediaColumns.DATA, which has the same column name "_data" as
                    // the Thumbnails.DATA column in the projection.
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.MediaColumns.DATA));
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

}
