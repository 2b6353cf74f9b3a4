/*
 * Describes IconResourceEntryBean to ObjectBox as entity 3 with five fields, with id as the id
 * field. It provides an IdGetter that reads getId and the factory that builds
 * IconResourceEntryBeanCursor. MyObjectBox.builder registers __INSTANCE, and the field ids here
 * must match buildEntityIconResourceEntryBean.
 */
package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class IconResourceEntryBean_ implements EntityInfo<IconResourceEntryBean> {
  public static final String __DB_NAME = "IconResourceEntryBean";

  public static final int __ENTITY_ID = 3;

  public static final String __ENTITY_NAME = "IconResourceEntryBean";

  public static final Class<IconResourceEntryBean> __ENTITY_CLASS = IconResourceEntryBean.class;

  public static final CursorFactory<IconResourceEntryBean> __CURSOR_FACTORY = new IconResourceEntryBeanCursor.Factory();

  @Internal
  static final IconResourceEntryBeanIdGetter __ID_GETTER = new IconResourceEntryBeanIdGetter();

  /**
   * Must precede the Property fields: they are built with __INSTANCE, and static fields initialize
   * in textual order.
   */
  public static final IconResourceEntryBean_ __INSTANCE = new IconResourceEntryBean_();

  /**
   * Ordinal is one less than the field id for each Property; for example smallImg is ordinal 2 and
   * id 3. Only id passes true and a database name, which marks it as the id field.
   */
  public static final Property<IconResourceEntryBean> id =
      new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  public static final Property<IconResourceEntryBean> iconId =
      new Property<>(__INSTANCE, 1, 2, String.class, "iconId");

  public static final Property<IconResourceEntryBean> smallImg =
      new Property<>(__INSTANCE, 2, 3, String.class, "smallImg");

  public static final Property<IconResourceEntryBean> serverVersion =
      new Property<>(__INSTANCE, 3, 4, long.class, "serverVersion");

  public static final Property<IconResourceEntryBean> isDownd =
      new Property<>(__INSTANCE, 4, 5, int.class, "isDownd");

  /**
   * Entries follow ordinals 0 to 4, and the array is declared after all five properties so that
   * none of its entries is null.
   */
  @SuppressWarnings("unchecked")
  public static final Property<IconResourceEntryBean>[] __ALL_PROPERTIES = new Property[]{
      id,
      iconId,
      smallImg,
      serverVersion,
      isDownd
  };

  public static final Property<IconResourceEntryBean> __ID_PROPERTY = id;

  @Override
  public Property<IconResourceEntryBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<IconResourceEntryBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<IconResourceEntryBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<IconResourceEntryBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<IconResourceEntryBean> getEntityClass() {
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
  static final class IconResourceEntryBeanIdGetter implements IdGetter<IconResourceEntryBean> {
    @Override
    public long getId(IconResourceEntryBean object) {
      return object.getId();
    }
  }
}
