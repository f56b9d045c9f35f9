/*
 * Mutable record of one offline download. The twelve-argument constructor fills the url, byte
 * counts, index, an int status, the file path and name, the date, the cover url, the category and
 * the owner. Speed, progress and title objects are not among its parameters and arrive only
 * through setters. The status is kept as a plain int and translated to and from DownloadState by
 * getState and setState, so callers can work with the enum. stripPath is a standalone helper that
 * reads none of the fields.
 */
package cn.daltefen.paper.data.greendao.entity;

import java.util.Date;

import cn.daltefen.paper.ui.mine.setting.offlinereading.download.DownloadState;
import cn.daltefen.paper.ui.mine.setting.offlinereading.api.DownloadApi;
import cn.daltefen.paper.ui.mine.setting.offlinereading.callback.DownloadCallback;

public class OfflineDownInfo {

    private Long id;
    private String url;
    /**
     * Primitive, so unlike id it starts at 0 rather than null on an instance made by the
     * no-argument constructor.
     */
    private long totalBytes;
    private long downloadedBytes;
    private int index;
    /**
     * Raw number read by getState: 0 to 4 map to named states, and any other value counts as
     * finished.
     */
    private int status;
    private String path;
    private String name;
    private Date date;
    private String coverUrl;
    private String category;
    private String owner;

    /**
     * This field and the two after it are not set by either constructor, so they stay null until
     * their setters are called.
     */
    private DownloadApi speedInfo;
    private DownloadCallback progressInfo;
    private String title;

    public OfflineDownInfo(Long id, String url, long totalBytes, long downloadedBytes, int index, int status, String path,
                           String name, Date date, String coverUrl, String category, String owner) {
        this.id = id;
        this.url = url;
        this.totalBytes = totalBytes;
        this.downloadedBytes = downloadedBytes;
        this.index = index;
        this.status = status;
        this.path = path;
        this.name = name;
        this.date = date;
        this.coverUrl = coverUrl;
        this.category = category;
        this.owner = owner;
    }

    public OfflineDownInfo() {
    }

    /**
     * A value outside 0 to 4, such as 5 or -1, falls to the default branch and reads as FINISH,
     * never as an error.
     */
    public DownloadState getState() {
        switch (getStatus()) {
            case 0:
                return DownloadState.START;
            case 1:
                return DownloadState.DOWN;
            case 2:
                return DownloadState.PAUSE;
            case 3:
                return DownloadState.STOP;
            case 4:
                return DownloadState.ERROR;
            default:
                return DownloadState.FINISH;
        }
    }

    /**
     * Stores whatever number DownloadState.getValue returns, and getState later reads it back
     * through the switch above.
     */
    public void setState(DownloadState state) {
        setStatus(state.getValue());
    }

    /**
     * 从url截取协议与主机部分（含其后的第一个/）
     */
    public String stripPath(String url) {
        String prefix = "";
        int end = url.indexOf("://");
        // Without "://", the prefix stays empty and the whole string is searched for the first
        // slash, so "example.com/x" gives "example.com/".
        if (end != -1) {
            prefix = url.substring(0, end + 3);
            url = url.substring(end + 3);
        }
        end = url.indexOf("/");
        if (end != -1) {
            url = url.substring(0, end + 1);
        }
        return prefix + url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
    }

    public long getDownloadedBytes() {
        return downloadedBytes;
    }

    public void setDownloadedBytes(long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public DownloadApi getSpeedInfo() {
        return speedInfo;
    }

    public void setSpeedInfo(DownloadApi speedInfo) {
        this.speedInfo = speedInfo;
    }

    public DownloadCallback getProgressInfo() {
        return progressInfo;
    }

    public void setProgressInfo(DownloadCallback progressInfo) {
        this.progressInfo = progressInfo;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }
}
