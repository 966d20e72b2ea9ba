/*
 * Holds one decoded label; without @JvmField, Java reads it through Companion.
 */
package unnamed

class LabelProvider {
    companion object {
        val label: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
    }
}
