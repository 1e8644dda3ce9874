package com.obrelor.base.database

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Update

interface BaseDao<T> {

    /**
     * 插入单个数据
     *
     * @param item 要插入的数据
     */
    @Insert
    fun insert(item: T)

    /**
     * 更新单个数据
     *
     * @param item 要更新的数据
     */
    @Update
    fun update(item: T)

    /**
     * 插入多个数据
     *
     * @param items 要插入的数据集合
     */
    @Insert
    fun insert(items: List<T>)


    /**
     * 删除单个数据
     *
     * @param item 要删除的数据
     */
    @Delete
    fun delete(item: T):Int
}
