/*
 * Builds the two Room databases from a Context and hands out their DAOs. Each DAO method takes an
 * already-built database, so the database must be created first and the DAO is then read from it.
 */
package app.di3;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import com.dormeno.weather.data.db.AppDatabase;
import com.dormeno.weather.data.db.AppUserDatabase;

public final class DatabaseModule {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    // Opens the weather database, pre-filled from the bundled asset.
    public final AppDatabase provideWeatherDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Room copies the bundled asset only when the named database file does not yet exist. A
        // schema change with no migration drops and rebuilds the tables instead of failing, and
        // queries are allowed on the main thread.
        return (AppDatabase) androidx.room.Room.databaseBuilder(context, AppDatabase.class, "weather_data_database.db")
                .createFromAsset("database/weather_data_database.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
    }

    // Opens the user database, pre-filled from the bundled asset.
    public final AppUserDatabase provideUserDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return (AppUserDatabase) androidx.room.Room.databaseBuilder(context, AppUserDatabase.class, "weather_user_database.db")
                .createFromAsset("database/weather_user_database.db").fallbackToDestructiveMigration().allowMainThreadQueries().build();
    }

    public final WeatherDao provideWeatherDao(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        // Returns the DAO exactly as the database hands it out; nothing is cached in this module.
        WeatherDao dao = database.weatherDao();
        return dao;
    }

    public final BookmarkRegionDao provideUserDao(AppUserDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        BookmarkRegionDao dao = database.getBookmarkRegionDao();
        return dao;
    }
}
