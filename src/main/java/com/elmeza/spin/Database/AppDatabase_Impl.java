/*
 * Implements the Room database for wheel data: seven SQLite tables, a wheel table plus six tables
 * whose rows each point at a wheel through wheelId and are removed with it. createOpenHelper
 * builds a RoomOpenHelper delegate that creates, drops, opens and checks the schema, then passes
 * it to the configured SQLite helper factory. The invalidation tracker watches the same seven
 * tables, clearAllTables empties them in one transaction, and dao() lazily builds a single shared
 * Dao_Impl for this instance. The CREATE statements in createAllTables and the expectations in
 * onValidateSchema must change together, or opening an existing database file fails validation.
 */
package com.elmeza.spin.Database;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete database behind AppDatabase; it holds no state of its own besides the cached Dao and
 * relies on the RoomDatabase fields mDatabase and mCallbacks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached Dao, built on first call to dao(); volatile so a thread that sees it non-null also sees
  // the fully constructed object without taking the lock.
  private volatile Dao _dao;

  // Called by Room while building the database; the returned helper owns the SQLite connection,
  // and the callback decides whether the file is created, migrated or rejected.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version; bumping it without a Migration means
    // Room cannot open an older file as-is.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only when the database file is new. Every statement uses IF NOT EXISTS, so re-running
      // it on a partly built file does not fail on tables that already exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent table. wheelId is AUTOINCREMENT, so SQLite never hands out an id again after its
        // row is deleted; a new wheel after deleting wheel 5 gets at least 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `createNewWheel` (`wheelId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `wheelDisplayName` TEXT NOT NULL, `wheelPreviewImage` TEXT NOT NULL, `rotationTime` REAL NOT NULL, `rotationSpeed` INTEGER NOT NULL, `createNewZipId` INTEGER NOT NULL, `timeStamp` INTEGER NOT NULL, `fontNameAndroid` TEXT NOT NULL, `noOfSpin` INTEGER NOT NULL)");
        // Each child table declares wheelId as a foreign key to createNewWheel with ON DELETE
        // CASCADE: deleting wheel 3 also deletes every child row whose wheelId is 3. This works
        // only while foreign_keys is on, which onOpen sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `centerSpinTable` (`wheelId` INTEGER NOT NULL, `spinBgImage` TEXT NOT NULL, `spinText` TEXT NOT NULL, `spinTextColor` TEXT NOT NULL, `spinFontName` TEXT NOT NULL, `spinFontSize` REAL NOT NULL, `spinWidth` REAL NOT NULL, `spinHeight` REAL NOT NULL, `centerSpinId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`wheelId`) REFERENCES `createNewWheel`(`wheelId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `pinTable` (`wheelId` INTEGER NOT NULL, `pinImage` TEXT NOT NULL, `pinVerticalOffset` REAL NOT NULL, `pinPosition` TEXT NOT NULL, `pinWidth` REAL NOT NULL, `pinHeight` REAL NOT NULL, `pinID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`wheelId`) REFERENCES `createNewWheel`(`wheelId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `circleTable` (`wheelId` INTEGER NOT NULL, `strokeWidth` REAL NOT NULL, `strokeColor` TEXT NOT NULL, `circleID` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`wheelId`) REFERENCES `createNewWheel`(`wheelId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `sliceElementsTable` (`wheelId` INTEGER NOT NULL, `text` TEXT NOT NULL, `textColor` TEXT NOT NULL, `textFontName` TEXT NOT NULL, `textFontSize` REAL NOT NULL, `textAlignment` REAL NOT NULL, `textVerticalOffset` REAL NOT NULL, `textHorizontalOffset` REAL NOT NULL, `textOrientation` TEXT NOT NULL, `background` TEXT NOT NULL, `orderID` INTEGER NOT NULL, `sliceElementsId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`wheelId`) REFERENCES `createNewWheel`(`wheelId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spinResultTable` (`wheelId` INTEGER NOT NULL, `result` TEXT NOT NULL, `timeStamp` INTEGER NOT NULL, `textColor` TEXT NOT NULL, `background` TEXT NOT NULL, `resultId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`wheelId`) REFERENCES `createNewWheel`(`wheelId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dividerSliceTable` (`wheelId` INTEGER NOT NULL, `strokeWidth` REAL NOT NULL, `strokeColor` TEXT NOT NULL, `dividerSliceId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`wheelId`) REFERENCES `createNewWheel`(`wheelId`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Room's bookkeeping table; the stored hash is compared with the one passed to
        // RoomOpenHelper on later opens to tell whether the file matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row for the fixed id, so creating the tables again
        // overwrites the hash instead of adding a second row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ee9e2c063a7a155a626cb648faa9d138')");
      }

      // Used for destructive migration: drops every entity table (room_master_table stays) and
      // then tells each registered callback, in registration order, that data was discarded.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `createNewWheel`");
        _db.execSQL("DROP TABLE IF EXISTS `centerSpinTable`");
        _db.execSQL("DROP TABLE IF EXISTS `pinTable`");
        _db.execSQL("DROP TABLE IF EXISTS `circleTable`");
        _db.execSQL("DROP TABLE IF EXISTS `sliceElementsTable`");
        _db.execSQL("DROP TABLE IF EXISTS `spinResultTable`");
        _db.execSQL("DROP TABLE IF EXISTS `dividerSliceTable`");
        // mCallbacks is null when no RoomDatabase.Callback was added to the builder, so every
        // callback loop checks for null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file; it only forwards the event to the
      // registered callbacks.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration. The order matters: mDatabase must be set
      // and foreign keys on before the tracker and user callbacks touch the connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // SQLite leaves foreign key enforcement off on each new connection, so without this the
        // CASCADE deletes declared on the six child tables would not run.
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Prepares the invalidation tracker on this connection so writes to the seven tracked
        // tables can notify observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before any migration runs; removes the FTS sync triggers Room may keep so a
      // migration can alter tables without them firing.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Nothing needs restoring after a migration here.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares what is actually on disk with the schema this class expects, table by table, and
      // returns the first mismatch it finds; later tables are not checked once one fails.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Map capacity matches the nine columns declared for createNewWheel.
        final HashMap<String, TableInfo.Column> _columnsCreateNewWheel = new HashMap<String, TableInfo.Column>(9);
        // The fourth argument is the column's position in the primary key: 1 for the single key
        // column, 0 for columns not in the key. Here notNull is true and there is no default
        // value.
        _columnsCreateNewWheel.put("wheelId", new TableInfo.Column("wheelId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateNewWheel.put("wheelDisplayName", new TableInfo.Column("wheelDisplayName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateNewWheel.put("wheelPreviewImage", new TableInfo.Column("wheelPreviewImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateNewWheel.put("rotationTime", new TableInfo.Column("rotationTime", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateNewWheel.put("rotationSpeed", new TableInfo.Column("rotationSpeed", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateNewWheel.put("createNewZipId", new TableInfo.Column("createNewZipId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateNewWheel.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateNewWheel.put("fontNameAndroid", new TableInfo.Column("fontNameAndroid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCreateNewWheel.put("noOfSpin", new TableInfo.Column("noOfSpin", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // createNewWheel has no foreign keys and no indices, so both expected sets are empty; an
        // index added on disk without changing this code would make validation fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysCreateNewWheel = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCreateNewWheel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCreateNewWheel = new TableInfo("createNewWheel", _columnsCreateNewWheel, _foreignKeysCreateNewWheel, _indicesCreateNewWheel);
        // Reads the live table definition from the database, including columns, foreign keys and
        // indices.
        final TableInfo _existingCreateNewWheel = TableInfo.read(_db, "createNewWheel");
        // equals compares table name, column names, type affinity, nullability, primary key
        // position and foreign keys, so changing any of them in the CREATE statement without
        // matching it here breaks validation.
        if (!_infoCreateNewWheel.equals(_existingCreateNewWheel)) {
          // A false result makes Room reject the open; the message shows the expected and found
          // definitions side by side to make the differing column easy to spot.
          return new RoomOpenHelper.ValidationResult(false, "createNewWheel(com.elmeza.spin.Database.CreateNewWheelTable).\n"
                  + " Expected:\n" + _infoCreateNewWheel + "\n"
                  + " Found:\n" + _existingCreateNewWheel);
        }
        final HashMap<String, TableInfo.Column> _columnsCenterSpinTable = new HashMap<String, TableInfo.Column>(9);
        _columnsCenterSpinTable.put("wheelId", new TableInfo.Column("wheelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCenterSpinTable.put("spinBgImage", new TableInfo.Column("spinBgImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCenterSpinTable.put("spinText", new TableInfo.Column("spinText", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCenterSpinTable.put("spinTextColor", new TableInfo.Column("spinTextColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCenterSpinTable.put("spinFontName", new TableInfo.Column("spinFontName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCenterSpinTable.put("spinFontSize", new TableInfo.Column("spinFontSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCenterSpinTable.put("spinWidth", new TableInfo.Column("spinWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCenterSpinTable.put("spinHeight", new TableInfo.Column("spinHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // centerSpinId is the last column but still has primary key position 1; the position
        // counts places within the key, not the column's place in the table.
        _columnsCenterSpinTable.put("centerSpinId", new TableInfo.Column("centerSpinId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCenterSpinTable = new HashSet<TableInfo.ForeignKey>(1);
        // Arguments are the referenced table, ON DELETE action, ON UPDATE action, local columns
        // and referenced columns; they must match the FOREIGN KEY clause in createAllTables
        // exactly.
        _foreignKeysCenterSpinTable.add(new TableInfo.ForeignKey("createNewWheel", "CASCADE", "NO ACTION",Arrays.asList("wheelId"),Arrays.asList("wheelId")));
        final HashSet<TableInfo.Index> _indicesCenterSpinTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCenterSpinTable = new TableInfo("centerSpinTable", _columnsCenterSpinTable, _foreignKeysCenterSpinTable, _indicesCenterSpinTable);
        final TableInfo _existingCenterSpinTable = TableInfo.read(_db, "centerSpinTable");
        if (!_infoCenterSpinTable.equals(_existingCenterSpinTable)) {
          return new RoomOpenHelper.ValidationResult(false, "centerSpinTable(com.elmeza.spin.Database.CenterSpinTable).\n"
                  + " Expected:\n" + _infoCenterSpinTable + "\n"
                  + " Found:\n" + _existingCenterSpinTable);
        }
        // pinTable follows the same pattern: seven columns, pinID as key, and a cascading
        // reference to createNewWheel.
        final HashMap<String, TableInfo.Column> _columnsPinTable = new HashMap<String, TableInfo.Column>(7);
        _columnsPinTable.put("wheelId", new TableInfo.Column("wheelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTable.put("pinImage", new TableInfo.Column("pinImage", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTable.put("pinVerticalOffset", new TableInfo.Column("pinVerticalOffset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTable.put("pinPosition", new TableInfo.Column("pinPosition", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTable.put("pinWidth", new TableInfo.Column("pinWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTable.put("pinHeight", new TableInfo.Column("pinHeight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPinTable.put("pinID", new TableInfo.Column("pinID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPinTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysPinTable.add(new TableInfo.ForeignKey("createNewWheel", "CASCADE", "NO ACTION",Arrays.asList("wheelId"),Arrays.asList("wheelId")));
        final HashSet<TableInfo.Index> _indicesPinTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPinTable = new TableInfo("pinTable", _columnsPinTable, _foreignKeysPinTable, _indicesPinTable);
        final TableInfo _existingPinTable = TableInfo.read(_db, "pinTable");
        if (!_infoPinTable.equals(_existingPinTable)) {
          return new RoomOpenHelper.ValidationResult(false, "pinTable(com.elmeza.spin.Database.PinTable).\n"
                  + " Expected:\n" + _infoPinTable + "\n"
                  + " Found:\n" + _existingPinTable);
        }
        // circleTable and dividerSliceTable share the same shape: wheelId, strokeWidth,
        // strokeColor and their own id column.
        final HashMap<String, TableInfo.Column> _columnsCircleTable = new HashMap<String, TableInfo.Column>(4);
        _columnsCircleTable.put("wheelId", new TableInfo.Column("wheelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTable.put("strokeWidth", new TableInfo.Column("strokeWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTable.put("strokeColor", new TableInfo.Column("strokeColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCircleTable.put("circleID", new TableInfo.Column("circleID", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCircleTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysCircleTable.add(new TableInfo.ForeignKey("createNewWheel", "CASCADE", "NO ACTION",Arrays.asList("wheelId"),Arrays.asList("wheelId")));
        final HashSet<TableInfo.Index> _indicesCircleTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCircleTable = new TableInfo("circleTable", _columnsCircleTable, _foreignKeysCircleTable, _indicesCircleTable);
        final TableInfo _existingCircleTable = TableInfo.read(_db, "circleTable");
        if (!_infoCircleTable.equals(_existingCircleTable)) {
          return new RoomOpenHelper.ValidationResult(false, "circleTable(com.elmeza.spin.Database.CircleTable).\n"
                  + " Expected:\n" + _infoCircleTable + "\n"
                  + " Found:\n" + _existingCircleTable);
        }
        // Twelve columns; textAlignment is stored as REAL, not TEXT, so the expectation here must
        // stay REAL to match the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsSliceElementsTable = new HashMap<String, TableInfo.Column>(12);
        _columnsSliceElementsTable.put("wheelId", new TableInfo.Column("wheelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("text", new TableInfo.Column("text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("textColor", new TableInfo.Column("textColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("textFontName", new TableInfo.Column("textFontName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("textFontSize", new TableInfo.Column("textFontSize", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("textAlignment", new TableInfo.Column("textAlignment", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("textVerticalOffset", new TableInfo.Column("textVerticalOffset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("textHorizontalOffset", new TableInfo.Column("textHorizontalOffset", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("textOrientation", new TableInfo.Column("textOrientation", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("orderID", new TableInfo.Column("orderID", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSliceElementsTable.put("sliceElementsId", new TableInfo.Column("sliceElementsId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSliceElementsTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSliceElementsTable.add(new TableInfo.ForeignKey("createNewWheel", "CASCADE", "NO ACTION",Arrays.asList("wheelId"),Arrays.asList("wheelId")));
        final HashSet<TableInfo.Index> _indicesSliceElementsTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSliceElementsTable = new TableInfo("sliceElementsTable", _columnsSliceElementsTable, _foreignKeysSliceElementsTable, _indicesSliceElementsTable);
        final TableInfo _existingSliceElementsTable = TableInfo.read(_db, "sliceElementsTable");
        if (!_infoSliceElementsTable.equals(_existingSliceElementsTable)) {
          return new RoomOpenHelper.ValidationResult(false, "sliceElementsTable(com.elmeza.spin.Database.SliceElementsTable).\n"
                  + " Expected:\n" + _infoSliceElementsTable + "\n"
                  + " Found:\n" + _existingSliceElementsTable);
        }
        // timeStamp here is INTEGER, the same as in createNewWheel.
        final HashMap<String, TableInfo.Column> _columnsSpinResultTable = new HashMap<String, TableInfo.Column>(6);
        _columnsSpinResultTable.put("wheelId", new TableInfo.Column("wheelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpinResultTable.put("result", new TableInfo.Column("result", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpinResultTable.put("timeStamp", new TableInfo.Column("timeStamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpinResultTable.put("textColor", new TableInfo.Column("textColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpinResultTable.put("background", new TableInfo.Column("background", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSpinResultTable.put("resultId", new TableInfo.Column("resultId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpinResultTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysSpinResultTable.add(new TableInfo.ForeignKey("createNewWheel", "CASCADE", "NO ACTION",Arrays.asList("wheelId"),Arrays.asList("wheelId")));
        final HashSet<TableInfo.Index> _indicesSpinResultTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSpinResultTable = new TableInfo("spinResultTable", _columnsSpinResultTable, _foreignKeysSpinResultTable, _indicesSpinResultTable);
        final TableInfo _existingSpinResultTable = TableInfo.read(_db, "spinResultTable");
        if (!_infoSpinResultTable.equals(_existingSpinResultTable)) {
          return new RoomOpenHelper.ValidationResult(false, "spinResultTable(com.elmeza.spin.Database.SpinResultTable).\n"
                  + " Expected:\n" + _infoSpinResultTable + "\n"
                  + " Found:\n" + _existingSpinResultTable);
        }
        final HashMap<String, TableInfo.Column> _columnsDividerSliceTable = new HashMap<String, TableInfo.Column>(4);
        _columnsDividerSliceTable.put("wheelId", new TableInfo.Column("wheelId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividerSliceTable.put("strokeWidth", new TableInfo.Column("strokeWidth", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividerSliceTable.put("strokeColor", new TableInfo.Column("strokeColor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDividerSliceTable.put("dividerSliceId", new TableInfo.Column("dividerSliceId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDividerSliceTable = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDividerSliceTable.add(new TableInfo.ForeignKey("createNewWheel", "CASCADE", "NO ACTION",Arrays.asList("wheelId"),Arrays.asList("wheelId")));
        final HashSet<TableInfo.Index> _indicesDividerSliceTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDividerSliceTable = new TableInfo("dividerSliceTable", _columnsDividerSliceTable, _foreignKeysDividerSliceTable, _indicesDividerSliceTable);
        final TableInfo _existingDividerSliceTable = TableInfo.read(_db, "dividerSliceTable");
        if (!_infoDividerSliceTable.equals(_existingDividerSliceTable)) {
          return new RoomOpenHelper.ValidationResult(false, "dividerSliceTable(com.elmeza.spin.Database.DividerSliceTable).\n"
                  + " Expected:\n" + _infoDividerSliceTable + "\n"
                  + " Found:\n" + _existingDividerSliceTable);
        }
        // Reached only when all seven tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ee9e2c063a7a155a626cb648faa9d138", "72e03b72b1c8b05d62db280a5bc3cabb");
    // The helper opens the database under configuration.name and routes create, upgrade and open
    // events through the callback built above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration, so the SQLite implementation is chosen by
    // the caller, not here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes should notify observers; a table left out here would change
  // without observers being told.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views are declared, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "createNewWheel","centerSpinTable","pinTable","circleTable","sliceElementsTable","spinResultTable","dividerSliceTable");
  }

  // Deletes every row from all seven tables while keeping the tables themselves, then compacts the
  // file.
  @Override
  public void clearAllTables() {
    // Rejects calls from the main thread, because the deletes, checkpoint and VACUUM below can
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // Deferred foreign key checks are used only on Lollipop and newer; older devices turn
    // enforcement off instead.
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Defers constraint checks until commit; by then every table is empty, so the order of the
        // deletes below cannot trip a foreign key.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // createNewWheel is emptied first, so with cascade on, child rows are already removed before
      // their own DELETE runs.
      _db.execSQL("DELETE FROM `createNewWheel`");
      _db.execSQL("DELETE FROM `centerSpinTable`");
      _db.execSQL("DELETE FROM `pinTable`");
      _db.execSQL("DELETE FROM `circleTable`");
      _db.execSQL("DELETE FROM `sliceElementsTable`");
      _db.execSQL("DELETE FROM `spinResultTable`");
      _db.execSQL("DELETE FROM `dividerSliceTable`");
      // Only marks success; if any delete throws, endTransaction in the finally block rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs even after a failure, so the transaction is always closed and, on older devices,
      // enforcement is turned back on.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped if the caller still holds one
      // open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Tells Room which type converters the Dao implementation needs, taken from Dao_Impl, so it can
  // check that the builder supplied them.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(Dao.class, Dao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // No auto-migration specs are needed, so the set is empty.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  // Returns an empty fixed-size list; version 1 has no automatic migrations.
  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  // Returns the same Dao on every call for this database instance.
  @Override
  public Dao dao() {
    // Fast path without locking once the Dao exists.
    if (_dao != null) {
      return _dao;
    } else {
      // Double-checked locking: the second null test inside the lock stops two threads that both
      // saw null from each creating a Dao_Impl.
      synchronized(this) {
        if(_dao == null) {
          _dao = new Dao_Impl(this);
        }
        return _dao;
      }
    }
  }
}
