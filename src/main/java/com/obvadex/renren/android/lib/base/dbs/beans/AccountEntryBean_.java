/*
 * Describes the AccountEntryBean entity to ObjectBox: entity id 1, its thirteen fields with
 * ordinal and id, which field is the id, how to read that id and which factory builds cursors.
 * MyObjectBox.builder hands __INSTANCE to the BoxStoreBuilder, and AccountEntryBeanCursor reads
 * its field ids from the Property constants here. Field ids and types here must agree with the
 * model built in MyObjectBox.buildEntityAccountEntryBean.
 */
package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class AccountEntryBean_ implements EntityInfo<AccountEntryBean> {
  public static final String __DB_NAME = "AccountEntryBean";

  public static final int __ENTITY_ID = 1;

  public static final String __ENTITY_NAME = "AccountEntryBean";

  public static final Class<AccountEntryBean> __ENTITY_CLASS = AccountEntryBean.class;

  public static final CursorFactory<AccountEntryBean> __CURSOR_FACTORY = new AccountEntryBeanCursor.Factory();

  @Internal
  static final AccountEntryBeanIdGetter __ID_GETTER = new AccountEntryBeanIdGetter();

  /**
   * __INSTANCE must stay above the Property fields. Static fields initialize in textual order, and
   * each Property is built with __INSTANCE, which would still be null if it were declared later.
   */
  public static final AccountEntryBean_ __INSTANCE = new AccountEntryBean_();

  /**
   * Arguments are the owning entity, the ordinal (0 to 12), the field id (1 to 13), the Java type
   * and the name. Only userId also passes true and a database name, which marks it as the id
   * field.
   */
  public static final Property<AccountEntryBean> userId =
      new Property<>(__INSTANCE, 0, 1, long.class, "userId", true, "userId");

  public static final Property<AccountEntryBean> account =
      new Property<>(__INSTANCE, 1, 2, String.class, "account");

  public static final Property<AccountEntryBean> pwd =
      new Property<>(__INSTANCE, 2, 3, String.class, "pwd");

  public static final Property<AccountEntryBean> headUrl =
      new Property<>(__INSTANCE, 3, 4, String.class, "headUrl");

  public static final Property<AccountEntryBean> userName =
      new Property<>(__INSTANCE, 4, 5, String.class, "userName");

  public static final Property<AccountEntryBean> registerTime =
      new Property<>(__INSTANCE, 5, 6, long.class, "registerTime");

  public static final Property<AccountEntryBean> registerTimeAwayNow =
      new Property<>(__INSTANCE, 6, 7, String.class, "registerTimeAwayNow");

  public static final Property<AccountEntryBean> secretKey =
      new Property<>(__INSTANCE, 7, 8, String.class, "secretKey");

  public static final Property<AccountEntryBean> sessionKey =
      new Property<>(__INSTANCE, 8, 9, String.class, "sessionKey");

  public static final Property<AccountEntryBean> ticket =
      new Property<>(__INSTANCE, 9, 10, String.class, "ticket");

  public static final Property<AccountEntryBean> uniqKey =
      new Property<>(__INSTANCE, 10, 11, String.class, "uniqKey");

  public static final Property<AccountEntryBean> webTicket =
      new Property<>(__INSTANCE, 11, 12, String.class, "webTicket");

  public static final Property<AccountEntryBean> addTime =
      new Property<>(__INSTANCE, 12, 13, long.class, "addTime");

  /**
   * Entries must follow the ordinals, because ordinal n sits at index n. The array is declared
   * after all properties so that none of its entries is still null when it is filled.
   */
  @SuppressWarnings("unchecked")
  public static final Property<AccountEntryBean>[] __ALL_PROPERTIES = new Property[]{
      userId,
      account,
      pwd,
      headUrl,
      userName,
      registerTime,
      registerTimeAwayNow,
      secretKey,
      sessionKey,
      ticket,
      uniqKey,
      webTicket,
      addTime
  };

  /**
   * The id property is userId rather than a field named id, which matches getUserId in
   * AccountEntryBeanIdGetter and in the cursor.
   */
  public static final Property<AccountEntryBean> __ID_PROPERTY = userId;

  @Override
  public Property<AccountEntryBean>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public Property<AccountEntryBean> getIdProperty() {
    return __ID_PROPERTY;
  }

  @Override
  public IdGetter<AccountEntryBean> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public CursorFactory<AccountEntryBean> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return __DB_NAME;
  }

  @Override
  public Class<AccountEntryBean> getEntityClass() {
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
  static final class AccountEntryBeanIdGetter implements IdGetter<AccountEntryBean> {
    @Override
    public long getId(AccountEntryBean object) {
      return object.getUserId();
    }
  }
}
