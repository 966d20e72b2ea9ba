/*
 * Exposes three string constants as static Java fields, each computed once by
 * StringDecoder2.decode when the companion initializes.
 */
package unnamed

class PreferenceKeys {
    companion object {
        @JvmField
        val firstKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())

        @JvmField
        val secondKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val thirdKey = StringDecoder2.decode(byteArrayOf(), byteArrayOf())
    }
}
