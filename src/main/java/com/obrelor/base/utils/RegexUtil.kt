package com.obrelor.base.utils

import java.util.regex.Pattern

/**
 * Written from its callers: the input checks of the account, password and router screens.
 * isPhoneNum and isEmailAddress follow the older version's DetectedDataValidation
 * (VerifyMobileNum, VerifyEmail), isValidWebsite its VerifyUrl.
 * Password strength counts the kinds of characters used (letters, digits, symbols): two kinds
 * make a middle password, all three a strong one, with at least minLen characters.
 */
object RegexUtil {
    private const val PASSWD_MIN_LEN = 6

    private val EMAIL = Pattern.compile("^[a-zA-Z0-9.!#$%&'*+/=?^_`{|}~-]+@[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?(?:\\.[a-zA-Z0-9](?:[a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?)*$")

    @JvmStatic
    fun isOnlyNumber(str: String): Boolean = str.matches(Regex("^[0-9]+$"))

    @JvmStatic
    fun isNumOrLetter(str: String): Boolean = str.matches(Regex("^[a-zA-Z0-9]+$"))

    @JvmStatic
    fun isASCII(str: String): Boolean = str.matches(Regex("^[\\x00-\\x7F]*$"))

    @JvmStatic
    fun isNoSpaceStr(str: String): Boolean = !str.contains(Regex("\\s"))

    /**
     * 11 digits with a leading 1.
     */
    @JvmStatic
    fun isPhoneNum(str: String): Boolean = str.matches(Regex("^1\\d{10}$"))

    /**
     * One '@' with a non-empty name and a domain of at least two non-empty labels, 64 characters
     * at most.
     */
    @JvmStatic
    fun isEmailAddress(str: String): Boolean {
        val parts = str.split("@")
        if (parts.size != 2 || parts[0].isEmpty() || parts[1].isEmpty() || str.length > 64) return false
        val labels = parts[1].split(".")
        if (labels.size < 2 || labels.any { it.isEmpty() }) return false
        return EMAIL.matcher(str).matches()
    }

    /**
     * 2-31 characters of letters, digits, '-' and '.'.
     */
    @JvmStatic
    fun isValidWebsite(str: String): Boolean = str.matches(Regex("^[-.0-9a-zA-Z]{2,31}$"))

    @JvmStatic
    @JvmOverloads
    fun isMiddlePasswd(passwd: String, minLen: Int = PASSWD_MIN_LEN): Boolean =
        passwd.length >= minLen && kindCount(passwd) == 2

    @JvmStatic
    @JvmOverloads
    fun isStrongPasswd(passwd: String, minLen: Int = PASSWD_MIN_LEN): Boolean =
        passwd.length >= minLen && kindCount(passwd) == 3

    private fun kindCount(passwd: String): Int {
        var count = 0
        if (passwd.contains(Regex("[a-zA-Z]"))) count++
        if (passwd.contains(Regex("[0-9]"))) count++
        if (passwd.contains(Regex("[^a-zA-Z0-9\\s]"))) count++
        return count
    }
}

fun String.isMiddlePasswd(): Boolean = RegexUtil.isMiddlePasswd(this)

fun String.isStrongPasswd(): Boolean = RegexUtil.isStrongPasswd(this)
