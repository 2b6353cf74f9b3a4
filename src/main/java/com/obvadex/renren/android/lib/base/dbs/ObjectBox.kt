/*
 * Keeps one ObjectBox BoxStore and offers query helpers for four entity boxes: search entries,
 * gift resources, icon resources and accounts. init must run before any other call, because every
 * helper reaches the lateinit store through getMBoxStore and would throw before it is set. Each
 * query helper builds a query, runs find, closes the query, and then returns either the first
 * match, the whole list, or null when nothing matched. getGiftResourceByIsDownload is the only
 * list helper that returns an empty list rather than null.
 */
package com.obvadex.renren.android.lib.base.dbs

import android.content.Context
import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean
import com.obvadex.renren.android.lib.base.dbs.beans.AccountEntryBean_
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean
import com.obvadex.renren.android.lib.base.dbs.beans.GiftResourceEntryBean_
import com.obvadex.renren.android.lib.base.dbs.beans.IconResourceEntryBean
import com.obvadex.renren.android.lib.base.dbs.beans.IconResourceEntryBean_
import com.obvadex.renren.android.lib.base.dbs.beans.MyObjectBox
import com.obvadex.renren.android.lib.base.dbs.beans.SearchUserEntryBean
import com.obvadex.renren.android.lib.base.dbs.beans.SearchUserEntryBean_
import io.objectbox.Box
import io.objectbox.BoxStore
import io.objectbox.query.QueryBuilder

//数据库操作
object ObjectBox {
    /**
     * Set only by init; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mBoxStore: BoxStore

    fun init(context: Context) {
        // Taking applicationContext means the store keeps the application context, not whichever
        // Activity or Service was passed in.
        mBoxStore = MyObjectBox.builder()
            .androidContext(context.applicationContext)
            .build();
    }

    fun getMBoxStore(): BoxStore {
        return mBoxStore
    }


    /*-----------------搜索用户相关数据库操作-----------------*/
    fun getSearchUserEntryBeanBoxStore(): Box<SearchUserEntryBean>? {
        return getMBoxStore().boxFor(SearchUserEntryBean::class.java)
    }

    /*根据输入内容查找所有关联内容*/
    fun getAllSearchUserEntryBeanByInputText(inputText: String): MutableList<SearchUserEntryBean>? {
        // Compares inputContext exactly against inputText, using the query builder's default
        // string comparison.
        val query = getSearchUserEntryBeanBoxStore()?.query(
            SearchUserEntryBean_.inputContext.equal(inputText)
        )?.build()
        var mList = query?.find()
        // The query is closed right after find to release its native resources; the list has
        // already been read by then.
        query?.close()
        // An empty match list is turned into null, so callers need only a null check.
        if (mList.isNullOrEmpty()) {
            return null
        }
        return mList
    }

    /*按时间倒序获取用户搜索记录*/
    fun getAllSearchUserEntryBeanByTime(): MutableList<SearchUserEntryBean>? {
        val searchQuery = getSearchUserEntryBeanBoxStore()?.query()
        // Sorting inputTime in descending order puts the newest record first, e.g. times 100, 300,
        // 200 come back as 300, 200, 100.
        val query = searchQuery?.orderDesc(SearchUserEntryBean_.inputTime)?.build()
        var mList = query?.find()
        query?.close()
        if (mList.isNullOrEmpty()) {
            return null
        }
        return mList
    }

    /*-----------------搜索用户相关数据库操作-----------------*/

    /*-----------------礼物列表图片资源相关数据库操作-----------------*/
    fun getGiftResourceEntryBeanBoxStore(): Box<GiftResourceEntryBean>? {
        return getMBoxStore().boxFor(GiftResourceEntryBean::class.java)
    }

    /**
     * 根据GiftId获取礼物信息
     */
    fun getGiftResourceByGiftId(giftId: String?): GiftResourceEntryBean? {
        // A null or empty giftId returns null without touching the store.
        if (giftId.isNullOrEmpty()) {
            return null
        }
        val query = getGiftResourceEntryBeanBoxStore()?.query(
            GiftResourceEntryBean_.giftId.equal(giftId)
        )?.build()
        var mList = query?.find()
        query?.close()
        // Only the first match is returned, and any further entries with the same giftId are
        // ignored.
        return if (mList.isNullOrEmpty()) null else mList[0]
    }

    /**
     * 根据下载状态获取礼物信息
     */
    fun getGiftResourceByIsDownload(isDownload: Int): List<GiftResourceEntryBean>? {
        // isDownload is widened to Long for the comparison, so 1 is matched as 1L.
        val query = getGiftResourceEntryBeanBoxStore()?.query(
            GiftResourceEntryBean_.isDownLoad.equal(isDownload.toLong())
        )?.build()
        var mList = query?.find()
        query?.close()
        // Unlike the other list helpers, an empty result comes back as an empty list, not null.
        return mList
    }

    fun getGiftResourceByGiftIdAndDownload(giftId: String?, isDownload: Int): GiftResourceEntryBean? {
        if (giftId.isNullOrEmpty()) {
            return null
        }
        // Both conditions must hold. Here giftId is matched case-insensitively, unlike in
        // getGiftResourceByGiftId, so "abc" finds a stored "ABC".
        val query = getGiftResourceEntryBeanBoxStore()?.query()
            ?.equal(GiftResourceEntryBean_.giftId, giftId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            ?.equal(GiftResourceEntryBean_.isDownLoad, isDownload.toLong())?.build()
        var mList = query?.find()
        query?.close()
        return if (mList.isNullOrEmpty()) null else mList[0]
    }
    /*-----------------礼物列表图片资源相关数据库操作-----------------*/

    /*-----------------图标资源相关数据库操作-----------------*/
    fun getIconResourceEntryBeanBoxStore(): Box<IconResourceEntryBean>? {
        return getMBoxStore().boxFor(IconResourceEntryBean::class.java)
    }

    fun getIconResourceEntryBeanByIconId(iconId: String?): IconResourceEntryBean? {
        if (iconId.isNullOrEmpty()) {
            return null
        }
        // The iconId is compared exactly using the default string comparison, and only the first
        // match is kept.
        val query = getIconResourceEntryBeanBoxStore()?.query(
            IconResourceEntryBean_.iconId.equal(iconId)
        )?.build()
        var mList = query?.find()
        query?.close()
        return if (mList.isNullOrEmpty()) null else mList[0]
    }
    /*-----------------图标资源相关数据库操作-----------------*/


    /*-----------------个人账号列表相关数据库操作-----------------*/
    fun getAccountEntryBeanBoxStore(): Box<AccountEntryBean>? {
        return getMBoxStore().boxFor(AccountEntryBean::class.java)
    }

    fun getAccountById(uid: Long): AccountEntryBean? {
        // Looks up by the userId property and returns the first matching account, or null.
        val query = getAccountEntryBeanBoxStore()?.query()?.equal(
            AccountEntryBean_.userId,
            uid
        )?.build()
        var mList = query?.find()
        query?.close()
        return if (mList.isNullOrEmpty()) null else mList[0]
    }

    fun getAccountByIgnoreId(uid: Long): MutableList<AccountEntryBean>? {
        // Returns every account whose userId differs from uid, e.g. stored ids 5, 7, 9 with uid 7
        // give 5 and 9. The result is null when no other account exists.
        val query = getAccountEntryBeanBoxStore()?.query()?.notEqual(
            AccountEntryBean_.userId,
            uid
        )?.build()
        var mList = query?.find()
        query?.close()
        return if (mList.isNullOrEmpty()) null else mList
    }

    /*-----------------个人账号列表相关数据库操作-----------------*/

}
