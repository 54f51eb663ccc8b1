/*
 * Logs environmental failures as warnings and sends every other throwable to captureError with the
 * same optional message.
 */
package garnorix.log

import kmpcommon.log.Logger
import garnorix.error.isEnvironmental

fun Logger.captureUnlessEnvironmental(error: Throwable, message: String? = null) {
    if (error.isEnvironmental()) {
        log(Logger.Level.WARN, message ?: "environmental failure", error)
    } else {
        captureError(error, message)
    }
}
