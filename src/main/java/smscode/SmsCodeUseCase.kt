package smscode

import api.ApiService

/** Use case for the sms code, over the api service; type tells which screen it serves. */
class SmsCodeUseCase(
    val apiService: ApiService,
    val type: Int,
)
