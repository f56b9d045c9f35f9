package cn.daltefen.paper.lib.mediapicker.bean;

import java.util.ArrayList;
import java.util.Objects;

/**
 * A folder of images: its name, path, cover and images. Two folders are the same when their paths are
 * equal, so MediaDataSource can find a folder already listed.
 */
public class ImageFolder {

    public String name;
    public String path;
    public ImageItem cover;
    public ArrayList<ImageItem> images;

    public String getName() { return name; }

    public String getPath() { return path; }

    public ImageItem getCover() { return cover; }

    public ArrayList<ImageItem> getImages() { return images; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ImageFolder)) return false;
        return Objects.equals(path, ((ImageFolder) o).path);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(path);
    }
}
