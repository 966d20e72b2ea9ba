/*
 * Holds three optional group-id strings in one lazily created instance and tests each against the
 * current check digit from CodeUtils. The setters store the strings as given, with no checks. Each
 * isXxx query passes the matching field to isInGroup, which splits the string on a decoded
 * separator and reports whether any piece equals the digit's string form.
 */
package com.syvetor.answer.util

import android.text.TextUtils
import unnamed.CodeUtils
import unnamed.StringDecoder2

/**
 * 用户分组测试管理器
 * 判断分组配置中是否包含当前用户的校验位
 */
class UserGroupTestManager private constructor() {
    private var userGroupId: String? = null
    private var groupTestId: String? = null
    private var channelGroupId: String? = null

    fun getUserGroupId(): String? = userGroupId

    fun getChannelGroupId(): String? = channelGroupId
    fun getGroupTestId(): String? = groupTestId
    fun isUserGroupTest(): Boolean = isInGroup(getUserGroupId())
    fun isChannelGroupTest(): Boolean = isInGroup(getChannelGroupId())
    fun isGroupTestId(): Boolean = isInGroup(getGroupTestId())
    fun setGroupTestId(groupTestId: String?) {
        this.groupTestId = groupTestId
    }

    fun setUserGroupId(userGroupId: String?) {
        this.userGroupId = userGroupId
    }

    fun setChannelGroupId(channelGroupId: String?) {
        this.channelGroupId = channelGroupId
    }

    /**
     * Null or empty input returns false before the check digit is read. Matching is exact string
     * equality, so a piece with extra spaces does not match. Any exception thrown while splitting
     * also gives false.
     */
    fun isInGroup(grupId: String?): Boolean {
        if (grupId == null || TextUtils.isEmpty(grupId)) return false
        val test = CodeUtils.currentCheckDigit().toString()
        return try {
            // The separator is compiled as a regular expression. Trailing empty pieces are then
            // dropped, the way Java's split does.
            val numbers = grupId.split(StringDecoder2.decode(byteArrayOf(), byteArrayOf()).toRegex())
                .dropLastWhile { it.isEmpty() }
                .toTypedArray()
            numbers.any { it == test }
        } catch (e: Exception) {
            false
        }
    }

    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls still get a single
         * instance.
         */
        private val userGroupTestManager by lazy { UserGroupTestManager() }
        fun getInstance(): UserGroupTestManager = userGroupTestManager
    }
}
