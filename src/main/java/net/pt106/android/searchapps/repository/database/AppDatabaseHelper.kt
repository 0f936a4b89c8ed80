/*
 * Stores bookmarks, viewing history and past search terms in a local SQLite database named by
 * config.tag, and reads them back as AppItem and SearchWord lists. Each public method opens the
 * database through writableDatabase and runs SQL built with DatabaseUtils.sqlEscapeString. In its
 * finally block it closes the cursor and then the whole helper, so each call reopens the
 * connection and none stays open between calls. Failures are logged through Timber and swallowed:
 * the list getters return what they collected, hasBookmark returns false, and writers just stop.
 * AppPreferences.showSummary is read for every row built, and addBookmark sends an analytics event
 * after a successful insert.
 */
package net.pt106.android.searchapps.repository.database

import android.content.Context
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import timber.log.Timber
import net.pt106.android.commonmodule.helper.AnalyticsTracker
import net.pt106.android.searchapps.repository.data.SearchAppsConfig
import net.pt106.android.searchapps.repository.model.AppItem
import net.pt106.android.searchapps.repository.model.SearchWord
import net.pt106.android.searchapps.repository.preference.AppPreferences

/**
 * config.tag becomes the database file name and DATABASE_VERSION the schema version handed to
 * SQLiteOpenHelper, which calls onCreate only when that database does not exist yet.
 */
class AppDatabaseHelper(
    context: Context,
    config: SearchAppsConfig,
    private val analyticsUtil: AnalyticsTracker,
    private val sharedPreferencesUtil: AppPreferences)
    : SQLiteOpenHelper(context, config.tag, null, DATABASE_VERSION) {
    companion object {

        private var DATABASE_VERSION = 1
        /**
         * bookmark and history share one column layout, which getBookmarks and getHistory read by
         * position 0 to 6; updated_at holds the insert time as text and decides their ordering.
         */
        private var CREATE_BOOKMARK_SQL =
            "CREATE TABLE IF NOT EXISTS bookmark (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,app_id TEXT,image TEXT,title TEXT,artist TEXT,price TEXT,releaseDate TEXT,summary TEXT,updated_at TEXT)"

        private var CREATE_HISTORY_SQL =
            "CREATE TABLE IF NOT EXISTS history (id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,app_id TEXT,image TEXT,title TEXT,artist TEXT,price TEXT,releaseDate TEXT,summary TEXT,updated_at TEXT)"

        /**
         * search_word holds at most one row per word as long as rows are written only through
         * saveSearchWord.
         */
        private var CREATE_SEARCH_WORD_SQL =
            "CREATE TABLE IF NOT EXISTS search_word (id  INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,word TEXT,updated_at TEXT)"
    }

    /**
     * Runs on the first open of a database that does not exist yet; IF NOT EXISTS keeps each
     * statement from failing if its table is already there.
     */
    override fun onCreate(db: SQLiteDatabase) {
        Timber.d("SqlHelper onCreate")
        db.execSQL(CREATE_BOOKMARK_SQL)
        db.execSQL(CREATE_HISTORY_SQL)
        db.execSQL(CREATE_SEARCH_WORD_SQL)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {

    }

    /**
     * Counts bookmark rows with this app id. COUNT(*) always yields exactly one row, so the single
     * moveToNext lands on it. Returns true for a count of 1 or more, and false for 0 or when any
     * step throws.
     */
    fun hasBookmark(appIdBookmark: String): Boolean {
        var cursor: Cursor? = null
        try {
            val sqLite = writableDatabase
            // sqlEscapeString wraps the id in single quotes and doubles any quote inside, so it's
            // becomes 'it''s' in the SQL text.
            cursor =
                sqLite.rawQuery("SELECT COUNT(*) FROM bookmark WHERE app_id = " +
                        DatabaseUtils.sqlEscapeString(appIdBookmark) + ";", null)
            cursor.moveToNext()
            Timber.d("moveToNextmoveToNextmoveToNextmoveToNextmoveToNextmoveToNextmoveToNextmoveToNextmoveToNextmoveToNext")
            Timber.d(cursor.getString(0))
            if (cursor.getInt(0) > 0) {
                return true
            }
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
            return false
        } finally {
            cursor?.close()
            // Closing the helper also closes the database that writableDatabase opened; the next
            // call opens it again.
            this.close()
        }
        return false
    }

    /**
     * Deletes every bookmark row with this id, so duplicate rows go together; an id with no rows
     * is not an error.
     */
    fun removeBookmark(appIdBookmark: String) {
        try {
            val sqLite = writableDatabase
            sqLite.execSQL(
                "DELETE FROM bookmark WHERE app_id = " +
                        DatabaseUtils.sqlEscapeString(appIdBookmark) + ";")
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            this.close()
        }
    }

    /**
     * Empties the table but keeps it. SQLite's AUTOINCREMENT counter is not reset, so new ids
     * continue after the old ones.
     */
    fun clearBookmarks() {
        try {
            val sqLite = writableDatabase
            sqLite.execSQL("DELETE FROM bookmark;")
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            this.close()
        }
    }

    /**
     * Inserts without checking for an existing row, so two calls for one app id leave two rows;
     * hasBookmark can be checked first. SQLite fills updated_at with the local time.
     */
    fun addBookmark(
        appIdBookmark: String,
        imageBookmark: String,
        titleBookmark: String,
        artistBookmark: String,
        priceBookmark: String,
        releaseDateBookmark: String,
        summaryBookmark: String
    ) {
        try {
            val sqLite = writableDatabase
            sqLite.execSQL(
                "INSERT INTO bookmark" +
                        "(app_id,image,title,artist,price,releaseDate,summary,updated_at) VALUES(" +
                        DatabaseUtils.sqlEscapeString(appIdBookmark) +
                        "," +
                        DatabaseUtils.sqlEscapeString(imageBookmark) +
                        "," +
                        DatabaseUtils.sqlEscapeString(titleBookmark) +
                        "," +
                        DatabaseUtils.sqlEscapeString(artistBookmark) +
                        "," +
                        DatabaseUtils.sqlEscapeString(priceBookmark) +
                        "," +
                        DatabaseUtils.sqlEscapeString(releaseDateBookmark) +
                        "," +
                        DatabaseUtils.sqlEscapeString(summaryBookmark) +
                        ",datetime('now', 'localtime'));"
            )
            // Reached only when the insert did not throw, so a failed insert records no analytics
            // event.
            analyticsUtil.trackEvent("AppDetailController", "onClickBookMark", titleBookmark)
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            this.close()
        }
    }

    /**
     * Builds one AppItem per bookmark row, newest updated_at first. The datetime text has the form
     * year-month-day hour:minute:second, so text order matches time order. Returns an empty list
     * when there are no rows, and the rows read so far if a step throws.
     */
    fun getBookmarks(): ArrayList<AppItem> {
        val bookMarks: ArrayList<AppItem> = ArrayList()
        var cursor: Cursor? = null
        try {
            val sqLite = writableDatabase
            cursor = sqLite.rawQuery(
                "SELECT app_id,image,title,artist,price,releaseDate,summary FROM bookmark ORDER BY updated_at DESC;", null
            )
            while (cursor.moveToNext()) {
                val appItem = AppItem()
                appItem.appId = cursor.getString(0)
                appItem.image = cursor.getString(1)
                appItem.title = cursor.getString(2)
                appItem.artist = cursor.getString(3)
                appItem.price = cursor.getString(4)
                appItem.releaseDate = cursor.getString(5)
                appItem.summary = cursor.getString(6)
                // showSummary is only ever switched on here; with the preference off, the item
                // keeps AppItem's default false.
                if (sharedPreferencesUtil.showSummary) {
                    appItem.showSummary = true
                }
                bookMarks.add(appItem)
            }
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            cursor?.close()
            this.close()
        }
        return bookMarks
    }

    /**
     * Adds a history row only when none has this app id yet, so each app appears once. A repeat
     * visit keeps the first row and its timestamp, so the app's place in getHistory does not
     * change.
     */
    fun addHistory(
        appIdBookmark: String,
        imageBookmark: String,
        titleBookmark: String,
        artistBookmark: String,
        priceBookmark: String,
        releaseDateBookmark: String,
        summaryBookmark: String
    ) {
        var cursor: Cursor? = null
        try {
            val sqLite = writableDatabase
            cursor =
                sqLite.rawQuery(
                    "SELECT COUNT(*) FROM history WHERE app_id = " +
                            DatabaseUtils.sqlEscapeString(appIdBookmark) +
                            ";", null
                )
            cursor.moveToNext()

            // COUNT(*) gives 0 for an app not seen before, and only that case inserts.
            if (cursor.getInt(0) <= 0) {
                sqLite.execSQL(
                    "INSERT INTO history " +
                            "(app_id,image,title,artist,price,releaseDate,summary,updated_at) VALUES(" +
                            DatabaseUtils.sqlEscapeString(appIdBookmark) +
                            "," +
                            DatabaseUtils.sqlEscapeString(imageBookmark) +
                            "," +
                            DatabaseUtils.sqlEscapeString(titleBookmark) +
                            "," +
                            DatabaseUtils.sqlEscapeString(artistBookmark) +
                            "," +
                            DatabaseUtils.sqlEscapeString(priceBookmark) +
                            "," +
                            DatabaseUtils.sqlEscapeString(releaseDateBookmark) +
                            "," +
                            DatabaseUtils.sqlEscapeString(summaryBookmark) +
                            ",datetime('now', 'localtime'));"
                )
            }
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            cursor?.close()
            this.close()
        }
    }

    /**
     * Uses the same column mapping, ordering and summary flag as getBookmarks, read from the
     * history table.
     */
    fun getHistory(): ArrayList<AppItem> {
        val history: ArrayList<AppItem> = ArrayList()
        var cursor: Cursor? = null
        try {
            val sqLite = writableDatabase
            cursor = sqLite.rawQuery(
                "SELECT app_id,image,title,artist,price,releaseDate,summary FROM history ORDER BY updated_at DESC;", null
            )
            while (cursor.moveToNext()) {
                val appItem = AppItem()
                appItem.appId = cursor.getString(0)
                appItem.image = cursor.getString(1)
                appItem.title = cursor.getString(2)
                appItem.artist = cursor.getString(3)
                appItem.price = cursor.getString(4)
                appItem.releaseDate = cursor.getString(5)
                appItem.summary = cursor.getString(6)
                if (sharedPreferencesUtil.showSummary) {
                    appItem.showSummary = true
                }
                history.add(appItem)
            }
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            cursor?.close()
            this.close()
        }
        return history
    }

    /**
     * Removes every history row, so the next addHistory for any app inserts again.
     */
    fun clearHistory() {
        try {
            val sqLite = writableDatabase
            sqLite.execSQL("DELETE FROM history;")
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            this.close()
        }
    }

    /**
     * Deletes any earlier row with the same word and then inserts it with the current time, so a
     * repeated search is stored once and moves to the front of getSearchWords. For example, saving
     * a, then b, then a again leaves rows b and a, and a is listed first.
     */
    fun saveSearchWord(searchWord: String) {
        try {
            val sqLite = writableDatabase
            sqLite.execSQL("DELETE FROM search_word WHERE word = " + DatabaseUtils.sqlEscapeString(searchWord) + ";")

            sqLite.execSQL(
                "INSERT INTO search_word" +
                        "(word,updated_at) VALUES(" +
                        DatabaseUtils.sqlEscapeString(searchWord) +
                        ",datetime('now', 'localtime'));"
            )
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            this.close()
        }
    }

    /**
     * Newest first. Only word is filled in, so code and isPinned keep their defaults.
     */
    fun getSearchWords(): ArrayList<SearchWord> {
        val words: ArrayList<SearchWord> = ArrayList()
        var cursor: Cursor? = null
        try {
            val sqLite = writableDatabase
            cursor = sqLite.rawQuery("SELECT word FROM search_word ORDER BY updated_at DESC;", null)
            while (cursor.moveToNext()) {
                val searchWord = SearchWord()
                searchWord.word = cursor.getString(0)
                words.add(searchWord)
            }
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            cursor?.close()
            this.close()
        }
        return words
    }

    /**
     * Removes every saved word; getSearchWords then returns an empty list.
     */
    fun clearSearchWords() {
        try {
            val sqLite = writableDatabase
            sqLite.execSQL("DELETE FROM search_word;")
        } catch (e: Exception) {
            Timber.d("ExceptionExceptionExceptionExceptionExceptionExceptionException")
            Timber.d(e.toString())
        } finally {
            this.close()
        }
    }
}
