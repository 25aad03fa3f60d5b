package sms

/** Reader of the sms code sent to the user, as the dependency graph provides it. */
class SmsCodeReader
