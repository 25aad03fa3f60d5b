/*
 * Prepares and starts a Zendesk chat for the signed-in user. configureChat builds visitor info
 * from the session user and tags from the app version, the optional order and the caller's tag. It
 * then resolves a department and pushes all of it into the profile and chat providers and the
 * Chat's provider configuration, reporting the outcome as a Result instead of throwing. openChat
 * delegates to OpenChatCoroutine. createChatIntent builds a messaging intent redirected to
 * FakeZendeskActivity.
 */
package zendesk

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.cart.usecase.GetOrderByIdUseCase
import app.build.VersionProvider
import formatting.AmountFormatter
import result.Result
import session.SessionCache
import ua.obdavo.app.R
import ua.obdavo.app.utils.zendesk.FakeZendeskActivity
import zendesk.chat.Chat
import zendesk.chat.ChatConfiguration
import zendesk.chat.ChatEngine
import zendesk.chat.ChatProvider
import zendesk.chat.ChatProvidersConfiguration
import zendesk.chat.ProfileProvider
import zendesk.chat.VisitorInfo
import zendesk.messaging.MessagingActivity
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.coroutines.cancellation.CancellationException

/**
 * The nullable SDK parts are optional: a missing profile or chat provider is skipped, and a
 * missing engine or configuration makes createChatIntent return null.
 */
class ZendeskChatBootHelper(
    private val sessionCache: SessionCache,
    private val appInfoProvider: VersionProvider,
    private val orderRepository: GetOrderByIdUseCase,
    private val departmentResolver: DepartmentProvider,
    private val chat: Chat,
    private val profileProvider: ProfileProvider?,
    private val chatProvider: ChatProvider?,
    private val chatEngine: ChatEngine?,
    private val chatConfiguration: ChatConfiguration?,
) {

    suspend fun configureChat(
        context: Context,
        orderId: Long?,
        orderTag: String,
    ): Result<Unit> = try {
        val visitorInfo: VisitorInfo = buildVisitorInfo()
        val visitorTags: List<String> = obtainVisitorTags(context, orderId, orderTag)
        // Anything but a Success with a non-null value throws, and the catch below turns that into
        // a Failure.
        val department = (departmentResolver.provideDepartment() as? Result.Success)?.value
            ?: error("No department")
        ChatProvidersConfiguration.builder()
            .withVisitorInfo(visitorInfo)
            .withDepartment(department)
            .build()
            .let { providersConfig ->
                profileProvider?.let { provider ->
                    provider.setVisitorInfo(visitorInfo, null)
                    // Null callbacks mean configureChat neither waits for nor sees the result of
                    // these provider calls.
                    provider.addVisitorTags(visitorTags, null)
                }
                chatProvider?.setDepartment(department, null)
                // Visitor info and department also travel in this configuration, so they reach
                // Chat even when both providers are null.
                chat.setChatProvidersConfiguration(providersConfig)
            }
        Result.Success(Unit)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.Failure(e)
    }

    /**
     * Configures the chat and, when that succeeds and an intent can be built, starts it.
     */
    suspend fun openChat(activity: FragmentActivity, orderId: Long?, orderTag: String) =
        OpenChatCoroutine(this, activity, orderId, orderTag)()

    /**
     * Builds the messaging intent and routes it through [FakeZendeskActivity].
     * Returns null when no chat engine or configuration is available.
     */
    fun createChatIntent(context: Context): Intent? =
        if (chatEngine != null && chatConfiguration != null) {
            MessagingActivity.builder()
                .withBotLabelStringRes(R.string.zendesk_bot_name)
                .withEngines(chatEngine)
                .intent(context, chatConfiguration)
                .apply {
                    // Replacing the component keeps MessagingActivity's extras but starts
                    // FakeZendeskActivity instead.
                    component = ComponentName(
                        context,
                        FakeZendeskActivity::class.java
                    )
                }
        } else {
            null
        }

    private fun buildVisitorInfo(): VisitorInfo = VisitorInfo.builder().apply {
        // Throws IllegalStateException with no session user; configureChat reports it as a
        // Failure.
        val user = checkNotNull(sessionCache.user) { "No user provided" }
        // The full name is used only when both parts are non-empty; a first name with an empty
        // last name gives "-".
        withName(
            if (!user.firstName.isNullOrEmpty() && !user.lastName.isNullOrEmpty()) {
                "${user.firstName} ${user.lastName}"
            } else {
                "-"
            }
        )
        withEmail(user.email)
        // A null or empty phone becomes "-"; the email is passed through unchanged.
        withPhoneNumber(user.phone.takeIf { !it.isNullOrEmpty() } ?: "-")
    }.build()

    private suspend fun obtainVisitorTags(
        context: Context,
        orderId: Long?,
        orderTag: String
    ): List<String> {
        var createdAt: String? = null
        var totalPrice: String? = null
        var supplierId: Long? = null
        var supplierName: String? = null
        var supplierAddress: String? = null
        // The order is looked up only for a non-null id; a failed lookup leaves order null, so
        // only the order-independent tags remain.
        val order = (orderId?.let {
            orderRepository.getOrderById(it)
        } as? Result.Success)?.value
        order?.let {
            it.createdAt?.let { createdAtTime ->
                createdAt = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.getDefault()).format(createdAtTime)
            }
            it.totalPrice?.let { price ->
                totalPrice = AmountFormatter.format(price, context, false)
            }
            // This inner it is the supplier, shadowing the order.
            it.supplier?.let {
                supplierId = it.id
                supplierName = it.title
                supplierAddress = it.address
            }
        }
        // Tags keep no spaces (replaced with underscores) and no commas
        return listOfNotNull(
            "android",
            "android_${appInfoProvider.getVersion()}",
            order?.let { "order_${it.uiId}" },
            createdAt?.let { "created_at_$it" },
            totalPrice?.let { "price_$it" },
            supplierId?.let { "supplier_$it" },
            supplierName?.let { "supplier_name_$it" },
            supplierAddress?.let { "supplier_address_$it" },
            orderTag
        ).map {
            // Spaces are replaced first, then commas are dropped; supplier name "A B, C" gives
            // "supplier_name_A_B,_C" and then "supplier_name_A_B_C".
            it.replace(" ", "_")
        }.map {
            it.replace(",", "")
        }
    }
}
