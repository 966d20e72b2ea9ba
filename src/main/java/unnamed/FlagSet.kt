package unnamed

/**
 * Set of boolean flags.
 * Each flag defaults to false and can be toggled independently.
 */
data class FlagSet(
    var enabled: Boolean = false,
    var visible: Boolean = false,
    var locked: Boolean = false,
    var hidden: Boolean = false,
    var selected: Boolean = false,
    var expanded: Boolean = false,
    var checked: Boolean = false,
    var pinned: Boolean = false,
    var muted: Boolean = false,
    var focused: Boolean = false,
    var archived: Boolean = false,
    var starred: Boolean = false,
    var deleted: Boolean = false,
) {
    /** Turns on the enabled, selected, expanded and checked flags; the others are left as they are. */
    fun setCoreFlags() {
        enabled = true
        selected = true
        expanded = true
        checked = true
    }
}
