/*
 * Lists the Room operations the app runs on its six tables. Room builds the implementation as
 * UserDao_Impl. Every @Insert replaces on conflict, and the @Delete methods match rows by their
 * uid primary key.
 */
package io.github.lorlabex.royalresvpn.model;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface UserDao {
    /**
     * REPLACE only matters when the uid already exists, and objects with uid 0 get a new key
     * instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSetting(VPNSetting settings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertUser(User user);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(OpenVPNModel users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertServers(Result lst);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSettings(AppSettings settings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insetConfig(AppConfigs appConfigs);

    @Delete
    void deleteUser(User user);

    @Delete
    void deleteServer(Result servers);

    @Query("DELETE FROM appconfigs")
    void deleteAppConfig();

    @Query("DELETE FROM vpnsetting")
    void deleteAppSetting();

    @Query("DELETE FROM Result")
    void deleteServers();

    @Query("DELETE FROM User")
    void DeleteAllUser();

    /**
     * A single-object result, so Room returns the first row, or null when the table is empty. The
     * same applies to allSettings, getSetting and server.
     */
    @Query("SELECT * FROM appconfigs")
    AppConfigs appConfig();

    @Query("SELECT * FROM vpnsetting")
    VPNSetting allSettings();

    @Query("SELECT * FROM Result")
    List<Result> allServers();

    @Query("SELECT * FROM appsettings")
    AppSettings getSetting();

    @Query("SELECT * FROM User")
    List<User> allUser();

    /**
     * IN with one bound value works as equality on nameEn. For example, server("Germany") returns
     * the first row whose nameEn is exactly that, or null.
     */
    @Query("SELECT * FROM Result WHERE nameEn IN (:uId)")
    Result server(String uId);

    @Query("SELECT * FROM OpenVPNModel")
    List<OpenVPNModel> all();
}
