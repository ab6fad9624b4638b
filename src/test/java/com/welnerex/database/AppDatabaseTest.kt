/*
 * Works on the app's single AppDatabase instance, whose user and coin tables are emptied before
 * each test. The flag test inserts one row per relation and checks that each list and count sees
 * only its own rows. It also checks that an update moves a row between them. The migration test
 * drops the cached instance, writes an old version-2 file with plain SQLite and reopens it through
 * Room. The coin test checks that inserting an existing id replaces the row.
 */
package com.welnerex.database

import android.database.sqlite.SQLiteDatabase
import com.welnerex.AppTestRule
import com.welnerex.core.Constants
import com.welnerex.database.db.AppDatabase
import com.welnerex.database.entity.CoinDTO
import com.welnerex.database.entity.UserNetworkDTO
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The app's Room queries: the network lists and counts the tracking and invite screens read, and
 * the coin cache the coin pickers read.
 */
@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    @get:Rule val rule = AppTestRule()
    /**
     * A getter rather than a stored value, so a test that resets the instance gets the newly
     * opened database.
     */
    private val db get() = AppDatabase.getDatabase(rule.app)

    @Before
    fun setUp() {
        // Clearing both tables keeps rows from other tests out of the lists and counts asserted
        // below.
        db.userDao().clearFriendList()
        db.coinDao().deleteAll()
    }

    @Test
    fun networkListsFollowTheFlags() {
        val users = db.userDao()
        // c has both flags set yet is expected only among friends, so rows whose friend is
        // "friend" stay out of the follower and following lists; d with "pending" shows only in
        // getPending.
        users.insertAll(
            UserNetworkDTO("a", follower = true, following = false),
            UserNetworkDTO("b", follower = false, following = true),
            UserNetworkDTO("c", follower = true, following = true, friend = "friend"),
            UserNetworkDTO("d", friend = "pending")
        )

        assertEquals(listOf("a"), users.getFollowers().map { it.userId })
        assertEquals(listOf("b"), users.getFollowing().map { it.userId })
        assertEquals(listOf("c"), users.getFriends().map { it.userId })
        assertEquals(listOf("d"), runBlocking { users.getPending().first() }.map { it.userId })
        assertEquals(listOf(1, 1, 1), listOf(users.getFollowersCount(), users.getFollowingCount(), users.getFriendsCount()))

        // After b gains the follower flag, the following count drops from 1 to 0, while the stored
        // row reads follower true.
        users.updateFollower("b", true)
        assertEquals(0, users.getFollowingCount())
        assertEquals(true, users.getUser("b")?.follower)
        // Ids with no row, such as x, are skipped; the ids are sorted because the query's row
        // order is not asserted.
        assertEquals(listOf("a", "c"), users.loadAllByIds(arrayOf("a", "c", "x")).map { it.userId }.sorted())
    }

    @Test
    fun upgradeFromVersion2KeepsEveryRow() {
        db.close()
        // Clears the private static appDatabase by reflection, so the next getDatabase opens the
        // hand-made file instead of handing back the closed instance.
        AppDatabase::class.java.getDeclaredField("appDatabase").apply { isAccessible = true }.set(null, null)
        rule.app.deleteDatabase(Constants.DB_NAME)
        val file = rule.app.getDatabasePath(Constants.DB_NAME).apply { parentFile!!.mkdirs() }
        // Builds the old schema with plain SQLite; the BOOLEAN columns take 1 and 0, and friend
        // may be NULL.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { old ->
            old.execSQL("CREATE TABLE UserNetwork (userId TEXT NOT NULL, follower BOOLEAN, following BOOLEAN, friend TEXT, PRIMARY KEY(userId))")
            old.execSQL("CREATE TABLE Coin (coinId TEXT NOT NULL, name TEXT, symbol TEXT, imageUrl TEXT, PRIMARY KEY(coinId))")
            old.execSQL("INSERT INTO UserNetwork VALUES ('a', 1, 0, NULL), ('b', 0, 1, 'pending')")
            old.execSQL("INSERT INTO Coin VALUES ('bitcoin', 'Bitcoin', 'BTC', NULL), ('ethereum', 'Ethereum', 'ETH', NULL)")
            // Stamping version 2 makes Room treat the file as an older database when it next opens
            // it.
            old.version = 2
        }

        assertEquals(listOf("a"), db.userDao().getFollowers().map { it.userId })
        assertEquals(listOf("b"), db.userDao().getFollowing().map { it.userId })
        assertEquals(listOf("bitcoin", "ethereum"), runBlocking { db.coinDao().getAll().first() }.map { it.coinId }.sorted())
    }

    @Test
    fun coinsAreReplacedById() {
        val coins = db.coinDao()
        coins.insertAll(CoinDTO("bitcoin", "Bitcoin", "BTC"), CoinDTO("ethereum", "Ethereum", "ETH"))
        // Inserting bitcoin again with an image URL replaces the first row, so the count stays 2
        // and the URL is read back.
        coins.insert(CoinDTO("bitcoin", "Bitcoin", "BTC", "https://img.example/btc.png"))

        assertEquals("https://img.example/btc.png", coins.getCoin("bitcoin")?.imageUrl)
        assertEquals(2, runBlocking { coins.getAll().first() }.size)
        assertEquals(null, coins.getCoin("dogecoin"))
    }
}
