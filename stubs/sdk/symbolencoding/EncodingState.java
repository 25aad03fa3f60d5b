package symbolencoding;

/**
 * Stand-in for the barcode library's encoder context, with the members app.order.view.OrderItemsBuilder
 * uses: the message, the position in it, the codewords written so far, the next mode and the
 * smallest square Data Matrix symbol that holds the codewords.
 */
public class EncodingState {
    // Data capacities (codewords) of the square ECC 200 symbols, smallest first.
    private static final int[] CAPACITIES = {
            3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204, 280, 368, 456, 576, 696, 816, 1050, 1304, 1558
    };

    public String message;
    public final StringBuilder codewords = new StringBuilder();
    public int pos;
    public int nextMode = -1;
    public SymbolInfo symbolInfo;

    public boolean hasMoreCharacters() {
        return pos < message.length();
    }

    public char currentChar() {
        return message.charAt(pos);
    }

    public int codewordCount() {
        return codewords.length();
    }

    public void updateSymbolInfo(int count) {
        if (symbolInfo != null && count <= symbolInfo.dataCapacity) return;
        for (int capacity : CAPACITIES) {
            if (capacity >= count) {
                symbolInfo = new SymbolInfo(capacity);
                return;
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + count);
    }

    public static class SymbolInfo {
        public final int dataCapacity;

        public SymbolInfo(int dataCapacity) {
            this.dataCapacity = dataCapacity;
        }
    }
}
