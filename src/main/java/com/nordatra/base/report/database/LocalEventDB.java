/*
 * Room database holding the local_event table, built once per process on first use.
 */
package com.nordatra.base.report.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The database of the local retry queue, one per process.
 */
@Database(entities = {LocalEventEntity.class}, version = 1, exportSchema = false)
public abstract class LocalEventDB extends RoomDatabase {

    private static volatile LocalEventDB sInstance;

    // Double-checked locking on the volatile field lets concurrent first callers share one
    // database. The application context keeps the singleton from holding on to an Activity.
    public static LocalEventDB instance(Context context) {
        if (sInstance == null) {
            synchronized (LocalEventDB.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(),
                            LocalEventDB.class, "local_event.db").build();
                }
            }
        }
        return sInstance;
    }

    public abstract LocalEventDao localEventDao();
}
