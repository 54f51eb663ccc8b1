/*
 * Runs a lookup failure, a full-disk error with context and a plain bug through
 * captureUnlessEnvironmental on a stderr logger.
 */
import garnorix.log.captureUnlessEnvironmental
import kmpcommon.log.Logger
import java.io.IOException
import java.net.UnknownHostException

fun main() = with(Logger()) {
    captureUnlessEnvironmental(UnknownHostException("api"))
    captureUnlessEnvironmental(IOException("No space left on device"), "saving")
    captureUnlessEnvironmental(IllegalStateException("bug"))
}
