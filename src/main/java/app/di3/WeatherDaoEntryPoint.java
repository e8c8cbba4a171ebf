/*
 * Entry point through which EntryPointAccessors.getWeatherDao fetches the WeatherDao binding.
 */
package app.di3;

import app.weather.dao.WeatherDao;

public interface WeatherDaoEntryPoint {
    WeatherDao getWeatherDao();
}
