/*
 * Imports settings, login state, channel order and search history from a legacy app data layout,
 * then deletes that layout. The constructor resolves the legacy paths under the app's data
 * directory, and each XML file field stays null when its userdata or module folder is absent.
 * restore runs the per-file parsers. Each parser hands parseXmlFile a callback that receives every
 * Item element's name and value and pushes matching entries into app settings, the user manager,
 * the section manager or keyword repositories. Flags gathered while parsing settings are combined
 * into one reading model afterwards.
 */
package cn.daltefen.paper.data.cache2;

import android.text.TextUtils;

import cn.daltefen.paper.app.PaperApp;
import cn.daltefen.paper.bean.UserInfo;
import cn.daltefen.paper.bean.parse.CacheInfo;
import cn.daltefen.paper.data.greendao.entity.HomeHistoryKeyword;
import cn.daltefen.paper.data.greendao.entity.PoliticsHistoryKeyword;
import cn.daltefen.paper.data.greendao.repo.ContMarkReadKeywordRepo;
import cn.daltefen.paper.data.greendao.repo.CourseHistoryKeywordRepo;
import cn.daltefen.paper.data.cache.UserManager;
import cn.daltefen.paper.ui.main.section.cache.SectionManager;
import cn.daltefen.paper.util.PaperCheckUtils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * 旧版userdata数据导入
 *
 */
public class LegacyDataImporter {

    /**
     * Receives the first two attributes of each Item element, in document order.
     */
    interface ItemParseCallback {
        void onParseItem(String name, String value);
    }

    private final File userDataDir;
    private File settingXmlFile;
    private File configXmlFile;
    private File searchHistoryFile;
    private File userXmlFile;
    private File channelNodeIdFile;

    private final File cache2Dir;
    private final File moduleDir;
    private final File tempDir;
    private final File downloadDir;
    private final File frameworkFile;

    /**
     * These three flags are set only by parseSettingXml callbacks and are read by restore right
     * after it. Settings must therefore be parsed before the reading model is chosen.
     */
    private boolean readingModeFlag;
    private boolean textMode;
    private boolean smallPicMode;

    public LegacyDataImporter() {
        // The parent of the cache directory is the app's private data directory, where the legacy
        // folders live.
        File dataApp = PaperApp.appContext.getCacheDir().getParentFile();
        userDataDir = new File(dataApp + File.separator + "userdata");
        // The four userdata files are assigned only when the folder exists; otherwise they stay
        // null and restore skips them.
        if (userDataDir.exists()) {
            userXmlFile = new File(userDataDir + File.separator + "user.xml");
            settingXmlFile = new File(userDataDir + File.separator + "setting.xml");
            channelNodeIdFile = new File(userDataDir + File.separator + "channelnodeid.xml");
            searchHistoryFile = new File(userDataDir + File.separator + "searchHistory.xml");
        }
        moduleDir = new File(dataApp + File.separator + "module");
        if (moduleDir.exists()) {
            configXmlFile = new File(moduleDir + File.separator + "com_calnolor_paper" +
                    File.separator + "config.xml");
        }
        cache2Dir = new File(dataApp + File.separator + "cache2");
        tempDir = new File(dataApp + File.separator + "temp");
        downloadDir = new File(dataApp + File.separator + "download");
        frameworkFile = new File(dataApp + File.separator + "framework.dat");
    }

    /**
     * Only the userdata folder counts here; a legacy module, cache2 or temp folder on its own does
     * not make this true.
     */
    public boolean hasUserData() {
        return userDataDir.exists();
    }


    public void restore() {
        if (settingXmlFile != null && settingXmlFile.exists()) {
            parseSettingXml(settingXmlFile);
            String readingModel = "";
            // Text mode takes precedence. The next branch needs both the reading-mode flag and
            // small-picture mode, and any other combination keeps the initial value.
            if (textMode) {
                readingModel = "";
            } else if (readingModeFlag && smallPicMode) {
                readingModel = "";
            }
            PaperApp.setReadingModel(readingModel);
        }
        if (configXmlFile != null && configXmlFile.exists()) {
            parseConfigXml(configXmlFile);
        }
        if (channelNodeIdFile != null && channelNodeIdFile.exists()) {
            parseChannelXml(channelNodeIdFile);
        }
        if (userXmlFile != null && userXmlFile.exists()) {
            parseUserXml(userXmlFile);
        }
        if (searchHistoryFile != null && searchHistoryFile.exists()) {
            parseSearchXml(searchHistoryFile);
        }
        // This runs whatever the parsers did, since parseXmlFile swallows its errors, so the
        // legacy data is removed after a single import attempt.
        deleteAllData();
    }

    /**
     * Removes every legacy folder and the framework file, including ones that restore never reads.
     */
    protected void deleteAllData() {
        FileUtils.delete(userDataDir);
        FileUtils.delete(cache2Dir);
        FileUtils.delete(moduleDir);
        FileUtils.delete(tempDir);
        FileUtils.delete(downloadDir);
        FileUtils.delete(frameworkFile);
    }

    protected void parseUserXml(File file) {
        UserInfo userInfo = new UserInfo();
        // Called once per Item, and each call fills one field of the shared userInfo, which is
        // used only after the whole file has been read.
        parseXmlFile(file, (name, value) -> {
            int index = value.indexOf("=");
            int indexR = value.lastIndexOf("}");
            // Values are cut between the first '=' and the last '}'. For {v="Tom"}, '=' is at 2
            // and '}' at 8, so names other than userId yield substring(4, 7) = Tom, with one more
            // character trimmed on each side. userId trims nothing extra, so {v=42} gives
            // substring(3, 5) = 42. Without a '}' after the '=', the value is used as is.
            if (indexR > index) {
                if (StringUtils.equals(name, "userId")) {
                    value = value.substring(index + 1, indexR);
                } else {
                    value = value.substring(index + 2, indexR - 1);
                }
            }
            LogUtils.d("parseUserXml: name-->" + name);
            if (StringUtils.equals(name, "sname")) {
                userInfo.setSname(value);
            } else if (StringUtils.equals(name, "userId")) {
                userInfo.setUserId(value);
            } else if (StringUtils.equals(name, "token")) {
                userInfo.setToken(value);
            } else if (StringUtils.equals(name, "userPicSrc")) {
                userInfo.setPic(value);
            } else if (StringUtils.equals(name, "isLogin")) {
                userInfo.setIsLogin(value);
            } else if (StringUtils.equals(name, "isSocialLogin")) {
                userInfo.setIsSocialLogin(value);
            }
        });
        // Only an isLogin value of exactly 1 logs the user in; otherwise the parsed fields are
        // discarded.
        if (StringUtils.equals(userInfo.getIsLogin(), "1")) {
            UserManager.login(userInfo);
        }
    }

    protected void parseChannelXml(File file) {
        parseXmlFile(file, (name, value) -> {
            // Only the nodeId item carries channel ids, and every other item of this file is
            // ignored.
            if (name.equals("nodeId")) {
                List<String> priMatch = RegexUtils.getMatches("", value);
                CacheInfo cacheInfo = new CacheInfo();
                for (String s : priMatch) {
                    // Each match loses its first and last character before the id check, and ids
                    // rejected by isNotSpecialIds are dropped.
                    String nodeId = s.substring(1, s.length() - 1);
                    if (PaperCheckUtils.isNotSpecialIds(nodeId)) {
                        cacheInfo.getCaches().add(nodeId);
                    }
                }
                // SectionManager.save is not called when no id survives the filter.
                if (cacheInfo.getCaches().size() > 0) {
                    SectionManager.save(cacheInfo);
                }
            }
        });
    }

    protected void parseSearchXml(File file) {
        parseXmlFile(file, (name, value) -> {
            // Matches are computed for every item, but only the two keyword names below use them.
            // Each match again loses its first and last character.
            List<String> priMatch = RegexUtils.getMatches("", value);
            if (StringUtils.equals(name, "searchKeywords_home")) {
                ContMarkReadKeywordRepo searchKeywordDao = ContMarkReadKeywordRepo.getInstance();
                for (String item : priMatch) {
                    String keyword = item.substring(1, item.length() - 1);
                    HomeHistoryKeyword searchKeyword = new HomeHistoryKeyword();
                    searchKeyword.setKeyword(keyword);
                    // Each keyword is stamped with the import time rather than with a date from
                    // the file.
                    searchKeyword.setDate(new Date());
                    searchKeywordDao.insert(searchKeyword);
                }
            }
            if (StringUtils.equals(name, "searchKeywords_gov")) {
                CourseHistoryKeywordRepo searchKeywordDao = CourseHistoryKeywordRepo.getInstance();
                for (String item : priMatch) {
                    String keyword = item.substring(1, item.length() - 1);
                    PoliticsHistoryKeyword searchKeyword = new PoliticsHistoryKeyword();
                    searchKeyword.setKeyword(keyword);
                    searchKeyword.setDate(new Date());
                    searchKeywordDao.insert(searchKeyword);
                }
            }
        });
    }

    protected void parseSettingXml(File file) {
        parseXmlFile(file, (name, value) -> {
            List<String> priMatch = RegexUtils.getMatches("", value);
            // Unlike the other parsers, this one uses the first match unchanged, without trimming
            // its ends. With no match, the raw attribute is used.
            if (priMatch != null && priMatch.size() > 0) {
                value = priMatch.get(0);
            }
            LogUtils.d("parseSettingXml", "name --> " + name + " value --> " + value);
            if (StringUtils.equals(name, "fontFamily")) {
                // A fontFamily of 1 picks one font setting, and any other value selects the
                // fonts/SYSTEM.TTF path.
                PaperApp.setAppFont(TextUtils.equals(value, "1") ? "" : "fonts/SYSTEM.TTF");
            } else if (StringUtils.equals(name, "fontSizeLevel")) {
                // Legacy levels are one-based, so 3 becomes index 2. An empty or non-numeric level
                // falls back to index 2.
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    int index = Integer.valueOf(value);
                    PaperApp.setFontSizeIndex(index - 1);
                } else {
                    PaperApp.setFontSizeIndex(2);
                }
            } else if (StringUtils.equals(name, "isNightMode")) {
                // The night theme is on only for the value 1.
                PaperApp.setTheme(TextUtils.equals(value, "1"));
            } else if (StringUtils.equals(name, "")) {
                readingModeFlag = TextUtils.equals(value, "1");
            } else if (StringUtils.equals(name, "isTextMode")) {
                textMode = TextUtils.equals(value, "1");
            } else if (StringUtils.equals(name, "isSmallPicMode")) {
                smallPicMode = TextUtils.equals(value, "1");
            }
        });
    }


    protected void parseConfigXml(File file) {
        parseXmlFile(file, (name, value) -> {
            LogUtils.d("parseConfigXml", "name --> " + name + " value --> " + value);
            if (StringUtils.equals(name, "noTipsVersion")) {
                // Only a purely numeric noTipsVersion is applied; anything else leaves the ignored
                // version untouched.
                if (!TextUtils.isEmpty(value) && TextUtils.isDigitsOnly(value)) {
                    int version = Integer.valueOf(value);
                    PaperApp.setIgnoreAppVersion(version);
                }
            }
        });
    }

    /**
     * Walks the whole document with a pull parser, reading it as UTF-8, and calls the callback for
     * each start tag named Item.
     */
    protected void parseXmlFile(File file, ItemParseCallback callback) {
        XmlPullParserFactory pullFactory = null;
        InputStream xmlInput = null;
        try {
            pullFactory = XmlPullParserFactory.newInstance();
            XmlPullParser xmlParser = pullFactory.newPullParser();
            xmlInput = new FileInputStream(file);
            xmlParser.setInput(xmlInput, "UTF-8");
            int event = xmlParser.getEventType();
            while (event != XmlPullParser.END_DOCUMENT) {
                // getName is null for non-tag events, and the null-tolerant equals below keeps
                // those from matching Item.
                String name = xmlParser.getName();
                switch (event) {
                    case XmlPullParser.START_DOCUMENT:
                        // 文档开始
                        LogUtils.d("document start");
                        break;
                    case XmlPullParser.START_TAG:
                        // 节点开始
                        LogUtils.d("node start");
                        if (StringUtils.equals("Item", name)) {
                            // Attributes are taken by position, not by name: the first is treated
                            // as the item name and the second as its value.
                            String nameTag = xmlParser.getAttributeValue(0);
                            String valueTag = xmlParser.getAttributeValue(1);
                            LogUtils.d("parseXml", "name ---> " + nameTag);
                            callback.onParseItem(nameTag, valueTag);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // 节点结束
                        LogUtils.d("node end");
                        break;
                    default:
                        break;
                }
                // Advancing at the end of each pass means the START_DOCUMENT event, which
                // getEventType reports before any call to next, is also handled.
                event = xmlParser.next();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is opened inside the try, so it can still be null here if creating the
            // parser failed.
            if (xmlInput != null) {
                try {
                    xmlInput.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
