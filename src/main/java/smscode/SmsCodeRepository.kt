package smscode

import api.ApiService

/** Repository of sms codes, over the api service. */
class SmsCodeRepository(
    val apiService: ApiService,
)
