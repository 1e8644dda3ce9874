/*
 * Room entity for table_policy, one row per urlDomain, storing the policy version and link as
 * text.
 */
package com.obrelor.base.database.bean

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * As a data class, equality and copy cover all three fields, but only urlDomain is the key.
 */
@Entity(tableName = "table_policy")
data class UserPolicy(
    @PrimaryKey @ColumnInfo(name = "urlDomain") var urlDomain: String = "",
    @ColumnInfo(name = "version") var version: String = "",
    @ColumnInfo(name = "policyLink") var policyLink: String = "",
): Serializable
