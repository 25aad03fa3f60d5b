/*
 * Keeps the supplier screen header in step with state. It builds a SupplierData snapshot from the
 * supplier and its availability and, when that differs from the last one, reloads the header
 * image, the rating block and the closed-until text. An incomplete state stores null and redraws
 * the header from null and zero defaults, which hides the rating block.
 */
package app.supplierdetails

import androidx.core.view.isVisible
import app.binding.SupplierScreenBinding
import consumer.ModelConsumer
import supplierdetails.State as CyraNorDetailsState
import app.ui.extensions.setTextOrHide
import coil.loadAny
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import ua.obdavo.app.R
import ua.obdavo.app.ui.obnovik.CyraNorDetailsFragment
import ua.obdavo.domain.models.SupplierAvailability

/**
 * SupplierHeaderObserver - applies the header (image, rating, closed info) on state changes.
 */
class SupplierHeaderObserver(
    private val binding: SupplierScreenBinding,
    private val fragment: CyraNorDetailsFragment
) : ModelConsumer<CyraNorDetailsState> {

    private var lastState: CyraNorDetailsFragment.SupplierData? = null

    /**
     * Extracts the header-relevant slice, compares with the last one, and updates UI.
     */
    override fun accept(model: CyraNorDetailsState) {
        val state = model
        val newState = run {
            val supplier = state.supplier
            val supplierAvailability = state.supplierAvailability

            CyraNorDetailsFragment.SupplierData(
                supplier ?: return@run null, supplierAvailability ?: return@run null
            )
        }

        val previousState = lastState
        lastState = newState
        if (previousState == null || newState != previousState) {
            // crossfade makes Coil fade the new image in over the current one.
            binding.headerImage.loadAny(newState?.supplier?.image) {
                crossfade(true)
            }

            val rating = newState?.supplier?.rating ?: 0.0

            val ratingCount = newState?.supplier?.commentCount ?: 0
            // The rating block and image gradient show only when both values are positive; for
            // example, a rating of 4.6 with 0 comments hides both.
            val hasCommentCount = rating > 0 && ratingCount > 0
            with(binding) {
                ratingContainer.isVisible = hasCommentCount
                imageGradient.isVisible = hasCommentCount
                if (hasCommentCount) {
                    ratingIv.isVisible = rating > 0
                    ratingValueTv.isVisible = rating > 0
                    ratingCountTv.isVisible = ratingCount > 0

                    // Formats with the default locale, so 4.56 becomes 4.6, or 4,6 where the
                    // decimal separator is a comma.
                    val formattedRating = String.format("%.1f", rating)

                    val context = fragment.requireContext()
                    // From 1000 upward the count is shown in thousands with integer division, so
                    // 1999 gives 1 and 2500 gives 2 inside the kilo string; below 1000 the plain
                    // number is used.
                    val formattedRatingCount =
                        when {
                            ratingCount < 0 -> "0"
                            ratingCount < 1000 -> ratingCount.toString()
                            ratingCount >= 1000 -> {
                                context.getString(
                                    R.string.food_supplier_rating_kilo_count,
                                    (ratingCount / 1000).toString()
                                )
                            }
                            else -> ""
                        }
                    val formattedReviews = fragment.getString(
                        R.string.supplier_details_review,
                        formattedRatingCount
                    )

                    binding.ratingValueTv.text = formattedRating
                    binding.ratingCountTv.text = formattedReviews
                }

                // Only a Closed availability with a known openDateTime yields text; any other
                // availability, or a null open time, passes null to setTextOrHide.
                val availability = newState?.supplierAvailability
                val availabilityText = when (availability) {
                    is SupplierAvailability.Closed -> availability.openDateTime?.let { openDateTime ->
                        val time =
                            openDateTime.format(DateTimeFormatter.ofPattern("HH:mm"))
                        val date =
                            openDateTime.format(DateTimeFormatter.ofPattern("dd.MM.yy"))
                        // Compares the opening date with today and tomorrow on the device clock.
                        // Today and tomorrow show the HH:mm time, and any other date, past ones
                        // included, shows only the dd.MM.yy date; for example, opening two days
                        // ahead shows the date.
                        when (openDateTime.toLocalDate()) {
                            LocalDate.now() -> fragment.getString(
                                R.string.item_food_supplier_will_open_today,
                                time
                            )

                            LocalDate.now().plusDays(1) -> fragment.getString(
                                R.string.item_food_supplier_will_open_tomorrow,
                                time
                            )

                            else -> fragment.getString(
                                R.string.item_food_supplier_will_open_at_date,
                                date
                            )
                        }
                    }

                    else -> null
                }

                closedInfo.setTextOrHide(availabilityText)

            }
        }
    }
}
