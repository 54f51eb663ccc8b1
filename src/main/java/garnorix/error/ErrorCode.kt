/*
 * Maps a throwable to a short code, checking out-of-space before network failures.
 */
package garnorix.error

/** "disk_full", "network" or null, from this throwable alone, not its causes. */
fun Throwable.errorCode(): String? = when {
    isOutOfSpace() -> "disk_full"
    // Matches the simple class name only, so renamed subclasses miss.
    this::class.simpleName in listOf(
        "UnknownHostException", "ConnectException", "NoRouteToHostException", "SocketTimeoutException"
    ) -> "network"
    else -> null
}
