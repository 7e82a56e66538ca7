/*
 * Keeps the virtual keys in one Room database file. create opens it and allows queries on the main
 * thread. virtualKeyDao hands out the generated DAO for writes. keys reads every row back through
 * a raw cursor, newest id first, and builds each VirtualKey from its columns by name.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.sollarix.core.model.virtualkey.VirtualKey;

import java.util.ArrayList;
import java.util.List;

/**
 * The Room database of the guests' virtual keys (the one entity VirtualKey), on the Room runtime;
 * Room builds VirtualKeyDatabase_Impl for it.
 */
public abstract class VirtualKeyDatabase extends RoomDatabase {
    /**
     * Each call builds a new database object for the same file, so callers need to keep one.
     * allowMainThreadQueries stops Room from throwing when keys or the DAO run on the UI thread.
     */
    public static VirtualKeyDatabase create(Context context) {
        return Room.databaseBuilder(context, VirtualKeyDatabase.class, "virtual_keys.db")
                .allowMainThreadQueries()
                .build();
    }

    public abstract VirtualKeyDao virtualKeyDao();

    /**
     * The stored keys, newest first.
     */
    public List<VirtualKey> keys() {
        List<VirtualKey> keys = new ArrayList<>();
        // try-with-resources closes the cursor even when a column lookup throws.
        // getColumnIndexOrThrow fails with IllegalArgumentException if the table lacks a named
        // column.
        try (Cursor cursor = query("SELECT * FROM VirtualKey ORDER BY id DESC", null)) {
            while (cursor.moveToNext()) {
                // SQLite stores these booleans as integers, so continuous and expired are true for
                // any non-zero value. The text columns may come back null, as the table allows.
                keys.add(new VirtualKey(cursor.getLong(cursor.getColumnIndexOrThrow("id")),
                        cursor.getLong(cursor.getColumnIndexOrThrow("guestId")),
                        cursor.getString(cursor.getColumnIndexOrThrow("startDate")),
                        cursor.getString(cursor.getColumnIndexOrThrow("endDate")),
                        cursor.getString(cursor.getColumnIndexOrThrow("startTime")),
                        cursor.getString(cursor.getColumnIndexOrThrow("endTime")),
                        cursor.getString(cursor.getColumnIndexOrThrow("daysOfWeek")),
                        cursor.getInt(cursor.getColumnIndexOrThrow("continuous")) != 0,
                        cursor.getInt(cursor.getColumnIndexOrThrow("expired")) != 0,
                        cursor.getString(cursor.getColumnIndexOrThrow("createdAt")),
                        cursor.getString(cursor.getColumnIndexOrThrow("message"))));
            }
        }
        // Empty list when the table has no rows.
        return keys;
    }
}
