package com.fenvador.zhiboapp.memory;

import java.util.Collection;

/**
 * 内存缓存对象。
 */
public interface MemoryCacheAware<K, V> {

    /**
     * 向缓存中添加key对应的value
     *
     * @return  如果value成功的添加到缓存中，返回为true，否则为false
     */
    boolean put(K key, V value);

    /** 返回key对应的Value，如果不存在，则返回null */
    V get(K key);

    /** 移除key对应的value */
    void remove(K key);

    /** 获取所有的key */
    Collection<K> keys();

    /** 清除Cache中所有的缓存 */
    void clear();
}
