/*
 * Gives VirtualKeyDatabase its SQLite side. createOpenHelper builds an open helper for schema
 * version 1, whose onCreate creates the VirtualKey table. The invalidation tracker and
 * clearAllTables both cover that single table. virtualKeyDao builds the DAO on first use and then
 * shares it.
 */
package unnamed;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * What Room's annotation processor generates for VirtualKeyDatabase: it creates the VirtualKey
 * table and hands out VirtualKeyDao_Impl.
 */
public final class VirtualKeyDatabase_Impl extends VirtualKeyDatabase {
    /**
     * id is the primary key, so a second row with a known id conflicts. guestId, continuous and
     * expired are NOT NULL; every other column may be null.
     */
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `VirtualKey` (`id` INTEGER NOT NULL, "
            + "`guestId` INTEGER NOT NULL, `startDate` TEXT, `endDate` TEXT, `startTime` TEXT, `endTime` TEXT, "
            + "`daysOfWeek` TEXT, `continuous` INTEGER NOT NULL, `expired` INTEGER NOT NULL, `createdAt` TEXT, "
            + "`message` TEXT, PRIMARY KEY(`id`))";
    private volatile VirtualKeyDao virtualKeyDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // 1 is the schema version the helper compares with the version stored in the file.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
            }

            // Empty, so a version change keeps the existing table as it is, with no migration.
            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name)
                .callback(callback)
                .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "VirtualKey");
    }

    @Override
    public void clearAllTables() {
        // false tells Room the table has no foreign keys to deal with while it deletes the rows.
        performClear(false, "VirtualKey");
    }

    @Override
    public VirtualKeyDao virtualKeyDao() {
        // Double-checked locking. The volatile field makes a DAO built inside the lock visible to
        // other threads, and the second null check stops two threads from each building one.
        if (virtualKeyDao == null) {
            synchronized (this) {
                if (virtualKeyDao == null) {
                    virtualKeyDao = new VirtualKeyDao_Impl(this);
                }
            }
        }
        return virtualKeyDao;
    }
}
