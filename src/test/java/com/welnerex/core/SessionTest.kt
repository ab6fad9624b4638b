/*
 * Every test starts logged in as u1 and reaches the session through MainApplication's
 * userInfoRepository. That repository is looked up afresh on each access. The refresh tests expire
 * every access token held in the server state, then collect only the first emission of
 * getUserInfo. They inspect the result type, the stored tokens and the broadcasts the app sent.
 */
package com.welnerex.core

import com.welnerex.AppTestRule
import com.welnerex.MainApplication
import com.welnerex.features.ResultWrapper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The session the start and every API call rest on: stored tokens, their refresh after a 401, and
 * the logout when the refresh fails.
 */
@RunWith(RobolectricTestRunner::class)
class SessionTest {
    @get:Rule val rule = AppTestRule()
    private val repository get() = (rule.app as MainApplication).userInfoRepository

    @Before
    fun setUp() {
        rule.login("u1")
    }

    @Test
    fun clearEndsTheSession() {
        assertTrue(repository.isUserLogin())
        rule.prefs.clear()
        assertFalse(repository.isUserLogin())
        assertEquals("", rule.prefs.getAuthToken())
        assertFalse(rule.prefs.isOnboardingDone())
    }

    @Test
    fun expiredTokenIsRefreshedAndTheCallRetried() {
        val oldToken = rule.prefs.authToken
        rule.server.state.expireAccessTokens()

        val result = runBlocking { repository.getUserInfo().first() }

        assertTrue(result is ResultWrapper.Success)
        assertEquals("u1", repository.getLoginData()?.data?.userId)
        // A changed stored token shows the 401 led to a refresh, not merely a repeated call with
        // the old token.
        assertNotEquals(oldToken, rule.prefs.authToken)
    }

    @Test
    fun failedRefreshLogsOut() {
        // An unknown refresh token makes the refresh fail after the 401. The call must then end in
        // GenericError, the login must be dropped and the logout action must be broadcast.
        rule.prefs.refreshToken = "no-such-token"
        rule.server.state.expireAccessTokens()

        val result = runBlocking { repository.getUserInfo().first() }

        assertTrue(result is ResultWrapper.GenericError)
        assertFalse(repository.isUserLogin())
        assertTrue(shadowOf(rule.app).broadcastIntents.any { it.action == Constants.LOGOUT_INTENT })
    }
}
