/*
 * Mutable page settings; among its strings, only name cannot be null.
 */
package unnamed

class PageState {
    var enabled: Boolean = true
    var count: Int = 1
    var name: String = ""
    var hint: String? = ""
    var url: String? = ""
    var tooltip: String? = ""
    var caption: String? = ""
}
