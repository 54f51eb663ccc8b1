package garnorix.error

/**
 * Corrupt comes from corruption exceptions; Unavailable comes from disk I/O, open or cursor-window
 * failures.
 */
enum class StorageFault { Corrupt, Unavailable }
