/*
 * Exposes two string constants as static Java fields, each decoded once when the companion
 * initializes.
 */
package unnamed

class StorageKeys {
    companion object {
        @JvmField
        val primaryKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val secondaryKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
