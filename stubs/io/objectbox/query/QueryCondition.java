// Stand-in for ObjectBox's io.objectbox.query.QueryCondition: a test on one stored object's
// property values (property id to value).
package io.objectbox.query;

import java.util.Map;

public interface QueryCondition<T> {
    boolean matches(Map<Integer, Object> values);
}
