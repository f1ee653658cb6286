/*
 * Room database at schema version 1 holding the Data and ThemeOpenVip tables. List-typed columns
 * go through DataTypeConverter, and all queries are reached through dataMainDao.
 */
package com.renririo.themeiconpack.data.database

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.renririo.themeiconpack.data.model.Data

@Database(
    entities = [Data::class,ThemeOpenVip::class],
    exportSchema = false,
    version = 1
)
@TypeConverters(DataTypeConverter::class )
abstract class AppDatabase  : RoomDatabase(){
    abstract fun dataMainDao() : DataMainDao
}
