/*
 * Describes one comment with its author, counts and replies, where each nested reply is the same
 * type, so comments form a tree.
 */
package com.meltavex.mobile.android.feed.beans

import androidx.annotation.Keep

@Keep
data class FeedDetailBeanComment(
    val cid : Long,
    val comment : FeedDetailBeanCommentContent,
    val comment_child_count : Int,
    val reply_to_user_name : String,
    var comment_child_list : List<FeedDetailBeanComment>,
    val create_time : Long,
    val hot_score : Double,
    val is_author : Int,
    val is_like : Int,
    val like_count : Int,
    val nickname : String,
    val parent_id : Long,
    val publisher : Publisher,
    val reply_to_user_id : Long,
    val ugc_id : Long,
    val ugc_uid : Long,
    val uid : Long,
    var showAll : Boolean
)
