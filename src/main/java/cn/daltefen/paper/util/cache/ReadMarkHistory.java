/*
 * Remembers which content keywords have been read, stored in the HomeHistoryKeywordRepo table and
 * capped at 1500 entries, and styles TextViews grey when their keyword is read. On first use all
 * ContMarkReadKeyword rows load into a HashSet for lookups, while the entities list holds the same
 * rows newest first. markRead adds a new keyword by inserting a row, or, once 1500 keywords exist,
 * by overwriting the row at index 1499 and moving it to the front. Keywords already known cause no
 * write.
 */
package cn.daltefen.paper.util.cache;

import android.widget.TextView;

import androidx.core.widget.BetterTextViewCompat;

import cn.daltefen.paper.R;
import cn.daltefen.paper.data.greendao.repo.HomeHistoryKeywordRepo;
import cn.daltefen.paper.data.greendao.entity.ContMarkReadKeyword;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ReadMarkHistory {
    private final HomeHistoryKeywordRepo dao;
    private List<ContMarkReadKeyword> entities;
    private Set<String> keywords;

    private static final ReadMarkHistory INSTANCE = new ReadMarkHistory();

    protected static ReadMarkHistory getInstance() {
        return INSTANCE;
    }

    private ReadMarkHistory() {
        dao = HomeHistoryKeywordRepo.getInstance();
    }

    private Set<String> getKeywords() {
        if (keywords == null) {
            int count = 1500;
            keywords = new HashSet<>(count);
            entities = dao.loadAll();
            for (ContMarkReadKeyword entity : entities) {
                keywords.add(entity.getKeyword());
            }
        }
        return keywords;
    }

    private void addKeyword(String word) {
        Set<String> keywords = getKeywords();
        if (!keywords.contains(word)) {
            // this.keywords is the same set as the local variable, so the cap test counts distinct
            // keywords, both loaded and added.
            if (this.keywords.size() >= 1500) {
                // 达到上限时复用第1500条记录
                ContMarkReadKeyword entity = entities.get(1499);
                keywords.remove(entity.getKeyword());
                keywords.add(word);
                updateEntity(word, entity);
            } else {
                keywords.add(word);
                insertEntity(word);
            }
        }
    }

    private void insertEntity(String word) {
        ContMarkReadKeyword entity = new ContMarkReadKeyword((long) entities.size(), word, new Date());
        entities.add(0, entity);
        dao.insert(entity);
    }

    private void updateEntity(String word, ContMarkReadKeyword entity) {
        entity.setKeyword(word);
        entity.setDate(new Date());
        entities.remove(entity);
        entities.add(0, entity);
        dao.update(entity);
    }

    private boolean containsKeyword(String word) {
        return getKeywords().contains(word);
    }

    public static void markRead(String word) {
        getInstance().addKeyword(word);
    }

    public static boolean contains(String word) {
        return getInstance().containsKeyword(word);
    }

    /**
     * Read titles use the FF999999 style and unread ones FF000000; when the set is still null,
     * this lookup first loads every row from the database.
     */
    public static void applyTitleStyle(TextView view, String word) {
        boolean isRead = ReadMarkHistory.contains(word);
        int styleResId = isRead ?
                R.style.SkinTextView_FF999999 : R.style.SkinTextView_FF000000;
        BetterTextViewCompat.setTextAppearance(view, styleResId);
    }

    /**
     * Captions differ from titles only in the unread style, FF666666.
     */
    public static void applyCaptionStyle(TextView view, String word) {
        boolean isRead = ReadMarkHistory.contains(word);
        int styleResId = isRead ?
                R.style.SkinTextView_FF999999 : R.style.SkinTextView_FF666666;
        BetterTextViewCompat.setTextAppearance(view, styleResId);
    }
}
