package app.authorization.sms

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.setFragmentResult
import androidx.work.Constraints
import androidx.work.NetworkType
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.Flow
import app.ui2.hideKeyboard
import result.Result
import app.binding.SmsCodeBinding
import app.update.AppUpdateManagerHolder
import app.menu.User
import ua.obdavo.app.R
import ua.obdavo.app.ui.profile.authorization.email.EditEmailPayload
import ua.obdavo.app.ui.profile.authorization.sms.AuthorizationSMSCodeFragment
import ua.obdavo.app.ui.profile.authorization.sms.handleFailure
import app.push2.FirebaseTokenHandler
import java.io.Serializable

// Функция, которая принимает несколько аргументов и не возвращает значения
internal suspend fun launchCollect(
    flow: Flow<Result<User?>>,
    fragment: AuthorizationSMSCodeFragment,
    binding: SmsCodeBinding,
) {
    // Each Success navigates exactly once. Each Failure shows an error whose retry resends
    // whatever code is typed at that moment.
    flow.collect { result ->
        when (result) {
            is Result.Success -> {
                val userModel = result.value

                // Содержит значение для возврата назад в стеке навигации
                val back = fragment.args.destinationBackTo

                // Содержит значение, куда перейти вперед в стеке навигации
                val next = fragment.args.destinationNextTo

                // Флаг, указывающий, есть ли значение для возврата назад
                val hasBack = back > 0

                // Флаг, указывающий, есть ли значение для перехода вперед
                val hasNext = next > 0

                // Скрытие клавиатуры
                fragment.requireActivity().hideKeyboard()

                // Получение контекста фрагмента
                val ctx = fragment.requireContext()

                // Ограничения с обязательным подключением к сети
                // The connected-network constraint and the context are handed together to
                // FirebaseTokenHandler.
                val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()

                val firebaseMessaging = FirebaseMessaging.getInstance()

                // Результат запроса Firebase передается обработчику вместе с ограничениями
                val task = firebaseMessaging.token
                // The handler is attached to the token task, so it receives the task result
                // together with these constraints.
                task.addOnSuccessListener(FirebaseTokenHandler(constraints, ctx))
                // Отправка события об успешной регистрации
                fragment.analyticsSignUpSuccessUseCase(userModel?.phone)

                // Состояние, когда пользователь авторизован
                if (fragment.isNeedEnterEmailUseCase.isEmailNeeded()) {
                    // Переходим к фрагменту авторизации по email
                    val bundle = Bundle()
                    // The skip button appears only when neither destination is positive, for
                    // example when back = 0 and next = 0.
                    bundle.putBoolean("is_has_skip_button", !hasBack && !hasNext)
                    bundle.putInt("destination_back_to", back)
                    bundle.putInt("destination_next_to", next)
                    // The payload key is written with the Bundle method that matches
                    // EditEmailPayload's type. The stored value is null on both paths.
                    if (Parcelable::class.java.isAssignableFrom(EditEmailPayload::class.java)) {
                        bundle.putParcelable("payload", null)
                    } else if (Serializable::class.java.isAssignableFrom(EditEmailPayload::class.java)) {
                        bundle.putSerializable("payload", null)
                    }
                    // Email entry takes priority over both destinations. They are forwarded in the
                    // bundle so the email screen can use them later.
                    fragment.navController.navigate(
                        R.id.to_authorization_email_fragment,
                        bundle,
                        null
                    )
                } else if (hasNext) {
                    // Переходим на следующий фрагмент, если он указан
                    fragment.navController.navigate(next, null, null)
                } else if (hasBack) {
                    // Возвращаем обратно, если не указан фрагмент для перехода вперед
                    fragment.setFragmentResult("key_authorization_result", AppUpdateManagerHolder.createResultBundle())
                    // Возвращаемся на предыдущий фрагмент
                    fragment.navController.popBackStack(back, false)
                } else {
                    // With no positive back or next destination, the profile navigation is passed
                    // as the block to processStoredLink.
                    fragment.deepLinkHandler.processStoredLink {
                        // Переходим к фрагменту профиля
                        fragment.navController.navigate(R.id.to_profile_fragment, Bundle(), null)
                    }
                }
            }
            is Result.Failure -> {
                // The retry reads the code view's current text, not the code that failed.
                val throwable = result.throwable
                // Передаем ошибку в обработчик ошибок
                fragment.handleFailure(binding, throwable) {
                    // Повторная попытка авторизации
                    fragment.viewModel.authorize(fragment.args.phoneNumber, binding.codeView.getText())
                }
            }
        }
    }
}
