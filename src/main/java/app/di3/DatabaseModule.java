package app.di3;

import android.content.Context;

import ag.l_2;

import app.weather.dao.BookmarkRegionDao;
import app.weather.dao.WeatherDao;

import com.dormeno.weather.data.db.AppDatabase;
import com.dormeno.weather.data.db.AppUserDatabase;

public final class DatabaseModule {
    public static final DatabaseModule INSTANCE = new DatabaseModule();

    // Opens the weather database, pre-filled from the bundled asset.
    public final AppDatabase provideWeatherDatabase(Context context) {
        l_2.f(context, "context");
        // Each database keeps its own file name; the asset path differs only by its folder prefix.
        return (AppDatabase) z1.t_2.a(context, AppDatabase.class, "weather_data_database.db")
                .e("database/weather_data_database.db").f().c().d();
    }

    // Opens the user database, pre-filled from the bundled asset.
    public final AppUserDatabase provideUserDatabase(Context context) {
        l_2.f(context, "context");
        return (AppUserDatabase) z1.t_2.a(context, AppUserDatabase.class, "weather_user_database.db")
                .e("database/weather_user_database.db").f().c().d();
    }

    /**
     * Only reads the DAO from the database it is given; nothing is opened here.
     */
    public final WeatherDao provideWeatherDao(AppDatabase database) {
        l_2.f(database, "database");
        WeatherDao dao = database.weatherDao();
        return dao;
    }

    public final BookmarkRegionDao provideUserDao(AppUserDatabase database) {
        l_2.f(database, "database");
        BookmarkRegionDao dao = database.bookmarkRegionDao();
        return dao;
    }
}
