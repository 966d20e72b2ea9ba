/*
 * Measures the milliseconds between successive mark calls. It keeps the last timestamp and a
 * running count in singleton state that every caller shares.
 */
package unnamed

object TimingLogger {
    @JvmField
    val tag: String = StringUtils.decode(byteArrayOf(), byteArrayOf())
    private var lastTimestamp: Long = 0
    private var eventCount = 1

    fun mark(event: String) {
        val now = System.currentTimeMillis()
        // Zero means no mark has happened yet, so the first call only records the time.
        if (lastTimestamp == 0L) {
            lastTimestamp = now
            // The message is only built; nothing receives it
            val message = event + StringUtils.decode(byteArrayOf(), byteArrayOf())
            return
        }
        eventCount += 1
        // Example: marks at 1000 and then 1250 ms leave eventCount at 2 and delta at 250.
        val delta = now - lastTimestamp
        val message =
            StringUtils.decode(byteArrayOf(), byteArrayOf()) + eventCount + "," + event + StringUtils.decode(byteArrayOf(), byteArrayOf()) + delta
        // This update comes after the delta, so the next interval starts from this mark.
        lastTimestamp = now
    }
}
