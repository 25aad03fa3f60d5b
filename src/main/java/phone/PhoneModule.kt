package phone

import com.google.i18n.phonenumbers.PhoneNumberUtil

/** The phone module of the dependency graph (AppComponent2). */
class PhoneModule {
    /** The PhoneNumberUtil that the phone screens parse and format numbers with. */
    fun providePhoneNumberUtil(): PhoneNumberUtil = PhoneNumberUtil.getInstance()
}
