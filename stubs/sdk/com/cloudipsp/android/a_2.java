// Stand-in for the Fondy (Cloudipsp) Android SDK's card, named a_2 in the app's code
// (com.cloudipsp:android, not served here): holds the entered card number, expiry month and year
// and CVV, and checks them.
package com.cloudipsp.android;

import java.util.Calendar;

public class a_2 {
    private final String number;
    /** Expiry month, or -1 when it is not a number. */
    public final int d;
    private final int year;
    private final String cvv;

    public a_2(String number, String mm, String yy, String cvv) {
        this.number = number == null ? "" : number.replaceAll("[\\s-]", "");
        this.d = parse(mm);
        this.year = parse(yy);
        this.cvv = cvv == null ? "" : cvv.trim();
    }

    /** The card number has 12 to 19 digits and passes the Luhn check. */
    public boolean a() {
        if (!number.matches("\\d{12,19}")) return false;
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int digit = number.charAt(i) - '0';
            if (twice) {
                digit *= 2;
                if (digit > 9) digit -= 9;
            }
            sum += digit;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** The CVV has 3 or 4 digits. */
    public boolean b() {
        return cvv.matches("\\d{3,4}");
    }

    /** The card has not expired: its expiry month is this month or later. */
    public boolean c() {
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR) % 100;
        int thisMonth = now.get(Calendar.MONTH) + 1;
        return year > thisYear || (year == thisYear && d >= thisMonth);
    }

    /** The expiry year is a two-digit year. */
    public boolean e() {
        return year >= 0 && year <= 99;
    }

    private static int parse(String value) {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
