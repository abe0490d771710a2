/*
 * Checks DateUtils2's static parse and format methods against dates built in the JVM's default
 * zone. It covers the server's ISO-like forms and epoch milliseconds going in, and the dotted
 * screen forms, request forms and month names coming out. setLocale changes static state that
 * later tests would see, so each test ends by setting the default locale back.
 */
package app.locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;

/**
 * The date texts the screens show and the servers send.
 */
public class DateUtils2Test {

    @After
    public void resetLocale() {
        DateUtils2.setLocale(Locale.getDefault());
    }

    /**
     * Wraps a Date in a default-zone Calendar so the test can read single fields of a returned
     * Date.
     */
    private static Calendar calendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    private static Date date(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes the milliseconds and every field not set below, so the built Date can
        // equal a parsed one that has no fraction.
        calendar.clear();
        calendar.set(year, month, day, hour, minute, 0);
        return calendar.getTime();
    }

    @Test
    public void parsesTheServerForms() {
        Date expected = date(2021, Calendar.MARCH, 5, 14, 30);
        assertEquals(expected, DateUtils2.parseDate("2021-03-05T14:30:00"));
        // One to seven zero fraction digits all parse to the same instant as none.
        assertEquals(expected, DateUtils2.parseDate("2021-03-05T14:30:00.000"));
        assertEquals(expected, DateUtils2.parseDate("2021-03-05T14:30:00.0000000"));
        assertEquals(expected, DateUtils2.parseDate("2021-03-05T14:30:00.0"));
        assertEquals(expected, DateUtils2.parse("2021-03-05T14:30:00Z"));
        assertEquals(date(2021, Calendar.MARCH, 5, 0, 0), DateUtils2.parseResponseDate("2021-03-05"));
        // Text made only of digits is read as epoch milliseconds.
        assertEquals(new Date(1614954600000L), DateUtils2.parseDate("1614954600000"));
    }

    @Test
    public void parsesTheScreenFormsBack() {
        Date day = date(2021, Calendar.MARCH, 5, 0, 0);
        assertEquals("05.03.2021", DateUtils2.formatDate(date(2021, Calendar.MARCH, 5, 14, 30)));
        // formatDate keeps only day, month and year, so 14:30 is dropped above and a round trip
        // gives midnight of the same day.
        assertEquals(day, DateUtils2.parseDate(DateUtils2.formatDate(day)));
        assertEquals(day, DateUtils2.parseDate("2021.03.05"));
    }

    @Test
    public void unreadableTextGivesNoDate() {
        assertNull(DateUtils2.parseDate(null));
        assertNull(DateUtils2.parseDate(""));
        assertNull(DateUtils2.parseDate("yesterday"));
        // Month 13 and day 45 give null rather than a date rolled into a later year.
        assertNull(DateUtils2.parseDate("2021-13-45"));
        assertNull(DateUtils2.formatDate(null));
    }

    @Test
    public void formatsTimesRequestsAndDays() {
        Date date = date(2021, Calendar.MARCH, 5, 14, 5);
        assertEquals("14:05", DateUtils2.formatTime(date));
        assertEquals("05.03.2021 14:05", DateUtils2.formatDateTime(date));
        assertEquals("05.03.2021 14:05", DateUtils2.formatDateTime("2021-03-05T14:05:00"));
        assertEquals("05.03.2021", DateUtils2.formatDateString("2021-03-05T14:05:00"));
        assertEquals("2021-03-05", DateUtils2.formatRequestDate(date));
        // format returns a Date, not text: for 5 March 2021 14:05 it gives 1 April 2020 at 00:00,
        // one year back and one month on, on the first day with the time zeroed.
        Calendar start = calendar(DateUtils2.format(date));
        assertEquals(2020, start.get(Calendar.YEAR));
        assertEquals(Calendar.APRIL, start.get(Calendar.MONTH));
        assertEquals(1, start.get(Calendar.DAY_OF_MONTH));
        assertEquals(0, start.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, start.get(Calendar.MINUTE));
        assertEquals(DateUtils2.format(date), DateUtils2.formatForRequest(date));
    }

    @Test
    public void monthNamesFollowTheAppLanguage() {
        // setLocale is given the tag "ua", and the locale it keeps reports the language "uk".
        DateUtils2.setLocale(new Locale("ua"));
        assertEquals("uk", DateUtils2.LOCALE.getLanguage());
        assertEquals(12, DateUtils2.MONTH_NAMES.length);
        // MONTH_NAMES is indexed by Calendar's zero-based month constants and holds capitalized
        // names.
        assertEquals("Березень", DateUtils2.MONTH_NAMES[Calendar.MARCH]);
        assertEquals("Березень 2021", DateUtils2.formatMonthYear(date(2021, Calendar.MARCH, 5, 0, 0)));

        DateUtils2.setLocale(new Locale("ru"));
        assertEquals("Март", DateUtils2.MONTHS[Calendar.MARCH]);
        assertEquals(DateUtils2.locale, DateUtils2.appLocale);
    }
}
