/*
 * ObjectBox cursor that writes SearchUserEntryBean objects using the property ids and id getter
 * published by SearchUserEntryBean_. The nested Factory, which SearchUserEntryBean_ exposes as its
 * cursor factory, builds one cursor for each transaction and native cursor handle. put packs both
 * data fields into one native collect call and writes the resulting id back onto the entity.
 */
package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class SearchUserEntryBeanCursor extends Cursor<SearchUserEntryBean> {


    private final static SearchUserEntryBean_.SearchUserEntryBeanIdGetter ID_GETTER = SearchUserEntryBean_.__ID_GETTER;


    private final static int __ID_inputContext = SearchUserEntryBean_.inputContext.id;
    private final static int __ID_inputTime = SearchUserEntryBean_.inputTime.id;


    public SearchUserEntryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SearchUserEntryBean_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(SearchUserEntryBean entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(SearchUserEntryBean entity) {
        String inputContext = entity.getInputContext();
        // A property id of 0 leaves the string slot unused, so a null inputContext is not written
        // at all.
        int __id1 = inputContext != null ? __ID_inputContext : 0;
        int __id2 = __ID_inputTime;
        // Flag 3 marks this as the first and only collect call for the entity; an entity id of 0
        // makes the store assign a new id.
        long __insertedId = collect313311(cursor, entity.getId(), 3, __id1, inputContext, 0, null, 0, null, 0, null, __id2, entity.getInputTime(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0f);
        // Storing the returned id on the object means a later put of the same object updates that
        // record instead of inserting a new one.
        entity.setId(__insertedId);
        return __insertedId;
    }


    @Internal
    static final class Factory implements CursorFactory<SearchUserEntryBean> {
        @Override
        public Cursor<SearchUserEntryBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new SearchUserEntryBeanCursor(tx, cursor, boxStore);
        }
    }

}
