package com.mobile

import g.a
import g.c_2
import g.d_2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class GTest {
    @Test
    fun versionsCompareByPackedValueWithinRange() {
        assertTrue(a(1, 5, 0) > a(1, 4, 255))
        assertTrue(a(0, 255, 255) < a(1, 0, 0))
        assertEquals(a(1, 4, 21), a.a)
        assertEquals("1.4.21", a.a.toString())
        assertThrows(IllegalArgumentException::class.java) { a(256, 0, 0) }
        assertThrows(IllegalArgumentException::class.java) { a(0, 0, -1) }
    }

    @Test
    fun pairPrintsItsComponents() {
        assertEquals("(1, x)", c_2(1, "x").toString())
    }

    @Test
    fun lazyValueIsComputedOnceAndAgainAfterAFailure() {
        var calls = 0
        val lazy = d_2 {
            calls++
            if (calls == 1) throw IllegalStateException("first read fails")
            "value"
        }
        assertEquals("Lazy value not initialized yet.", lazy.toString())
        assertThrows(IllegalStateException::class.java) { lazy.value }
        assertEquals("value", lazy.value)
        assertEquals("value", lazy.toString())
        assertEquals(2, calls)
    }
}
