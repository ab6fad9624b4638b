/*
 * Lists the kinds of actions a user can take on a feed post.
 */
package com.welnerex.features.dashboard.feed.fragment

enum class UserActionActionType {
    LIKE, COMMENT, SHARE, FOLLOW, BOOKMARK, DELETE, WHATSAPPSHARE,EDIT_TIP
}
