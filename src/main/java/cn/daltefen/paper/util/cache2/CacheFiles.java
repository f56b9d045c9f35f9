/*
 * Builds every path from the application context's cache and files folders, so PaperApp.appContext
 * must be set before the first call. Each cached request maps to one file under cache/json, named
 * from a fixed prefix plus a key cleaned by safeKey. Writes go through writeJsonFile, which writes
 * a temporary file and renames it. Reads go through readJsonFile, which marks BaseInfo results as
 * coming from cache. The key/value caches are CacheUtils instances over cache subfolders, while
 * channel order lives under files/sort, so clearing the cache folder leaves that order in place.
 */
package cn.daltefen.paper.util.cache2;

import android.content.Context;
import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.AllNodes;
import cn.daltefen.paper.bean.BaseInfo;
import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.CommentList;
import cn.daltefen.paper.bean.MinePopularize;
import cn.daltefen.paper.bean.MineUsers;
import cn.daltefen.paper.bean.ProvinceList;
import cn.daltefen.paper.bean.RedMarkData;
import cn.daltefen.paper.bean.RegionList;
import cn.daltefen.paper.bean.SearchHotInfo;
import cn.daltefen.paper.bean.Seashell;
import cn.daltefen.paper.bean.SubjectNodeList;
import cn.daltefen.paper.bean.WelcomeInfo;
import cn.daltefen.paper.bean.parse.CacheInfo;

import cn.daltefen.paper.util.cache2.CacheUtils;
import com.blankj.utilcode.util.FileUtils;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Where the app keeps its files, and the JSON copies of server answers it shows before (or
 * instead of) the network.
 *
 * <pre>
 * cache/json     last answers of the cached requests (one file per request and key)
 * cache/temp     scratch files (share pictures, video frames, guide video)
 * cache/share, cache/ad, cache/privacy, cache/article   key/value caches
 * cache/crash    crash logs
 * files/sort     channel order chosen by the user
 * files/skin, files/html, files/offline   downloaded skins, article-page resources, offline packs
 * </pre>
 */
public class CacheFiles {

    /**
     * One Gson serves every read and write in this class; Gson keeps no per-call state.
     */
    private static final Gson GSON = new Gson();

    private static Context context() {
        return PaperApp.appContext;
    }

    private static File dir(File parent, String name) {
        File dir = new File(parent, name);
        // A missing folder is created, with any missing parents, on each lookup that finds it
        // absent, so callers can write into the returned path at once.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    private static File cacheDir(String name) {
        return dir(context().getCacheDir(), name);
    }

    private static File filesDir(String name) {
        return dir(context().getFilesDir(), name);
    }

    // region folders

    public static File getJsonDir() {
        return cacheDir("json");
    }

    public static File getTempDir() {
        return cacheDir("temp");
    }

    public static File getCrashDir() {
        return cacheDir("crash");
    }

    public static File getSortDir() {
        return filesDir("sort");
    }

    public static File getSkinDir() {
        return filesDir("skin");
    }

    public static File getHtmlDir() {
        return filesDir("html");
    }

    /** Article-page resources pushed to the device by hand while debugging pages. */
    public static File getHtmlDebugDir() {
        File external = context().getExternalFilesDir("html");
        // getExternalFilesDir returns null when shared storage is unavailable, and the internal
        // html_debug folder is used then.
        return external != null ? external : filesDir("html_debug");
    }

    public static File getOfflineDir() {
        return filesDir("offline");
    }

    // endregion

    // region key/value caches

    public static CacheUtils getShareCache() {
        // CacheUtils keeps one instance per absolute folder path, so repeated calls return the
        // same object.
        return CacheUtils.getInstance(cacheDir("share"));
    }

    public static CacheUtils getAdCache() {
        return CacheUtils.getInstance(cacheDir("ad"));
    }

    public static CacheUtils getPrivacyCache() {
        return CacheUtils.getInstance(cacheDir("privacy"));
    }

    public static CacheUtils getArticleCache() {
        return CacheUtils.getInstance(cacheDir("article"));
    }

    public static CacheUtils getTempCache() {
        return CacheUtils.getInstance(getTempDir());
    }

    // endregion

    // region JSON files

    public static void writeJsonFile(File file, Object value) {
        if (file == null || value == null) {
            // A null file or value writes nothing and leaves any earlier file as it was.
            return;
        }
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // The parent is created here because the target may lie outside the folders made by
            // dir().
            parent.mkdirs();
        }
        // The temporary file sits beside the target, for example cache/json/search_hot.tmp, so the
        // rename stays within one folder.
        File temp = new File(file.getPath() + ".tmp");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(temp), StandardCharsets.UTF_8)) {
            GSON.toJson(value, writer);
        } catch (IOException | RuntimeException e) {
            // Serialization errors surface as RuntimeException, such as JsonIOException, so both
            // kinds delete the partial temporary file and keep the previous file.
            temp.delete();
            return;
        }
        // written aside first, so a reader never sees half a file
        if (!temp.renameTo(file)) {
            // When the rename fails, the new data is discarded and the earlier file stays
            // readable.
            temp.delete();
        }
    }

    /** The saved value, or null when there is none or it cannot be read. */
    public static <T> T readJsonFile(File file, Class<T> type) {
        // A missing path or a directory returns null without opening anything.
        if (file == null || !file.isFile()) {
            return null;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            T value = GSON.fromJson(reader, type);
            // The instanceof check covers every BaseInfo subtype, so callers can tell a cached
            // answer from a fresh one.
            if (value instanceof BaseInfo) {
                ((BaseInfo) value).setFromCache(true);
            }
            return value;
        } catch (IOException | RuntimeException e) {
            // Malformed JSON throws JsonSyntaxException, a RuntimeException, and counts as no
            // saved value.
            return null;
        }
    }

    public static void writeCache(File file, Object value) {
        writeJsonFile(file, value);
    }

    private static String safeKey(String key) {
        // Every character outside letters, digits, '_', '.' and '-' becomes '_', so "news/12?a"
        // becomes "news_12_a", and a null or empty key becomes "default". Distinct keys can share
        // a file: "a/b" and "a?b" both give "a_b".
        return TextUtils.isEmpty(key) ? "default" : key.replaceAll("[^A-Za-z0-9_.-]", "_");
    }

    private static File jsonFile(String name) {
        return new File(getJsonDir(), name);
    }

    public static File getLoadingFile() {
        return jsonFile("loading");
    }

    public static File getAllNodesFile(String type) {
        // For example, type "home" gives cache/json/all_nodes_home.
        return jsonFile("all_nodes_" + safeKey(type));
    }

    public static File getChannelContListFile(String nodeId) {
        return jsonFile("channel_cont_list_" + safeKey(nodeId));
    }

    public static File getProvinceListFile() {
        return jsonFile("province_list");
    }

    public static File getSubjectNodeListFile() {
        return jsonFile("subject_node_list");
    }

    public static File getSearchHotFile() {
        return jsonFile("search_hot");
    }

    public static File getTopBarFile() {
        return jsonFile("top_bar");
    }

    public static File getRegionListFile() {
        return jsonFile("region_list");
    }

    public static File getUserInfoFile() {
        return jsonFile("user_info");
    }

    public static File getUserSeashellFile() {
        return jsonFile("user_seashell");
    }

    public static File getUserRedMarkFile() {
        return jsonFile("user_red_mark");
    }

    public static File getMinePopularizeFile() {
        return jsonFile("mine_popularize");
    }

    public static WelcomeInfo getWelcomeInfo() {
        return readJsonFile(getLoadingFile(), WelcomeInfo.class);
    }

    public static AllNodes readAllNodes(String type) {
        return readJsonFile(getAllNodesFile(type), AllNodes.class);
    }

    public static ChannelContList readChannelContList(String nodeId) {
        return readJsonFile(getChannelContListFile(nodeId), ChannelContList.class);
    }

    public static ProvinceList getProvinceList() {
        return readJsonFile(getProvinceListFile(), ProvinceList.class);
    }

    public static SubjectNodeList getSubjectNodeList() {
        return readJsonFile(getSubjectNodeListFile(), SubjectNodeList.class);
    }

    public static SearchHotInfo getSearchHot() {
        return readJsonFile(getSearchHotFile(), SearchHotInfo.class);
    }

    public static RegionList getRegionList() {
        return readJsonFile(getRegionListFile(), RegionList.class);
    }

    public static MineUsers getMineUsers() {
        return readJsonFile(getUserInfoFile(), MineUsers.class);
    }

    public static Seashell getSeashell() {
        return readJsonFile(getUserSeashellFile(), Seashell.class);
    }

    public static RedMarkData getRedMarkData() {
        return readJsonFile(getUserRedMarkFile(), RedMarkData.class);
    }

    public static MinePopularize getMinePopularize() {
        return readJsonFile(getMinePopularizeFile(), MinePopularize.class);
    }

    /** The article page's comments saved with the page (see RxCacheUtils.cacheToUtils). */
    public static CommentList getCommentList(String contId) {
        // The text is read from the article cache under the MD5-named file of contId, and an empty
        // contId returns null before any disk access.
        String json = TextUtils.isEmpty(contId) ? null : com.blankj.utilcode.util.FileIOUtils.readFile2String(getArticleCache().getFile(contId));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // This path bypasses readJsonFile, so the from-cache flag is set here.
            CommentList list = GSON.fromJson(json, CommentList.class);
            if (list != null) {
                list.setFromCache(true);
            }
            return list;
        } catch (RuntimeException e) {
            // Unparseable text yields null, just as a missing file does.
            return null;
        }
    }

    // endregion

    // region channel order

    public static File sectionCachePath() {
        // This file lives under files/sort, so clearAllCache and clearJsonCache leave it in place.
        return new File(getSortDir(), "key_section_nodes");
    }

    public static File nodeCachePath(String nodeId) {
        // There is one order file per node, with the node id cleaned by safeKey like the JSON file
        // names.
        return new File(getSortDir(), "key_channel_nodes_" + safeKey(nodeId));
    }

    public static CacheInfo readSectionCache() {
        return readJsonFile(sectionCachePath(), CacheInfo.class);
    }

    public static CacheInfo readNodeCache(String nodeId) {
        return readJsonFile(nodeCachePath(nodeId), CacheInfo.class);
    }

    // endregion

    // region size and clearing

    /** Size of what "clear cache" removes, for the settings page (for example "3.2MB"). */
    public static String getCachePath() {
        // Only the internal cache folder is measured, and FileUtils.getSize returns the total
        // already formatted as text.
        return FileUtils.getSize(context().getCacheDir());
    }

    public static void clearJsonCache() {
        // The json folder itself stays, and every cached answer reads as null until it is written
        // again.
        FileUtils.deleteAllInDir(getJsonDir());
    }

    /** Empties the cache folder; the user's channel order and downloads in files/ stay. */
    public static void clearAllCache() {
        // This also empties json, temp, share, ad, privacy, article and crash, since all of them
        // sit under the cache folder. CacheUtils instances keep their paths, and their write
        // recreates the folder when needed.
        FileUtils.deleteAllInDir(context().getCacheDir());
    }

    // endregion
}
