// Stand-in for ObjectBox's io.objectbox.internal.IdGetter: reads the id of an entity object.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
