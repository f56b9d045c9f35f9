/*
 * Records playback progress per course id in the PoliticsHistoryKeywordRepo table, holding at most
 * 1500 rows. On first use every stored CourseHistoryKeyword is loaded and indexed by its keyword,
 * the course id, in a HashMap. The same entity objects live in both the map and the newest-first
 * entities list, so an edit made through either is seen by both. recordProgress routes to
 * updateEntry, which refreshes an existing row, inserts a new one, or at the cap rewrites the row
 * at index 1499 under the new course id; getEntry reads from the map.
 */
package cn.daltefen.paper.util.cache;

import cn.daltefen.paper.data.greendao.repo.PoliticsHistoryKeywordRepo;
import cn.daltefen.paper.data.greendao.entity.CourseHistoryKeyword;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayHistory {
    private final PoliticsHistoryKeywordRepo dao;

    private static final PlayHistory INSTANCE = new PlayHistory();
    private List<CourseHistoryKeyword> entities;
    private Map<String, CourseHistoryKeyword> entityMap;

    protected static PlayHistory getInstance() {
        return INSTANCE;
    }

    private PlayHistory() {
        dao = PoliticsHistoryKeywordRepo.getInstance();
    }

    private Map<String, CourseHistoryKeyword> getEntityMap() {
        if (entityMap == null) {
            int count = 1500;
            entityMap = new HashMap<>(count);
            entities = dao.loadAll();
            for (int i = 0; i < entities.size(); i++) {
                CourseHistoryKeyword entity = entities.get(i);
                entityMap.put(entity.getKeyword(), entity);
            }
        }
        return entityMap;
    }

    /**
     * The lookup below reads the entityMap field directly, which is non-null only because
     * getEntityMap has just run. An existing entry is updated in place and moved to index 0, so
     * courses played again stay away from the reuse slot.
     */
    private void updateEntry(String courseId, String courseName, long courseProgress) {
        Map<String, CourseHistoryKeyword> keywords = getEntityMap();
        CourseHistoryKeyword entity = entityMap.get(courseId);
        if (entity == null) {
            if (entities.size() >= 1500) {
                // 达到上限时复用第1500条记录
                CourseHistoryKeyword removeEntity = entities.get(1499);
                keywords.remove(removeEntity.getKeyword());
                // The reused object is re-keyed in the map before its fields change; the overload
                // below then sets its keyword to courseId, so the map key and the entity agree
                // again.
                keywords.put(courseId, removeEntity);
                updateEntry(courseId, courseName, courseProgress, removeEntity);
            } else {
                CourseHistoryKeyword insertEntity = insertEntry(courseId, courseName, courseProgress);
                keywords.put(courseId, insertEntity);
            }
        } else {
            updateEntry(courseId, courseName, courseProgress, entity);
        }
    }

    private CourseHistoryKeyword insertEntry(String courseId, String courseName, long courseProgress) {
        CourseHistoryKeyword entity = new CourseHistoryKeyword((long) entities.size(),
                courseId, courseName, courseProgress, new Date());
        entities.add(0, entity);
        dao.insert(entity);
        return entity;
    }

    private void updateEntry(String courseId, String courseName, long courseProgress,
                             CourseHistoryKeyword entity) {
        entity.setKeyword(courseId);
        entity.setExtraText(courseName);
        entity.setExtraNumber(courseProgress);
        entity.setDate(new Date());
        entities.remove(entity);
        entities.add(0, entity);
        dao.update(entity);
    }

    private CourseHistoryKeyword findEntry(String courseId) {
        return getEntityMap().get(courseId);
    }

    public static void recordProgress(String courseId, String courseName,
                                      long currentProgress, long oldProgress) {
        // Nothing is written when progress is -1 or unchanged; for example, currentProgress 300
        // with oldProgress 300 skips the database update.
        if (currentProgress != -1 && currentProgress != oldProgress) {
            getInstance().updateEntry(courseId, courseName, currentProgress);
        }
    }

    public static CourseHistoryKeyword getEntry(String courseId) {
        return getInstance().findEntry(courseId);
    }
}
