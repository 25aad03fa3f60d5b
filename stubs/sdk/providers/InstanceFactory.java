package providers;

/** Stand-in for the outside factory interface that app.order.view.OrderItemsBuilder implements: builds a new instance. */
public interface InstanceFactory {
    Object create();
}
