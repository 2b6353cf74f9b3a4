/*
 * Describes GiftResourceEntryBean to ObjectBox as entity 2 with six fields. It names id as the id
 * field, supplies an IdGetter that reads getId, and provides the cursor factory the store uses.
 * MyObjectBox.builder registers __INSTANCE, and GiftResourceEntryBeanCursor copies field ids from
 * the Property constants. Ids and types here must match buildEntityGiftResourceEntryBean.
 */
package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class GiftResourceEntryBean_ implements EntityInfo<GiftResourceEntryBean> {
  public static final String __DB_NAME = "GiftResourceEntryBean";

  public static final int __ENTITY_ID = 2;

  public static final String __ENTITY_NAME = "GiftResourceEntryBean";

  public static final Class<GiftResourceEntryBean> __ENTITY_CLASS = GiftResourceEntryBean.class;

  public static final CursorFactory<GiftResourceEntryBean> __CURSOR_FACTORY = new GiftResourceEntryBeanCursor.Factory();

  @Internal
  static final GiftResourceEntryBeanIdGetter __ID_GETTER = new GiftResourceEntryBeanIdGetter();

  /**
   * Declared before the properties, because each Property is built with __INSTANCE and static
   * fields initialize from top to bottom.
   */
  public static final GiftResourceEntryBean_ __INSTANCE = new GiftResourceEntryBean_();

  /**
   * Only id passes true with a database name, marking it as the id field. For every Property the
   * ordinal is one less than the field id; for example giftId is ordinal 1 and id 2.
   */
  public static final Property<GiftResourceEntryBean> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<GiftResourceEntryBean> giftId =
      new Property<>(__INSTANCE, 1, 2, String.class, "giftId");

  public static final Property<GiftResourceEntryBean> serverVersion =
      new Property<>(__INSTANCE, 2, 3, long.class, "serverVersion");

  public static final Property<GiftResourceEntryBean> dynamicGraphHex =
      new Property<>(__INSTANCE, 3, 4, String.class, "dynamicGraphHex");

  public static final Property<GiftResourceEntryBean> dynamicGraph =
      new Property<>(__INSTANCE, 4, 5, String.class, "dynamicGraph");

  /**
   * isDownLoad is an int field, unlike the long serverVersion, and MyObjectBox gives it type code
   * 5 where the long fields get 6.
   */
  public static final Property<GiftResourceEntryBean> isDownLoad =
      new Property<>(__INSTANCE, 5, 6, int.class, "isDownLoad");

  /**
   * Entries follow ordinals 0 to 5, and the array comes after every property so that none of its
   * entries is null when it is filled.
   */
  @SuppressWarnings("unchecked")
  public static final Property<GiftResourceEntryBean>[] __ALL_PROPERTIES = new Property[]{
      id,
      giftId,
      serverVersion,
      dynamicGraphHex,
      dynamicGraph,
      isDownLoad
  };

  public static final Property<GiftResourceEntryBean> __ID_PROPERTY = id;

  @Override
  public Property<GiftResourceEntryBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<GiftResourceEntryBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<GiftResourceEntryBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<GiftResourceEntryBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<GiftResourceEntryBean> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public String getEntityName() {
    return __ENTITY_NAME;
  }

  @Override
  public int getEntityId() {
    return __ENTITY_ID;
  }

  @Internal
  static final class GiftResourceEntryBeanIdGetter implements IdGetter<GiftResourceEntryBean> {
    @Override
    public long getId(GiftResourceEntryBean object) {
      return object.getId();
    }
  }
}
