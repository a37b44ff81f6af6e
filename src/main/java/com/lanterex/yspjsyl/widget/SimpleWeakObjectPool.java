/*
 * A fixed-capacity stack of weak references whose put and get are synchronized: put pushes onto
 * the next slot and refuses when full, and get pops the top slot. Because entries are weak, get
 * can return null once the stored object has been garbage collected.
 */
package com.lanterex.yspjsyl.widget;

import java.lang.ref.WeakReference;
import java.lang.reflect.Array;

public final class SimpleWeakObjectPool<T> {

    private WeakReference<T>[] objsPool;

    /**
     * Index of the top filled slot; -1 means the pool is empty.
     */
    private int curPointer = -1;

    private int size;

    public SimpleWeakObjectPool(int size) {
        this.size = size;
        objsPool = (WeakReference<T>[]) Array.newInstance(WeakReference.class, size);
    }

    public SimpleWeakObjectPool() {
        this(5);
    }

    public synchronized T get() {
        if (curPointer == -1) {
            return null;
        }

        if (curPointer > (objsPool.length)) {
            return null;
        }

        T ret = objsPool[curPointer].get();
        objsPool[curPointer] = null;
        curPointer--;
        return ret;
    }

    public synchronized boolean put(T obj) {
        // With the default capacity of 5, puts fill slots 0 to 4 and the sixth put returns false.
        if ((curPointer != -1) && (curPointer >= (objsPool.length - 1))) {
            return false;
        }
        objsPool[++curPointer] = new WeakReference<>(obj);
        return true;
    }

    /**
     * 清除缓存池中所有对象
     */
    public void clearPool() {
        for (int i = 0; i < objsPool.length; i++) {
            if (objsPool[i] != null) {
                objsPool[i].clear();
            }
            objsPool[i] = null;
        }
        curPointer = -1;
    }

    public int size() {
        return objsPool == null ? 0 : objsPool.length;
    }
}
