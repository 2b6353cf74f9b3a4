/*
 * Writes AccountEntryBean objects into the ObjectBox store within one transaction, using the field
 * ids published by AccountEntryBean_. The static ints copy those ids once. put spreads the
 * entity's fields over three chained collect calls and writes the resulting id back into the
 * entity. The nested Factory is the object AccountEntryBean_ hands to the store, so the store can
 * build one cursor per transaction.
 */
package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class AccountEntryBeanCursor extends Cursor<AccountEntryBean> {
  /**
   * Shared getter that reads getUserId, the same field put writes back, so getId and put agree on
   * which field holds the id.
   */
  private static final AccountEntryBean_.AccountEntryBeanIdGetter ID_GETTER =
      AccountEntryBean_.__ID_GETTER;

  /**
   * Each __ID_ constant caches the numeric field id from the matching Property; for example
   * __ID_pwd is 3, the id given to pwd both in AccountEntryBean_ and in MyObjectBox.
   */
  private static final int __ID_account = AccountEntryBean_.account.id;

  private static final int __ID_pwd = AccountEntryBean_.pwd.id;

  private static final int __ID_headUrl = AccountEntryBean_.headUrl.id;

  private static final int __ID_userName = AccountEntryBean_.userName.id;

  private static final int __ID_registerTime = AccountEntryBean_.registerTime.id;

  private static final int __ID_registerTimeAwayNow = AccountEntryBean_.registerTimeAwayNow.id;

  private static final int __ID_secretKey = AccountEntryBean_.secretKey.id;

  private static final int __ID_sessionKey = AccountEntryBean_.sessionKey.id;

  private static final int __ID_ticket = AccountEntryBean_.ticket.id;

  private static final int __ID_uniqKey = AccountEntryBean_.uniqKey.id;

  private static final int __ID_webTicket = AccountEntryBean_.webTicket.id;

  private static final int __ID_addTime = AccountEntryBean_.addTime.id;

  public AccountEntryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, AccountEntryBean_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(AccountEntryBean entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(AccountEntryBean entity) {
    String account = entity.getAccount();
    // A null string is sent with id 0 in place of its field id, and every String below follows the
    // same pattern.
    int __id1 = account != null ? __ID_account : 0;
    String pwd = entity.getPwd();
    int __id2 = pwd != null ? __ID_pwd : 0;
    String headUrl = entity.getHeadUrl();
    int __id3 = headUrl != null ? __ID_headUrl : 0;
    String userName = entity.getUserName();
    int __id4 = userName != null ? __ID_userName : 0;
    // First of three calls for one object: it passes key 0 and marker 1, the middle call passes 0
    // and the last passes 2. All three must run in this order on the same cursor, and only the
    // last call's return value is used as the id.
    collect400000(cursor, 0, 1, __id1, account, __id2, pwd, __id3, headUrl, __id4, userName);
    String registerTimeAwayNow = entity.getRegisterTimeAwayNow();
    int __id8 = registerTimeAwayNow != null ? __ID_registerTimeAwayNow : 0;
    String secretKey = entity.getSecretKey();
    int __id9 = secretKey != null ? __ID_secretKey : 0;
    String sessionKey = entity.getSessionKey();
    int __id10 = sessionKey != null ? __ID_sessionKey : 0;
    String ticket = entity.getTicket();
    int __id11 = ticket != null ? __ID_ticket : 0;
    collect400000(cursor, 0, 0, __id8, registerTimeAwayNow, __id9, secretKey, __id10, sessionKey, __id11, ticket);
    String uniqKey = entity.getUniqKey();
    int __id12 = uniqKey != null ? __ID_uniqKey : 0;
    String webTicket = entity.getWebTicket();
    int __id13 = webTicket != null ? __ID_webTicket : 0;
    // Closing call: it carries the entity's userId as key, the last two strings and the long
    // fields registerTime and addTime, and pads every unused slot with 0 or null.
    long id = collect313311(cursor, entity.getUserId(), 2, __id12, uniqKey, __id13, webTicket, 0, null, 0, null, __ID_registerTime, entity.getRegisterTime(), __ID_addTime, entity.getAddTime(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Stores the returned id in the entity, so the object and its stored record share one id after
    // the put.
    entity.setUserId(id);
    return id;
  }

  @Internal
  static final class Factory implements CursorFactory<AccountEntryBean> {
    @Override
    public Cursor<AccountEntryBean> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new AccountEntryBeanCursor(tx, cursor, boxStore);
    }
  }
}
