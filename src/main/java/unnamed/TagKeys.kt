/*
 * Exposes four string constants to Java as static fields through @JvmField, each computed once
 * when the object initializes.
 */
package unnamed

/**
 * 字符串常量键。
 */
object TagKeys {
    @JvmField
    val tagOne: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
    @JvmField
    val tagTwo: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
    @JvmField
    val tagThree: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
    @JvmField
    val tagFour: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
}
