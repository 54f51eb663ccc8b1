// Stand-in for kmpcommon's Logger: writes each entry to standard error.
package kmpcommon.log

open class Logger {
    enum class Level { WARN, ERROR }

    open fun log(level: Level, message: String, error: Throwable? = null) =
        System.err.println("$level: $message: $error")

    open fun captureError(error: Throwable, message: String? = null) =
        log(Level.ERROR, message ?: "captured error", error)
}
