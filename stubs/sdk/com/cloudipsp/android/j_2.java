// Stand-in for the Fondy (Cloudipsp) Android SDK's order, named j_2 in the app's code
// (com.cloudipsp:android, not served here): the amount in minor units, currency, description,
// order id and email, with the language (D1), server callback url (E1) and the preauth (x1),
// rectoken (y1) and verification (z1) flags.
package com.cloudipsp.android;

public class j_2 {
    public final int amount;
    public final String currency;
    public final String description;
    public final String id;
    public final String email;

    public b_2 D1;
    public String E1;
    public boolean x1;
    public boolean y1;
    public boolean z1;

    public j_2(int amount, String currency, String description, String id, String email) {
        this.amount = amount;
        this.currency = currency;
        this.description = description;
        this.id = id;
        this.email = email;
    }

    /** Languages of the payment page. */
    public enum b_2 {
        en
    }
}
