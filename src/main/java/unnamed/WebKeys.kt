/*
 * Exposes four string constants to Java as static fields through @JvmField, computed once at
 * object initialization.
 */
package unnamed

object WebKeys {
    @JvmField
    val keyOne: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyTwo: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyThree: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
    @JvmField
    val keyFour: String = l1iil1l.iIiil1(byteArrayOf(), byteArrayOf())
}
