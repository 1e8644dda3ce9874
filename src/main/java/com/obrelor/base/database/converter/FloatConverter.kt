package com.obrelor.base.database.converter

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Written from its callers (iSpeedHistoryDao_Impl, SpeedHistory): stores a List<Float> as a JSON
 * text column and reads it back; a NULL column reads as an empty list.
 */
class FloatConverter {
    private val gson = Gson()

    @TypeConverter
    fun stringToObject(value: String?): List<Float> {
        if (value.isNullOrEmpty()) return emptyList()
        return gson.fromJson(value, object : TypeToken<List<Float>>() {}.type)
    }

    @TypeConverter
    fun objectToString(list: List<Float>?): String? {
        return list?.let { gson.toJson(it) }
    }
}
