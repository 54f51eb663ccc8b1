/*
 * Checks the throwable classification helpers and captureUnlessEnvironmental, declaring classes
 * named like SQLite exceptions for the checks to recognise.
 */
package garnorix.error

import garnorix.log.captureUnlessEnvironmental
import java.io.IOException
import java.net.ConnectException
import kmpcommon.log.Logger
import org.junit.Assert.*
import org.junit.Test

class SQLiteFullException : Exception()
class SQLiteDatabaseCorruptException : Exception()
class SQLiteDiskIOException(cause: Throwable? = null) : Exception(cause)

class GarnorixTest {
    @Test fun isOutOfSpace() {
        assertTrue(SQLiteFullException().isOutOfSpace())
        // An IOException counts as out of space from its message alone, here just the errno name.
        assertTrue(IOException("ENOSPC").isOutOfSpace())
    }

    @Test fun storageFault() {
        assertEquals(StorageFault.Corrupt, Exception(SQLiteDatabaseCorruptException()).storageFault())
        // A disk I/O error wrapping a corrupt database must report Unavailable, so the outer
        // throwable outranks its cause.
        assertEquals(StorageFault.Unavailable, SQLiteDiskIOException(SQLiteDatabaseCorruptException()).storageFault())
        // The exception is its own cause's cause, a cycle, so storageFault must return null rather
        // than walk it forever.
        assertNull(Exception().apply { initCause(Exception(this)) }.storageFault())
    }

    @Test fun isEnvironmental() {
        assertTrue(ConnectException().isEnvironmental())
        assertTrue(IOException("No space left on device").isEnvironmental())
        assertTrue(SQLiteDiskIOException().isEnvironmental())
        assertFalse(IllegalStateException().isEnvironmental())
    }

    @Test fun captureUnlessEnvironmental() {
        val calls = mutableListOf<String?>()
        // log records level and message, captureError only the message, so the list shows which
        // path each call took.
        object : Logger() {
            override fun log(level: Level, message: String, error: Throwable?) { calls += "$level $message" }
            override fun captureError(error: Throwable, message: String?) { calls += message }
        }.run {
            captureUnlessEnvironmental(ConnectException())
            captureUnlessEnvironmental(IllegalStateException(), "bug")
        }
        assertEquals(listOf("WARN environmental failure", "bug"), calls)
    }
}
