/*
 * Holds one decoded string key as a static field for Java.
 */
package unnamed

class ResourceTable {
    companion object {
        @JvmField
        val key: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
    }
}
