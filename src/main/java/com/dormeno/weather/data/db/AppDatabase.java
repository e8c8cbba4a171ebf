package com.dormeno.weather.data.db;

import androidx.room.RoomDatabase;

import app.weather.dao.WeatherDao;

/**
 * The areas, air stations and the cached weather and air readings (tables tb_area,
 * tb_current_weather, tb_day_weather, tb_hour_weather, tb_current_air, tb_air_station), opened
 * pre-filled from the asset database/weather_data_database.db. Room builds AppDatabase_Impl.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract WeatherDao weatherDao();
}
