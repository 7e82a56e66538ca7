/*
 * Room data-access implementation for VirtualKey rows. The constructor prepares four SQL helpers
 * on the given database: an insert adapter, an update adapter and two reusable delete statements.
 * Every write method except insert first asserts it is not inside a suspending transaction. Each
 * method then runs its work in a transaction that commits only when setTransactionSuccessful is
 * reached and ends in finally, so a thrown exception rolls the work back. insert wraps the
 * superclass implementation in such a transaction.
 */
package unnamed;

import com.sollarix.core.model.virtualkey.VirtualKey;

import java.util.Collections;
import java.util.List;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class VirtualKeyDao_Impl extends VirtualKeyDao {
    /**
     * All adapters and statements are created against this database, and every transaction below
     * is begun and ended on it.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<VirtualKey> __db_insert_adapter$com_sollarix_core_model_virtualkey_VirtualKey;
    private final EntityDeletionOrUpdateAdapter<VirtualKey> __db_update_adapter$com_sollarix_core_model_virtualkey_VirtualKey;
    private final SharedSQLiteStatement deleteByIdStatement;
    private final SharedSQLiteStatement deleteAllStatement;

    public VirtualKeyDao_Impl(RoomDatabase database) {
        this.database = database;
        this.__db_insert_adapter$com_sollarix_core_model_virtualkey_VirtualKey = new EntityInsertionAdapter<VirtualKey>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE makes SQLite skip a row that would violate a constraint instead of
                // failing the insert. The eleven placeholders are filled by bind in column order.
                return "INSERT OR IGNORE INTO `VirtualKey` (`id`,`guestId`,`startDate`,`endDate`,`startTime`,`endTime`,`daysOfWeek`,`continuous`,`expired`,`createdAt`,`message`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VirtualKey key) {
                // id and guestId are bound as longs, and the string columns get SQL NULL when
                // their getter returns null.
                statement.bindLong(1, key.getId());
                statement.bindLong(2, key.getGuestId());
                if (key.getStartDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, key.getStartDate());
                }
                if (key.getEndDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, key.getEndDate());
                }
                if (key.getStartTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, key.getStartTime());
                }
                if (key.getEndTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, key.getEndTime());
                }
                if (key.getDaysOfWeek() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, key.getDaysOfWeek());
                }
                // Booleans are stored as integers: 1 for true and 0 for false.
                statement.bindLong(8, (long) (key.getContinuous() ? 1 : 0));
                statement.bindLong(9, (long) (key.getExpired() ? 1 : 0));
                if (key.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, key.getCreatedAt());
                }
                if (key.getMessage() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, key.getMessage());
                }
            }
        };
        this.__db_update_adapter$com_sollarix_core_model_virtualkey_VirtualKey = new EntityDeletionOrUpdateAdapter<VirtualKey>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort the statement with an exception. The
                // row to change is found through the twelfth placeholder, which holds the key's
                // current id.
                return "UPDATE OR ABORT `VirtualKey` SET `id` = ?,`guestId` = ?,`startDate` = ?,`endDate` = ?,`startTime` = ?,`endTime` = ?,`daysOfWeek` = ?,`continuous` = ?,`expired` = ?,`createdAt` = ?,`message` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, VirtualKey key) {
                // Parameters 1 to 11 repeat the insert adapter's binding, so insert and update
                // write the same column values for a given key.
                statement.bindLong(1, key.getId());
                statement.bindLong(2, key.getGuestId());
                if (key.getStartDate() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, key.getStartDate());
                }
                if (key.getEndDate() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, key.getEndDate());
                }
                if (key.getStartTime() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, key.getStartTime());
                }
                if (key.getEndTime() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, key.getEndTime());
                }
                if (key.getDaysOfWeek() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, key.getDaysOfWeek());
                }
                statement.bindLong(8, (long) (key.getContinuous() ? 1 : 0));
                statement.bindLong(9, (long) (key.getExpired() ? 1 : 0));
                if (key.getCreatedAt() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, key.getCreatedAt());
                }
                if (key.getMessage() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, key.getMessage());
                }
                // Parameter 12 feeds the WHERE clause, so the id written in parameter 1 equals the
                // id matched; key 7 updates the row whose id is 7.
                statement.bindLong(12, key.getId());
            }
        };
        // Shared statements are compiled once and reused through acquire and release rather than
        // rebuilt on each call.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM virtualkey WHERE id = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM virtualkey";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed because every column maps to a long or string binding.
        return Collections.emptyList();
    }

    @Override
    public List<Long> insertAndReturnIds(List<? extends VirtualKey> list) {
        // Room's guard against calling this blocking method from within a suspending transaction's
        // context.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        List<Long> ids;
        try {
            // The transaction makes the batch all-or-nothing, and the returned ids follow the
            // order of the input list.
            ids = this.__db_insert_adapter$com_sollarix_core_model_virtualkey_VirtualKey.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return ids;
    }

    @Override
    public void updateAll(List<? extends VirtualKey> list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handleMultiple updates each key in turn. An abort on any of them throws before
            // setTransactionSuccessful, so the earlier updates in the batch are rolled back too.
            this.__db_update_adapter$com_sollarix_core_model_virtualkey_VirtualKey.handleMultiple(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before the transaction and released in finally after the
        // transaction ends, so it is returned even when execution throws.
        SupportSQLiteStatement statement = this.deleteAllStatement.acquire();
        this.database.beginTransaction();
        try {
            // With no WHERE clause this removes every row of the table; an empty table is left
            // unchanged without error.
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllStatement.release(statement);
        }
    }

    @Override
    public void deleteById(long id) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.deleteByIdStatement.acquire();
        // The id is bound before the transaction starts, and an id with no matching row deletes
        // nothing without raising an error.
        statement.bindLong(1, id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteByIdStatement.release(statement);
        }
    }

    @Override
    public long insertAndReturnId(VirtualKey virtualKey) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        long id;
        try {
            // Returns the row id SQLite reports for this insert.
            id = this.__db_insert_adapter$com_sollarix_core_model_virtualkey_VirtualKey.insertAndReturnId(virtualKey);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
        return id;
    }

    @Override
    public void insert(VirtualKey virtualKey) {
        // The superclass insert runs inside this transaction, so whatever writes it makes commit
        // or roll back together.
        this.database.beginTransaction();
        try {
            super.insert(virtualKey);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(VirtualKey virtualKey) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle updates the single key by its id; a key whose id matches no row changes
            // nothing.
            this.__db_update_adapter$com_sollarix_core_model_virtualkey_VirtualKey.handle(virtualKey);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
