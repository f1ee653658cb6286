/*
 * Converts list-typed columns to and from JSON text for Room, using one shared Gson instance. Each
 * element type has a pair of methods: a reader that parses text against a TypeToken for the
 * generic list, and a writer that serializes the list. A null column gives a null list, because
 * Gson returns null for null input.
 */
package com.renririo.themeiconpack.data.database

import androidx.room.TypeConverter
import com.renririo.themeiconpack.data.model.Category
import com.renririo.themeiconpack.data.model.model_parse.ChildContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class DataTypeConverter {
    var gson: Gson = Gson()

    @TypeConverter
    fun stringToCategoryList(data: String?): List<Category>? {
        // The anonymous TypeToken subclass keeps the element type, which erasure would drop, so
        // Gson builds Category objects instead of generic maps.
        val listType = object : TypeToken<List<Category>?>() {}.type
        return gson.fromJson(data, listType)
    }
    @TypeConverter
    fun categoryListToString(someObjects: List<Category?>?): String? {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToChildContentList(data: String?): List<ChildContent>? {
        val listType = object : TypeToken<List<ChildContent>?>() {}.type
        return gson.fromJson<List<ChildContent>?>(data, listType)
    }
    @TypeConverter
    fun childContentListToString(someObjects: List<ChildContent?>?): String? {
        return gson.toJson(someObjects)
    }

    @TypeConverter
    fun stringToNativeAdList(data: String?): List<NativeAd>? {
        // Gson builds NativeAd objects through reflection from whatever fields were written by
        // nativeAdListToString.
        val listType = object : TypeToken<List<NativeAd>?>() {}.type
        return gson.fromJson<List<NativeAd>?>(data, listType)
    }
    @TypeConverter
    fun nativeAdListToString(someObjects: List<NativeAd?>?): String? {
        return gson.toJson(someObjects)
    }
}
