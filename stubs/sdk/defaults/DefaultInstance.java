package defaults;

/** Stand-in for the outside default-instance class that app.order.view.OrderItemsBuilder's create() builds. */
public class DefaultInstance {
}
