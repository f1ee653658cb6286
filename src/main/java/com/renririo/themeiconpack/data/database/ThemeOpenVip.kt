package com.renririo.themeiconpack.data.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The key is id alone, so a REPLACE insert overwrites by id, whatever the title or themeId.
 */
@Entity
data class ThemeOpenVip (
    @PrimaryKey(autoGenerate = true)
    val id : Int,
    val title : String,
    val themeId : String
)
