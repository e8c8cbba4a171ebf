-- The asset database/weather_user_database.db that AppUserDatabase opens (Room, schema version 3).
-- The build (tools/AndroidResources.java) runs this file through sqlite3. The CREATE TABLE
-- statement and the identity hash are those of AppUserDatabase_Impl.
PRAGMA user_version = 3;

CREATE TABLE IF NOT EXISTS `tb_bookmark_region` (`area_code` TEXT NOT NULL, `address` TEXT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `is_cur_loc` INTEGER NOT NULL, `update_time` INTEGER NOT NULL, PRIMARY KEY(`area_code`));
CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT);
INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'fa46c5ba802daa0d0dba277210cfeb6a');

-- The current-location row: the app only ever rewrites its address (with the nearest area's).
-- Until then it stands at WeatherHelper's default area.
INSERT INTO tb_bookmark_region (area_code, address, latitude, longitude, is_cur_loc, update_time) VALUES
  ('0', '서울특별시', 37.56356944444444, 126.98000833333333, 1, strftime('%s', '2024-01-01') * 1000);
