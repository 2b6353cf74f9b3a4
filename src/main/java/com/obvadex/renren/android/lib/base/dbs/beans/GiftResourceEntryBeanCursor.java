/*
 * Writes GiftResourceEntryBean objects into the ObjectBox store within one transaction. put reads
 * the entity's fields, sends them in a single collect call keyed by the entity's id, and writes
 * the returned id back. The static ints cache field ids from GiftResourceEntryBean_, and the
 * nested Factory lets the store create one cursor per transaction.
 */
package com.obvadex.renren.android.lib.base.dbs.beans;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

public final class GiftResourceEntryBeanCursor extends Cursor<GiftResourceEntryBean> {
  private static final GiftResourceEntryBean_.GiftResourceEntryBeanIdGetter ID_GETTER =
      GiftResourceEntryBean_.__ID_GETTER;

  private static final int __ID_giftId = GiftResourceEntryBean_.giftId.id;

  private static final int __ID_serverVersion = GiftResourceEntryBean_.serverVersion.id;

  private static final int __ID_dynamicGraphHex = GiftResourceEntryBean_.dynamicGraphHex.id;

  private static final int __ID_dynamicGraph = GiftResourceEntryBean_.dynamicGraph.id;

  private static final int __ID_isDownLoad = GiftResourceEntryBean_.isDownLoad.id;

  public GiftResourceEntryBeanCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, GiftResourceEntryBean_.__INSTANCE, boxStore);
  }

  @Override
  public long getId(GiftResourceEntryBean entity) {
    return ID_GETTER.getId(entity);
  }

  /**
   * Puts an object into its box.
   *
   * @return The ID of the object within its box.
   */
  @Override
  public long put(GiftResourceEntryBean entity) {
    String giftId = entity.getGiftId();
    // A null string goes out with id 0 in place of its field id, and the same holds for both
    // strings below.
    int __id1 = giftId != null ? __ID_giftId : 0;
    String dynamicGraphHex = entity.getDynamicGraphHex();
    int __id4 = dynamicGraphHex != null ? __ID_dynamicGraphHex : 0;
    String dynamicGraph = entity.getDynamicGraph();
    int __id5 = dynamicGraph != null ? __ID_dynamicGraph : 0;
    // One call carries the whole object, so its marker is 3, which is the 1 and the 2 that
    // AccountEntryBeanCursor puts on its first and last calls, combined. The three strings fill
    // the string slots, serverVersion and the int isDownLoad follow with their field ids, and the
    // remaining slots are padded with 0 and null.
    long id = collect313311(cursor, entity.getId(), 3, __id1, giftId, __id4, dynamicGraphHex, __id5, dynamicGraph, 0, null, __ID_serverVersion, entity.getServerVersion(), __ID_isDownLoad, entity.isDownLoad(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
    // Writes the store's id back, so the entity holds the id of its stored record.
    entity.setId(id);
    return id;
  }

  @Internal
  static final class Factory implements CursorFactory<GiftResourceEntryBean> {
    @Override
    public Cursor<GiftResourceEntryBean> createCursor(Transaction tx, long cursor,
        BoxStore boxStore) {
      return new GiftResourceEntryBeanCursor(tx, cursor, boxStore);
    }
  }
}
