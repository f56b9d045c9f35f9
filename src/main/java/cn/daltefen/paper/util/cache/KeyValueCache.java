/*
 * Keeps a capped string-to-string store in the OfflineDownInfoRepo table, used through static
 * save, get and contains calls on one shared instance. The first access loads every stored
 * VoteOptionKeyword row into a HashMap keyed by vote id. After that, reads hit only the map, while
 * writes go to both the map and the database. The entities list holds newest rows at index 0, and
 * once the map holds 5000 keys a new key overwrites the row at index 4999 instead of inserting
 * one.
 */
package cn.daltefen.paper.util.cache;

import cn.daltefen.paper.data.greendao.repo.OfflineDownInfoRepo;
import cn.daltefen.paper.data.greendao.entity.VoteOptionKeyword;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KeyValueCache {
    private final OfflineDownInfoRepo dao;

    private static final KeyValueCache INSTANCE = new KeyValueCache();
    /**
     * Rows in newest-first order after writes; null until getValueMap first runs, so every other
     * method reaches it through that call.
     */
    private List<VoteOptionKeyword> entities;
    private Map<String, String> valueMap;

    protected static KeyValueCache getInstance() {
        return INSTANCE;
    }

    private KeyValueCache() {
        dao = OfflineDownInfoRepo.getInstance();
    }

    private Map<String, String> getValueMap() {
        if (valueMap == null) {
            int count = 5000;
            valueMap = new HashMap<>(count);
            entities = dao.loadAll();
            for (VoteOptionKeyword entity : entities) {
                valueMap.put(entity.getVoteId(), entity.getOptionId());
            }
        }
        return valueMap;
    }

    /**
     * Existing keys are left untouched: saving a name that is already present changes neither its
     * value nor its row.
     */
    private void putValue(String name, String value) {
        Map<String, String> map = getValueMap();
        if (!map.containsKey(name)) {
            if (map.size() >= 5000) {
                // 达到上限时复用第5000条记录
                VoteOptionKeyword entity = entities.get(4999);
                map.remove(entity.getVoteId());
                map.put(name, value);
                updateEntity(name, value, entity);
            } else {
                map.put(name, value);
                insertEntity(name, value);
            }
        }
    }

    private void insertEntity(String name, String value) {
        // The new row's id is the list size before adding, so with 12 rows loaded the new one gets
        // id 12.
        VoteOptionKeyword entity = new VoteOptionKeyword((long) entities.size(), name, value, new Date());
        entities.add(0, entity);
        dao.insert(entity);
    }

    private void updateEntity(String name, String value, VoteOptionKeyword entity) {
        entity.setVoteId(name);
        entity.setOptionId(value);
        entity.setDate(new Date());
        entities.remove(entity);
        entities.add(0, entity);
        dao.update(entity);
    }

    private String getValue(String name) {
        return getValueMap().get(name);
    }

    public static void save(String key, String value) {
        getInstance().putValue(key, value);
    }

    public static String get(String key) {
        return getInstance().getValue(key);
    }

    public static boolean contains(String key) {
        return getInstance().getValueMap().containsKey(key);
    }
}
