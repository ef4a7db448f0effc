/*
 * Checks Version ordering and range limits, Pair's printed form and SynchronizedLazy's retry after
 * a failed first run, without any Android runtime.
 */
package com.mobile

import g.Pair
import g.SynchronizedLazy
import g.Version

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GTest {
    @Test
    fun versionsCompareByPackedValueWithinRange() {
        // 1.5.0 packs to 66816 and 1.4.255 to 66815, one apart.
        assertTrue(Version(1, 5, 0) > Version(1, 4, 255))
        // 0.255.255 packs to 65535, just below 1.0.0 at 65536.
        assertTrue(Version(0, 255, 255) < Version(1, 0, 0))
        assertEquals(Version(1, 4, 21), Version.CURRENT)
        assertEquals("1.4.21", Version.CURRENT.toString())
        assertThrows(IllegalArgumentException::class.java) { Version(256, 0, 0) }
        assertThrows(IllegalArgumentException::class.java) { Version(0, 0, -1) }
    }

    @Test
    fun pairPrintsItsComponents() {
        assertEquals("(1, x)", Pair(1, "x").toString())
    }

    @Test
    fun lazyValueIsComputedOnceAndAgainAfterAFailure() {
        var calls = 0
        val lazy = SynchronizedLazy {
            calls++
            if (calls == 1) throw IllegalStateException("first read fails")
            "value"
        }
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        // The first run throws before anything is cached, so the next read reruns the initializer
        // and calls ends at 2.
        assertThrows(IllegalStateException::class.java) { lazy.value }
        assertEquals("value", lazy.value)
        assertEquals("value", lazy.toString())
        assertEquals(2, calls)
    }
}
