/*
 * Room data-access code for a Preference table of keys and long values: insert writes one row
 * inside a transaction with replace-on-conflict, and getLongValue reads one value back by key.
 * Both methods call assertNotMainThread, so neither may run on the main thread.
 */
package unnamed;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

public final class PreferenceDaoImpl implements PreferenceDao {
    private final RoomDatabase database;
    private final EntityInsertionAdapter<Preference> insertionAdapter;

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public PreferenceDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<Preference>(database) {
            @Override
            public String createQuery() {
                // OR REPLACE means inserting an existing key overwrites its value instead of
                // failing.
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final Preference preference) {
                // A null key or value is bound as SQL NULL; parameter indexes are 1-based, with
                // key first and long_value second.
                if (preference.getKey() == null) {
                    statement.bindNull(1);
                }
                else {
                    statement.bindString(1, preference.getKey());
                }
                if (preference.getValue() == null) {
                    statement.bindNull(2);
                }
                else {
                    statement.bindLong(2, preference.getValue());
                }
            }
        };
    }

    @Override
    public void insert(final Preference preference) {
        this.database.assertNotMainThread();
        // The success mark must come before endTransaction; if insert throws, the transaction ends
        // unmarked and Room rolls it back.
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(preference);
            this.database.setTransactionSuccessful();
        }
        finally {
            this.database.endTransaction();
        }
    }

    @Override
    public Long getLongValue(final String key) {
        // Acquires a pooled query with one argument slot; the release in the finally block returns
        // it to the pool.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        if (key == null) {
            query.bindNull(1);
        }
        else {
            query.bindString(1, key);
        }
        this.database.assertNotMainThread();
        final Cursor cursor = DBUtil.query(this.database, query, false, null);
        Long value;
        try {
            // Returns null both when no row has the key and when the stored long_value is NULL, so
            // callers cannot tell these cases apart.
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                value = cursor.getLong(0);
            }
            else {
                value = null;
            }
            return value;
        }
        finally {
            // The cursor is closed and the query released even if reading throws.
            cursor.close();
            query.release();
        }
    }
}
