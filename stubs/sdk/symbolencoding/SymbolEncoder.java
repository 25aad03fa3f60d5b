package symbolencoding;

/** Stand-in for the barcode library's symbol encoder interface, as app.order.view.OrderItemsBuilder implements it. */
public interface SymbolEncoder {
    int getMode();

    void encode(EncodingState context);
}
