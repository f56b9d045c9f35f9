/*
 * Moves legacy JSON cache files into the sort directory in a newer form. The constructor takes a
 * one-time snapshot of matching files from the JSON directory and the sort directory.
 * hasPendingFiles reports whether that snapshot is non-empty, and migrate processes it.
 * Section-node files are moved unchanged, while channel-sort files are rewritten as a list of node
 * ids under a renamed file.
 */
package cn.daltefen.paper.data.cache2;

import cn.daltefen.paper.bean.ChannelContList;
import cn.daltefen.paper.bean.NodeObject;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.util.cache2.CacheFiles;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * 旧版Json数据文件的迁移器
 *
 */
public class CacheMigrator {

    /**
     * Filled once by the constructor. migrate does not remove entries from it, so hasPendingFiles
     * answers for the state at construction.
     */
    private final ArrayList<File> files;

    public CacheMigrator() {
        files = new ArrayList<>();
        if (CacheFiles.getJsonDir().exists()) {
            // The JSON directory is searched for both kinds of file, while the sort directory
            // below is searched only for channel-sort files.
            File[] fileArray =
                    CacheFiles.getJsonDir().listFiles(file -> isSectionNodesFile(file) || isChannelSortFile(file));
            if (fileArray != null && fileArray.length > 0) {
                files.addAll(Arrays.asList(fileArray));
            }
        }
        if (CacheFiles.getSortDir().exists()) {
            File[] fileArray =
                    CacheFiles.getSortDir().listFiles(file -> isChannelSortFile(file));
            if (fileArray != null && fileArray.length > 0) {
                files.addAll(Arrays.asList(fileArray));
            }
        }
    }

    public void migrate() {
        migrateFiles();
    }

    public boolean hasPendingFiles() {
        return hasPending();
    }

    private void migrateFiles() {
        for (File file : files) {
            if (isSectionNodesFile(file)) {
                // Copying and then deleting acts as a move. The listener answers true, so a file
                // of the same name already in the sort directory is replaced.
                FileUtils.copy(
                        file, new File(CacheFiles.getSortDir() + File.separator + file.getName()),
                        (src, dest) -> CacheMigrator.alwaysTrue());
                FileUtils.delete(file);
            }
            if (isChannelSortFile(file)) {
                ChannelContList channelContList = CacheFiles.readJsonFile(file, ChannelContList.class);
                CacheInfo cacheInfo = new CacheInfo();
                for (NodeObject nodeObject : channelContList.getNodeList()) {
                    cacheInfo.getCaches().add(nodeObject.getNodeId());
                }
                FileUtils.delete(file);
                // Only node ids are kept from each node. For example, key_channel_sort_news is
                // written back as key_channel_nodes_news, holding those ids.
                String filename = file.getName().replace("key_channel_sort_", "key_channel_nodes_");
                CacheFiles.writeJsonFile(new File(CacheFiles.getSortDir() + File.separator + filename), cacheInfo);
            }
        }
    }

    private boolean hasPending() {
        return files.size() > 0;
    }

    private boolean isSectionNodesFile(File file) {
        return file.getName().contains("key_section_nodes");
    }

    private boolean isChannelSortFile(File file) {
        return file.getName().contains("key_channel_sort_");
    }

    private static boolean alwaysTrue() {
        return true;
    }

}
