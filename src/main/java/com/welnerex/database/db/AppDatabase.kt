/*
 * Defines the Room database that holds the UserNetwork and Coin tables at schema version 3 and
 * hands out one shared instance per process. getDatabase builds it lazily with double-checked
 * locking on the application context, allows queries on the main thread and registers the 2-to-3
 * migration. For each table, that migration copies the rows into memory, drops the table,
 * recreates it with a fixed schema and inserts the rows again. Any exception is reported to the
 * event tracker and not rethrown from migrate.
 */
package com.welnerex.database.db

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welnerex.core.Constants
import com.welnerex.database.dao.CoinDao
import com.welnerex.database.dao.UserDao
import com.welnerex.database.entity.CoinDTO
import com.welnerex.database.entity.UserNetworkDTO
import com.welnerex.tracking.AppEventTracker

/**
 * On open, Room compares this version with the stored one, and a version-2 file is run through
 * MIGRATION_2_3.
 */
@Database(
    entities = [UserNetworkDTO::class, CoinDTO::class],
    version = 3,
    exportSchema = true
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun coinDao(): CoinDao

    companion object {
        /**
         * This covers only 2 to 3, so Room refuses to open a file at any other older version.
         */
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The two tables are migrated independently, and a failure in the first is caught
                // inside it, so the second still runs.
                migrateUserNetworkDTO(database)
                migrateCoinDTO(database)
            }

            // Recreates the table, carrying over all existing rows
            private fun migrateUserNetworkDTO(db: SupportSQLiteDatabase) {
                try {
                    db.query("SELECT * FROM UserNetwork").use { cursor ->
                        if (cursor.moveToFirst()) {
                            // Values are copied out of the cursor before the table is dropped,
                            // since the rows are gone afterwards.
                            val rows = ArrayList<ContentValues>()
                            do {
                                rows.add(ContentValues().apply {
                                    // A missing column throws IllegalArgumentException before
                                    // anything is dropped, and the generic catch then leaves the
                                    // old table as it was.
                                    put("userId", cursor.getString(cursor.getColumnIndexOrThrow("userId")))
                                    put("follower", cursor.getInt(cursor.getColumnIndexOrThrow("follower")))
                                    put(
                                        "following",
                                        cursor.getInt(cursor.getColumnIndexOrThrow("following"))
                                    )
                                    put("friend", cursor.getString(cursor.getColumnIndexOrThrow("friend")))
                                })
                            } while (cursor.moveToNext())

                            // From here on the table is gone until the recreate and the inserts
                            // finish, and a failure now can leave it missing or only partly
                            // filled.
                            db.execSQL("DROP TABLE IF EXISTS `UserNetwork`")
                            createUserNetworkTable(db)

                            // The recreated table is empty at this point, so it receives only
                            // the copied rows.
                            rows.forEach { db.insert("UserNetwork", SQLiteDatabase.CONFLICT_NONE, it) }
                        } else {
                            // An empty table has nothing to copy, so it is only dropped and
                            // recreated with the version-3 schema.
                            db.execSQL("DROP TABLE IF EXISTS `UserNetwork`")
                            createUserNetworkTable(db)
                        }
                    }
                } catch (e: SQLiteException) {
                    // The error is logged as non-fatal and swallowed, so migrate returns normally.
                    AppEventTracker.trackNonFatalExceptions(e)
                } catch (e: Exception) {
                    // Catches everything else as well, such as the IllegalArgumentException from
                    // getColumnIndexOrThrow.
                    AppEventTracker.trackNonFatalExceptions(e)
                }
            }

            // Recreates the table, carrying over all existing rows
            private fun migrateCoinDTO(db: SupportSQLiteDatabase) {
                try {
                    db.query("SELECT * FROM Coin").use { cursor ->
                        if (cursor.moveToFirst()) {
                            // Follows the same copy, drop, recreate and reinsert sequence as for
                            // UserNetwork, and null text values are carried over as null.
                            val rows = ArrayList<ContentValues>()
                            do {
                                rows.add(ContentValues().apply {
                                    put("coinId", cursor.getString(cursor.getColumnIndexOrThrow("coinId")))
                                    put("name", cursor.getString(cursor.getColumnIndexOrThrow("name")))
                                    put("symbol", cursor.getString(cursor.getColumnIndexOrThrow("symbol")))
                                    put("imageUrl", cursor.getString(cursor.getColumnIndexOrThrow("imageUrl")))
                                })
                            } while (cursor.moveToNext())

                            // After this drop, a failure leaves Coin missing or only partly
                            // filled.
                            db.execSQL("DROP TABLE IF EXISTS `Coin`")
                            createCoinTable(db)

                            rows.forEach { db.insert("Coin", SQLiteDatabase.CONFLICT_NONE, it) }
                        } else {
                            // An empty Coin table is only rebuilt.
                            db.execSQL("DROP TABLE IF EXISTS `Coin`")
                            createCoinTable(db)
                        }
                    }
                } catch (e: SQLiteException) {
                    // Logged and swallowed, like the UserNetwork errors.
                    AppEventTracker.trackNonFatalExceptions(e)
                } catch (e: Exception) {
                    AppEventTracker.trackNonFatalExceptions(e)
                }
            }

            // After migrating, Room checks this table against the UserNetworkDTO entity, so the
            // column names, types, nullability and primary key must stay in step with it.
            private fun createUserNetworkTable(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `UserNetwork` (`userId` TEXT NOT NULL, " +
                    "`follower` INTEGER NOT NULL, `following` INTEGER NOT NULL , `friend` TEXT, PRIMARY KEY(`userId`))"
                )
            }

            // coinId is the non-null primary key, and name, symbol and imageUrl may be null,
            // matching what CoinDTO has to declare.
            private fun createCoinTable(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `Coin` (`coinId` TEXT NOT NULL, " +
                    "`name` TEXT, `symbol` TEXT , `imageUrl` TEXT, PRIMARY KEY(`coinId`))"
                )
            }
        }

        /**
         * Volatile makes the finished assignment visible to threads that read the field outside
         * the synchronized block.
         */
        @Volatile
        private var appDatabase: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            // The first check skips locking once the instance exists, and the second check inside
            // the lock stops two threads that both saw null from building two databases.
            if (appDatabase == null) {
                synchronized(this) {
                    if (appDatabase == null) {
                        // The application context keeps the singleton from holding an Activity,
                        // and allowMainThreadQueries lets the synchronous DAO methods run on the
                        // UI thread without Room's thread check throwing.
                        appDatabase = Room.databaseBuilder(
                                context.applicationContext,
                                AppDatabase::class.java,
                                Constants.DB_NAME
                            ).allowMainThreadQueries()
                            .addMigrations(MIGRATION_2_3)
                            .build()
                    }
                }
            }
            // This is non-null here because the block above assigned it if it was missing, and
            // nothing resets it.
            return appDatabase!!
        }
    }
}
