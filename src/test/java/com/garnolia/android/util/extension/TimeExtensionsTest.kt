/*
 * Checks convertMillsToZeroHour, isNextDay and parseDate against local-time Calendar values and
 * the current clock.
 */
package com.garnolia.android.util.extension

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TimeExtensionsTest {

    /**
     * clear() leaves the milliseconds at zero and the seconds are set to 42, so subtracting 42,000
     * ms from the midnight value gives the exact start of the day.
     */
    private fun millisAt(year: Int, month: Int, day: Int, hour: Int, minute: Int) =
        Calendar.getInstance().apply { clear(); set(year, month, day, hour, minute, 42) }.timeInMillis

    @Test
    fun zeroHourIsTheStartOfTheLocalDay() {
        assertEquals(millisAt(2024, Calendar.MARCH, 2, 0, 0) - 42_000,
            millisAt(2024, Calendar.MARCH, 2, 23, 59).convertMillsToZeroHour())
    }

    @Test
    fun nextDayOnlyOnceTodayHasStartedAfterThatDay() {
        val now = System.currentTimeMillis()
        assertFalse(now.convertMillsToZeroHour().isNextDay())
        // One millisecond before today's start falls on the previous day, and that is enough to
        // make isNextDay true.
        assertTrue((now.convertMillsToZeroHour() - 1).isNextDay())
    }

    @Test
    fun serverTimestampKeepsItsMilliseconds() {
        // The fraction .039800 has six digits; only the first three reach the Date, giving 039 ms.
        assertEquals(1617963009039L, "2021-04-09T10:10:09.039800Z".parseDate()?.time)
    }
}
