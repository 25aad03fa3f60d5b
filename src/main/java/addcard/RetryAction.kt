package addcard

import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment

// Повторный запуск верификации карты
    class RetryAction(
            private val fragment: FondyAddCardFragment
    ) : () -> Unit by fragment::startVerification
