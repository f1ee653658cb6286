/*
 * Room queries for the cached Data row and the ThemeOpenVip records. Both inserts replace any row
 * whose key conflicts. getAllDataResponse gives null when the data table is empty. isExist reports
 * whether a record matching both title and themeId is stored.
 */
package com.renririo.themeiconpack.data.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.renririo.themeiconpack.data.model.Data

@Dao
interface DataMainDao {
    @Query("SELECT * FROM data")
    fun getAllDataResponse(): Data?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertTheme(item: ThemeOpenVip)

    @Query("SELECT EXISTS(SELECT 1 FROM ThemeOpenVip WHERE title = :title  AND themeId = :themeId LIMIT 1)")
    fun isExist(title: String, themeId: String ): Boolean

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(data: Data)

    @Query("DELETE FROM data")
    fun delete()
}
