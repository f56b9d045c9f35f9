/*
 * Keeps a set of keywords in the ContMarkPraiseKeywordRepo table, capped at 1500, using the same
 * load-once, newest-first scheme as the other history caches here. The first call loads every
 * ContMarkPraiseKeyword row into a HashSet. addToHistory inserts unseen keywords, or at the cap
 * rewrites the row at index 1499 and moves it to index 0. contains and isPraised query the same
 * set, so a comment id passed to addToHistory is later reported as praised.
 */
package cn.daltefen.paper.util.cache;

import cn.daltefen.paper.data.greendao.repo.ContMarkPraiseKeywordRepo;
import cn.daltefen.paper.data.greendao.entity.ContMarkPraiseKeyword;

import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class RecentHistory {
    private final ContMarkPraiseKeywordRepo dao;
    private List<ContMarkPraiseKeyword> entities;
    private Set<String> keywords;

    private static final RecentHistory INSTANCE = new RecentHistory();

    protected static RecentHistory getInstance() {
        return INSTANCE;
    }

    private RecentHistory() {
        dao = ContMarkPraiseKeywordRepo.getInstance();
    }

    private Set<String> getKeywords() {
        if (keywords == null) {
            int count = 1500;
            keywords = new HashSet<>(count);
            entities = dao.loadAll();
            for (ContMarkPraiseKeyword entity : entities) {
                keywords.add(entity.getKeyword());
            }
        }
        return keywords;
    }

    private void addKeyword(String word) {
        Set<String> keywords = getKeywords();
        if (!keywords.contains(word)) {
            if (this.keywords.size() >= 1500) {
                // 达到上限时复用第1500条记录
                ContMarkPraiseKeyword entity = entities.get(1499);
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
        // The id is the current list size, so ids count up from the number of rows loaded.
        ContMarkPraiseKeyword entity = new ContMarkPraiseKeyword((long) entities.size(), word, new Date());
        entities.add(0, entity);
        dao.insert(entity);
    }

    /**
     * Moving the row to index 0 keeps recently added keywords out of the slot that the cap logic
     * overwrites next.
     */
    private void updateEntity(String word, ContMarkPraiseKeyword entity) {
        entity.setKeyword(word);
        entity.setDate(new Date());
        entities.remove(entity);
        entities.add(0, entity);
        dao.update(entity);
    }

    private boolean containsKeyword(String word) {
        return getKeywords().contains(word);
    }

    public static void addToHistory(String word) {
        getInstance().addKeyword(word);
    }

    public static boolean contains(String word) {
        return getInstance().containsKeyword(word);
    }

    /** Whether the comment with this id was praised on this device. */
    public static boolean isPraised(String commentId) {
        return getInstance().containsKeyword(commentId);
    }
}
