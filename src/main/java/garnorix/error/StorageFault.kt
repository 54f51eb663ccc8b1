package garnorix.error

/**
 * Corrupt comes from corruption exceptions; Unavailable comes from disk I/O, open or cursor-window
 * failures.
 */
enum class StorageFault { Corrupt, Unavailable }

/** Classify a throwable's cause chain by SQLite exception class names. */
fun Throwable.storageFault(): StorageFault? {
    var t: Throwable? = this
    var depth = 0
    // Capped at 100 links so a cyclic cause chain cannot loop forever. The outermost matching
    // class wins.
    while (t != null && depth++ < 100) {
        when (t::class.simpleName) {
            "SQLiteDatabaseCorruptException" -> return StorageFault.Corrupt
            "SQLiteDiskIOException",
            "SQLiteCantOpenDatabaseException",
            "CursorWindowAllocationException" -> return StorageFault.Unavailable
        }
        t = t.cause
    }
    // Null means no known class appeared in the chain.
    return null
}

/**
 * True when [this] is an environmental failure: connectivity, local disk-full,
 * or storage failures.
 */
fun Throwable.isEnvironmental(): Boolean {
    val code = errorCode()
    return code == "network" ||
        code == "disk_full" ||
        storageFault() != null
}
