/*
 * Checks that a card is expired when its flag is set, even with an expiry time a minute ahead, or
 * once its expiry time has passed.
 */
package com.welnerex.features.dashboard.feed.models

import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class CardModelTest {

    @Test
    fun expiresByFlagOrOnceTheExpiryTimeHasPassed() {
        assertTrue(CardModel().apply { expired = true; expiryTime = Date(System.currentTimeMillis() + 60_000) }.isExpired)
        assertTrue(CardModel().apply { expiryTime = Date(System.currentTimeMillis() - 60_000) }.isExpired)
        assertFalse(CardModel().apply { expiryTime = Date(System.currentTimeMillis() + 60_000) }.isExpired)
        // A fresh card, with no flag and no expiry time set, is not expired.
        assertFalse(CardModel().isExpired)
    }
}
