package reviews

import app.menu.OrderReview
import app.menu.ReviewTarget

fun Collection<OrderReview>.findCourierReview(): OrderReview? =
    find { it.type is ReviewTarget.Courier }

fun Collection<OrderReview>.findSupplierReview(): OrderReview? =
    find { it.type is ReviewTarget.Supplier }
