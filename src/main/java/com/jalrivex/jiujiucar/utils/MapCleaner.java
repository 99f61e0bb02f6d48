/*
 * Strips a raw map in place of entries whose key or value counts as empty: null, a blank or
 * whitespace-only string, an empty collection, an empty map or an empty object array. Keys are
 * checked in one pass and values in a second.
 */
package com.jalrivex.jiujiucar.utils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class MapCleaner {

    public static void clean(Map map) {
        removeEmptyKeys(map);
        removeEmptyValues(map);
    }

    // 删除key值为空的情况
    public static void removeEmptyKeys(Map map) {
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            Object key = iterator.next();
            // Removing through the key-set iterator deletes the whole entry without a
            // ConcurrentModificationException; a map whose key set cannot remove throws
            // UnsupportedOperationException.
            removeIfEmpty(key, iterator);
        }
    }

    // 删除value值为空的情况
    public static void removeEmptyValues(Map map) {
        for (Iterator iterator = map.keySet().iterator(); iterator.hasNext(); ) {
            Object key = iterator.next();
            Object value = map.get(key);
            removeIfEmpty(value, iterator);
        }
    }


    private static void removeIfEmpty(Object obj, Iterator iterator) {
        // Nested maps and collections are only tested for emptiness, not cleaned; any other
        // non-null object is kept.
        if (obj instanceof String) {
            String objStr = (String) obj;
            if (objStr == null) {
                iterator.remove();
            } else if (objStr.trim().isEmpty()) {
                iterator.remove();
            }
        } else if (obj instanceof Collection) {
            Collection objCollection = (Collection) obj;
            if (objCollection == null) {
                iterator.remove();
            } else if (objCollection.isEmpty()) {
                iterator.remove();
            }
        } else if (obj instanceof Map) {
            Map objMap = (Map) obj;
            if (objMap == null) {
                iterator.remove();
            } else if (objMap.isEmpty()) {
                iterator.remove();
            }
        } else if (obj instanceof Object[]) {
            // Primitive arrays such as int[] fail this test and are kept even when empty.
            Object[] objArr = (Object[]) obj;
            if (objArr == null || objArr.length <= 0) {
                iterator.remove();
            }
        } else if (obj == null) {
            iterator.remove();
        }
    }


}
