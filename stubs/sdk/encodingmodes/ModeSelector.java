package encodingmodes;

/**
 * Stand-in for the barcode library's look-ahead mode selection, as app.order.view.OrderItemsBuilder calls it.
 * Simplified: mode 1 (C40) while the next character is one C40 encodes in a single value
 * (space, digit, capital letter), else mode 0 (ASCII); the current mode at the end of the message.
 */
public final class ModeSelector {
    private ModeSelector() {
    }

    public static int lookAhead(CharSequence message, int startPos, int currentMode) {
        if (startPos >= message.length()) return currentMode;
        char c = message.charAt(startPos);
        boolean c40Native = c == ' ' || (c >= '0' && c <= '9') || (c >= 'A' && c <= 'Z');
        return c40Native ? 1 : 0;
    }
}
