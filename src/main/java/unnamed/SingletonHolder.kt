/*
 * A singleton object with one decoded key, computed when the object is first used.
 */
package unnamed

object SingletonHolder {
    @JvmField
    val key: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
}
