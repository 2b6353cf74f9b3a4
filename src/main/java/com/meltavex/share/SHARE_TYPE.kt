/*
 * Kinds of content a ShareAction can share; TEXT is its default.
 */
package com.meltavex.share

enum class SHARE_TYPE {
    TEXT,
    IMAGE,
    LINK
}
