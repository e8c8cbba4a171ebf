package com.dormeno.weather.data.db;

import androidx.room.RoomDatabase;

import app.weather.dao.BookmarkRegionDao;

/**
 * The user's bookmarked regions (table tb_bookmark_region, schema version 3), opened pre-filled
 * from the asset database/weather_user_database.db. Room builds AppUserDatabase_Impl.
 */
public abstract class AppUserDatabase extends RoomDatabase {
    public abstract BookmarkRegionDao getBookmarkRegionDao();
}
