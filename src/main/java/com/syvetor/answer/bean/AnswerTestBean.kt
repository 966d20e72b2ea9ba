/*
 * A keep-annotated data class whose defaults allow construction with no arguments, with toString
 * joining decoded text around name and age.
 */
package com.syvetor.answer.bean

import androidx.annotation.Keep

import unnamed.StringDecoder2

@Keep
data class AnswerTestBean(
    val name: String = "",
    val age: Int = 0
) {
    override fun toString(): String =
        StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + name + StringDecoder2.decode(byteArrayOf(), byteArrayOf()) + age + ")"
}
