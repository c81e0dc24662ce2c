/*
 * Stores and reads the settings of spinning wheels in a Room SQLite database. Each wheel has one
 * row in createNewWheel, and its center spin, pins, circle, slice elements, dividers and spin
 * results are rows in their own tables, tied to it by a plain wheelId column. Every write runs in
 * its own transaction, which commits only if the statement finishes without throwing. Entity
 * writes go through adapters built once in the constructor, while parameterised writes reuse
 * shared statements that are acquired, bound, run and released on each call. Reads turn cursor
 * rows into entity objects, and three of them return LiveData that runs the query again whenever
 * its table changes.
 */
package com.elmeza.spin.Database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.concurrent.Callable;

/**
 * Implements Dao on top of one RoomDatabase. Beyond the adapters and shared statements it keeps no
 * state of its own, so one instance can serve many callers. Each shared statement hands out a
 * freshly compiled statement when its cached one is already in use on another thread.
 */
@SuppressWarnings("unchecked")
public final class Dao_Impl implements Dao {
  /**
   * Handle used for transactions, for running queries and for change tracking; every adapter and
   * shared statement below is bound to this same instance.
   */
  private final RoomDatabase __db;

  /**
   * Each insertion adapter pairs an INSERT OR ABORT text with a bind method that copies the
   * entity's getters into positional parameters, in the same order as the column list.
   */
  private final EntityInsertionAdapter<CreateNewWheelTable> __insertionAdapterOfCreateNewWheelTable;

  private final EntityInsertionAdapter<CenterSpinTable> __insertionAdapterOfCenterSpinTable;

  private final EntityInsertionAdapter<PinTable> __insertionAdapterOfPinTable;

  private final EntityInsertionAdapter<CircleTable> __insertionAdapterOfCircleTable;

  private final EntityInsertionAdapter<SliceElementsTable> __insertionAdapterOfSliceElementsTable;

  private final EntityInsertionAdapter<SpinResultTable> __insertionAdapterOfSpinResultTable;

  /**
   * Divider rows can only be inserted and read through this class; no delete or update adapter
   * exists for them here.
   */
  private final EntityInsertionAdapter<DividerSliceTable> __insertionAdapterOfDividerSliceTable;

  /**
   * Deletion adapters match a row by its primary key alone, so every other field of the entity
   * passed in is ignored.
   */
  private final EntityDeletionOrUpdateAdapter<CreateNewWheelTable> __deletionAdapterOfCreateNewWheelTable;

  private final EntityDeletionOrUpdateAdapter<CenterSpinTable> __deletionAdapterOfCenterSpinTable;

  private final EntityDeletionOrUpdateAdapter<PinTable> __deletionAdapterOfPinTable;

  private final EntityDeletionOrUpdateAdapter<CircleTable> __deletionAdapterOfCircleTable;

  private final EntityDeletionOrUpdateAdapter<SliceElementsTable> __deletionAdapterOfSliceElementsTable;

  private final EntityDeletionOrUpdateAdapter<SpinResultTable> __deletionAdapterOfSpinResultTable;

  /**
   * Update adapters rewrite every column of the row whose key equals the entity's key, so the key
   * is bound twice: once in SET and once in WHERE.
   */
  private final EntityDeletionOrUpdateAdapter<CenterSpinTable> __updateAdapterOfCenterSpinTable;

  private final EntityDeletionOrUpdateAdapter<PinTable> __updateAdapterOfPinTable;

  private final EntityDeletionOrUpdateAdapter<CircleTable> __updateAdapterOfCircleTable;

  private final EntityDeletionOrUpdateAdapter<SliceElementsTable> __updateAdapterOfSliceElementsTable;

  /**
   * Shared statements back the fixed-SQL writes. acquire() hands out a compiled statement, the
   * caller binds its arguments, and release() returns it for the next call.
   */
  private final SharedSQLiteStatement __preparedStmtOfUpdateNewWheelTable;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSpinCountInNewWheelTable;

  /**
   * Deletes every wheel row, because its SQL has no WHERE clause; deleteCreatedWheel is the form
   * that removes a single wheel.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteNewWheel;

  /**
   * Removes the spin results of one wheel, chosen by wheelId.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistory;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCreatedWheel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCenterSpinTable;

  private final SharedSQLiteStatement __preparedStmtOfDeletePinTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteCircleDetails;

  /**
   * Removes the slice elements of one wheel, unlike the statement below, which clears the whole
   * table.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteFromSLiceElementTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSliceElementsTable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteSpinResultTable;

  /**
   * Builds every adapter and shared statement up front. The SQL texts are fixed strings, so only
   * the bound parameters change from call to call.
   */
  public Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCreateNewWheelTable = new EntityInsertionAdapter<CreateNewWheelTable>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores NULL when the entity's wheelId is 0, so the database assigns a new
        // key. For example, a wheel built with wheelId 0 may get rowid 7, which
        // insertInNewWheeltable returns. A non-zero id is stored as given, and if it already
        // exists the insert aborts.
        return "INSERT OR ABORT INTO `createNewWheel` (`wheelId`,`wheelDisplayName`,`wheelPreviewImage`,`rotationTime`,`rotationSpeed`,`createNewZipId`,`timeStamp`,`fontNameAndroid`,`noOfSpin`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateNewWheelTable value) {
        // Parameter slots follow the column list: slot 1 is wheelId and slot 9 is noOfSpin.
        stmt.bindLong(1, value.getWheelId());
        // Null strings need bindNull because the platform's bindString rejects null; the same
        // guard repeats for every nullable text column below.
        if (value.getWheelDisplayName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getWheelDisplayName());
        }
        if (value.getWheelPreviewImage() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getWheelPreviewImage());
        }
        // rotationTime is a float widened to double for binding; the reads narrow it back with
        // getFloat.
        stmt.bindDouble(4, value.getRotationTime());
        stmt.bindLong(5, value.getRotationSpeed());
        stmt.bindLong(6, value.getCreateNewZipId());
        stmt.bindLong(7, value.getTimeStamp());
        if (value.getFontNameAndroid() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFontNameAndroid());
        }
        // noOfSpin is set here on insert. Afterwards only updateSpinCountInNewWheelTable changes
        // it, because updateNewWheelTable leaves that column out.
        stmt.bindLong(9, value.getNoOfSpin());
      }
    };
    this.__insertionAdapterOfCenterSpinTable = new EntityInsertionAdapter<CenterSpinTable>(__db) {
      @Override
      public String createQuery() {
        // For this table the generated key is the last column, so centerSpinId is parameter 9.
        // wheelId is an ordinary value naming the wheel the row belongs to.
        return "INSERT OR ABORT INTO `centerSpinTable` (`wheelId`,`spinBgImage`,`spinText`,`spinTextColor`,`spinFontName`,`spinFontSize`,`spinWidth`,`spinHeight`,`centerSpinId`) VALUES (?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CenterSpinTable value) {
        stmt.bindLong(1, value.getWheelId());
        if (value.getSpinBgImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpinBgImage());
        }
        if (value.getSpinText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpinText());
        }
        if (value.getSpinTextColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpinTextColor());
        }
        if (value.getSpinFontName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpinFontName());
        }
        stmt.bindDouble(6, value.getSpinFontSize());
        stmt.bindDouble(7, value.getSpinWidth());
        stmt.bindDouble(8, value.getSpinHeight());
        // A centerSpinId of 0 becomes NULL through nullif, so the database assigns the key that
        // insertInCenterSpinTable returns.
        stmt.bindLong(9, value.getCenterSpinId());
      }
    };
    this.__insertionAdapterOfPinTable = new EntityInsertionAdapter<PinTable>(__db) {
      @Override
      public String createQuery() {
        // pinID is the last column and is auto-assigned when 0; pinPosition is stored as text and
        // both offsets and sizes as reals.
        return "INSERT OR ABORT INTO `pinTable` (`wheelId`,`pinImage`,`pinVerticalOffset`,`pinPosition`,`pinWidth`,`pinHeight`,`pinID`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinTable value) {
        stmt.bindLong(1, value.getWheelId());
        if (value.getPinImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPinImage());
        }
        // pinVerticalOffset, pinWidth and pinHeight are floats widened to double, the same way the
        // center-spin sizes are.
        stmt.bindDouble(3, value.getPinVerticalOffset());
        if (value.getPinPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinPosition());
        }
        stmt.bindDouble(5, value.getPinWidth());
        stmt.bindDouble(6, value.getPinHeight());
        stmt.bindLong(7, value.getPinID());
      }
    };
    this.__insertionAdapterOfCircleTable = new EntityInsertionAdapter<CircleTable>(__db) {
      @Override
      public String createQuery() {
        // The circle row holds a stroke width and colour for one wheel, and circleID is assigned
        // by the database when it is passed as 0.
        return "INSERT OR ABORT INTO `circleTable` (`wheelId`,`strokeWidth`,`strokeColor`,`circleID`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CircleTable value) {
        stmt.bindLong(1, value.getWheelId());
        stmt.bindDouble(2, value.getStrokeWidth());
        if (value.getStrokeColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrokeColor());
        }
        stmt.bindLong(4, value.getCircleID());
      }
    };
    this.__insertionAdapterOfSliceElementsTable = new EntityInsertionAdapter<SliceElementsTable>(__db) {
      @Override
      public String createQuery() {
        // orderID is stored exactly as given. getSliceElementsTable sorts on it, so it sets the
        // order of the slices read back, while sliceElementsId is only the row key.
        return "INSERT OR ABORT INTO `sliceElementsTable` (`wheelId`,`text`,`textColor`,`textFontName`,`textFontSize`,`textAlignment`,`textVerticalOffset`,`textHorizontalOffset`,`textOrientation`,`background`,`orderID`,`sliceElementsId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SliceElementsTable value) {
        stmt.bindLong(1, value.getWheelId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextColor());
        }
        if (value.getTextFontName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextFontName());
        }
        // The four numeric text settings, including textAlignment, are stored as reals and read
        // back as floats.
        stmt.bindDouble(5, value.getTextFontSize());
        stmt.bindDouble(6, value.getTextAlignment());
        stmt.bindDouble(7, value.getTextVerticalOffset());
        stmt.bindDouble(8, value.getTextHorizontalOffset());
        if (value.getTextOrientation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextOrientation());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackground());
        }
        // orderID is bound as an integer; giving two slices of one wheel the same value leaves
        // their relative order to SQLite.
        stmt.bindLong(11, value.getOrderID());
        stmt.bindLong(12, value.getSliceElementsId());
      }
    };
    this.__insertionAdapterOfSpinResultTable = new EntityInsertionAdapter<SpinResultTable>(__db) {
      @Override
      public String createQuery() {
        // The spin result row records what a spin landed on, with its colours and a timestamp;
        // resultId is auto-assigned when 0.
        return "INSERT OR ABORT INTO `spinResultTable` (`wheelId`,`result`,`timeStamp`,`textColor`,`background`,`resultId`) VALUES (?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpinResultTable value) {
        stmt.bindLong(1, value.getWheelId());
        if (value.getResult() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getResult());
        }
        // The getter is getTimestamp but the column is timeStamp; the reads map that same column
        // back through the SpinResultTable constructor.
        stmt.bindLong(3, value.getTimestamp());
        if (value.getTextColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextColor());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBackground());
        }
        stmt.bindLong(6, value.getResultId());
      }
    };
    this.__insertionAdapterOfDividerSliceTable = new EntityInsertionAdapter<DividerSliceTable>(__db) {
      @Override
      public String createQuery() {
        // Divider rows have the same shape as circle rows: wheelId, stroke width, stroke colour
        // and an auto-assigned key.
        return "INSERT OR ABORT INTO `dividerSliceTable` (`wheelId`,`strokeWidth`,`strokeColor`,`dividerSliceId`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DividerSliceTable value) {
        stmt.bindLong(1, value.getWheelId());
        stmt.bindDouble(2, value.getStrokeWidth());
        if (value.getStrokeColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrokeColor());
        }
        stmt.bindLong(4, value.getDividerSliceId());
      }
    };
    this.__deletionAdapterOfCreateNewWheelTable = new EntityDeletionOrUpdateAdapter<CreateNewWheelTable>(__db) {
      @Override
      public String createQuery() {
        // Only wheelId is bound, so a CreateNewWheelTable holding just the right id is enough to
        // delete the row.
        return "DELETE FROM `createNewWheel` WHERE `wheelId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CreateNewWheelTable value) {
        stmt.bindLong(1, value.getWheelId());
      }
    };
    this.__deletionAdapterOfCenterSpinTable = new EntityDeletionOrUpdateAdapter<CenterSpinTable>(__db) {
      @Override
      public String createQuery() {
        // Deletes by centerSpinId, the row key, not by wheelId. A wheel's center spin must
        // therefore be read first to learn its key.
        return "DELETE FROM `centerSpinTable` WHERE `centerSpinId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CenterSpinTable value) {
        stmt.bindLong(1, value.getCenterSpinId());
      }
    };
    this.__deletionAdapterOfPinTable = new EntityDeletionOrUpdateAdapter<PinTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `pinTable` WHERE `pinID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinTable value) {
        stmt.bindLong(1, value.getPinID());
      }
    };
    this.__deletionAdapterOfCircleTable = new EntityDeletionOrUpdateAdapter<CircleTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `circleTable` WHERE `circleID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CircleTable value) {
        stmt.bindLong(1, value.getCircleID());
      }
    };
    this.__deletionAdapterOfSliceElementsTable = new EntityDeletionOrUpdateAdapter<SliceElementsTable>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `sliceElementsTable` WHERE `sliceElementsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SliceElementsTable value) {
        stmt.bindLong(1, value.getSliceElementsId());
      }
    };
    this.__deletionAdapterOfSpinResultTable = new EntityDeletionOrUpdateAdapter<SpinResultTable>(__db) {
      @Override
      public String createQuery() {
        // Deletes a single result by resultId; deleteHistory removes all results of a wheel at
        // once.
        return "DELETE FROM `spinResultTable` WHERE `resultId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SpinResultTable value) {
        stmt.bindLong(1, value.getResultId());
      }
    };
    this.__updateAdapterOfCenterSpinTable = new EntityDeletionOrUpdateAdapter<CenterSpinTable>(__db) {
      @Override
      public String createQuery() {
        // The SET list includes the key itself with the same value as the WHERE, so the row keeps
        // its key. If no row has that centerSpinId, nothing changes and no error is raised.
        return "UPDATE OR ABORT `centerSpinTable` SET `wheelId` = ?,`spinBgImage` = ?,`spinText` = ?,`spinTextColor` = ?,`spinFontName` = ?,`spinFontSize` = ?,`spinWidth` = ?,`spinHeight` = ?,`centerSpinId` = ? WHERE `centerSpinId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CenterSpinTable value) {
        stmt.bindLong(1, value.getWheelId());
        if (value.getSpinBgImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getSpinBgImage());
        }
        if (value.getSpinText() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getSpinText());
        }
        if (value.getSpinTextColor() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSpinTextColor());
        }
        if (value.getSpinFontName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSpinFontName());
        }
        stmt.bindDouble(6, value.getSpinFontSize());
        stmt.bindDouble(7, value.getSpinWidth());
        stmt.bindDouble(8, value.getSpinHeight());
        // Slots 9 and 10 both carry centerSpinId: the first writes it back unchanged and the
        // second selects the row.
        stmt.bindLong(9, value.getCenterSpinId());
        stmt.bindLong(10, value.getCenterSpinId());
      }
    };
    this.__updateAdapterOfPinTable = new EntityDeletionOrUpdateAdapter<PinTable>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every pin column for the row whose pinID matches; UPDATE OR ABORT makes a
        // constraint failure throw instead of partly applying.
        return "UPDATE OR ABORT `pinTable` SET `wheelId` = ?,`pinImage` = ?,`pinVerticalOffset` = ?,`pinPosition` = ?,`pinWidth` = ?,`pinHeight` = ?,`pinID` = ? WHERE `pinID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PinTable value) {
        stmt.bindLong(1, value.getWheelId());
        if (value.getPinImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getPinImage());
        }
        stmt.bindDouble(3, value.getPinVerticalOffset());
        if (value.getPinPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPinPosition());
        }
        stmt.bindDouble(5, value.getPinWidth());
        stmt.bindDouble(6, value.getPinHeight());
        // pinID is bound for both the SET and the WHERE slot, so the update never moves the row to
        // another key.
        stmt.bindLong(7, value.getPinID());
        stmt.bindLong(8, value.getPinID());
      }
    };
    this.__updateAdapterOfCircleTable = new EntityDeletionOrUpdateAdapter<CircleTable>(__db) {
      @Override
      public String createQuery() {
        // Rewrites wheelId, strokeWidth and strokeColor of the circle whose circleID matches.
        return "UPDATE OR ABORT `circleTable` SET `wheelId` = ?,`strokeWidth` = ?,`strokeColor` = ?,`circleID` = ? WHERE `circleID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CircleTable value) {
        stmt.bindLong(1, value.getWheelId());
        stmt.bindDouble(2, value.getStrokeWidth());
        if (value.getStrokeColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getStrokeColor());
        }
        stmt.bindLong(4, value.getCircleID());
        stmt.bindLong(5, value.getCircleID());
      }
    };
    this.__updateAdapterOfSliceElementsTable = new EntityDeletionOrUpdateAdapter<SliceElementsTable>(__db) {
      @Override
      public String createQuery() {
        // Rewrites all twelve slice columns, including orderID, so changing an entity's orderID
        // and updating it reorders the slices returned by getSliceElementsTable.
        return "UPDATE OR ABORT `sliceElementsTable` SET `wheelId` = ?,`text` = ?,`textColor` = ?,`textFontName` = ?,`textFontSize` = ?,`textAlignment` = ?,`textVerticalOffset` = ?,`textHorizontalOffset` = ?,`textOrientation` = ?,`background` = ?,`orderID` = ?,`sliceElementsId` = ? WHERE `sliceElementsId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SliceElementsTable value) {
        stmt.bindLong(1, value.getWheelId());
        if (value.getText() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getText());
        }
        if (value.getTextColor() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTextColor());
        }
        if (value.getTextFontName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTextFontName());
        }
        stmt.bindDouble(5, value.getTextFontSize());
        stmt.bindDouble(6, value.getTextAlignment());
        stmt.bindDouble(7, value.getTextVerticalOffset());
        stmt.bindDouble(8, value.getTextHorizontalOffset());
        if (value.getTextOrientation() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTextOrientation());
        }
        if (value.getBackground() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getBackground());
        }
        stmt.bindLong(11, value.getOrderID());
        // Slots 12 and 13 both hold sliceElementsId, once as the value kept and once as the row
        // selector.
        stmt.bindLong(12, value.getSliceElementsId());
        stmt.bindLong(13, value.getSliceElementsId());
      }
    };
    this.__preparedStmtOfUpdateNewWheelTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets seven wheel columns by wheelId and leaves noOfSpin as it is. The timeStamp written
        // here moves the wheel in the newest-first list of getNewWheelTable.
        final String _query = "UPDATE createNewWheel SET wheelDisplayName=?,wheelPreviewImage=?,rotationTime=?,rotationSpeed=?,createNewZipId=?,timeStamp=?,fontNameAndroid=? WHERE wheelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateSpinCountInNewWheelTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes only the spin count and timeStamp. A wheel spun now gets the latest timeStamp
        // and so comes first in getNewWheelTable's next emission.
        final String _query = "UPDATE createNewWheel SET noOfSpin=?,timeStamp=? WHERE wheelId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteNewWheel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears createNewWheel entirely; the other wheel tables are separate statements.
        final String _query = "delete from createNewWheel";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // LIKE compares the text forms of wheelId and the bound integer. An integer holds no % or
        // _ wildcards, so 12 matches wheelId 12 but not 112.
        final String _query = "delete from spinResultTable where wheelId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCreatedWheel = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes one wheel row by wheelId, using the same LIKE matching as the history delete.
        final String _query = "delete from createNewWheel where wheelId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCenterSpinTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from centerSpinTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePinTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from pinTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCircleDetails = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from circleTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFromSLiceElementTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sliceElementsTable where wheelId LIKE ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSliceElementsTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from sliceElementsTable";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteSpinResultTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from spinResultTable";
        return _query;
      }
    };
  }

  /**
   * insertInNewWheeltable returns the rowid of the new wheel row, which is the id the database
   * assigned when wheelId was 0.
   */
  @Override
  public long insertInNewWheeltable(final CreateNewWheelTable createNewWheelTable) {
    // Throws if called from inside a suspending transaction, where this blocking work must not
    // run.
    __db.assertNotSuspendingTransaction();
    // The transaction ends in the finally. It commits only if setTransactionSuccessful was
    // reached, and otherwise rolls back.
    __db.beginTransaction();
    try {
      // A conflicting key makes INSERT OR ABORT throw here, which skips the success mark, so
      // nothing is written and the exception reaches the caller.
      long _result = __insertionAdapterOfCreateNewWheelTable.insertAndReturnId(createNewWheelTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a center-spin row and returns its key. The row is tied to a wheel only through its
   * wheelId field, which is not checked against createNewWheel here.
   */
  @Override
  public long insertInCenterSpinTable(final CenterSpinTable centerSpinTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCenterSpinTable.insertAndReturnId(centerSpinTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a pin row inside its own transaction and returns the new pinID, or the given one when
   * it was non-zero.
   */
  @Override
  public long insertInPinTable(final PinTable pinTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfPinTable.insertAndReturnId(pinTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the circleID of the inserted circle row; a caller can store it on the entity for a
   * later updateInCircleTable.
   */
  @Override
  public long insertInCircleTable(final CircleTable circleTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfCircleTable.insertAndReturnId(circleTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts one slice. Adding a whole wheel's slices takes one call per slice, each in its own
   * transaction, so a failure partway leaves the earlier slices saved.
   */
  @Override
  public long insertInSliceElementsTable(final SliceElementsTable sliceElementsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSliceElementsTable.insertAndReturnId(sliceElementsTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Records one spin result and returns its resultId. Observers of getAllDatFromResultTable get a
   * fresh list after this commits.
   */
  @Override
  public long insertInResultTable(final SpinResultTable spinResultTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfSpinResultTable.insertAndReturnId(spinResultTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts a divider row and returns its key; dividers are read back with getDividerSliceTable.
   */
  @Override
  public long insertInDividerSliceTable(final DividerSliceTable dividerSliceTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDividerSliceTable.insertAndReturnId(dividerSliceTable);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count from handle is dropped, so deleting an entity whose key matches no row
   * completes silently.
   */
  @Override
  public void deleteFromNewWheeltable(final CreateNewWheelTable createNewWheelTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCreateNewWheelTable.handle(createNewWheelTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the center-spin row with the entity's centerSpinId, inside its own transaction.
   */
  @Override
  public void deleteFromCenterSpinTable(final CenterSpinTable centerSpinTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCenterSpinTable.handle(centerSpinTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one pin by pinID; a pinID of 0 matches no stored row unless one was explicitly
   * inserted with key 0.
   */
  @Override
  public void deleteFromPinTable(final PinTable pinTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfPinTable.handle(pinTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the circle row whose circleID equals the entity's.
   */
  @Override
  public void deleteFromCircleTable(final CircleTable circleTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfCircleTable.handle(circleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes one slice by sliceElementsId; the orderIDs of the remaining slices are left as they
   * were.
   */
  @Override
  public void deleteFromSliceElementsTable(final SliceElementsTable sliceElementsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSliceElementsTable.handle(sliceElementsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes a single spin result by resultId, which fires getAllDatFromResultTable's observers
   * after the commit.
   */
  @Override
  public void deleteFromResultTable(final SpinResultTable spinResultTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfSpinResultTable.handle(spinResultTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the center-spin row with the entity's centerSpinId; the row count is not returned, so
   * a missing row is not reported.
   */
  @Override
  public void updateInCenterSpinTable(final CenterSpinTable centerSpinTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCenterSpinTable.handle(centerSpinTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites every column of the matching pin row within one transaction.
   */
  @Override
  public void updateInPinTable(final PinTable pinTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfPinTable.handle(pinTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the circle row matching circleID; the count of changed rows is dropped.
   */
  @Override
  public void updateInCircleTable(final CircleTable circleTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfCircleTable.handle(circleTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the matching slice row, including its orderID, within one transaction.
   */
  @Override
  public void updateInSliceElementsTable(final SliceElementsTable sliceElementsTable) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSliceElementsTable.handle(sliceElementsTable);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the number of rows changed: 1 when a wheel has that wheelId and 0 when none does,
   * because wheelId is matched by value.
   */
  @Override
  public int updateNewWheelTable(final int wheelId, final String wheelDisplayName,
      final String wheelPreviewImage, final float rotationTime, final int rotationSpeed,
      final int createNewZipId, final long timeStamp, final String fontNameAndroid) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is bound before the transaction opens, and it is returned in the
    // finally even if execution throws.
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNewWheelTable.acquire();
    int _argIndex = 1;
    // Nullable strings are bound as NULL, which clears the stored value rather than leaving it
    // unchanged.
    if (wheelDisplayName == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wheelDisplayName);
    }
    _argIndex = 2;
    if (wheelPreviewImage == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, wheelPreviewImage);
    }
    _argIndex = 3;
    _stmt.bindDouble(_argIndex, rotationTime);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, rotationSpeed);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, createNewZipId);
    _argIndex = 6;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 7;
    if (fontNameAndroid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, fontNameAndroid);
    }
    _argIndex = 8;
    // wheelId goes last because it fills the WHERE placeholder, which comes after the seven SET
    // placeholders.
    _stmt.bindLong(_argIndex, wheelId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction runs before release, so the statement is handed back only after the commit
      // or rollback has finished.
      __db.endTransaction();
      __preparedStmtOfUpdateNewWheelTable.release(_stmt);
    }
  }

  /**
   * Returns how many wheel rows took the new count and timestamp, normally 1, or 0 for an unknown
   * wheelId.
   */
  @Override
  public int updateSpinCountInNewWheelTable(final int wheelId, final int noOfSpin,
      final long timeStamp) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfUpdateSpinCountInNewWheelTable.acquire();
    int _argIndex = 1;
    // The argument order is noOfSpin, then timeStamp, then wheelId, matching the SQL, not the
    // parameter list of the method.
    _stmt.bindLong(_argIndex, noOfSpin);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, timeStamp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, wheelId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateSpinCountInNewWheelTable.release(_stmt);
    }
  }

  /**
   * Removes every wheel row. The statement's SQL names only createNewWheel, so the other tables
   * have their own clear methods.
   */
  @Override
  public void deleteNewWheel() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteNewWheel.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows is not used, and an empty table simply deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteNewWheel.release(_stmt);
    }
  }

  /**
   * Returns how many spin results of the wheel were removed; for example, 0 when that wheel was
   * never spun.
   */
  @Override
  public int deleteHistory(final int wheelId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistory.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wheelId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteHistory.release(_stmt);
    }
  }

  /**
   * Deletes the wheel row for wheelId and returns 1 if it existed or 0 if not.
   */
  @Override
  public int deleteCreatedWheel(final int wheelId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCreatedWheel.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wheelId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCreatedWheel.release(_stmt);
    }
  }

  /**
   * Empties centerSpinTable for all wheels at once.
   */
  @Override
  public void deleteCenterSpinTable() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCenterSpinTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCenterSpinTable.release(_stmt);
    }
  }

  /**
   * Empties pinTable for all wheels in one transaction.
   */
  @Override
  public void deletePinTable() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeletePinTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePinTable.release(_stmt);
    }
  }

  /**
   * Clears every circle row, whatever its wheelId.
   */
  @Override
  public void deleteCircleDetails() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCircleDetails.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteCircleDetails.release(_stmt);
    }
  }

  /**
   * Returns how many slices of that wheel were deleted, which is useful before inserting a
   * replacement set.
   */
  @Override
  public int deleteFromSLiceElementTable(final int wheelId) {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFromSLiceElementTable.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, wheelId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteFromSLiceElementTable.release(_stmt);
    }
  }

  /**
   * Clears sliceElementsTable for all wheels, unlike deleteFromSLiceElementTable, which is scoped
   * to one wheel.
   */
  @Override
  public void deleteSliceElementsTable() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSliceElementsTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSliceElementsTable.release(_stmt);
    }
  }

  /**
   * Removes every spin result of every wheel; deleteHistory is the per-wheel form.
   */
  @Override
  public void deleteSpinResultTable() {
    __db.assertNotSuspendingTransaction();
    SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSpinResultTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSpinResultTable.release(_stmt);
    }
  }

  /**
   * The LiveData runs the query when first observed and again after any committed change to
   * createNewWheel, listing the newest timeStamp first.
   */
  @Override
  public LiveData<List<CreateNewWheelTable>> getNewWheelTable() {
    final String _sql = "select * from createNewWheel ORDER By timeStamp DESC";
    // The query object is acquired once and reused by every rerun of the callable, so it cannot be
    // released after one run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table array lists the only table whose changes trigger a rerun. The false flag means the
    // query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"createNewWheel"}, false, new Callable<List<CreateNewWheelTable>>() {
      @Override
      public List<CreateNewWheelTable> call() throws Exception {
        // Runs the bound query on the thread the LiveData uses, with no copy of the cursor and no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up once per run; a missing column throws instead of
          // reading the wrong data.
          final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
          final int _cursorIndexOfWheelDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelDisplayName");
          final int _cursorIndexOfWheelPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelPreviewImage");
          final int _cursorIndexOfRotationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationTime");
          final int _cursorIndexOfRotationSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationSpeed");
          final int _cursorIndexOfCreateNewZipId = CursorUtil.getColumnIndexOrThrow(_cursor, "createNewZipId");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfFontNameAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "fontNameAndroid");
          final int _cursorIndexOfNoOfSpin = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfSpin");
          // The list is sized to the row count, so an empty table yields an empty list, never
          // null.
          final List<CreateNewWheelTable> _result = new ArrayList<CreateNewWheelTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreateNewWheelTable _item;
            final int _tmpWheelId;
            _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
            final String _tmpWheelDisplayName;
            if (_cursor.isNull(_cursorIndexOfWheelDisplayName)) {
              _tmpWheelDisplayName = null;
            } else {
              _tmpWheelDisplayName = _cursor.getString(_cursorIndexOfWheelDisplayName);
            }
            final String _tmpWheelPreviewImage;
            if (_cursor.isNull(_cursorIndexOfWheelPreviewImage)) {
              _tmpWheelPreviewImage = null;
            } else {
              _tmpWheelPreviewImage = _cursor.getString(_cursorIndexOfWheelPreviewImage);
            }
            final float _tmpRotationTime;
            _tmpRotationTime = _cursor.getFloat(_cursorIndexOfRotationTime);
            final int _tmpRotationSpeed;
            _tmpRotationSpeed = _cursor.getInt(_cursorIndexOfRotationSpeed);
            final int _tmpCreateNewZipId;
            _tmpCreateNewZipId = _cursor.getInt(_cursorIndexOfCreateNewZipId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final String _tmpFontNameAndroid;
            if (_cursor.isNull(_cursorIndexOfFontNameAndroid)) {
              _tmpFontNameAndroid = null;
            } else {
              _tmpFontNameAndroid = _cursor.getString(_cursorIndexOfFontNameAndroid);
            }
            final int _tmpNoOfSpin;
            _tmpNoOfSpin = _cursor.getInt(_cursorIndexOfNoOfSpin);
            // CreateNewWheelTable takes its key through the constructor, while several other
            // entities below get theirs from a setter.
            _item = new CreateNewWheelTable(_tmpWheelId,_tmpWheelDisplayName,_tmpWheelPreviewImage,_tmpRotationTime,_tmpRotationSpeed,_tmpCreateNewZipId,_tmpTimeStamp,_tmpFontNameAndroid,_tmpNoOfSpin);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Each run closes its own cursor, but the shared query stays open for the next
          // invalidation.
          _cursor.close();
        }
      }

      // The pooled query is returned only when the callable is collected, after which the LiveData
      // can no longer run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the same rows as getNewWheelTable, but with no ORDER BY, so the order is whatever SQLite
   * returns.
   */
  @Override
  public LiveData<List<CreateNewWheelTable>> getNewWheelTableData() {
    final String _sql = "select * from createNewWheel";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"createNewWheel"}, false, new Callable<List<CreateNewWheelTable>>() {
      @Override
      public List<CreateNewWheelTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
          final int _cursorIndexOfWheelDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelDisplayName");
          final int _cursorIndexOfWheelPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelPreviewImage");
          final int _cursorIndexOfRotationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationTime");
          final int _cursorIndexOfRotationSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationSpeed");
          final int _cursorIndexOfCreateNewZipId = CursorUtil.getColumnIndexOrThrow(_cursor, "createNewZipId");
          final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfFontNameAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "fontNameAndroid");
          final int _cursorIndexOfNoOfSpin = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfSpin");
          final List<CreateNewWheelTable> _result = new ArrayList<CreateNewWheelTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final CreateNewWheelTable _item;
            final int _tmpWheelId;
            _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
            final String _tmpWheelDisplayName;
            if (_cursor.isNull(_cursorIndexOfWheelDisplayName)) {
              _tmpWheelDisplayName = null;
            } else {
              _tmpWheelDisplayName = _cursor.getString(_cursorIndexOfWheelDisplayName);
            }
            final String _tmpWheelPreviewImage;
            if (_cursor.isNull(_cursorIndexOfWheelPreviewImage)) {
              _tmpWheelPreviewImage = null;
            } else {
              _tmpWheelPreviewImage = _cursor.getString(_cursorIndexOfWheelPreviewImage);
            }
            final float _tmpRotationTime;
            _tmpRotationTime = _cursor.getFloat(_cursorIndexOfRotationTime);
            final int _tmpRotationSpeed;
            _tmpRotationSpeed = _cursor.getInt(_cursorIndexOfRotationSpeed);
            final int _tmpCreateNewZipId;
            _tmpCreateNewZipId = _cursor.getInt(_cursorIndexOfCreateNewZipId);
            final long _tmpTimeStamp;
            _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
            final String _tmpFontNameAndroid;
            if (_cursor.isNull(_cursorIndexOfFontNameAndroid)) {
              _tmpFontNameAndroid = null;
            } else {
              _tmpFontNameAndroid = _cursor.getString(_cursorIndexOfFontNameAndroid);
            }
            final int _tmpNoOfSpin;
            _tmpNoOfSpin = _cursor.getInt(_cursorIndexOfNoOfSpin);
            _item = new CreateNewWheelTable(_tmpWheelId,_tmpWheelDisplayName,_tmpWheelPreviewImage,_tmpRotationTime,_tmpRotationSpeed,_tmpCreateNewZipId,_tmpTimeStamp,_tmpFontNameAndroid,_tmpNoOfSpin);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * A blocking lookup of the wheel rows whose wheelId matches. It returns an empty list when the
   * id is unknown, so callers test emptiness to check existence.
   */
  @Override
  public List<CreateNewWheelTable> checkWheelIdInNewWheelTable(final int wheelId) {
    final String _sql = "select * from createNewWheel where wheelId LIKE ?";
    // Takes a pooled query object with one argument slot; the finally returns it to the pool after
    // the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wheelId);
    __db.assertNotSuspendingTransaction();
    // Room refuses to run this on the main thread unless the database was built to allow it.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
      final int _cursorIndexOfWheelDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelDisplayName");
      final int _cursorIndexOfWheelPreviewImage = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelPreviewImage");
      final int _cursorIndexOfRotationTime = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationTime");
      final int _cursorIndexOfRotationSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "rotationSpeed");
      final int _cursorIndexOfCreateNewZipId = CursorUtil.getColumnIndexOrThrow(_cursor, "createNewZipId");
      final int _cursorIndexOfTimeStamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfFontNameAndroid = CursorUtil.getColumnIndexOrThrow(_cursor, "fontNameAndroid");
      final int _cursorIndexOfNoOfSpin = CursorUtil.getColumnIndexOrThrow(_cursor, "noOfSpin");
      final List<CreateNewWheelTable> _result = new ArrayList<CreateNewWheelTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CreateNewWheelTable _item;
        final int _tmpWheelId;
        _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
        final String _tmpWheelDisplayName;
        if (_cursor.isNull(_cursorIndexOfWheelDisplayName)) {
          _tmpWheelDisplayName = null;
        } else {
          _tmpWheelDisplayName = _cursor.getString(_cursorIndexOfWheelDisplayName);
        }
        final String _tmpWheelPreviewImage;
        if (_cursor.isNull(_cursorIndexOfWheelPreviewImage)) {
          _tmpWheelPreviewImage = null;
        } else {
          _tmpWheelPreviewImage = _cursor.getString(_cursorIndexOfWheelPreviewImage);
        }
        final float _tmpRotationTime;
        _tmpRotationTime = _cursor.getFloat(_cursorIndexOfRotationTime);
        final int _tmpRotationSpeed;
        _tmpRotationSpeed = _cursor.getInt(_cursorIndexOfRotationSpeed);
        final int _tmpCreateNewZipId;
        _tmpCreateNewZipId = _cursor.getInt(_cursorIndexOfCreateNewZipId);
        final long _tmpTimeStamp;
        _tmpTimeStamp = _cursor.getLong(_cursorIndexOfTimeStamp);
        final String _tmpFontNameAndroid;
        if (_cursor.isNull(_cursorIndexOfFontNameAndroid)) {
          _tmpFontNameAndroid = null;
        } else {
          _tmpFontNameAndroid = _cursor.getString(_cursorIndexOfFontNameAndroid);
        }
        final int _tmpNoOfSpin;
        _tmpNoOfSpin = _cursor.getInt(_cursorIndexOfNoOfSpin);
        _item = new CreateNewWheelTable(_tmpWheelId,_tmpWheelDisplayName,_tmpWheelPreviewImage,_tmpRotationTime,_tmpRotationSpeed,_tmpCreateNewZipId,_tmpTimeStamp,_tmpFontNameAndroid,_tmpNoOfSpin);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Release comes after the cursor closes, because the query object is reused once it is back
      // in the pool.
      _statement.release();
    }
  }

  /**
   * Returns the center-spin rows of one wheel. Nothing here stops a wheel from having several, and
   * all of them are returned.
   */
  @Override
  public List<CenterSpinTable> getCenterSpinTableData(final int wheelId) {
    final String _sql = "select * from centerSpinTable where wheelId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wheelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
      final int _cursorIndexOfSpinBgImage = CursorUtil.getColumnIndexOrThrow(_cursor, "spinBgImage");
      final int _cursorIndexOfSpinText = CursorUtil.getColumnIndexOrThrow(_cursor, "spinText");
      final int _cursorIndexOfSpinTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "spinTextColor");
      final int _cursorIndexOfSpinFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "spinFontName");
      final int _cursorIndexOfSpinFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "spinFontSize");
      final int _cursorIndexOfSpinWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "spinWidth");
      final int _cursorIndexOfSpinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "spinHeight");
      final int _cursorIndexOfCenterSpinId = CursorUtil.getColumnIndexOrThrow(_cursor, "centerSpinId");
      final List<CenterSpinTable> _result = new ArrayList<CenterSpinTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CenterSpinTable _item;
        final int _tmpWheelId;
        _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
        final String _tmpSpinBgImage;
        if (_cursor.isNull(_cursorIndexOfSpinBgImage)) {
          _tmpSpinBgImage = null;
        } else {
          _tmpSpinBgImage = _cursor.getString(_cursorIndexOfSpinBgImage);
        }
        final String _tmpSpinText;
        if (_cursor.isNull(_cursorIndexOfSpinText)) {
          _tmpSpinText = null;
        } else {
          _tmpSpinText = _cursor.getString(_cursorIndexOfSpinText);
        }
        final String _tmpSpinTextColor;
        if (_cursor.isNull(_cursorIndexOfSpinTextColor)) {
          _tmpSpinTextColor = null;
        } else {
          _tmpSpinTextColor = _cursor.getString(_cursorIndexOfSpinTextColor);
        }
        final String _tmpSpinFontName;
        if (_cursor.isNull(_cursorIndexOfSpinFontName)) {
          _tmpSpinFontName = null;
        } else {
          _tmpSpinFontName = _cursor.getString(_cursorIndexOfSpinFontName);
        }
        final float _tmpSpinFontSize;
        _tmpSpinFontSize = _cursor.getFloat(_cursorIndexOfSpinFontSize);
        final float _tmpSpinWidth;
        _tmpSpinWidth = _cursor.getFloat(_cursorIndexOfSpinWidth);
        final float _tmpSpinHeight;
        _tmpSpinHeight = _cursor.getFloat(_cursorIndexOfSpinHeight);
        // CenterSpinTable's constructor has no id parameter, so the key is set right after from
        // the centerSpinId column; without this the entity would carry its default id.
        _item = new CenterSpinTable(_tmpWheelId,_tmpSpinBgImage,_tmpSpinText,_tmpSpinTextColor,_tmpSpinFontName,_tmpSpinFontSize,_tmpSpinWidth,_tmpSpinHeight);
        _item.setCenterSpinId(_cursor.getInt(_cursorIndexOfCenterSpinId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns every pin row of one wheel, in no particular order.
   */
  @Override
  public List<PinTable> getPinTableData(final int wheelId) {
    final String _sql = "select * from pinTable where wheelId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wheelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
      final int _cursorIndexOfPinImage = CursorUtil.getColumnIndexOrThrow(_cursor, "pinImage");
      final int _cursorIndexOfPinVerticalOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "pinVerticalOffset");
      final int _cursorIndexOfPinPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "pinPosition");
      final int _cursorIndexOfPinWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "pinWidth");
      final int _cursorIndexOfPinHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "pinHeight");
      final int _cursorIndexOfPinID = CursorUtil.getColumnIndexOrThrow(_cursor, "pinID");
      final List<PinTable> _result = new ArrayList<PinTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PinTable _item;
        final int _tmpWheelId;
        _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
        final String _tmpPinImage;
        if (_cursor.isNull(_cursorIndexOfPinImage)) {
          _tmpPinImage = null;
        } else {
          _tmpPinImage = _cursor.getString(_cursorIndexOfPinImage);
        }
        final float _tmpPinVerticalOffset;
        _tmpPinVerticalOffset = _cursor.getFloat(_cursorIndexOfPinVerticalOffset);
        final String _tmpPinPosition;
        if (_cursor.isNull(_cursorIndexOfPinPosition)) {
          _tmpPinPosition = null;
        } else {
          _tmpPinPosition = _cursor.getString(_cursorIndexOfPinPosition);
        }
        final float _tmpPinWidth;
        _tmpPinWidth = _cursor.getFloat(_cursorIndexOfPinWidth);
        final float _tmpPinHeight;
        _tmpPinHeight = _cursor.getFloat(_cursorIndexOfPinHeight);
        _item = new PinTable(_tmpWheelId,_tmpPinImage,_tmpPinVerticalOffset,_tmpPinPosition,_tmpPinWidth,_tmpPinHeight);
        // pinID is set from its column after construction, so the entity can be passed to
        // updateInPinTable or deleteFromPinTable.
        _item.setPinID(_cursor.getInt(_cursorIndexOfPinID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the circle rows of one wheel, each with its circleID filled in.
   */
  @Override
  public List<CircleTable> getCircleTableData(final int wheelId) {
    final String _sql = "select * from circleTable where wheelId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wheelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
      final int _cursorIndexOfStrokeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeWidth");
      final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeColor");
      final int _cursorIndexOfCircleID = CursorUtil.getColumnIndexOrThrow(_cursor, "circleID");
      final List<CircleTable> _result = new ArrayList<CircleTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final CircleTable _item;
        final int _tmpWheelId;
        _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
        final float _tmpStrokeWidth;
        _tmpStrokeWidth = _cursor.getFloat(_cursorIndexOfStrokeWidth);
        final String _tmpStrokeColor;
        if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
          _tmpStrokeColor = null;
        } else {
          _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
        }
        _item = new CircleTable(_tmpWheelId,_tmpStrokeWidth,_tmpStrokeColor);
        _item.setCircleID(_cursor.getInt(_cursorIndexOfCircleID));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns a wheel's slices sorted ascending by orderID; for example, stored orderIDs 3, 1, 2
   * come back as 1, 2, 3.
   */
  @Override
  public List<SliceElementsTable> getSliceElementsTable(final int wheelId) {
    final String _sql = "select * from sliceElementsTable where wheelId LIKE ? ORDER By orderID";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wheelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
      final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfTextFontName = CursorUtil.getColumnIndexOrThrow(_cursor, "textFontName");
      final int _cursorIndexOfTextFontSize = CursorUtil.getColumnIndexOrThrow(_cursor, "textFontSize");
      final int _cursorIndexOfTextAlignment = CursorUtil.getColumnIndexOrThrow(_cursor, "textAlignment");
      final int _cursorIndexOfTextVerticalOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "textVerticalOffset");
      final int _cursorIndexOfTextHorizontalOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "textHorizontalOffset");
      final int _cursorIndexOfTextOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "textOrientation");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfOrderID = CursorUtil.getColumnIndexOrThrow(_cursor, "orderID");
      final int _cursorIndexOfSliceElementsId = CursorUtil.getColumnIndexOrThrow(_cursor, "sliceElementsId");
      final List<SliceElementsTable> _result = new ArrayList<SliceElementsTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SliceElementsTable _item;
        final int _tmpWheelId;
        _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
        final String _tmpText;
        if (_cursor.isNull(_cursorIndexOfText)) {
          _tmpText = null;
        } else {
          _tmpText = _cursor.getString(_cursorIndexOfText);
        }
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final String _tmpTextFontName;
        if (_cursor.isNull(_cursorIndexOfTextFontName)) {
          _tmpTextFontName = null;
        } else {
          _tmpTextFontName = _cursor.getString(_cursorIndexOfTextFontName);
        }
        final float _tmpTextFontSize;
        _tmpTextFontSize = _cursor.getFloat(_cursorIndexOfTextFontSize);
        final float _tmpTextAlignment;
        _tmpTextAlignment = _cursor.getFloat(_cursorIndexOfTextAlignment);
        final float _tmpTextVerticalOffset;
        _tmpTextVerticalOffset = _cursor.getFloat(_cursorIndexOfTextVerticalOffset);
        final float _tmpTextHorizontalOffset;
        _tmpTextHorizontalOffset = _cursor.getFloat(_cursorIndexOfTextHorizontalOffset);
        final String _tmpTextOrientation;
        if (_cursor.isNull(_cursorIndexOfTextOrientation)) {
          _tmpTextOrientation = null;
        } else {
          _tmpTextOrientation = _cursor.getString(_cursorIndexOfTextOrientation);
        }
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final int _tmpOrderID;
        _tmpOrderID = _cursor.getInt(_cursorIndexOfOrderID);
        // All eleven stored values except the key go through the constructor in column order, and
        // sliceElementsId is set on the next line.
        _item = new SliceElementsTable(_tmpWheelId,_tmpText,_tmpTextColor,_tmpTextFontName,_tmpTextFontSize,_tmpTextAlignment,_tmpTextVerticalOffset,_tmpTextHorizontalOffset,_tmpTextOrientation,_tmpBackground,_tmpOrderID);
        _item.setSliceElementsId(_cursor.getInt(_cursorIndexOfSliceElementsId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the spin results of one wheel with no ORDER BY, so callers wanting time order must
   * sort by timestamp themselves.
   */
  @Override
  public List<SpinResultTable> getSpinResultTable(final int wheelId) {
    final String _sql = "select * from spinResultTable where wheelId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wheelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
      final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
      final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
      final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
      final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "resultId");
      final List<SpinResultTable> _result = new ArrayList<SpinResultTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SpinResultTable _item;
        final int _tmpWheelId;
        _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
        final String _tmpResult;
        if (_cursor.isNull(_cursorIndexOfResult)) {
          _tmpResult = null;
        } else {
          _tmpResult = _cursor.getString(_cursorIndexOfResult);
        }
        final long _tmpTimestamp;
        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        final String _tmpTextColor;
        if (_cursor.isNull(_cursorIndexOfTextColor)) {
          _tmpTextColor = null;
        } else {
          _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
        }
        final String _tmpBackground;
        if (_cursor.isNull(_cursorIndexOfBackground)) {
          _tmpBackground = null;
        } else {
          _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
        }
        final int _tmpResultId;
        _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
        // SpinResultTable takes resultId in its constructor, so no setter call follows.
        _item = new SpinResultTable(_tmpWheelId,_tmpResult,_tmpTimestamp,_tmpTextColor,_tmpBackground,_tmpResultId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Emits the results of every wheel together and runs again after any committed change to
   * spinResultTable, including inserts and deletes made through this class.
   */
  @Override
  public LiveData<List<SpinResultTable>> getAllDatFromResultTable() {
    final String _sql = "select * from spinResultTable";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"spinResultTable"}, false, new Callable<List<SpinResultTable>>() {
      @Override
      public List<SpinResultTable> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
          final int _cursorIndexOfResult = CursorUtil.getColumnIndexOrThrow(_cursor, "result");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timeStamp");
          final int _cursorIndexOfTextColor = CursorUtil.getColumnIndexOrThrow(_cursor, "textColor");
          final int _cursorIndexOfBackground = CursorUtil.getColumnIndexOrThrow(_cursor, "background");
          final int _cursorIndexOfResultId = CursorUtil.getColumnIndexOrThrow(_cursor, "resultId");
          final List<SpinResultTable> _result = new ArrayList<SpinResultTable>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SpinResultTable _item;
            final int _tmpWheelId;
            _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
            final String _tmpResult;
            if (_cursor.isNull(_cursorIndexOfResult)) {
              _tmpResult = null;
            } else {
              _tmpResult = _cursor.getString(_cursorIndexOfResult);
            }
            final long _tmpTimestamp;
            _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            final String _tmpTextColor;
            if (_cursor.isNull(_cursorIndexOfTextColor)) {
              _tmpTextColor = null;
            } else {
              _tmpTextColor = _cursor.getString(_cursorIndexOfTextColor);
            }
            final String _tmpBackground;
            if (_cursor.isNull(_cursorIndexOfBackground)) {
              _tmpBackground = null;
            } else {
              _tmpBackground = _cursor.getString(_cursorIndexOfBackground);
            }
            final int _tmpResultId;
            _tmpResultId = _cursor.getInt(_cursorIndexOfResultId);
            _item = new SpinResultTable(_tmpWheelId,_tmpResult,_tmpTimestamp,_tmpTextColor,_tmpBackground,_tmpResultId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns the divider rows of one wheel, each with dividerSliceId set after construction.
   */
  @Override
  public List<DividerSliceTable> getDividerSliceTable(final int wheelId) {
    final String _sql = "select * from dividerSliceTable where wheelId LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, wheelId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfWheelId = CursorUtil.getColumnIndexOrThrow(_cursor, "wheelId");
      final int _cursorIndexOfStrokeWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeWidth");
      final int _cursorIndexOfStrokeColor = CursorUtil.getColumnIndexOrThrow(_cursor, "strokeColor");
      final int _cursorIndexOfDividerSliceId = CursorUtil.getColumnIndexOrThrow(_cursor, "dividerSliceId");
      final List<DividerSliceTable> _result = new ArrayList<DividerSliceTable>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DividerSliceTable _item;
        final int _tmpWheelId;
        _tmpWheelId = _cursor.getInt(_cursorIndexOfWheelId);
        final float _tmpStrokeWidth;
        _tmpStrokeWidth = _cursor.getFloat(_cursorIndexOfStrokeWidth);
        final String _tmpStrokeColor;
        if (_cursor.isNull(_cursorIndexOfStrokeColor)) {
          _tmpStrokeColor = null;
        } else {
          _tmpStrokeColor = _cursor.getString(_cursorIndexOfStrokeColor);
        }
        _item = new DividerSliceTable(_tmpWheelId,_tmpStrokeWidth,_tmpStrokeColor);
        _item.setDividerSliceId(_cursor.getInt(_cursorIndexOfDividerSliceId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Room asks this for the type converters the class needs; it returns an empty list because every
   * column maps to a string, integer or real.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
