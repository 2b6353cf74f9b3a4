/*
 * Static ObjectBox model metadata for SearchUserEntryBean: the entity name and id, the three
 * properties id, inputContext and inputTime, and the cursor factory and id getter. The EntityInfo
 * methods return these shared constants, and SearchUserEntryBeanCursor reads the property ids and
 * __ID_GETTER from here when it writes objects.
 */
package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class SearchUserEntryBean_ implements EntityInfo<SearchUserEntryBean> {
    public static final String __DB_NAME = "SearchUserEntryBean";
    public static final int __ENTITY_ID = 4;
    public static final String __ENTITY_NAME = "SearchUserEntryBean";

    public static final Class<SearchUserEntryBean> __ENTITY_CLASS = SearchUserEntryBean.class;

    public static final CursorFactory<SearchUserEntryBean> __CURSOR_FACTORY = new SearchUserEntryBeanCursor.Factory();

    @Internal
    static final SearchUserEntryBeanIdGetter __ID_GETTER = new SearchUserEntryBeanIdGetter();

    /**
     * Static fields initialise in textual order, so this must stay above the Property fields that
     * pass __INSTANCE; moving it below them would hand them null.
     */
    public static final SearchUserEntryBean_ __INSTANCE = new SearchUserEntryBean_();


    /**
     * The arguments are the entity info, ordinal, model property id, type, name, id flag and
     * database column name; only this property is marked as the id.
     */
    public static final Property<SearchUserEntryBean> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<SearchUserEntryBean> inputContext = new Property<>(__INSTANCE, 1, 2, String.class, "inputContext");
    public static final Property<SearchUserEntryBean> inputTime = new Property<>(__INSTANCE, 2, 3, long.class, "inputTime");

    /**
     * Listed in ordinal order, 0 to 2, matching the second constructor argument of each property.
     */
    public static final Property<SearchUserEntryBean>[] __ALL_PROPERTIES = new Property[]{
            id,
            inputContext,
            inputTime
    };

    public static final Property<SearchUserEntryBean> __ID_PROPERTY = id;


    @Override
    public Property<SearchUserEntryBean>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<SearchUserEntryBean> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<SearchUserEntryBean> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public CursorFactory<SearchUserEntryBean> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<SearchUserEntryBean> getIdGetter() {
        return __ID_GETTER;
    }


    @Internal
    static final class SearchUserEntryBeanIdGetter implements IdGetter<SearchUserEntryBean> {
        @Override
        public long getId(SearchUserEntryBean object) {
            return object.getId();
        }
    }

}
