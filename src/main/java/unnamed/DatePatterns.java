/*
 * Regex tokens for reading a date one piece at a time; each numeric pattern captures its digits
 * and lets trailing non-digit text follow, so a token like "12th" still matches.
 */
package unnamed;

import java.util.regex.Pattern;

/** Token patterns of a cookie expiry date (RFC 6265 section 5.1.1). */
public final class DatePatterns {
    /**
     * Two to four digits, so both "99" and "1999" match; no century is added here.
     */
    public static final Pattern YEAR = Pattern.compile("(\\d{2,4})[^\\d]*");
    /** Month names four characters apart, so index / 4 is the month from zero. */
    public static final Pattern MONTH = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*");
    public static final Pattern DAY_OF_MONTH = Pattern.compile("(\\d{1,2})[^\\d]*");
    public static final Pattern TIME = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*");

    private DatePatterns() {
    }
}
