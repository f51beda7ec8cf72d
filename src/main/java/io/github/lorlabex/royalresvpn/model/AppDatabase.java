/*
 * Room database of version 1 over six entity tables; userDao() is its single access point.
 */
package io.github.lorlabex.royalresvpn.model;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {VPNSetting.class, User.class, OpenVPNModel.class, Result.class, AppSettings.class, AppConfigs.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract UserDao userDao();
}
