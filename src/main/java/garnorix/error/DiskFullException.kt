/*
 * Detects disk-full failures from this throwable's class name or message text only; causes are not
 * checked, and a null message counts as false.
 */
package garnorix.error

fun Throwable.isOutOfSpace(): Boolean =
    this::class.simpleName == "SQLiteFullException" ||
        message?.let { msg ->
            "ENOSPC" in msg ||
                "No space left on device" in msg ||
                "SQLITE_FULL" in msg ||
                "SQLITE_IOERR_SHMSIZE" in msg
        } ?: false
