/*
 * Names the kinds of card, with no value attached to them.
 */
package com.welnerex.features.dashboard.post.fragment

enum class CardPointEnum{
    SHARE,
    SCREENSHOT,
    POST,
    CAROUSEL,
    TIP,
    QUOTE,
    POLL,
}
