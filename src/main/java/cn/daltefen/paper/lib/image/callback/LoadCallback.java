package cn.daltefen.paper.lib.image.callback;

import java.io.File;

/**
 * Progress of saving a picture to a folder.
 */
public interface LoadCallback {

    void onLoadStart();

    /** The saved file; a file with an empty path means the picture could not be saved. */
    void onFileReady(File file);

    void onLoadFailed();
}
