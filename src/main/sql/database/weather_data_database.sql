-- The asset database/weather_data_database.db that AppDatabase opens (Room, schema version 1).
-- The build (tools/AndroidResources.java) runs this file through sqlite3. The CREATE TABLE
-- statements and the identity hash are those of AppDatabase_Impl: change them together.
PRAGMA user_version = 1;

CREATE TABLE IF NOT EXISTS `tb_area` (`area_code` TEXT NOT NULL, `address` TEXT, `coordX` INTEGER NOT NULL, `coordY` INTEGER NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `update_time` INTEGER, PRIMARY KEY(`area_code`));
CREATE TABLE IF NOT EXISTS `tb_current_weather` (`area_code` TEXT NOT NULL, `weather_date` TEXT, `temp` TEXT, `sen` TEXT, `temp_min` TEXT, `temp_max` TEXT, `humidity` TEXT, `wind_speed` TEXT, `wind_deg` TEXT, `weather_id` TEXT, `rain_1h` TEXT, `snow_1h` TEXT, `rain_rate` TEXT, `sunrise` TEXT, `sunset` TEXT, `uvi` TEXT, `wf` TEXT, `api_type` TEXT, `update_time` INTEGER, PRIMARY KEY(`area_code`));
CREATE TABLE IF NOT EXISTS `tb_day_weather` (`area_code` TEXT NOT NULL, `weather_date` TEXT NOT NULL, `min_temp` TEXT, `max_temp` TEXT, `am_weather_id` TEXT, `pm_weather_id` TEXT, `am_rain_rate` TEXT, `pm_rain_rate` TEXT, `sunrise` TEXT, `sunset` TEXT, `moonrise` TEXT, `moonset` TEXT, `uvi` TEXT, `api_type` TEXT, `update_time` INTEGER, PRIMARY KEY(`area_code`, `weather_date`));
CREATE TABLE IF NOT EXISTS `tb_hour_weather` (`area_code` TEXT NOT NULL, `weather_date` TEXT NOT NULL, `weather_hour` TEXT NOT NULL, `temp` TEXT, `humidity` TEXT, `wind_speed` TEXT, `wind_deg` TEXT, `weather_id` TEXT, `rain_1h` TEXT, `snow_1h` TEXT, `rain_6h` TEXT, `snow_6h` TEXT, `rain_rate` TEXT, `api_type` TEXT, `update_time` INTEGER, PRIMARY KEY(`area_code`, `weather_date`, `weather_hour`));
CREATE TABLE IF NOT EXISTS `tb_current_air` (`area_code` TEXT NOT NULL, `air_date` TEXT NOT NULL, `air_hour` TEXT NOT NULL, `station_name` TEXT, `so2_value` TEXT, `co_value` TEXT, `o3_value` TEXT, `no2_value` TEXT, `pm10_value` TEXT, `pm25_value` TEXT, `pm10_value24` TEXT, `pm25_value24` TEXT, `khai_value` TEXT, `khai_grade` TEXT, `so2_grade` TEXT, `co_grade` TEXT, `o3_grade` TEXT, `no2_grade` TEXT, `pm10_grade` TEXT, `pm25_grade` TEXT, `pm10_grade1h` TEXT, `pm25_grade1h` TEXT, `update_time` INTEGER, PRIMARY KEY(`area_code`, `air_date`, `air_hour`));
CREATE TABLE IF NOT EXISTS `tb_air_station` (`station_code` TEXT, `station_name` TEXT NOT NULL, `station_addr` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `update_time` INTEGER, PRIMARY KEY(`station_name`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b28ed5aefb7bbcee859b9de5a7adc739');

-- The areas the code names (NationActivity's map points, WeatherHelper's default area) with the
-- KMA forecast grid (coordX/coordY) and the location of the KMA grid table.
INSERT INTO tb_area (area_code, address, coordX, coordY, latitude, longitude, update_time) VALUES
  ('1100000000', '서울특별시', 60, 127, 37.56356944444444, 126.98000833333333, strftime('%s', '2024-01-01') * 1000),
  ('2600000000', '부산광역시', 98, 76, 35.17701944444444, 129.07695277777776, strftime('%s', '2024-01-01') * 1000),
  ('2700000000', '대구광역시', 89, 90, 35.868541666666665, 128.60355277777776, strftime('%s', '2024-01-01') * 1000),
  ('2800000000', '인천광역시', 55, 124, 37.45323333333334, 126.70735277777779, strftime('%s', '2024-01-01') * 1000),
  ('2872033000', '인천광역시 옹진군 백령면', 21, 135, 37.9741764, 124.7186911, strftime('%s', '2024-01-01') * 1000),
  ('2872038000', '인천광역시 옹진군 연평면', 38, 129, 37.662388888888884, 125.70410833333334, strftime('%s', '2024-01-01') * 1000),
  ('2900000000', '광주광역시', 58, 74, 35.156974999999996, 126.85336388888888, strftime('%s', '2024-01-01') * 1000),
  ('3000000000', '대전광역시', 67, 100, 36.347119444444445, 127.38656666666667, strftime('%s', '2024-01-01') * 1000),
  ('3100000000', '울산광역시', 102, 84, 35.53540833333333, 129.3136888888889, strftime('%s', '2024-01-01') * 1000),
  ('4111100000', '경기도 수원시 장안구', 60, 121, 37.30101111111111, 127.01222222222222, strftime('%s', '2024-01-01') * 1000),
  ('4211000000', '강원도 춘천시', 73, 134, 37.87854166666667, 127.73231111111112, strftime('%s', '2024-01-01') * 1000),
  ('4215000000', '강원도 강릉시', 92, 131, 37.74913611111111, 128.87849722222222, strftime('%s', '2024-01-01') * 1000),
  ('4311100000', '충청북도 청주시 상당구', 69, 106, 36.58399722222222, 127.51173055555556, strftime('%s', '2024-01-01') * 1000),
  ('4511100000', '전라북도 전주시 완산구', 63, 89, 35.80918888888888, 127.12191944444444, strftime('%s', '2024-01-01') * 1000),
  ('4611000000', '전라남도 목포시', 50, 67, 34.808788888888884, 126.39441944444445, strftime('%s', '2024-01-01') * 1000),
  ('4613000000', '전라남도 여수시', 73, 66, 34.757311111111115, 127.66438611111111, strftime('%s', '2024-01-01') * 1000),
  ('4717000000', '경상북도 안동시', 91, 106, 36.565463888888885, 128.73162222222223, strftime('%s', '2024-01-01') * 1000),
  ('4794000000', '경상북도 울릉군', 127, 127, 37.480575, 130.9037888888889, strftime('%s', '2024-01-01') * 1000),
  ('4817000000', '경상남도 진주시', 81, 75, 35.177033333333334, 128.11, strftime('%s', '2024-01-01') * 1000),
  ('5000000000', '제주특별자치도', 52, 38, 33.48569444444445, 126.50033333333333, strftime('%s', '2024-01-01') * 1000);

-- The AirKorea station nearest to each of those areas (the islands of 옹진군 have none).
INSERT INTO tb_air_station (station_code, station_name, station_addr, latitude, longitude, update_time) VALUES
  (NULL, '중구', '서울특별시 중구', 37.564339303, 126.975618059, strftime('%s', '2024-01-01') * 1000),
  (NULL, '연산동', '부산광역시 연제구', 35.179819016, 129.075092136, strftime('%s', '2024-01-01') * 1000),
  (NULL, '남산1동', '대구광역시 중구', 35.857879423, 128.590261088, strftime('%s', '2024-01-01') * 1000),
  (NULL, '주안', '인천광역시 미추홀구', 37.455501897, 126.692879599, strftime('%s', '2024-01-01') * 1000),
  (NULL, '유촌동', '광주광역시 서구', 35.161920589, 126.84480058, strftime('%s', '2024-01-01') * 1000),
  (NULL, '둔산동', '대전광역시 서구', 36.354299179, 127.383462451, strftime('%s', '2024-01-01') * 1000),
  (NULL, '신정동', '울산광역시 남구', 35.534603063, 129.307773112, strftime('%s', '2024-01-01') * 1000),
  (NULL, '신풍동', '경기도 수원시 팔달구', 37.283654205, 127.010075923, strftime('%s', '2024-01-01') * 1000),
  (NULL, '중앙로', '강원도 춘천시', 37.875778976, 127.720817266, strftime('%s', '2024-01-01') * 1000),
  (NULL, '옥천동', '강원도 강릉시', 37.760144103, 128.902899622, strftime('%s', '2024-01-01') * 1000),
  (NULL, '용암동', '충청북도 청주시 상당구', 36.608836051, 127.501278727, strftime('%s', '2024-01-01') * 1000),
  (NULL, '삼천동', '전라북도 전주시 완산구', 35.798951382, 127.121677218, strftime('%s', '2024-01-01') * 1000),
  (NULL, '용당동', '전라남도 목포시', 34.805913768, 126.391719499, strftime('%s', '2024-01-01') * 1000),
  (NULL, '여천동(여수)', '전라남도 여수시', 34.777545875, 127.661829628, strftime('%s', '2024-01-01') * 1000),
  (NULL, '명륜동', '경상북도 안동시', 36.56817711, 128.730263326, strftime('%s', '2024-01-01') * 1000),
  (NULL, '울릉읍', '경상북도 울릉군', 37.484223148, 130.905431032, strftime('%s', '2024-01-01') * 1000),
  (NULL, '상대동(진주)', '경상남도 진주시', 35.180595781, 128.122420407, strftime('%s', '2024-01-01') * 1000),
  (NULL, '연동', '제주특별자치도 제주시', 33.489036936, 126.500514681, strftime('%s', '2024-01-01') * 1000);
