/*
 * Turns a courier or supplier object into a contact card with a name, a phone number, an image and
 * a placeholder drawable. fromObject picks the variant by runtime type and returns null for any
 * other object. A courier's raw phone is normalized to a '+'-prefixed international form and
 * formatted with libphonenumber when valid. The result is written back into the courier so later
 * calls reuse it. A supplier's first phone is formatted for the device's country.
 */
package app.courier

import android.telephony.PhoneNumberUtils
import app.menu.Courier
import com.google.i18n.phonenumbers.PhoneNumberUtil
import ua.obdavo.app.R
import ua.obdavo.domain.models.Supplier
import java.util.Locale

sealed class ContactInfo {
    abstract val name: String?
    abstract val number: String?
    abstract val image: Any?
    abstract val placeholder: Int

    data class SupplierContact(
        override val name: String?,
        override val number: String?,
        override val image: Any? = null,
        override val placeholder: Int,
    ) : ContactInfo()

    /**
     * Couriers default to the courier icon as placeholder, while suppliers must always pass one.
     */
    data class CourierContact(
        override val name: String?,
        override val number: String?,
        override val image: Any?,
        override val placeholder: Int = R.drawable.ic_courier,
    ) : ContactInfo()


    companion object {
        /**
         * Suppliers give the title, or empty when null. Their number is the first phone prefixed
         * with '+' and formatted for the default locale's country, or null when there are no
         * phones. The placeholder is a restaurant or store icon.
         */
        fun fromObject(obj: Any?): ContactInfo? {
            return when (obj) {
                is Courier -> {
                    // name holds the cached formatted phone; when it is non-null, it is
                    // reused and no parsing happens.
                    var courierPhone: String? = obj.name

                    if (obj.name == null) {
                        // For "671234567", '6' adds "380"; for "0671234567", '0' adds "38". Both
                        // give "380671234567". A number starting with '3' or an empty one is left
                        // as is, and a null phone stays null.
                        courierPhone = obj.phone?.trim()?.let {
                            (if (it.isNotEmpty() && it[0] != '3') {
                                if(it[0] != '0') {
                                    "380"
                                } else {
                                    "38"
                                }
                            }
                            else ""
                            ) + it
                        }

                        // An empty result gets no '+', so "" reaches the parser and is cached as
                        // "".
                        if(!courierPhone.isNullOrEmpty()) {
                            if(courierPhone[0] != '+') {
                                courierPhone = "+$courierPhone"
                            }
                        }

                        // Only a present phone is formatted and cached
                        if (courierPhone != null) {
                            try {
                                val phoneUtil: PhoneNumberUtil = PhoneNumberUtil.getInstance()
                                // With an empty default region, the parser accepts only
                                // '+'-prefixed numbers and throws otherwise; the catch absorbs
                                // that.
                                val phone = phoneUtil.parse(courierPhone, "")
                                // isValid will be false if you enter that wrong phone number
                                val isValid: Boolean = phoneUtil.isValidNumber(phone)
                                if(isValid) {
                                    // Only valid numbers are reformatted; an invalid one keeps its
                                    // '+'-prefixed digits.
                                    courierPhone = phoneUtil.format(phone, PhoneNumberUtil.PhoneNumberFormat.INTERNATIONAL)

                                }
                            } catch(e: Exception){
                                e.printStackTrace()
                            }
                            // Whatever parsing produced is cached, so a failed parse is not
                            // retried.
                            obj.name = courierPhone
                        }
                    }

                    // The name comes from firstName, while the phone is either the cached
                    // name or the value just built.
                    CourierContact(obj.firstName.orEmpty(), courierPhone, obj.photo)
                }
                is Supplier -> SupplierContact(
                    name = obj.title.orEmpty(),
                    number = obj.phones?.firstOrNull()?.let { phone ->
                        PhoneNumberUtils.formatNumber("+$phone", Locale.getDefault().country)
                    }, placeholder = if (obj.isRestaurant) R.drawable.ic_restaurant else R.drawable.ic_store
                )
                else -> null
            }
        }
    }
}
