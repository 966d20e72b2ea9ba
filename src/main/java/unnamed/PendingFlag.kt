/*
 * Holds one nullable Boolean process-wide, to be read or acted on later.
 */
package unnamed

/**
 * 暂存一个可空的布尔标记，供之后读取或回调使用。
 */
object PendingFlag {

    private var pendingValue: Boolean? = null

    fun setPendingValue(value: Boolean?) {
        pendingValue = value
    }

    // 仅在已设置值时回调
    fun runWhenSet(action: (Boolean) -> Unit) {
        // The value isn't cleared after the callback, so every later call runs the action again.
        pendingValue?.let(action)
    }

    fun getPendingValue(): Boolean? = pendingValue

}
