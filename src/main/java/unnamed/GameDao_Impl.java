/*
 * Implements the game-table reads and writes over one RoomDatabase. One-shot reads (getCatalog,
 * getGenres) run a cursor on the calling thread and close it and release the query in a finally.
 * Paged reads wrap their query in a DataSource.Factory whose sources are built over the "game"
 * table. The three updates reuse SharedSQLiteStatement objects made once in the constructor, each
 * acquired, bound, run in a transaction and released by update. toGames is the one row-to-Game
 * mapper, used by both the list and the paged paths.
 */
package unnamed;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.solvinex.rommania.abc01.abc01.abc02.Game;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * GameDao written as Room writes a DAO: paged queries are LimitOffsetDataSource factories over
 * the game table, and each update runs in a transaction so the open lists are invalidated.
 */
public final class GameDao_Impl implements GameDao {
    /**
     * Every query, cursor, transaction and shared statement goes through this database, and the
     * paged sources are built over it with the "game" table.
     */
    private final RoomDatabase __db;

    /**
     * One of the three shared update statements; each setter acquires it, binds in placeholder
     * order and hands it to update, which releases it again.
     */
    private final SharedSQLiteStatement __preparedStmtOfSetFavorite;

    private final SharedSQLiteStatement __preparedStmtOfSetDownloadStarted;

    private final SharedSQLiteStatement __preparedStmtOfSetDownloadCompleted;

    /**
     * Only the SQL of each update is fixed here; values are bound on every call, so one instance
     * serves all rows.
     */
    public GameDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__preparedStmtOfSetFavorite = statement("UPDATE game SET is_fav = ?, fav_time_stamp = ? WHERE uudd = ?");
        this.__preparedStmtOfSetDownloadStarted = statement("UPDATE game SET download_time_stamp = ? WHERE uudd = ?");
        this.__preparedStmtOfSetDownloadCompleted = statement("UPDATE game SET real_game_file = ? WHERE uudd = ?");
    }

    @Override
    public List<Game> getCatalog() {
        // Every row, most viewed first; GameCatalog's free mode keeps the first FREE_GAME_COUNT of
        // exactly this order, so changing the ORDER BY changes which games free users see.
        return list(RoomSQLiteQuery.acquire("SELECT * FROM game ORDER BY views DESC", 0));
    }

    @Override
    public DataSource.Factory<Integer, Game> getByConsole(String console) {
        // The 1 passed to acquire is the number of bind arguments. A null console binds NULL, and
        // "console = NULL" is never true in SQL, so a null console pages no rows.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game WHERE console = ? ORDER BY views DESC", 1);
        bind(_statement, 1, console);
        return paged(_statement);
    }

    @Override
    public DataSource.Factory<Integer, Game> search(String console, String name) {
        // ?1 and ?2 are numbered parameters, so each bound value is read twice. Console "All" with
        // name "mario" pages every console's games whose file_name contains "mario"; a null or
        // empty name drops the name test. Any % or _ inside name also acts as a LIKE wildcard.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game WHERE (?1 = 'All' OR console = ?1) AND (?2 IS NULL OR ?2 = '' OR file_name LIKE '%' || ?2 || '%') ORDER BY views DESC", 2);
        bind(_statement, 1, console);
        bind(_statement, 2, name);
        return paged(_statement);
    }

    @Override
    public DataSource.Factory<Integer, Game> getFavorites() {
        // Only rows whose is_fav is exactly 1, most recently marked first, because setFavorite
        // stores the stamp with the flag.
        return paged(RoomSQLiteQuery.acquire("SELECT * FROM game WHERE is_fav = 1 ORDER BY fav_time_stamp DESC", 0));
    }

    @Override
    public DataSource.Factory<Integer, Game> getDownloads() {
        // A row enters this list once setDownloadStarted stores a stamp above 0; writing 0 takes
        // it out again. Latest start first.
        return paged(RoomSQLiteQuery.acquire("SELECT * FROM game WHERE download_time_stamp > 0 ORDER BY download_time_stamp DESC", 0));
    }

    @Override
    public DataSource.Factory<Integer, Game> getDownloaded() {
        // Rows with a non-empty real_game_file, as written by setDownloadCompleted; there is no
        // ORDER BY, so the row order is whatever SQLite returns.
        return paged(RoomSQLiteQuery.acquire("SELECT * FROM game WHERE real_game_file IS NOT NULL AND real_game_file != ''", 0));
    }

    /**
     * Both the stored list and the argument are wrapped in commas, so only whole entries match.
     * Genre "Action, RPG" becomes ",Action,RPG,", and the argument "RPG" becomes "%,RPG,%", which
     * matches; "PG" gives "%,PG,%", which does not. Results run newest uudd first.
     */
    @Override
    public DataSource.Factory<Integer, Game> getRecent(String genre) {
        // The genre list "A, B" is matched element by element, spaces left out on both sides.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM game WHERE ?1 IS NULL OR (',' || REPLACE(genre, ' ', '') || ',') LIKE ('%,' || REPLACE(?1, ' ', '') || ',%') ORDER BY uudd DESC", 1);
        bind(_statement, 1, genre);
        return paged(_statement);
    }

    @Override
    public List<String> getGenres() {
        // DISTINCT works on the raw column strings, so "Action, RPG" and "RPG" come back as two
        // entries; GameCatalog.getFilters passes this list on to CommonUtils.normalizeNames.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT DISTINCT genre FROM game WHERE genre IS NOT NULL", 0);
        // Room's guard against running this blocking read inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // Column 0 is the only column the query selects.
                _result.add(_cursor.getString(0));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void setFavorite(int uudd, int isFav, long favTimeStamp) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetFavorite.acquire();
        // Bound in placeholder order: is_fav, then fav_time_stamp, then the uudd of the WHERE.
        // setFavorite(7, 1, t) marks game 7 and puts it first in getFavorites when t is the
        // largest stamp.
        _stmt.bindLong(1, isFav);
        _stmt.bindLong(2, favTimeStamp);
        _stmt.bindLong(3, uudd);
        update(__preparedStmtOfSetFavorite, _stmt);
    }

    @Override
    public void setDownloadStarted(int uudd, long downloadTimeStamp) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloadStarted.acquire();
        // A positive stamp makes the row show in getDownloads; the other columns are left as they
        // are.
        _stmt.bindLong(1, downloadTimeStamp);
        _stmt.bindLong(2, uudd);
        update(__preparedStmtOfSetDownloadStarted, _stmt);
    }

    @Override
    public void setDownloadCompleted(int uudd, String realGameFile) {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetDownloadCompleted.acquire();
        // NULL and the empty string both keep the row out of getDownloaded, which needs a
        // non-empty real_game_file.
        if (realGameFile == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, realGameFile);
        }
        _stmt.bindLong(2, uudd);
        update(__preparedStmtOfSetDownloadCompleted, _stmt);
    }

    public static List<Class<?>> getRequiredConverters() {
        // None of the mapped columns needs a type converter.
        return Collections.emptyList();
    }

    private SharedSQLiteStatement statement(final String sql) {
        // Each wrapper only supplies its fixed SQL through createQuery; acquiring and releasing
        // the compiled statement is left to SharedSQLiteStatement.
        return new SharedSQLiteStatement(__db) {
            @Override
            protected String createQuery() {
                return sql;
            }
        };
    }

    /**
     * If executeUpdateDelete throws, setTransactionSuccessful is skipped and endTransaction rolls
     * the change back. The statement is released only after the transaction ends, in both cases,
     * so the next caller can acquire it.
     */
    private void update(SharedSQLiteStatement shared, SupportSQLiteStatement _stmt) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            shared.release(_stmt);
        }
    }

    /**
     * NULL is bound through bindNull, so the IS NULL tests in search and getRecent see a real SQL
     * NULL.
     */
    private static void bind(RoomSQLiteQuery _statement, int index, String value) {
        if (value == null) {
            _statement.bindNull(index);
        } else {
            _statement.bindString(index, value);
        }
    }

    /**
     * Read path for whole-table lists: the cursor is mapped in full, then closed and the query
     * released even if mapping throws.
     */
    private List<Game> list(RoomSQLiteQuery _statement) {
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return toGames(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every source the factory creates reuses the one captured _statement, and each create()
     * builds a fresh LimitOffsetDataSource over "game" whose pages are mapped by toGames.
     */
    private DataSource.Factory<Integer, Game> paged(final RoomSQLiteQuery _statement) {
        return new DataSource.Factory<Integer, Game>() {
            @Override
            public LimitOffsetDataSource<Game> create() {
                return new LimitOffsetDataSource<Game>(__db, _statement, false, true, "game") {
                    @Override
                    protected List<Game> convertRows(Cursor cursor) {
                        return toGames(cursor);
                    }
                };
            }
        };
    }

    /**
     * Column indexes are looked up once by name and getColumnIndexOrThrow throws for any missing
     * one, so every query mapped here must select all seventeen columns, as the SELECT * queries
     * do.
     */
    private static List<Game> toGames(Cursor cursor) {
        final int _cursorIndexOfUudd = CursorUtil.getColumnIndexOrThrow(cursor, "uudd");
        final int _cursorIndexOfConver = CursorUtil.getColumnIndexOrThrow(cursor, "conver");
        final int _cursorIndexOfIsFav = CursorUtil.getColumnIndexOrThrow(cursor, "is_fav");
        final int _cursorIndexOfGenre = CursorUtil.getColumnIndexOrThrow(cursor, "genre");
        final int _cursorIndexOfRegion = CursorUtil.getColumnIndexOrThrow(cursor, "region");
        final int _cursorIndexOfConsole = CursorUtil.getColumnIndexOrThrow(cursor, "console");
        final int _cursorIndexOfStartBy = CursorUtil.getColumnIndexOrThrow(cursor, "start_by");
        final int _cursorIndexOfFileSize = CursorUtil.getColumnIndexOrThrow(cursor, "file_size");
        final int _cursorIndexOfFileName = CursorUtil.getColumnIndexOrThrow(cursor, "file_name");
        final int _cursorIndexOfViews = CursorUtil.getColumnIndexOrThrow(cursor, "views");
        final int _cursorIndexOfDownloadLink = CursorUtil.getColumnIndexOrThrow(cursor, "download_link");
        final int _cursorIndexOfGamePwd = CursorUtil.getColumnIndexOrThrow(cursor, "game_pwd");
        final int _cursorIndexOfFavTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "fav_time_stamp");
        final int _cursorIndexOfLastPlayTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "last_play_time_stamp");
        final int _cursorIndexOfDownloadTimeStamp = CursorUtil.getColumnIndexOrThrow(cursor, "download_time_stamp");
        final int _cursorIndexOfRealGameFile = CursorUtil.getColumnIndexOrThrow(cursor, "real_game_file");
        final int _cursorIndexOfFetchLink = CursorUtil.getColumnIndexOrThrow(cursor, "fetch_link");
        final List<Game> _result = new ArrayList<Game>(cursor.getCount());
        // Reads from the cursor's current position to its end; in the paged path the cursor holds
        // just one page of rows.
        while (cursor.moveToNext()) {
            final Game _item = new Game();
            _item.uudd = cursor.getInt(_cursorIndexOfUudd);
            _item.conver = cursor.getString(_cursorIndexOfConver);
            _item.is_fav = cursor.getInt(_cursorIndexOfIsFav);
            _item.genre = cursor.getString(_cursorIndexOfGenre);
            _item.region = cursor.getString(_cursorIndexOfRegion);
            _item.console = cursor.getString(_cursorIndexOfConsole);
            _item.start_by = cursor.getString(_cursorIndexOfStartBy);
            _item.file_size = cursor.getString(_cursorIndexOfFileSize);
            _item.file_name = cursor.getString(_cursorIndexOfFileName);
            _item.views = cursor.getInt(_cursorIndexOfViews);
            _item.download_link = cursor.getString(_cursorIndexOfDownloadLink);
            _item.game_pwd = cursor.getString(_cursorIndexOfGamePwd);
            _item.fav_time_stamp = cursor.getLong(_cursorIndexOfFavTimeStamp);
            _item.last_play_time_stamp = cursor.getLong(_cursorIndexOfLastPlayTimeStamp);
            _item.download_time_stamp = cursor.getLong(_cursorIndexOfDownloadTimeStamp);
            _item.real_game_file = cursor.getString(_cursorIndexOfRealGameFile);
            _item.fetch_link = cursor.getString(_cursorIndexOfFetchLink);
            _result.add(_item);
        }
        return _result;
    }
}
