package com.nordatra.base.report.database;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * The local retry queue of events that were not sent.
 */
@Dao
public interface LocalEventDao {

    @Query("SELECT * FROM local_event")
    List<LocalEventEntity> getAll();

    @Insert
    void insert(LocalEventEntity entity);

    @Delete
    void delete(LocalEventEntity entity);
}
