package profile.model

import app.profile.model.Charge
import promo.ReferralSettings

/**
 * Состояния профиля
 */
sealed class ProfileState {

    /**
     * Заголовок профиля
     */
    data class Header(
        /* Полное имя пользователя */
        val fullName: String?,
        /* Телефон пользователя */
        val phone: String?
    ) : ProfileState()

    /**
     * Кнопка для списка заказов
     *
     * @param activeOrders количество активных заказов
     */
    data class MyOrders(val activeOrders: Int = 0) : ProfileState()

    /**
     * Кнопка для покупки подписки
     *
     * @param subscribed активная подписка (может быть null)
     */
    data class Subscription(val subscribed: Charge?) : ProfileState()

    /**
     * Кнопка для копирования промокода
     *
     * @param referralSettings настройка рефералов
     */
    data class SharePromocode(val referralSettings: ReferralSettings?) : ProfileState()

    /**
     * Версия приложения
     *
     * @param versionName номер версии
     */
    data class Version(val versionName: String) : ProfileState()

    /**
     * Кнопка "Выйти из аккаунта"
     */
    object Logout : ProfileState()

    /**
     * Загрузка данных
     */
    object Loading : ProfileState()

    /**
     * Обновление данных
     */
    object Refreshing : ProfileState()

    /**
     * Неавторизован
     */
    object Unauthorized : ProfileState()

    /**
     * Ошибка сети
     */
    object Offline : ProfileState()

    /**
     * Гость
     */
    object Guest : ProfileState()

    /**
     * Профиль пуст
     */
    object Empty : ProfileState()

    /**
     * Ошибка загрузки данных
     */
    object Failure : ProfileState()

    /**
     * Неопределенное состояние
     */
    object Unknown : ProfileState()
}
