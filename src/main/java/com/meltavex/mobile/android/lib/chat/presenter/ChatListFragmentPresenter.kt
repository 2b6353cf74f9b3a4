/*
 * Builds the conversation list for a ChatListFragmentView from the IM SDK's conversation pages.
 * getSessionList clears the shared list and, for a live anchor, adds a placeholder. It then
 * requests pages whose results go through mergeConversations. That method matches them to existing
 * entries, drops excluded accounts, sorts newest first, pins the anchor and hands the list to the
 * view. The list and busy flag are shared by these asynchronous callbacks and removeConversation.
 */
package com.meltavex.mobile.android.lib.chat.presenter

import android.content.Context
import android.text.TextUtils
import com.obvadex.renren.android.lib.base.managers.UserManager
import com.obvadex.renren.android.lib.base.presenters.BasePresenter
import com.obvadex.renren.android.lib.base.utils.L
import com.obvadex.renren.android.lib.base.utils.ListUtils
import com.meltavex.mobile.android.lib.chat.bean.ConversationInfo
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import java.util.ArrayList
import java.util.Collections

class ChatListFragmentPresenter(context: Context?, baseView: ChatListFragmentView?) :
        BasePresenter<ChatListFragmentView>(context, baseView) {

    /**
     * This is the live list handed to the view. getConversations and initListData2View pass this
     * same object, and each refresh clears and refills it in place.
     */
    private var conversations: MutableList<ConversationInfo> = ArrayList()

    private var busy = false

    fun getSessionList(isLiveAdministrator: Boolean, anchorUid: String?) {
        conversations.clear()
        // A live administrator whose anchor ID is neither empty nor "-1" gets a placeholder entry
        // holding only chatId, so the anchor is listed before the SDK returns a conversation for
        // it. The list was cleared just above, so the placeholder is its only entry. None is added
        // when the anchor is the current user.
        if (isLiveAdministrator && !TextUtils.isEmpty(anchorUid) && !TextUtils.equals(anchorUid, "-1")) {
            if (ListUtils.isEmpty(conversations) && anchorUid != UserManager.getUserInfo().uid.toString()) {
                val conversationInfo = ConversationInfo()
                conversationInfo.chatId = anchorUid
                conversations.add(conversationInfo)
            }
        }
        // The first page starts at sequence 0 with up to 100 conversations. Its callbacks run
        // later, when the placeholder is already in the list.
        V2TIMManager.getConversationManager().getConversationList(0, 100,
                object : V2TIMValueCallback<V2TIMConversationResult> {
                    override fun onSuccess(result: V2TIMConversationResult) {
                        // Busy stays true until mergeConversations clears it, which happens only
                        // while a view is attached, or until a merge fails.
                        setBusy(true)
                        try {
                            mergeConversations(isLiveAdministrator, anchorUid, result.conversationList, true)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            // If the merge throws, busy is reset here and the view gets the list
                            // as it stands, which may be only partly merged.
                            setBusy(false)
                            baseView?.initListData2View(getConversations())
                        }
                        // At most one more page is requested, up to 50 conversations from nextSeq.
                        // The second result's isFinished is not read, so this call loads no
                        // further pages.
                        if (!result.isFinished) {
                            V2TIMManager.getConversationManager().getConversationList(result.nextSeq, 50,
                                    object : V2TIMValueCallback<V2TIMConversationResult> {
                                        override fun onSuccess(result: V2TIMConversationResult) {
                                            try {
                                                setBusy(true)
                                                mergeConversations(isLiveAdministrator, anchorUid, result.conversationList, true)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                setBusy(false)
                                                baseView?.initListData2View(getConversations())
                                            }
                                        }

                                        override fun onError(code: Int, desc: String) {
                                            // When the second page fails, the view still gets what
                                            // the first page merged.
                                            L.d("会话列表拉取失败", "code" + code + "desc" + desc)
                                            baseView?.initListData2View(getConversations())
                                        }
                                    })
                        }
                    }

                    override fun onError(code: Int, desc: String) {
                        L.d("会话列表拉取失败", "code" + code + "desc" + desc)
                        baseView?.initListData2View(getConversations())
                    }
                })
    }

    /**
     * Folds a batch of SDK conversations into the list. Each one replaces a matching entry, or is
     * appended if it passes the exclusion filter; the list is then optionally sorted and, with a
     * view attached, pinned, filtered again and shown. Example: with the list [placeholder chatId
     * "u1"] and a batch holding userID "u1", the placeholder is replaced and nothing is appended.
     */
    fun mergeConversations(isLiveAdministrator: Boolean, anchorUid: String?, convList: List<V2TIMConversation?>, sort: Boolean) {
        var isHasData: Boolean
        for (i in 0 until convList!!.size) {
            isHasData = false
            val v2conv = convList[i]
            for (j in 0 until conversations.size) {
                // A placeholder matches when the conversation's userID and the entry's chatId are
                // equal and not empty. Both are normalized to "" when empty, so two empty IDs
                // never match.
                if (conversations[j].conversation == null) {
                    var a = v2conv?.userID
                    if (TextUtils.isEmpty(v2conv?.userID)) a = ""
                    var b = conversations[j].chatId
                    if (TextUtils.isEmpty(conversations[j].chatId)) b = ""
                    if (!TextUtils.isEmpty(a) && a == b) {
                        val conversationInfo = ConversationInfo()
                        conversationInfo.conversation = v2conv
                        // The replacement holds only the conversation, so the placeholder's chatId
                        // is not carried over. This branch does not break, so the remaining
                        // entries are still compared.
                        conversations[j] = conversationInfo
                        isHasData = true
                    }
                } else {
                    // Entries that already hold a conversation match by conversationID and are
                    // replaced in place, so fetching the same conversation again refreshes it
                    // instead of duplicating it.
                    if (conversations[j].conversation!!.conversationID == v2conv?.conversationID) {
                        isHasData = true
                        val conversationInfo = ConversationInfo()
                        conversationInfo.conversation = v2conv
                        conversations[j] = conversationInfo
                        break
                    }
                }
            }
            // Skip system accounts, the current user, official accounts and group conversations
            if (!isHasData &&
                    ((v2conv != null && !TextUtils.isEmpty(v2conv.getUserID()) && v2conv.getUserID() != "admin") ||
                            (v2conv == null) ||
                            (v2conv != null && TextUtils.isEmpty(v2conv.getUserID()))) &&
                    ((v2conv != null && !TextUtils.isEmpty(v2conv.getUserID()) && v2conv.getUserID() != "administrator") ||
                            (v2conv == null) ||
                            (v2conv != null && TextUtils.isEmpty(v2conv.getUserID()))) &&
                    ((v2conv != null && !TextUtils.isEmpty(v2conv.getUserID()) && v2conv.getUserID() != UserManager.getUserInfo().uid.toString()) ||
                            (v2conv == null) ||
                            (v2conv != null && TextUtils.isEmpty(v2conv.getUserID()))) &&
                    ((v2conv != null && !TextUtils.isEmpty(v2conv.getUserID()) && v2conv.getUserID() != "975929445") ||
                            (v2conv == null) ||
                            (v2conv != null && TextUtils.isEmpty(v2conv.getUserID()))) &&
                    ((v2conv != null && !TextUtils.isEmpty(v2conv.getUserID()) && v2conv.getUserID() != "975945005") ||
                            (v2conv == null) ||
                            (v2conv != null && TextUtils.isEmpty(v2conv.getUserID()))) &&
                    ((v2conv != null && !TextUtils.isEmpty(v2conv.getUserID()) && v2conv.getUserID() != "975945095") ||
                            (v2conv == null) ||
                            (v2conv != null && TextUtils.isEmpty(v2conv.getUserID()))) &&
                    (v2conv == null || v2conv.type != 2)) {
                // Each clause is true when the conversation is null, has an empty userID, or has a
                // userID other than one excluded value. So an unmatched conversation is appended
                // only if its userID is none of "admin", "administrator", the current user's uid
                // and the three fixed IDs, and its type is not 2.
                val conversationInfo = ConversationInfo()
                conversationInfo.conversation = v2conv
                conversations.add(conversationInfo)
            }
        }
        // Sorting is newest last message first. Entries without a conversation, such as
        // placeholders, go after all entries that have one.
        if (sort) {
            Collections.sort(conversations) { o1, o2 -> compareConversations(o1, o2) }
        }
        // This block runs only while a view is attached. Without a view, the merged and sorted
        // list is not pinned or filtered again, and busy is not cleared.
        baseView?.let {
            if (isLiveAdministrator && !TextUtils.isEmpty(anchorUid)) {
                if (anchorUid != UserManager.getUserInfo().uid.toString()) {
                    // Finds the first anchor entry, either a placeholder matched by chatId or a
                    // merged conversation matched by userID. It moves that entry to index 0 after
                    // sorting, so it stays first whatever its timestamp.
                    var index = -1
                    for (i in 0 until conversations!!.size) {
                        val conversationInfo = conversations[i]
                        if (!TextUtils.isEmpty(conversationInfo.chatId) && !TextUtils.isEmpty(anchorUid) && conversationInfo.chatId == anchorUid) {
                            index = i
                            break
                        }
                        if (conversationInfo.conversation != null && !TextUtils.isEmpty(anchorUid) && conversationInfo.conversation!!.getUserID() == anchorUid) {
                            index = i
                            break
                        }
                    }
                    if (index != -1) {
                        val info = conversations.removeAt(index)
                        conversations.add(0, info)
                    }
                }
            }
            // Entries that replaced existing ones skipped the append filter, so the same accounts
            // and type 2 are removed from the whole list here before it is shown.
            if (!ListUtils.isEmpty(conversations)) {
                val iterator = conversations.iterator()
                while (iterator.hasNext()) {
                    val cinfo = iterator.next()
                    if (cinfo != null && cinfo.conversation != null && !TextUtils.isEmpty(cinfo.conversation!!.getUserID()) && cinfo.conversation!!.getUserID() == "admin") {
                        iterator.remove()
                    }
                    if (cinfo != null && cinfo.conversation != null && !TextUtils.isEmpty(cinfo.conversation!!.getUserID()) && cinfo.conversation!!.getUserID() == "administrator") {
                        iterator.remove()
                    }
                    if (cinfo != null && cinfo.conversation != null && cinfo.conversation!!.type == 2) {
                        iterator.remove()
                    }
                    if (cinfo != null && cinfo.conversation != null && !TextUtils.isEmpty(cinfo.conversation!!.getUserID()) && cinfo.conversation!!.getUserID() == "975929445") {
                        iterator.remove()
                    }
                    if (cinfo != null && cinfo.conversation != null && !TextUtils.isEmpty(cinfo.conversation!!.getUserID()) && cinfo.conversation!!.getUserID() == UserManager.getUserInfo().uid.toString()) {
                        iterator.remove()
                    }
                    if (cinfo != null && cinfo.conversation != null && !TextUtils.isEmpty(cinfo.conversation!!.getUserID()) && cinfo.conversation!!.getUserID() == "975945005") {
                        iterator.remove()
                    }
                    if (cinfo != null && cinfo.conversation != null && !TextUtils.isEmpty(cinfo.conversation!!.getUserID()) && cinfo.conversation!!.getUserID() == "975945095") {
                        iterator.remove()
                    }
                }
            }
            baseView?.initListData2View(conversations)
            setBusy(false)
        }
    }

    /**
     * Removes every entry whose conversation's userID equals chatId and republishes the list, with
     * busy set during the change. Placeholders without a conversation are kept, and an empty
     * chatId returns with no change or view update.
     */
    fun removeConversation(chatId: String) {
        if (TextUtils.isEmpty(chatId)) {
            return
        }
        busy = true
        if (!ListUtils.isEmpty(conversations)) {
            val iterator = conversations.iterator()
            while (iterator.hasNext()) {
                val cinfo = iterator.next()
                if (cinfo != null && cinfo.conversation != null && !TextUtils.isEmpty(cinfo.conversation!!.getUserID()) && cinfo.conversation!!.getUserID() == chatId) {
                    iterator.remove()
                }
            }
        }
        baseView?.initListData2View(conversations)
        busy = false
    }

    private fun compareConversations(o1: ConversationInfo, o2: ConversationInfo): Int {
        // Entries without a conversation sort last; the others sort by newest timestamp first.
        val c1 = o1.conversation
        val c2 = o2.conversation
        if (c1 == null || c2 == null) {
            // If o1 has no conversation and o2 has one, the result is 1 - 0 = 1, so o1 goes after
            // o2. Two entries without one give 0 and keep their order, since Collections.sort is
            // stable.
            return (if (c1 == null) 1 else 0) - (if (c2 == null) 1 else 0)
        }
        // The arguments are swapped to get newest first: o1 at 100 and o2 at 200 gives
        // 200.compareTo(100) = 1, which places o2 before o1.
        return c2.lastMessage.timestamp.compareTo(c1.lastMessage.timestamp)
    }

    /**
     * Returns the live list, not a copy, so changes made by a caller alter what later merges work
     * on.
     */
    fun getConversations(): MutableList<ConversationInfo> {
        return conversations
    }

    /**
     * Swaps the list reference; later refreshes clear and refill the list passed in here.
     */
    fun setConversations(conversations: MutableList<ConversationInfo>) {
        this.conversations = conversations
    }

    fun setBusy(busy: Boolean) {
        this.busy = busy
    }

    /**
     * Reports the flag written by setBusy, the fetch callbacks and removeConversation.
     */
    fun isBusy(): Boolean {
        return busy
    }
}
