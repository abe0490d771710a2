package app.locale;

import android.content.Context;
import android.os.Build;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the app: the texts the screens show ("dd.MM.yyyy", "HH:mm", month names in the app's
 * language) and the dates the servers send and take.
 * <p>
 * The servers write dates as "yyyy-MM-dd'T'HH:mm:ss" (fractions of a second allowed), as
 * "yyyy-MM-dd", or as milliseconds; parsing also takes the screen forms "dd.MM.yyyy",
 * "dd.MM.yyyy HH:mm" and "yyyy.MM.dd", so a text made by formatDate parses back to its day.
 * <p>
 * The language follows the app's: init(Context) at start and onLocaleChanged(Activity) when the
 * language is switched. LOCALE, locale, appLocale and defaultLocale are that one locale; MONTHS,
 * MONTH_NAMES, MONTHS2 and monthNames are the twelve month names in it, as a month stands alone
 * ("березень", "март").
 */
public final class DateUtils2 {
    public static final String SERVER_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss";
    public static final String SERVER_DATE = "yyyy-MM-dd";
    public static final String DISPLAY_DATE = "dd.MM.yyyy";
    public static final String DISPLAY_TIME = "HH:mm";

    /**
     * Each pattern with the shape of the text it reads.
     */
    private static final String[][] PARSE_PATTERNS = {
            {"yyyy-MM-dd'T'HH:mm:ss.SSS", "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}\\.\\d{3}"},
            {SERVER_DATE_TIME, "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}:\\d{2}"},
            {"yyyy-MM-dd'T'HH:mm", "\\d{4}-\\d{2}-\\d{2}T\\d{2}:\\d{2}"},
            {"yyyy-MM-dd HH:mm:ss", "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"},
            {SERVER_DATE, "\\d{4}-\\d{2}-\\d{2}"},
            {"dd.MM.yyyy HH:mm:ss", "\\d{2}\\.\\d{2}\\.\\d{4} \\d{2}:\\d{2}:\\d{2}"},
            {"dd.MM.yyyy HH:mm", "\\d{2}\\.\\d{2}\\.\\d{4} \\d{2}:\\d{2}"},
            {DISPLAY_DATE, "\\d{2}\\.\\d{2}\\.\\d{4}"},
            {"yyyy.MM.dd", "\\d{4}\\.\\d{2}\\.\\d{2}"},
    };

    public static Locale LOCALE = Locale.getDefault();
    public static Locale locale = LOCALE;
    public static Locale appLocale = LOCALE;
    public static Locale defaultLocale = LOCALE;

    public static String[] MONTHS = monthNames(LOCALE);
    public static String[] MONTH_NAMES = MONTHS;
    public static String[] MONTHS2 = MONTHS;
    public static String[] monthNames = MONTHS;

    private DateUtils2() {
    }

    /**
     * Takes the language of the app's resources.
     */
    public static void init(Context context) {
        setLocale(currentLocale(context));
    }

    /**
     * Takes the language the activity's resources were just switched to.
     */
    public static void onLocaleChanged(Context context) {
        setLocale(currentLocale(context));
    }

    private static Locale currentLocale(Context context) {
        if (Build.VERSION.SDK_INT >= 24) {
            return context.getResources().getConfiguration().getLocales().get(0);
        }
        return context.getResources().getConfiguration().locale;
    }

    public static synchronized void setLocale(Locale newLocale) {
        // The app names Ukrainian "ua"; the date texts of the language are under "uk".
        Locale dateLocale = "ua".equals(newLocale.getLanguage()) ? new Locale("uk", newLocale.getCountry()) : newLocale;
        LOCALE = dateLocale;
        locale = dateLocale;
        appLocale = dateLocale;
        defaultLocale = dateLocale;
        MONTHS = monthNames(dateLocale);
        MONTH_NAMES = MONTHS;
        MONTHS2 = MONTHS;
        monthNames = MONTHS;
    }

    private static String[] monthNames(Locale locale) {
        SimpleDateFormat format = new SimpleDateFormat("LLLL", locale);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(2000, Calendar.JANUARY, 1);
        String[] names = new String[12];
        for (int i = 0; i < 12; i++) {
            calendar.set(Calendar.MONTH, i);
            String name = format.format(calendar.getTime());
            names[i] = name.isEmpty() ? name : name.substring(0, 1).toUpperCase(locale) + name.substring(1);
        }
        return names;
    }

    // ---- parsing ----

    /**
     * A server or screen date as a Date; null for null, empty or unreadable text. Digits alone are
     * milliseconds since 1970.
     */
    public static Date parseDate(String text) {
        if (text == null) {
            return null;
        }
        String value = text.trim();
        if (value.isEmpty()) {
            return null;
        }
        if (value.matches("-?\\d{9,}")) {
            return new Date(Long.parseLong(value));
        }
        // A zone suffix ("Z", "+02:00") is dropped: the servers' times are local times.
        value = value.replaceFirst("(T\\d{2}:\\d{2}(:\\d{2}(\\.\\d+)?)?)(Z|[+-]\\d{2}:?\\d{2})$", "$1");
        // Fractions of a second are padded or cut to three digits.
        value = value.replaceFirst("(:\\d{2}\\.\\d+)$", "$1" + "00");
        value = value.replaceFirst("(:\\d{2}\\.\\d{3})\\d+$", "$1");
        for (String[] pattern : PARSE_PATTERNS) {
            if (!value.matches(pattern[1])) {
                continue;
            }
            SimpleDateFormat format = new SimpleDateFormat(pattern[0], Locale.US);
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        return null;
    }

    public static Date parse(String text) {
        return parseDate(text);
    }

    /**
     * The first date of a chart report ("firstDate").
     */
    public static Date parseResponseDate(String text) {
        return parseDate(text);
    }

    /**
     * A personal account's chart date ("datic").
     */
    public static Date fromPersonalServerGraphDate(String text) {
        return parseDate(text);
    }

    // ---- texts for the screens ----

    /**
     * "dd.MM.yyyy", e.g. "05.03.2021"; null for a null date.
     */
    public static String formatDate(Date date) {
        return date == null ? null : new SimpleDateFormat(DISPLAY_DATE, LOCALE).format(date);
    }

    public static String formatDisplay(Date date) {
        return formatDate(date);
    }

    public static String toPersonalDate(Date date) {
        return formatDate(date);
    }

    /**
     * "HH:mm", e.g. "14:05".
     */
    public static String formatTime(Date date) {
        return date == null ? null : new SimpleDateFormat(DISPLAY_TIME, LOCALE).format(date);
    }

    /**
     * "dd.MM.yyyy HH:mm".
     */
    public static String formatDateTime(Date date) {
        return date == null ? null : new SimpleDateFormat(DISPLAY_DATE + " " + DISPLAY_TIME, LOCALE).format(date);
    }

    /**
     * A server date and time as "dd.MM.yyyy HH:mm"; the text itself when it does not parse.
     */
    public static String formatDateTime(String text) {
        Date date = parseDate(text);
        return date == null ? text : formatDateTime(date);
    }

    /**
     * A server date as "dd.MM.yyyy"; the text itself when it does not parse.
     */
    public static String formatDateString(String text) {
        Date date = parseDate(text);
        return date == null ? text : formatDate(date);
    }

    /**
     * The month and year, e.g. "Березень 2021".
     */
    public static String formatMonthYear(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return MONTHS[calendar.get(Calendar.MONTH)] + " " + calendar.get(Calendar.YEAR);
    }

    // ---- dates for the requests ----

    /**
     * "yyyy-MM-dd", as the requests take a day.
     */
    public static String formatRequestDate(Date date) {
        return date == null ? null : new SimpleDateFormat(SERVER_DATE, Locale.US).format(date);
    }

    /**
     * The start of a chart request that ends at the date: a year of whole months, from the first
     * day of the month eleven months before (00:00:00.000), e.g. 1 January 2021 for 5 December 2021.
     */
    public static Date format(Date date) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, -11);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static Date formatForRequest(Date date) {
        return format(date);
    }
}
