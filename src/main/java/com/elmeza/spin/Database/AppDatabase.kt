/*
 * Builds one Room database for all seven wheel tables and hands out their single Dao. getInstance
 * creates it lazily from the application context, so the database never holds on to an activity. A
 * schema version change drops and recreates the tables.
 */
package com.elmeza.spin.Database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [SliceElementsTable::class, SpinResultTable::class, CircleTable::class,
    PinTable::class, DividerSliceTable::class, CenterSpinTable::class, CreateNewWheelTable::class], version = 1, exportSchema = false)
 abstract class AppDatabase: RoomDatabase() {
    abstract fun dao(): Dao

    companion object {
        /**
         * Volatile makes the instance written under the lock visible to threads that take the
         * unlocked fast path.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(context: Context): AppDatabase {
            if (instance == null) {
                synchronized(this) {
                    // Checked again under the lock, so two first callers build one database.
                    instance = instance ?: Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "SpinWheel_DB"
                    ).fallbackToDestructiveMigration().build()
                }
            }
            return instance!!
        }
    }
}
