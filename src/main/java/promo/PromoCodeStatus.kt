package promo

enum class PromoCodeStatus(
    val value: String,
) {
    /**
     * value differs from the constant name; USED carries "used_up".
     */
    AVAILABLE("available"),

    /** Еще не начало работать */
    NOT_AVAILABLE_YET("not_available_yet"),

    /** Уже все */
    EXPIRED("expired"),

    /** Не новый пользователь */
    NOT_A_NEW_USER("not_a_new_user"),

    /** Количество использований закончилось */
    USED(value = "used_up")
}
