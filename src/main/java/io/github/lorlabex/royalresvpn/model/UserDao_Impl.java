/*
 * Stores and reads User rows, a VPNSetting flag, server records (Result), OpenVPNModel entries,
 * AppSettings and AppConfigs in one RoomDatabase for the UserDao interface. The constructor
 * prepares one insert adapter per entity, two delete-by-uid adapters and four whole-table DELETE
 * statements, all bound to the same database and reused by every later call. Each write checks it
 * is not inside a suspending transaction, runs between beginTransaction and endTransaction, and
 * marks success only after its statement returns, so a thrown error rolls it back. Each read takes
 * a pooled query, copies cursor columns by name onto new objects, and closes the cursor and
 * releases the query in a finally block. Single-object reads give the first row or null, and list
 * reads give a list that is empty, not null, when the table has no rows.
 */
package io.github.lorlabex.royalresvpn.model;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The class holds no data of its own beyond the database handle and the prepared statement
 * wrappers. Every method reaches SQLite through __db, so all calls on one instance share that
 * database's connection pool, transaction state and invalidation tracking. The suppressed warnings
 * cover the unchecked generic adapter types and the deprecated Room calls used below.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Set once in the constructor and never replaced. Every adapter and shared statement below is
  // built against this same instance, so passing a different database later is not possible
  // without a new UserDao_Impl.
  private final RoomDatabase __db;

  // Each insertion adapter pairs an INSERT OR REPLACE text with a bind method that copies one
  // entity's getters into the placeholders, in the exact order the column list names them.
  // Positions are 1-based, so position 1 is the first placeholder.
  private final EntityInsertionAdapter<VPNSetting> __insertionAdapterOfVPNSetting;

  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  private final EntityInsertionAdapter<OpenVPNModel> __insertionAdapterOfOpenVPNModel;

  private final EntityInsertionAdapter<Result> __insertionAdapterOfResult;

  private final EntityInsertionAdapter<AppSettings> __insertionAdapterOfAppSettings;

  private final EntityInsertionAdapter<AppConfigs> __insertionAdapterOfAppConfigs;

  // Both deletion adapters match on uid alone. Any other field on the object passed in is ignored
  // when the row to remove is chosen.
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  private final EntityDeletionOrUpdateAdapter<Result> __deletionAdapterOfResult;

  // These four statements take no arguments and each clears a whole table. The wrapper keeps one
  // compiled statement and hands it out through acquire; release must follow each use so the next
  // caller can reuse it instead of compiling another.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAppConfig;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAppSetting;

  private final SharedSQLiteStatement __preparedStmtOfDeleteServers;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllUser;

  // Only defines the SQL text and binding rules; nothing is executed against the database here.
  // The adapters ask for their SQL through createQuery when a statement is first needed, so a typo
  // in a column name surfaces on the first insert or delete, not at construction time.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVPNSetting = new EntityInsertionAdapter<VPNSetting>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a uid of 0 into SQL NULL and passes any other value through
        // unchanged. Example: a fresh VPNSetting with uid 0 is written with a NULL key, while one
        // read back with uid 4 is written as 4, and OR REPLACE then removes any existing row that
        // conflicts with it on a unique constraint before inserting the new one.
        return "INSERT OR REPLACE INTO `VPNSetting` (`uid`,`kill_swith`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VPNSetting value) {
        // The uid is bound as a long at position 1, matching the first column and the nullif
        // placeholder in the query above.
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        // SQLite has no boolean type, so the flag is stored as 1 or 0. allSettings reverses this
        // with a nonzero test, so true round-trips as 1 and back to true.
        _tmp = value.isKill_swith() ? 1 : 0;
        stmt.bindLong(2, _tmp);
      }
    };
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Ten columns and ten placeholders; bind below must fill positions 1 to 10 in this same
        // order. Changing the column list without moving the matching bind calls would silently
        // store values in the wrong columns.
        return "INSERT OR REPLACE INTO `User` (`uid`,`login_link`,`msg_status`,`is_expired`,`firstuse`,`username`,`password`,`expdate`,`flogin_date`,`day`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        stmt.bindLong(1, value.getUid());
        // String fields go through bindNull when the getter returns null, so a missing login_link
        // is stored as SQL NULL; allUser checks isNull and restores it as a Java null rather than
        // a text value.
        if (value.getLogin_link() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLogin_link());
        }
        // msg_status and is_expired are bound with bindLong and have no null branch, so these
        // getters must always yield a number; allUser reads them back with getInt, also without a
        // null check.
        stmt.bindLong(3, value.getMsg_status());
        stmt.bindLong(4, value.getIs_expired());
        final int _tmp;
        // The firstuse column is filled from isFirstUser and stored as 1 or 0. allUser turns any
        // nonzero value back into true, so a stored 1 reads as true and 0 as false.
        _tmp = value.isFirstUser() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        if (value.getUsername() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getUsername());
        }
        if (value.getPassword() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPassword());
        }
        if (value.getExpdate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getExpdate());
        }
        if (value.getFlogin_date() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getFlogin_date());
        }
        // day is the tenth and last placeholder, bound as a number without a null branch.
        stmt.bindLong(10, value.getDay());
      }
    };
    this.__insertionAdapterOfOpenVPNModel = new EntityInsertionAdapter<OpenVPNModel>(__db) {
      @Override
      public String createQuery() {
        // In this table uid is the third column, so nullif wraps the last placeholder and bind
        // below fills country, data, then uid. A model whose uid is still 0 is written with a NULL
        // key.
        return "INSERT OR REPLACE INTO `OpenVPNModel` (`country`,`data`,`uid`) VALUES (?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OpenVPNModel value) {
        // getCountery supplies the column named country; the same pairing is used in reverse by
        // all(), which reads country into setCountery.
        if (value.getCountery() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCountery());
        }
        if (value.getData() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getData());
        }
        // uid goes to position 3 here, unlike the other entities where it is position 1, because
        // the column list puts it last.
        stmt.bindLong(3, value.getUid());
      }
    };
    this.__insertionAdapterOfResult = new EntityInsertionAdapter<Result>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns for one server record; bind below fills positions 1 to 14 in this
        // order, starting with uid and ending with createdAtFa.
        return "INSERT OR REPLACE INTO `Result` (`uid`,`id`,`nameFa`,`nameEn`,`ip`,`country`,`protocol`,`openVpnUdpFile`,`openVpnTcpFile`,`ciscoAddress`,`IkevAddress`,`shadowSocksUrl`,`flag`,`createdAtFa`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Result value) {
        // uid is read from the public field directly rather than through a getter; allServers and
        // server set it the same way when reading rows back.
        stmt.bindLong(1, value.uid);
        // id is a nullable Integer, so null becomes SQL NULL and any value is widened to long for
        // bindLong. The read paths check isNull before getInt, so a null id survives a write and
        // read round trip.
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getNameFa() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNameFa());
        }
        if (value.getNameEn() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNameEn());
        }
        if (value.getIp() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getIp());
        }
        if (value.getCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountry());
        }
        if (value.getProtocol() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getProtocol());
        }
        if (value.getOpenVpnUdpFile() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOpenVpnUdpFile());
        }
        if (value.getOpenVpnTcpFile() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getOpenVpnTcpFile());
        }
        if (value.getCiscoAddress() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCiscoAddress());
        }
        if (value.getIkevAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getIkevAddress());
        }
        if (value.getShadowSocksUrl() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getShadowSocksUrl());
        }
        if (value.getFlag() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getFlag());
        }
        if (value.getCreatedAtFa() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getCreatedAtFa());
        }
      }
    };
    this.__insertionAdapterOfAppSettings = new EntityInsertionAdapter<AppSettings>(__db) {
      @Override
      public String createQuery() {
        // Fourteen columns of app settings; the bind order below follows this list, with id at
        // position 10 between telegram_channel and address.
        return "INSERT OR REPLACE INTO `AppSettings` (`uid`,`account_buy`,`account_renewal`,`ticket`,`operator_support`,`telegram_support`,`instagram_page`,`panel_address`,`telegram_channel`,`id`,`address`,`changepassword`,`notification`,`per_notification`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppSettings value) {
        stmt.bindLong(1, value.getUid());
        if (value.getAccount_buy() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount_buy());
        }
        if (value.getAccount_renewal() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccount_renewal());
        }
        if (value.getTicket() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTicket());
        }
        if (value.getOperator_support() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getOperator_support());
        }
        if (value.getTelegram_support() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getTelegram_support());
        }
        if (value.getInstagram_page() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInstagram_page());
        }
        if (value.getPanel_address() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPanel_address());
        }
        if (value.getTelegram_channel() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTelegram_channel());
        }
        // Unlike Result's id, this id is bound with bindLong and no null branch, and getSetting
        // reads it back with getInt without a null check, so it is always a number.
        stmt.bindLong(10, value.getId());
        if (value.getAddress() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getAddress());
        }
        if (value.getChangepassword() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getChangepassword());
        }
        if (value.getNotification() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getNotification());
        }
        if (value.getPer_notification() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getPer_notification());
        }
      }
    };
    this.__insertionAdapterOfAppConfigs = new EntityInsertionAdapter<AppConfigs>(__db) {
      @Override
      public String createQuery() {
        // Seventeen columns; key and type are written in backticks like every other column name,
        // which keeps the list valid whatever the names are. Bind below fills positions 1 to 17 in
        // this order.
        return "INSERT OR REPLACE INTO `AppConfigs` (`uid`,`status`,`title`,`key`,`perTitle`,`countery_icon`,`ipName`,`perIpName`,`connection_type`,`type`,`Config_type`,`platform`,`udp_openvpn`,`tcp_openvpn`,`presharekey`,`address`,`country`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConfigs value) {
        stmt.bindLong(1, value.getUid());
        final int _tmp;
        // status is stored as 1 or 0 and restored by appConfig as true for any nonzero value.
        _tmp = value.isStatus() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getKey() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getKey());
        }
        if (value.getPerTitle() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPerTitle());
        }
        if (value.getCountery_icon() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCountery_icon());
        }
        if (value.getIpName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getIpName());
        }
        if (value.getPerIpName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPerIpName());
        }
        if (value.getConnection_type() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getConnection_type());
        }
        if (value.getType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getType());
        }
        if (value.getConfig_type() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getConfig_type());
        }
        // platform is a number bound without a null branch, read back in appConfig with getInt.
        stmt.bindLong(12, value.getPlatform());
        if (value.getUdp_openvpn() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUdp_openvpn());
        }
        if (value.getTcp_openvpn() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getTcp_openvpn());
        }
        if (value.getPresharekey() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getPresharekey());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAddress());
        }
        // getCountery fills the country column at the last position, 17; appConfig reads that
        // column back into setCountery.
        if (value.getCountery() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCountery());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      public String createQuery() {
        // Only the uid placeholder is bound, so exactly the row whose uid equals the object's uid
        // is removed, if one exists.
        return "DELETE FROM `User` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, User value) {
        // Example: a User object with uid 3 removes the stored row with uid 3 even if its username
        // or password differ from what is stored. A uid with no stored row deletes nothing and
        // raises no error.
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__deletionAdapterOfResult = new EntityDeletionOrUpdateAdapter<Result>(__db) {
      @Override
      public String createQuery() {
        // Same rule as the User deletion: the Result row is chosen by uid only.
        return "DELETE FROM `Result` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Result value) {
        // uid comes from the public field, matching how the insert adapter and the read methods
        // handle this entity.
        stmt.bindLong(1, value.uid);
      }
    };
    this.__preparedStmtOfDeleteAppConfig = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed. SQLite matches table names without regard to
        // case, so appconfigs refers to the same table the inserts write as AppConfigs.
        final String _query = "DELETE FROM appconfigs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAppSetting = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row of the named table is removed each time this statement
        // runs.
        final String _query = "DELETE FROM vpnsetting";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteServers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every stored Result row; allServers returns an empty list afterwards until new
        // rows are inserted.
        final String _query = "DELETE FROM Result";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAllUser = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every User row at once, unlike deleteUser, which removes a single row by uid.
        final String _query = "DELETE FROM User";
        return _query;
      }
    };
  }

  // Writes one VPNSetting row. Because of OR REPLACE, writing an object whose uid matches a stored
  // row overwrites that row instead of failing.
  @Override
  public void insertSetting(final VPNSetting settings) {
    // Room refuses to run a blocking call on a thread that is inside a coroutine (suspending)
    // transaction; this check throws early instead of letting the call deadlock or run outside
    // that transaction.
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction. If insert throws, setTransactionSuccessful is
    // skipped and endTransaction in the finally block rolls the write back, so no half-written row
    // remains.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVPNSetting.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only when setTransactionSuccessful was reached; it runs in finally
      // so the transaction is closed on every path, including exceptions.
      __db.endTransaction();
    }
  }

  // Writes one User row with the same transaction pattern as insertSetting; a uid of 0 is stored
  // as NULL by the nullif in the query.
  @Override
  public void insertUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes a single OpenVPNModel per call despite the method name; callers holding several models
  // call it once per model, each in its own transaction.
  @Override
  public void insertAll(final OpenVPNModel users) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfOpenVPNModel.insert(users);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Takes one Result per call; a stored row with a conflicting unique value is replaced by OR
  // REPLACE rather than duplicated.
  @Override
  public void insertServers(final Result lst) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResult.insert(lst);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one AppSettings row in its own transaction; getSetting later reads back only the first
  // row of that table.
  @Override
  public void insertSettings(final AppSettings settings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppSettings.insert(settings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Writes one AppConfigs row; appConfig later reads back only the first row, so storing several
  // leaves which one is returned up to SQLite's row order.
  @Override
  public void insetConfig(final AppConfigs appConfigs) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConfigs.insert(appConfigs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle binds the object's uid into the DELETE and executes it. The number of removed rows it
  // returns is not used, so deleting a user that is not stored passes silently.
  @Override
  public void deleteUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes one server record by its uid field, inside its own transaction so a failure leaves the
  // table unchanged.
  @Override
  public void deleteServer(final Result servers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfResult.handle(servers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Clears every AppConfigs row. The shared statement is acquired before the transaction starts
  // and released only after it ends, so no other caller can take the same compiled statement while
  // it is in use.
  @Override
  public void deleteAppConfig() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppConfig.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns how many rows were removed; the count is not used, so an
      // already empty table is not treated as an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction and inside finally, so the statement goes back to the
      // wrapper even when the delete throws; skipping this would force later calls to compile a
      // fresh statement each time.
      __preparedStmtOfDeleteAppConfig.release(_stmt);
    }
  }

  // Same acquire, transaction, release order as deleteAppConfig, using its own shared statement.
  @Override
  public void deleteAppSetting() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAppSetting.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAppSetting.release(_stmt);
    }
  }

  // Clears the whole Result table using the acquire, transaction, release pattern; use
  // deleteServer to remove a single record instead.
  @Override
  public void deleteServers() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteServers.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteServers.release(_stmt);
    }
  }

  // Removes all User rows in one statement inside a transaction, releasing the shared statement in
  // finally.
  @Override
  public void DeleteAllUser() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllUser.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAllUser.release(_stmt);
    }
  }

  // Returns the first AppConfigs row mapped onto a new object, or null when the table is empty.
  // The read does not open a transaction; it only asserts it is not inside a suspending one.
  @Override
  public AppConfigs appConfig() {
    // No ORDER BY, so when several rows exist the first one is whichever SQLite yields first;
    // callers relying on a particular row need to keep only one stored.
    final String _sql = "SELECT * FROM appconfigs";
    // The query object comes from Room's pool; 0 is the number of bind arguments. It must be
    // released after the cursor is closed, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the query runs to completion on the calling thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the mapping does not depend on the table's column order. If
      // a column is missing, getColumnIndexOrThrow throws an IllegalArgumentException before any
      // object is built.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfIsStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfPerTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "perTitle");
      final int _cursorIndexOfCounteryIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "countery_icon");
      final int _cursorIndexOfIpName = CursorUtil.getColumnIndexOrThrow(_cursor, "ipName");
      final int _cursorIndexOfPerIpName = CursorUtil.getColumnIndexOrThrow(_cursor, "perIpName");
      final int _cursorIndexOfConnectionType = CursorUtil.getColumnIndexOrThrow(_cursor, "connection_type");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfConfigType = CursorUtil.getColumnIndexOrThrow(_cursor, "Config_type");
      final int _cursorIndexOfPlatform = CursorUtil.getColumnIndexOrThrow(_cursor, "platform");
      final int _cursorIndexOfUdpOpenvpn = CursorUtil.getColumnIndexOrThrow(_cursor, "udp_openvpn");
      final int _cursorIndexOfTcpOpenvpn = CursorUtil.getColumnIndexOrThrow(_cursor, "tcp_openvpn");
      final int _cursorIndexOfPresharekey = CursorUtil.getColumnIndexOrThrow(_cursor, "presharekey");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfCountery = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final AppConfigs _result;
      // moveToFirst returns false on an empty result, which sends control to the branch that
      // returns null; only this first row is mapped.
      if(_cursor.moveToFirst()) {
        _result = new AppConfigs();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final boolean _tmpIsStatus;
        final int _tmp;
        // The stored integer becomes a boolean with a nonzero test, so 1 reads as true and 0 as
        // false.
        _tmp = _cursor.getInt(_cursorIndexOfIsStatus);
        _tmpIsStatus = _tmp != 0;
        _result.setStatus(_tmpIsStatus);
        final String _tmpTitle;
        // Text columns are checked with isNull first, so a SQL NULL becomes a Java null instead of
        // whatever getString would give for it.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpKey;
        if (_cursor.isNull(_cursorIndexOfKey)) {
          _tmpKey = null;
        } else {
          _tmpKey = _cursor.getString(_cursorIndexOfKey);
        }
        _result.setKey(_tmpKey);
        final String _tmpPerTitle;
        if (_cursor.isNull(_cursorIndexOfPerTitle)) {
          _tmpPerTitle = null;
        } else {
          _tmpPerTitle = _cursor.getString(_cursorIndexOfPerTitle);
        }
        _result.setPerTitle(_tmpPerTitle);
        final String _tmpCountery_icon;
        if (_cursor.isNull(_cursorIndexOfCounteryIcon)) {
          _tmpCountery_icon = null;
        } else {
          _tmpCountery_icon = _cursor.getString(_cursorIndexOfCounteryIcon);
        }
        _result.setCountery_icon(_tmpCountery_icon);
        final String _tmpIpName;
        if (_cursor.isNull(_cursorIndexOfIpName)) {
          _tmpIpName = null;
        } else {
          _tmpIpName = _cursor.getString(_cursorIndexOfIpName);
        }
        _result.setIpName(_tmpIpName);
        final String _tmpPerIpName;
        if (_cursor.isNull(_cursorIndexOfPerIpName)) {
          _tmpPerIpName = null;
        } else {
          _tmpPerIpName = _cursor.getString(_cursorIndexOfPerIpName);
        }
        _result.setPerIpName(_tmpPerIpName);
        final String _tmpConnection_type;
        if (_cursor.isNull(_cursorIndexOfConnectionType)) {
          _tmpConnection_type = null;
        } else {
          _tmpConnection_type = _cursor.getString(_cursorIndexOfConnectionType);
        }
        _result.setConnection_type(_tmpConnection_type);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        _result.setType(_tmpType);
        final String _tmpConfig_type;
        if (_cursor.isNull(_cursorIndexOfConfigType)) {
          _tmpConfig_type = null;
        } else {
          _tmpConfig_type = _cursor.getString(_cursorIndexOfConfigType);
        }
        _result.setConfig_type(_tmpConfig_type);
        final int _tmpPlatform;
        // platform is read with getInt directly, with no null check, matching how it is written.
        _tmpPlatform = _cursor.getInt(_cursorIndexOfPlatform);
        _result.setPlatform(_tmpPlatform);
        final String _tmpUdp_openvpn;
        if (_cursor.isNull(_cursorIndexOfUdpOpenvpn)) {
          _tmpUdp_openvpn = null;
        } else {
          _tmpUdp_openvpn = _cursor.getString(_cursorIndexOfUdpOpenvpn);
        }
        _result.setUdp_openvpn(_tmpUdp_openvpn);
        final String _tmpTcp_openvpn;
        if (_cursor.isNull(_cursorIndexOfTcpOpenvpn)) {
          _tmpTcp_openvpn = null;
        } else {
          _tmpTcp_openvpn = _cursor.getString(_cursorIndexOfTcpOpenvpn);
        }
        _result.setTcp_openvpn(_tmpTcp_openvpn);
        final String _tmpPresharekey;
        if (_cursor.isNull(_cursorIndexOfPresharekey)) {
          _tmpPresharekey = null;
        } else {
          _tmpPresharekey = _cursor.getString(_cursorIndexOfPresharekey);
        }
        _result.setPresharekey(_tmpPresharekey);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpCountery;
        if (_cursor.isNull(_cursorIndexOfCountery)) {
          _tmpCountery = null;
        } else {
          _tmpCountery = _cursor.getString(_cursorIndexOfCountery);
        }
        _result.setCountery(_tmpCountery);
      } else {
        // An empty appconfigs table gives null, so callers must check the result before use.
        _result = null;
      }
      return _result;
    } finally {
      // Runs on every path, including a thrown exception while mapping: the cursor is closed and
      // the pooled query returned, so neither leaks.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first stored VPNSetting or null when none exists, using the same first-row mapping
  // as appConfig.
  @Override
  public VPNSetting allSettings() {
    final String _sql = "SELECT * FROM vpnsetting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfKillSwith = CursorUtil.getColumnIndexOrThrow(_cursor, "kill_swith");
      final VPNSetting _result;
      if(_cursor.moveToFirst()) {
        _result = new VPNSetting();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final boolean _tmpKill_swith;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfKillSwith);
        // Any nonzero stored value reads as true; insertSetting stores only 1 or 0.
        _tmpKill_swith = _tmp != 0;
        _result.setKill_swith(_tmpKill_swith);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Maps every Result row into a list in cursor order; no ORDER BY is given, so that order is
  // whatever SQLite yields.
  @Override
  public List<Result> allServers() {
    final String _sql = "SELECT * FROM Result";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameFa = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFa");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfOpenVpnUdpFile = CursorUtil.getColumnIndexOrThrow(_cursor, "openVpnUdpFile");
      final int _cursorIndexOfOpenVpnTcpFile = CursorUtil.getColumnIndexOrThrow(_cursor, "openVpnTcpFile");
      final int _cursorIndexOfCiscoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ciscoAddress");
      final int _cursorIndexOfIkevAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "IkevAddress");
      final int _cursorIndexOfShadowSocksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowSocksUrl");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfCreatedAtFa = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtFa");
      // Sized from the row count only to avoid regrowth; an empty table gives an empty list, never
      // null.
      final List<Result> _result = new ArrayList<Result>(_cursor.getCount());
      // A fresh cursor sits before the first row, so moveToNext both starts and advances the loop
      // and returns false once the rows run out.
      while(_cursor.moveToNext()) {
        final Result _item;
        _item = new Result();
        // uid goes into the public field directly, matching how the insert adapter reads it.
        _item.uid = _cursor.getInt(_cursorIndexOfUid);
        final Integer _tmpId;
        // id is the only numeric Result column with a null check, so a stored NULL comes back as a
        // null Integer rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpNameFa;
        if (_cursor.isNull(_cursorIndexOfNameFa)) {
          _tmpNameFa = null;
        } else {
          _tmpNameFa = _cursor.getString(_cursorIndexOfNameFa);
        }
        _item.setNameFa(_tmpNameFa);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _item.setNameEn(_tmpNameEn);
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _item.setIp(_tmpIp);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _item.setCountry(_tmpCountry);
        final String _tmpProtocol;
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null;
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        _item.setProtocol(_tmpProtocol);
        final String _tmpOpenVpnUdpFile;
        if (_cursor.isNull(_cursorIndexOfOpenVpnUdpFile)) {
          _tmpOpenVpnUdpFile = null;
        } else {
          _tmpOpenVpnUdpFile = _cursor.getString(_cursorIndexOfOpenVpnUdpFile);
        }
        _item.setOpenVpnUdpFile(_tmpOpenVpnUdpFile);
        final String _tmpOpenVpnTcpFile;
        if (_cursor.isNull(_cursorIndexOfOpenVpnTcpFile)) {
          _tmpOpenVpnTcpFile = null;
        } else {
          _tmpOpenVpnTcpFile = _cursor.getString(_cursorIndexOfOpenVpnTcpFile);
        }
        _item.setOpenVpnTcpFile(_tmpOpenVpnTcpFile);
        final String _tmpCiscoAddress;
        if (_cursor.isNull(_cursorIndexOfCiscoAddress)) {
          _tmpCiscoAddress = null;
        } else {
          _tmpCiscoAddress = _cursor.getString(_cursorIndexOfCiscoAddress);
        }
        _item.setCiscoAddress(_tmpCiscoAddress);
        final String _tmpIkevAddress;
        if (_cursor.isNull(_cursorIndexOfIkevAddress)) {
          _tmpIkevAddress = null;
        } else {
          _tmpIkevAddress = _cursor.getString(_cursorIndexOfIkevAddress);
        }
        _item.setIkevAddress(_tmpIkevAddress);
        final String _tmpShadowSocksUrl;
        if (_cursor.isNull(_cursorIndexOfShadowSocksUrl)) {
          _tmpShadowSocksUrl = null;
        } else {
          _tmpShadowSocksUrl = _cursor.getString(_cursorIndexOfShadowSocksUrl);
        }
        _item.setShadowSocksUrl(_tmpShadowSocksUrl);
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        _item.setFlag(_tmpFlag);
        final String _tmpCreatedAtFa;
        if (_cursor.isNull(_cursorIndexOfCreatedAtFa)) {
          _tmpCreatedAtFa = null;
        } else {
          _tmpCreatedAtFa = _cursor.getString(_cursorIndexOfCreatedAtFa);
        }
        _item.setCreatedAtFa(_tmpCreatedAtFa);
        // Each row gets its own new Result, so the returned objects share no state with one
        // another or with the cursor.
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the first row of the appsettings table or null when it is empty; the name matches the
  // AppSettings table because SQLite ignores case in table names.
  @Override
  public AppSettings getSetting() {
    final String _sql = "SELECT * FROM appsettings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfAccountBuy = CursorUtil.getColumnIndexOrThrow(_cursor, "account_buy");
      final int _cursorIndexOfAccountRenewal = CursorUtil.getColumnIndexOrThrow(_cursor, "account_renewal");
      final int _cursorIndexOfTicket = CursorUtil.getColumnIndexOrThrow(_cursor, "ticket");
      final int _cursorIndexOfOperatorSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "operator_support");
      final int _cursorIndexOfTelegramSupport = CursorUtil.getColumnIndexOrThrow(_cursor, "telegram_support");
      final int _cursorIndexOfInstagramPage = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram_page");
      final int _cursorIndexOfPanelAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_address");
      final int _cursorIndexOfTelegramChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "telegram_channel");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfChangepassword = CursorUtil.getColumnIndexOrThrow(_cursor, "changepassword");
      final int _cursorIndexOfNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "notification");
      final int _cursorIndexOfPerNotification = CursorUtil.getColumnIndexOrThrow(_cursor, "per_notification");
      final AppSettings _result;
      if(_cursor.moveToFirst()) {
        _result = new AppSettings();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _result.setUid(_tmpUid);
        final String _tmpAccount_buy;
        if (_cursor.isNull(_cursorIndexOfAccountBuy)) {
          _tmpAccount_buy = null;
        } else {
          _tmpAccount_buy = _cursor.getString(_cursorIndexOfAccountBuy);
        }
        _result.setAccount_buy(_tmpAccount_buy);
        final String _tmpAccount_renewal;
        if (_cursor.isNull(_cursorIndexOfAccountRenewal)) {
          _tmpAccount_renewal = null;
        } else {
          _tmpAccount_renewal = _cursor.getString(_cursorIndexOfAccountRenewal);
        }
        _result.setAccount_renewal(_tmpAccount_renewal);
        final String _tmpTicket;
        if (_cursor.isNull(_cursorIndexOfTicket)) {
          _tmpTicket = null;
        } else {
          _tmpTicket = _cursor.getString(_cursorIndexOfTicket);
        }
        _result.setTicket(_tmpTicket);
        final String _tmpOperator_support;
        if (_cursor.isNull(_cursorIndexOfOperatorSupport)) {
          _tmpOperator_support = null;
        } else {
          _tmpOperator_support = _cursor.getString(_cursorIndexOfOperatorSupport);
        }
        _result.setOperator_support(_tmpOperator_support);
        final String _tmpTelegram_support;
        if (_cursor.isNull(_cursorIndexOfTelegramSupport)) {
          _tmpTelegram_support = null;
        } else {
          _tmpTelegram_support = _cursor.getString(_cursorIndexOfTelegramSupport);
        }
        _result.setTelegram_support(_tmpTelegram_support);
        final String _tmpInstagram_page;
        if (_cursor.isNull(_cursorIndexOfInstagramPage)) {
          _tmpInstagram_page = null;
        } else {
          _tmpInstagram_page = _cursor.getString(_cursorIndexOfInstagramPage);
        }
        _result.setInstagram_page(_tmpInstagram_page);
        final String _tmpPanel_address;
        if (_cursor.isNull(_cursorIndexOfPanelAddress)) {
          _tmpPanel_address = null;
        } else {
          _tmpPanel_address = _cursor.getString(_cursorIndexOfPanelAddress);
        }
        _result.setPanel_address(_tmpPanel_address);
        final String _tmpTelegram_channel;
        if (_cursor.isNull(_cursorIndexOfTelegramChannel)) {
          _tmpTelegram_channel = null;
        } else {
          _tmpTelegram_channel = _cursor.getString(_cursorIndexOfTelegramChannel);
        }
        _result.setTelegram_channel(_tmpTelegram_channel);
        // id is read with getInt and no null check, matching the write side, which binds it
        // without a null branch.
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAddress;
        if (_cursor.isNull(_cursorIndexOfAddress)) {
          _tmpAddress = null;
        } else {
          _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        }
        _result.setAddress(_tmpAddress);
        final String _tmpChangepassword;
        if (_cursor.isNull(_cursorIndexOfChangepassword)) {
          _tmpChangepassword = null;
        } else {
          _tmpChangepassword = _cursor.getString(_cursorIndexOfChangepassword);
        }
        _result.setChangepassword(_tmpChangepassword);
        final String _tmpNotification;
        if (_cursor.isNull(_cursorIndexOfNotification)) {
          _tmpNotification = null;
        } else {
          _tmpNotification = _cursor.getString(_cursorIndexOfNotification);
        }
        _result.setNotification(_tmpNotification);
        final String _tmpPer_notification;
        if (_cursor.isNull(_cursorIndexOfPerNotification)) {
          _tmpPer_notification = null;
        } else {
          _tmpPer_notification = _cursor.getString(_cursorIndexOfPerNotification);
        }
        _result.setPer_notification(_tmpPer_notification);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every stored User as a list, empty when the table has no rows.
  @Override
  public List<User> allUser() {
    final String _sql = "SELECT * FROM User";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfLoginLink = CursorUtil.getColumnIndexOrThrow(_cursor, "login_link");
      final int _cursorIndexOfMsgStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "msg_status");
      final int _cursorIndexOfIsExpired = CursorUtil.getColumnIndexOrThrow(_cursor, "is_expired");
      final int _cursorIndexOfFirstUser = CursorUtil.getColumnIndexOrThrow(_cursor, "firstuse");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
      final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
      final int _cursorIndexOfExpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "expdate");
      final int _cursorIndexOfFloginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "flogin_date");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpLogin_link;
        if (_cursor.isNull(_cursorIndexOfLoginLink)) {
          _tmpLogin_link = null;
        } else {
          _tmpLogin_link = _cursor.getString(_cursorIndexOfLoginLink);
        }
        _item.setLogin_link(_tmpLogin_link);
        final int _tmpMsg_status;
        _tmpMsg_status = _cursor.getInt(_cursorIndexOfMsgStatus);
        _item.setMsg_status(_tmpMsg_status);
        final int _tmpIs_expired;
        _tmpIs_expired = _cursor.getInt(_cursorIndexOfIsExpired);
        _item.setIs_expired(_tmpIs_expired);
        final boolean _tmpFirstUser;
        final int _tmp;
        // firstuse is stored as 1 or 0 and restored with a nonzero test before setFirstUser.
        _tmp = _cursor.getInt(_cursorIndexOfFirstUser);
        _tmpFirstUser = _tmp != 0;
        _item.setFirstUser(_tmpFirstUser);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final String _tmpPassword;
        if (_cursor.isNull(_cursorIndexOfPassword)) {
          _tmpPassword = null;
        } else {
          _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
        }
        _item.setPassword(_tmpPassword);
        final String _tmpExpdate;
        if (_cursor.isNull(_cursorIndexOfExpdate)) {
          _tmpExpdate = null;
        } else {
          _tmpExpdate = _cursor.getString(_cursorIndexOfExpdate);
        }
        _item.setExpdate(_tmpExpdate);
        final String _tmpFlogin_date;
        if (_cursor.isNull(_cursorIndexOfFloginDate)) {
          _tmpFlogin_date = null;
        } else {
          _tmpFlogin_date = _cursor.getString(_cursorIndexOfFloginDate);
        }
        _item.setFlogin_date(_tmpFlogin_date);
        final int _tmpDay;
        // day is read with getInt and no null check, the same as msg_status and is_expired above.
        _tmpDay = _cursor.getInt(_cursorIndexOfDay);
        _item.setDay(_tmpDay);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Looks up one server record by its nameEn column, using uId as the value to match, and returns
  // the first match or null.
  @Override
  public Result server(final String uId) {
    // IN with a single placeholder behaves like nameEn = ?. Example: uId "Germany" matches only
    // rows whose nameEn is exactly that text.
    final String _sql = "SELECT * FROM Result WHERE nameEn IN (?)";
    // The pooled query is taken with room for one bind argument, the single placeholder above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null uId is bound as SQL NULL; nameEn IN (NULL) is never true in SQL, so this call then
    // returns null even if some rows have a NULL nameEn.
    if (uId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfNameFa = CursorUtil.getColumnIndexOrThrow(_cursor, "nameFa");
      final int _cursorIndexOfNameEn = CursorUtil.getColumnIndexOrThrow(_cursor, "nameEn");
      final int _cursorIndexOfIp = CursorUtil.getColumnIndexOrThrow(_cursor, "ip");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfProtocol = CursorUtil.getColumnIndexOrThrow(_cursor, "protocol");
      final int _cursorIndexOfOpenVpnUdpFile = CursorUtil.getColumnIndexOrThrow(_cursor, "openVpnUdpFile");
      final int _cursorIndexOfOpenVpnTcpFile = CursorUtil.getColumnIndexOrThrow(_cursor, "openVpnTcpFile");
      final int _cursorIndexOfCiscoAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ciscoAddress");
      final int _cursorIndexOfIkevAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "IkevAddress");
      final int _cursorIndexOfShadowSocksUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "shadowSocksUrl");
      final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
      final int _cursorIndexOfCreatedAtFa = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAtFa");
      final Result _result;
      // Only the first matching row is mapped; when several rows share the same nameEn, which one
      // is returned is not fixed because no ORDER BY is given.
      if(_cursor.moveToFirst()) {
        _result = new Result();
        _result.uid = _cursor.getInt(_cursorIndexOfUid);
        final Integer _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getInt(_cursorIndexOfId);
        }
        _result.setId(_tmpId);
        final String _tmpNameFa;
        if (_cursor.isNull(_cursorIndexOfNameFa)) {
          _tmpNameFa = null;
        } else {
          _tmpNameFa = _cursor.getString(_cursorIndexOfNameFa);
        }
        _result.setNameFa(_tmpNameFa);
        final String _tmpNameEn;
        if (_cursor.isNull(_cursorIndexOfNameEn)) {
          _tmpNameEn = null;
        } else {
          _tmpNameEn = _cursor.getString(_cursorIndexOfNameEn);
        }
        _result.setNameEn(_tmpNameEn);
        final String _tmpIp;
        if (_cursor.isNull(_cursorIndexOfIp)) {
          _tmpIp = null;
        } else {
          _tmpIp = _cursor.getString(_cursorIndexOfIp);
        }
        _result.setIp(_tmpIp);
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        _result.setCountry(_tmpCountry);
        final String _tmpProtocol;
        if (_cursor.isNull(_cursorIndexOfProtocol)) {
          _tmpProtocol = null;
        } else {
          _tmpProtocol = _cursor.getString(_cursorIndexOfProtocol);
        }
        _result.setProtocol(_tmpProtocol);
        final String _tmpOpenVpnUdpFile;
        if (_cursor.isNull(_cursorIndexOfOpenVpnUdpFile)) {
          _tmpOpenVpnUdpFile = null;
        } else {
          _tmpOpenVpnUdpFile = _cursor.getString(_cursorIndexOfOpenVpnUdpFile);
        }
        _result.setOpenVpnUdpFile(_tmpOpenVpnUdpFile);
        final String _tmpOpenVpnTcpFile;
        if (_cursor.isNull(_cursorIndexOfOpenVpnTcpFile)) {
          _tmpOpenVpnTcpFile = null;
        } else {
          _tmpOpenVpnTcpFile = _cursor.getString(_cursorIndexOfOpenVpnTcpFile);
        }
        _result.setOpenVpnTcpFile(_tmpOpenVpnTcpFile);
        final String _tmpCiscoAddress;
        if (_cursor.isNull(_cursorIndexOfCiscoAddress)) {
          _tmpCiscoAddress = null;
        } else {
          _tmpCiscoAddress = _cursor.getString(_cursorIndexOfCiscoAddress);
        }
        _result.setCiscoAddress(_tmpCiscoAddress);
        final String _tmpIkevAddress;
        if (_cursor.isNull(_cursorIndexOfIkevAddress)) {
          _tmpIkevAddress = null;
        } else {
          _tmpIkevAddress = _cursor.getString(_cursorIndexOfIkevAddress);
        }
        _result.setIkevAddress(_tmpIkevAddress);
        final String _tmpShadowSocksUrl;
        if (_cursor.isNull(_cursorIndexOfShadowSocksUrl)) {
          _tmpShadowSocksUrl = null;
        } else {
          _tmpShadowSocksUrl = _cursor.getString(_cursorIndexOfShadowSocksUrl);
        }
        _result.setShadowSocksUrl(_tmpShadowSocksUrl);
        final String _tmpFlag;
        if (_cursor.isNull(_cursorIndexOfFlag)) {
          _tmpFlag = null;
        } else {
          _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
        }
        _result.setFlag(_tmpFlag);
        final String _tmpCreatedAtFa;
        if (_cursor.isNull(_cursorIndexOfCreatedAtFa)) {
          _tmpCreatedAtFa = null;
        } else {
          _tmpCreatedAtFa = _cursor.getString(_cursorIndexOfCreatedAtFa);
        }
        _result.setCreatedAtFa(_tmpCreatedAtFa);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every OpenVPNModel row as a list, empty when the table has none, with columns found by
  // name as in the other reads.
  @Override
  public List<OpenVPNModel> all() {
    final String _sql = "SELECT * FROM OpenVPNModel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The country column fills setCountery, the reverse of the insert adapter, which reads
      // getCountery into country.
      final int _cursorIndexOfCountery = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final List<OpenVPNModel> _result = new ArrayList<OpenVPNModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OpenVPNModel _item;
        _item = new OpenVPNModel();
        final String _tmpCountery;
        if (_cursor.isNull(_cursorIndexOfCountery)) {
          _tmpCountery = null;
        } else {
          _tmpCountery = _cursor.getString(_cursorIndexOfCountery);
        }
        _item.setCountery(_tmpCountery);
        final String _tmpData;
        if (_cursor.isNull(_cursorIndexOfData)) {
          _tmpData = null;
        } else {
          _tmpData = _cursor.getString(_cursorIndexOfData);
        }
        _item.setData(_tmpData);
        final int _tmpUid;
        _tmpUid = _cursor.getInt(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column here is a string, a number or a boolean stored as 1
  // or 0, so no type converter is needed to map them.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
