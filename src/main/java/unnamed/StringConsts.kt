/*
 * Holds two decoded strings, first and second, each computed once and exposed to Java as static
 * fields.
 */
package unnamed

class StringConsts {
    companion object {
        @JvmField
        val first: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
        @JvmField
        val second: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
    }
}
