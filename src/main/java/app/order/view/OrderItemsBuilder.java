package app.order.view;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import com.selronix.model.CurrencyAmount;
import com.selronix.model.Currency;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import app.menu.Courier;
import app.menu.MultipleScaleImage;
import app.menu.OptionsState;
import app.menu.OrderReview;
import app.menu.UserStateTimeStamps;
import app.menu.Variation;

import app.orderreview.DeliveryBySupplierItem;
import app.orderreview.DividerItem;
import app.orderreview.OrderDeliveryDetailsItem;
import app.orderreview.OrderDetailsContactItem;
import app.orderreview.OrderHeaderItem;
import app.orderreview.OrderItem;
import app.orderreview.OrderListItem;
import app.orderreview.OrderPriceItem;
import app.orderreview.OrderReviewInviteItem;
import app.orderreview.ReviewSupplierAndCourierItem;
import app.orderreview.ReviewSupplierItem;
import app.orderreview.SupportItem;

import app.torbevan.TorbeVanSharedItem;
import app.courier.ContactInfo;
import app.promocodes.callbacks.DismissSubscriber;
import app.promocodes.callbacks.OrderSubscriber;
import app.promocodes.callbacks.PromocodeEventSubscriber;
import app.ui2.CommonUtilsKtKt;
import orderdetails2.OrderDetailsActiveUIState;
import orderdetails2.OrderDetailsState;

import ua.obdavo.app.R;
import ua.obdavo.domain.models.DeliveryMethod;
import ua.obdavo.domain.models.Order;
import ua.obdavo.domain.models.Supplier;

import com.xwray.groupie.Item;

import defaults.DefaultInstance;
import providers.InstanceFactory;

import symbolencoding.EncodingState;
import symbolencoding.SymbolEncoder;
import encodingmodes.ModeSelector;
import app.coroutines.ChannelHelpers;
import w8.n0_2;

public class OrderItemsBuilder implements InstanceFactory, n0_2, SymbolEncoder {

    public static OrderItemsBuilder instance = null;

    public OrderItemsBuilder(int i) {}

    // Packs three values into two codewords as 1600 * a + 40 * b + c + 1
    public static void writeTriplet(EncodingState context, StringBuilder buffer) {
        char first = buffer.charAt(0);
        char charAt = buffer.charAt(1);
        char charAt2 = buffer.charAt(2);
        int value = (charAt * 40) + (first * 1600) + charAt2 + 1;
        char high = (char) (value / 256);
        char low = (char) (value % 256);
        char[] chars = {high, low};
        String str = new String(chars);
        context.codewords.append(str);
        buffer.delete(0, 3);
    }

    public boolean addCourierItems(Order order, List<Item<?>> rows, boolean shouldAddDivider) {
        if (isCourierActive(order) && order.getCourier() != null) {
            if (shouldAddDivider) {
                rows.add(new DividerItem());
            }
            ContactInfo from = ContactInfo.Companion.fromObject(order.getCourier());
            if (from != null) {
                rows.add(new OrderDetailsContactItem(from));
            }
            return true;
        }

        return false;
    }

    @Override
    public Object create()
    {
        return new DefaultInstance();
    }

    public void addDeliveryItems(Order order, List<Item<?>> list) {
        if (order.getDeliveryType() == DeliveryMethod.BY_SUPPLIER) {
            addSupplierItems(order, list);
        } else {
            list.add(new OrderItem(order));
            addCourierItems(order, list, true);
        }
    }

    public boolean addSupplierWarning(DeliveryMethod deliveryType, List<Item<?>> rows) {
        if (deliveryType == DeliveryMethod.BY_SUPPLIER) {
            rows.add(new TorbeVanSharedItem(R.string.order_details_dsc_courier_rating_warning));
            return true;
        } else {
            return false;
        }

    }

    public void addSupplierItems(Order order, List<Item<?>> list) {
        list.add(new DeliveryBySupplierItem(order));
        list.add(new DividerItem());
        ContactInfo from = ContactInfo.Companion.fromObject(order.getSupplier());
        if (from != null) {
            list.add(new OrderDetailsContactItem(from));
        }
        list.add(new TorbeVanSharedItem(R.string.order_details_dsc_support_warning));
    }

    public void addOrderItems(Order order, List<Item<?>> rows) {
        if (order.getDeliveryType() == DeliveryMethod.BY_SUPPLIER) {
            addSupplierItems(order, rows);
        } else {
            boolean courierAdded = addCourierItems(order, rows, false);

            DividerItem divider = new DividerItem();

            if (courierAdded == false) {
                divider = null;
            }

            if (divider != null) {
                rows.add(divider);
            }

            rows.add(new OrderItem(order));
        }
    }

    public void addOrderedItemRows(Order order, List<Item<?>> list) {
        list.add(new DividerItem());
        list.add(new OrderHeaderItem());
        List<app.menu.OrderItem> orderedItems = order.getOrderedItems();
        if (orderedItems == null) {
            orderedItems = CollectionsKt.emptyList();
        }
        for (app.menu.OrderItem orderItem : orderedItems) {
            long itemId = orderItem.getId();
            Variation variation = orderItem.getVariation();
            String title = "";
            String variationTitle;
            if (variation != null && (variationTitle = variation.getTitle()) != null) {
                title = variationTitle;
            }
            OptionsState options = orderItem.getAttributes();
            Variation itemVariation = orderItem.getVariation();
            List extras = null;

            if (itemVariation != null)  {
                extras = itemVariation.getUnits();
            }

            int quantity = orderItem.getAmount();
            MultipleScaleImage picture = orderItem.getImages();
            list.add(new OrderListItem(itemId, title, extras, options, quantity, picture, orderItem.computeTotal(), orderItem.getPromotion()));
        }

        list.add(new OrderPriceItem(order));
    }

    public void addReviewPrompt(OrderDetailsState.Data data, List<Item<?>> list) {
        Order order = data.getOrder();

        if (Intrinsics.areEqual(order.getUserState(), "rejected") || hasPendingReview(order)) {
            return;
        }

        boolean isPriceCodeMatched = isPriceCodeMatched(data);
        list.add(new OrderReviewInviteItem(
                ((order.getDeliveryType() == DeliveryMethod.BY_SUPPLIER) == true && data.getCanReviewCourier()) ? R.string.profile_menu_feedback
                        : isPriceCodeMatched ? R.string.completed_order_review_and_tip_courier_action_title : R.string.completed_order_rate_action_title,
                isPriceCodeMatched,
                order.getDeliveryType()));
    }

    public boolean addReviewItems(OrderDetailsState.Data data, List<Item<?>> list) {
        Order order = data.getOrder();

        boolean isBySupplier = order.getDeliveryType() == DeliveryMethod.BY_SUPPLIER;
        boolean isNotRejected = !Intrinsics.areEqual(order.getUserState(), "rejected");

        if (isNotRejected && isBySupplier && !order.getSupplierReviewAvailable()) {
            Supplier supplier = order.getSupplier();

            List<OrderReview> orderReviews = order.getOrderReviews();

            OrderReview orderReview = null;

            if (orderReviews != null) {
                orderReview = CommonUtilsKtKt.findSupplierReview(orderReviews);
            }

            Float rating = 0.0f;

            if (orderReview != null && (rating = orderReview.getRating()) == null) {
                rating = Float.valueOf(0.0f);
            }

            list.add(new ReviewSupplierItem(supplier, rating));
        } else if (isNotRejected && hasPendingReview(order)) {

            Supplier supplier = order.getSupplier();

            List<OrderReview> supplierReviews = order.getOrderReviews();

            OrderReview supplierReview = null;

            if (supplierReviews != null) {
                supplierReview = CommonUtilsKtKt.findSupplierReview(supplierReviews);
            }

            Float supplierRating = 0.0f;

            if (supplierReview != null && (supplierRating = supplierReview.getRating()) == null) {
                supplierRating = Float.valueOf(0.0f);
            }

            ReviewSupplierAndCourierItem.ReviewReceiver supplierReceiver = new ReviewSupplierAndCourierItem.ReviewReceiver<>(supplier, supplierRating, order.getSupplierReviewAvailable(), false);

            Courier courier = order.getCourier();

            List<OrderReview> courierReviews = order.getOrderReviews();

            OrderReview courierReview = null;

            if (courierReviews != null) {
                courierReview = CommonUtilsKtKt.findCourierReview(courierReviews);
            }

            Float courierRating = 0.0f;

            if (courierReview != null && (courierRating = courierReview.getRating()) == null) {
                courierRating = Float.valueOf(0.0f);
            }

            list.add(new ReviewSupplierAndCourierItem(supplierReceiver, new ReviewSupplierAndCourierItem.ReviewReceiver<>(courier, courierRating, order.getCourierReviewAvailable(), isPriceCodeMatched(data))));

        } else {
            return false;
        }

        return true;
    }

    // Drops the last encoded character and re-encodes the current one into the given buffer
    public int stepBack(EncodingState context, StringBuilder buffer, StringBuilder removed, int lastCharSize)
    {
        int length = buffer.length();
        buffer.delete(length - lastCharSize, length);
        context.pos--;
        lastCharSize = encodeCharacter(context.currentChar(), removed);
        context.symbolInfo = null;
        return lastCharSize;
    }

    public int encodeCharacter(char c, StringBuilder sb)
    {
        if (c == ' ')
        {
            sb.append('\u0003');
            return 1;
        }

        if (c >= '0' && c <= '9')
        {
            sb.append((char) (c - 48 + 4));
            return 1;
        }

        if (c >= 'A' && c <= 'Z')
        {
            sb.append((char) (c - 65 + 14));
            return 1;
        }
        if (c < ' ')
        {
            sb.append('\u0000');
            sb.append(c);
            return 2;
        }
        if (c >= '!' && c <= '/')
        {
            sb.append('\u0001');
            sb.append((char) (c - 33));
            return 2;
        }
        if (c >= ':' && c <= '@')
        {
            sb.append('\u0001');
            sb.append((char) (c - 58 + 15));
            return 2;
        }
        if (c >= '[' && c <= '_')
        {
            sb.append('\u0001');
            sb.append((char) (c - 91 + 22));
            return 2;
        }
        if (c >= '`' && c <= '\177')
        {
            sb.append('\u0002');
            sb.append((char) (c - 96));
            return 2;
        } else
        {
            sb.append("");
            return 2 + encodeCharacter((char) (c - 128), sb);
        }
    }

    @Override
    public void encode(EncodingState context)
    {
        StringBuilder buffer = new StringBuilder();
        while (context.hasMoreCharacters()) {
            char current = context.currentChar();
            context.pos++;
            int lastCharSize = encodeCharacter(current, buffer);
            int unwritten = buffer.length() / 3 * 2;
            int curCodewordCount = context.codewordCount() + unwritten;
            context.updateSymbolInfo(curCodewordCount);
            int available = context.symbolInfo.dataCapacity - curCodewordCount;

            if (!context.hasMoreCharacters()) {
                StringBuilder removed = new StringBuilder();
                if (buffer.length() % 3 == 2 && (available < 2 || available > 2)) {
                    lastCharSize = stepBack(context, buffer, removed, lastCharSize);
                }
                while (buffer.length() % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                    lastCharSize = stepBack(context, buffer, removed, lastCharSize);
                }
                break;
            }
            if (buffer.length() % 3 == 0 && ModeSelector.lookAhead(context.message, context.pos, getMode()) != getMode()) {
                context.nextMode = 0;
                break;
            }
        }
        finishEncoding(context, buffer);
    }

    public void finishEncoding(EncodingState context, StringBuilder builder) {
        int unwritten = (builder.length() / 3) * 2;
        int remainder = builder.length() % 3;
        int codewordCount = context.codewordCount();
        int i = codewordCount + unwritten;
        context.updateSymbolInfo(i);
        int available = context.symbolInfo.dataCapacity - i;

        if (remainder == 2) {
            builder.append('\u0000');
            while (builder.length() >= 3) {
                writeTriplet(context, builder);
            }
            if (context.hasMoreCharacters()) {
                context.codewords.append('\u00fe');
            }
        } else if (available == 1 && remainder == 1) {
            while (builder.length() >= 3) {
                writeTriplet(context, builder);
            }
            if (context.hasMoreCharacters()) {
                context.codewords.append('\u00fe');
            }
            context.pos--;
        } else if (remainder == 0) {
            while (builder.length() >= 3) {
                writeTriplet(context, builder);
            }
            if (available > 0 || context.hasMoreCharacters()) {
                context.codewords.append('\u00fe');
            }
        } else {
            throw new IllegalStateException("Unexpected case. Please report!");
        }

        context.nextMode = 0;
    }

    public int getMode() {

        return 1;
    }

    public boolean isPriceCodeMatched(OrderDetailsState.Data data)
    {
        int length = data.getCurrencyCode().length();

        boolean isPriceCodeMatched = false;

        if (length > 0)
        {
            String currencyCode = data.getCurrencyCode();

            CurrencyAmount price = data.getOrder().getPrice();

            Currency currency;

            String code = null;

            if (price != null && (currency = price.getCurrency()) != null)
            {
                code = currency.code;
            }

            isPriceCodeMatched = Intrinsics.areEqual(currencyCode, code);
        }

        return data.getCourierTipsAvailable() && isPriceCodeMatched;
    }

    public boolean isCourierActive(Order order)
    {
        Courier courier = order.getCourier();

        if (courier != null && order.isCourierActual())
        {
            long time = 0L;

            if (StringsKt.contains(order.getUserState(), "delivery_confirmed", false) && order.getCourier() != null)
            {
                // A confirmed delivery keeps the courier shown for one hour
                UserStateTimeStamps userStateTimeStamps = order.getUserStateTimestamps();

                if (userStateTimeStamps != null)
                {
                    Date date = userStateTimeStamps.getDeliveryConfirmedByUserAt();

                    if (date != null)
                    {
                        time = date.getTime();
                    }
                }

                if (System.currentTimeMillis() - time < 3600000L)
                {
                    return true;
                }
            } else if (order.isCourierCarryOrder())
            {
                return true;
            }
        }

        return false;
    }

    public OrderDetailsActiveUIState buildStateItems(OrderDetailsState.Data stateHistory)
    {
        Intrinsics.checkNotNullParameter(stateHistory, "stateHistory");

        ArrayList arrayList = new ArrayList();

        Order order = stateHistory.getOrder();

        addOrderItems(order, arrayList);

        addOrderedItemRows(order, arrayList);

        if (!addReviewItems(stateHistory, arrayList)) {
            addReviewPrompt(stateHistory, arrayList);
        }

        arrayList.add(new DividerItem());

        arrayList.add(new OrderDeliveryDetailsItem(order));

        Supplier supplier = order.getSupplier();

        DeliveryMethod deliveryMethod = null;

        if (supplier != null)
        {
            deliveryMethod = supplier.getDeliveryType();
        }

        if (deliveryMethod != DeliveryMethod.BY_SUPPLIER) {
            arrayList.add(new SupportItem());
        }

        List promocodeSubscribers = CollectionsKt.filterIsInstance(arrayList, PromocodeEventSubscriber.class);

        ArrayList dismissSubscribers = new ArrayList();

        for (Object row : arrayList) {
            if (row instanceof DismissSubscriber) {
                dismissSubscribers.add(row);
            }
        }

        List orderSubscribers = CollectionsKt.filterIsInstance(arrayList, OrderSubscriber.class);

        return new OrderDetailsActiveUIState(stateHistory, arrayList, promocodeSubscribers, dismissSubscribers, orderSubscribers);
    }

    public boolean hasPendingReview(Order order) {

        return order.getCourierReviewAvailable() == false || order.getSupplierReviewAvailable() == false;
    }

    @Override
    public void j(ClassLoader classLoader, Set<File> set)
    {
        ChannelHelpers.installAll(classLoader, set);
    }

    @Override
    public boolean k(ClassLoader classLoader, File sourceFile, File targetFile, boolean flag)
    {
        return ChannelHelpers.installOne(classLoader, sourceFile, targetFile, flag);
    }
}
