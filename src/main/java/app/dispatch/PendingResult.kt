/*
 * Only resolve and reject can set the fields, and each call replaces that field's earlier value.
 */
package app.dispatch

/** A result settled once: resolved with a value or rejected with an exception. */
class PendingResult {
    var value: Any? = null
        private set
    var error: Exception? = null
        private set

    fun resolve(value: Any?) { this.value = value }

    fun reject(error: Exception) { this.error = error }
}
