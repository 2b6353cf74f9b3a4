/*
 * Keeps cached values behind Reference wrappers in a synchronized HashMap. The kind of reference a
 * subclass builds in createReference decides whether the garbage collector can drop entries.
 */
package com.fenvador.zhiboapp.memory;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * 内存缓存类，缓存的值以{@link java.lang.ref.Reference}保存.
 */
public abstract class BaseMemoryCache<K, V> implements MemoryCacheAware<K, V> {

    private final Map<K, Reference<V>> cache = Collections.synchronizedMap(new HashMap<K, Reference<V>>());

    @Override
    public boolean put(K key, V value) {
        // put replaces any earlier entry for the key and always reports true.
        cache.put(key, createReference(value));
        return true;
    }

    @Override
    public V get(K key) {
        V result = null;
        // A key can stay mapped after its referent has been cleared, so null is returned both for
        // missing keys and for collected values. The map entry itself remains until remove or
        // clear.
        Reference<V> reference = cache.get(key);
        if (reference != null) {
            result = reference.get();
        }
        return result;
    }

    @Override
    public void remove(K key) {
        cache.remove(key);
    }

    @Override
    public Collection<K> keys() {
        // Iterating a synchronizedMap view requires holding the map's lock. Copying the keys
        // inside that lock gives callers a snapshot that later puts cannot disturb.
        synchronized (cache) {
            return new HashSet<K>(cache.keySet());
        }
    }

    @Override
    public void clear() {
        cache.clear();
    }

    /** 根据对象创建{@link Reference}. */
    protected abstract Reference<V> createReference(V value);
}
