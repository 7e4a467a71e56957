package com.evmeria.hah.utils;

import android.app.DatePickerDialog;
import android.content.Context;

import com.evmeria.hah.objects.env.Env;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date parsing and formatting helpers. Patterns are applied with English names and digits, so text
 * sent to the server and Date.toString() output parse the same in every device language; no time
 * zone conversion is made.
 */
public class DateUtils {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;

    /**
     * Re-formats a date from inPattern to outPattern. Returns the input unchanged when it does not
     * match inPattern.
     */
    public static String getFormattedDateTime(String date, String inPattern, String outPattern) {
        Date parsed = getDateFromString(date, inPattern);
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat(outPattern, Locale.ENGLISH).format(parsed);
    }

    /**
     * Returns null when the text is null or does not match the pattern, or when the pattern itself
     * is malformed.
     */
    public static Date getDateFromString(String date, String pattern) {
        if (date == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.ENGLISH).parse(date);
        } catch (ParseException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The current date and time for file names and logs, e.g. "2024-05-01_09-30-00".
     */
    public static String getFullCurrentDate() {
        return new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.ENGLISH).format(new Date());
    }

    /**
     * The time part ("HH:mm:ss") of an ISO date-time such as "2024-05-01T09:30:00Z"; "" when there
     * is none.
     */
    public static String getDate(String dateTime) {
        if (dateTime == null || dateTime.length() < 19) {
            return "";
        }
        return dateTime.substring(11, 19);
    }

    /**
     * Opens a date picker set to today.
     */
    public static void showDatePickerDialog(Context context, DatePickerDialog.OnDateSetListener listener) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, listener, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static String getFormatedDate(Calendar calendar) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(calendar.getTime());
    }

    /**
     * The age as the largest whole unit with its Env label, e.g. "5 years", "7 months" or
     * "12 days".
     */
    public static String getAge(Calendar dob, Env env) {
        Calendar today = Calendar.getInstance();
        int years = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        int months = today.get(Calendar.MONTH) - dob.get(Calendar.MONTH);
        if (today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH)) {
            months--;
        }
        if (months < 0) {
            years--;
            months += 12;
        }
        if (years > 0) {
            return (years + " " + env.appMyhealthChildAgeYears).trim();
        }
        if (months > 0) {
            return (months + " " + env.appMyhealthChildAgeMonths).trim();
        }
        long days = (today.getTimeInMillis() - dob.getTimeInMillis()) / DAY_MS;
        return (days + " " + env.appMyhealthChildAgeDays).trim();
    }

    /**
     * True when the "yyyy-MM-dd" date of birth is less than 18 years ago; false when it cannot be
     * read.
     */
    public static boolean isUnderAge(String dob) {
        Date birth = getDateFromString(dob, "yyyy-MM-dd");
        if (birth == null) {
            return false;
        }
        Calendar adult = Calendar.getInstance();
        adult.setTime(birth);
        adult.add(Calendar.YEAR, 18);
        return adult.after(Calendar.getInstance());
    }

    public static String getMonthName(Date date) {
        return new SimpleDateFormat("MMMM", Locale.ENGLISH).format(date);
    }

    public static String getYear(Date date) {
        return new SimpleDateFormat("yyyy", Locale.ENGLISH).format(date);
    }

    /**
     * The first letter of the weekday, e.g. "M" for Monday.
     */
    public static String getDay1LetterName(Date date) {
        return new SimpleDateFormat("EEE", Locale.ENGLISH).format(date).substring(0, 1);
    }

    public static String getDayNumber(Date date) {
        return new SimpleDateFormat("dd", Locale.ENGLISH).format(date);
    }
}
