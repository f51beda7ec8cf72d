/*
 * Builds and opens the SQLite file behind AppDatabase. On creation it makes the six tables and
 * records the identity hash. On open it starts invalidation tracking. userDao() hands out one
 * lazily built UserDao_Impl. TABLES fixes the set and order of tables for dropping, clearing and
 * tracking.
 */
package io.github.lorlabex.royalresvpn.model;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Written by hand in the style that room-compiler generates (no annotation processing, which would
 * generate a second UserDao_Impl). Room.databaseBuilder(...).build() loads it by name. Its tables
 * hold the columns that UserDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The same list is used to drop tables, to delete their rows in clearAllTables, and to register
  // them with the InvalidationTracker. A table missing from it is neither cleared nor tracked.
  private static final String[] TABLES = {"VPNSetting", "User", "OpenVPNModel", "Result", "AppSettings", "AppConfigs"};

  // Volatile, so the unlocked read in userDao() sees an instance that is fully built.
  private volatile UserDao _userDao;

  @NonNull
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
    // The delegate's version, 1, must equal the version in AppDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        // Booleans and int fields are INTEGER NOT NULL, while Strings and the Integer id are
        // nullable. These must agree with the entity classes and with what UserDao_Impl binds.
        db.execSQL("CREATE TABLE IF NOT EXISTS `VPNSetting` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `kill_swith` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `login_link` TEXT, `msg_status` INTEGER NOT NULL, `is_expired` INTEGER NOT NULL, `firstuse` INTEGER NOT NULL, `username` TEXT, `password` TEXT, `expdate` TEXT, `flogin_date` TEXT, `day` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `OpenVPNModel` (`country` TEXT, `data` TEXT, `uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Result` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `id` INTEGER, `nameFa` TEXT, `nameEn` TEXT, `ip` TEXT, `country` TEXT, `protocol` TEXT, `openVpnUdpFile` TEXT, `openVpnTcpFile` TEXT, `ciscoAddress` TEXT, `IkevAddress` TEXT, `shadowSocksUrl` TEXT, `flag` TEXT, `createdAtFa` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppSettings` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `account_buy` TEXT, `account_renewal` TEXT, `ticket` TEXT, `operator_support` TEXT, `telegram_support` TEXT, `instagram_page` TEXT, `panel_address` TEXT, `telegram_channel` TEXT, `id` INTEGER NOT NULL, `address` TEXT, `changepassword` TEXT, `notification` TEXT, `per_notification` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppConfigs` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `status` INTEGER NOT NULL, `title` TEXT, `key` TEXT, `perTitle` TEXT, `countery_icon` TEXT, `ipName` TEXT, `perIpName` TEXT, `connection_type` TEXT, `type` TEXT, `Config_type` TEXT, `platform` INTEGER NOT NULL, `udp_openvpn` TEXT, `tcp_openvpn` TEXT, `presharekey` TEXT, `address` TEXT, `country` TEXT)");
        // Room compares the stored hash, on open, with the identity and legacy hashes passed
        // below. A file whose hash matches neither is refused.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'chitas-app-v1')");
      }

      @Override
      public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        // Drops every table, with IF EXISTS so a missing table raises no error.
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
      }

      @Override
      public void onCreate(@NonNull SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(@NonNull SupportSQLiteDatabase db) {
        // Sets mDatabase and starts the tracker on each open, before any query can run.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      @Override
      public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
      }

      @NonNull
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        // Always reports the schema as valid, so Room never compares the tables with the entities
        // on open.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "chitas-app-v1", "chitas-app-legacy-v1");
    // The file name comes from the builder's configuration, and the open callback above handles
    // create, open and migration.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @NonNull
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty, so no shadow tables or views are tracked and only the names in TABLES
    // are.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    assertNotMainThread();
    final SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    try {
      // The rows are deleted inside one transaction. If a delete throws, setTransactionSuccessful
      // is skipped and endTransaction rolls everything back.
      beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      setTransactionSuccessful();
    } finally {
      endTransaction();
      // The checkpoint and VACUUM run after endTransaction, because SQLite cannot VACUUM inside a
      // transaction. The inTransaction check skips VACUUM when an outer transaction is still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @NonNull
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // UserDao's converters are whatever UserDao_Impl.getRequiredConverters returns.
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public UserDao userDao() {
    // Fast path without the lock once the DAO exists.
    if (_userDao != null) {
      return _userDao;
    }
    // The lock and the second null check make sure only one UserDao_Impl is ever built, even when
    // threads race.
    synchronized (this) {
      if (_userDao == null) {
        _userDao = new UserDao_Impl(this);
      }
      return _userDao;
    }
  }
}
