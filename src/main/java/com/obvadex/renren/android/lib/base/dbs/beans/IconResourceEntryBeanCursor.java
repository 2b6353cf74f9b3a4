/*
 * Writes IconResourceEntryBean objects into the ObjectBox store within one transaction. put sends
 * all fields in one collect call keyed by the entity's id and copies the returned id back into the
 * entity. Field ids are cached from IconResourceEntryBean_, and the nested Factory lets the store
 * create a cursor per transaction.
 */
package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class IconResourceEntryBeanCursor extends Cursor<IconResourceEntryBean> {
  private static final IconResourceEntryBean_.IconResourceEntryBeanIdGetter ID_GETTER =
      IconResourceEntryBean_.__ID_GETTER;

  private static final int __ID_iconId = IconResourceEntryBean_.iconId.id;

  private static final int __ID_smallImg = IconResourceEntryBean_.smallImg.id;

  private static final int __ID_serverVersion = IconResourceEntryBean_.serverVersion.id;

  private static final int __ID_isDownd = IconResourceEntryBean_.isDownd.id;

  public IconResourceEntryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, IconResourceEntryBean_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(IconResourceEntryBean entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(IconResourceEntryBean entity) {
    String iconId = entity.getIconId();
    // A null string is passed with id 0 instead of its field id, and the same goes for smallImg.
    int __id1 = iconId != null ? __ID_iconId : 0;
    String smallImg = entity.getSmallImg();
    int __id2 = smallImg != null ? __ID_smallImg : 0;
    // Single call with marker 3: iconId and smallImg take the first two string slots and the other
    // two string slots get 0 and null. serverVersion and the int isDownd then follow with their
    // field ids, and the rest is padded with 0.
    long id = collect313311(cursor, entity.getId(), 3, __id1, iconId, __id2, smallImg, 0, null, 0, null, __ID_serverVersion, entity.getServerVersion(), __ID_isDownd, entity.isDownd(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    entity.setId(id);
    return id;
  }

  @Internal
  static final class Factory implements CursorFactory<IconResourceEntryBean> {
    @Override
    public Cursor<IconResourceEntryBean> createCursor(Transaction tx, long cursor,
        BoxStore boxStore) {
      return new IconResourceEntryBeanCursor(tx, cursor, boxStore);
    }
  }
}
