/*
 * Maps a CardType to the creation screen for that type and passes the type's value to that
 * screen's newInstance.
 */
package com.welnerex.features.dashboard.post.fragment

class PostFragmentFactory {
    companion object {
        @JvmStatic
        fun getFragmentByCardType(cardType: CardType): BasePostFragment {
            val fragment: BasePostFragment
            when (cardType) {
                CardType.POST_CARD -> {
                    fragment = CreatePostFragment.newInstance(cardType.value)
                }

                CardType.TRADING_TIP_CARD -> {
                    fragment = CreateTipPostFragment.newInstance(cardType.value)
                }

                CardType.POLL -> {
                    fragment = CreatePollFragment.newInstance(cardType.value)
                }

                CardType.SHARE_LINK_CARD -> {
                    fragment = CreateLinkFragment.newInstance(cardType.value)
                }

                CardType.SCREENSHOT_CARD -> {
                    fragment = CreateScreenshotFragment.newInstance(cardType.value)
                }

                else -> {
                    // Any other type, such as PAST_TRANSACTION or CUSTOM_CARA, falls back to the
                    // plain post screen. A new CardType therefore needs no change here unless it
                    // gets its own screen.
                    fragment = CreatePostFragment.newInstance(cardType.value)
                }
            }
            return fragment

        }
    }
}
