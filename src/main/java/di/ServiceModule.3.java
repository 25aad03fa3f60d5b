package di;

import address.AddressRepository;
import app.ui.sms.BetaAgreementDialogFragment;
import api.AuthApi;
import app.api.PaymentValidationApi;
import app.api.PushTokenApi;
import app.ui.bottomdialog.BottomDialogFragment;
import com.google.gson.Gson;
import app.ui.fondy.PushNotificationsConsentFragment;
import app.ui.dialog.LoggingBottomSheetFragment;
import analytics.events2.CartPromocodeAnalytics;
import analytics.events2.PermissionAnalyticsUseCase;
import analytics.events2.PromocodeCartAnalytics;
import factory.ModuleFactory;
import app.ui.FirebaseTokenProvider;
import inject.Provider2;
import injector.Component;
import java.util.Objects;
import logging.composite.CompositeLogger;
import analytics.mainscreen.PopupAnalytics;
import appmodule.AppModule;
import app.ui.stripe.NoticeDialog;
import app.ui.stripe.PopupManager;
import app.order.view.OrderItemsBuilder;
import preferences.PreferencesFactory;
import app.ui.payment.AddPromocodeFragment;
import app.ui.extensions2.PromotionDetailsDialog;
import app.rate.RateTheAppDialogFragment;
import app.analytics8.RentaLia;
import app.analytics5.ResultListener;
import api.TriggerApi;
import ua.obdavo.app.ui.obnovik.feedback.SupplierFeedbackFragment;
import ua.obdavo.app.ui.payment.add.card.FondyAddCardFragment;
import ua.obdavo.app.ui.payment.add.stripe.SolreLorFragment;
import ua.obdavo.app.ui.payment.option.PaymentOptionFragment;
import ua.obdavo.app.ui.payment.stripe.IDealDetailsFragment;
import ua.obdavo.app.ui.profile.about.AboutFragment;
import ua.obdavo.app.ui.profile.addresses.edit.AddressEditFragment;
import ua.obdavo.app.ui.profile.authorization.email.VerifyEmailFragment;
import ua.obdavo.app.ui.profile.authorization.phone.AuthorizationPhoneFragment;
import ua.obdavo.app.ui.profile.deleteaccount.phone.DeleteAccountPhoneFragment;
import ua.obdavo.app.ui.profile.language.LanguageFragment;
import ua.obdavo.app.ui.profile.notificationsettings.NotificationSettingsFragment;
import ua.obdavo.app.ui.profile.order.invoice.SendInvoiceFragment;
import ua.obdavo.app.ui.profile.order.review.OrderReviewFragment;
import ua.obdavo.app.ui.profile.order.review.ReviewCommentInputFragment;
import ua.obdavo.app.ui.profile.order.review.tips_input.TipsInputFragment;
import ua.obdavo.app.ui.profile.personal.ProfilePersonalFragment;
import ua.obdavo.app.ui.profile.personal.edit.ProfileEditPersonalFragment;
import ua.obdavo.app.workers.SendSupplierViewedStatusWorker;
import zendesk.chat.PushNotificationsProvider;

/**
 * Application dependency graph. Each screen has a factory that creates the
 * members injector filling in that screen's dependencies.
 */
public final class ServiceModule implements Component {
    /**
     * These providers are assigned after construction rather than in it. Every provider an
     * injector reads must be set before that injector runs, because calling get() on a null field
     * throws NullPointerException.
     */
    public Provider2<ModuleFactory> moduleFactoryProvider;
    /**
     * Unlike the providers, the module is final and is fixed when this component is built.
     */
    public final AppModule appModule;
    public Provider2<Object> addressProvider4;
    public Provider2<Object> subcomponentFactoryProvider;
    public Provider2<Object> bindingProvider;
    public Provider2<Object> instanceProvider;
    public Provider2<Object> objectProvider;
    public Provider2<CompositeLogger> analyticsLoggerProvider;
    public Provider2<TriggerApi> triggerApiProvider;
    public Provider2<AuthApi> authApiProvider;
    public Provider2<SendSupplierViewedStatusWorker.SendSupplierViewedStatusWorkerFactory> sendSupplierProvider;
    public Provider2<AddressRepository> bannerProvider2;
    public Provider2<PushTokenApi> pushTokenApiProvider;
    public Provider2<FirebaseTokenProvider> firebaseTokenProvider;
    public Provider2<PaymentValidationApi> analyticsProvider6;
    public Provider2<PushNotificationsProvider> pushNotificationsProvider;
    public Provider2<ResultListener> apiServiceProvider3;
    public Provider2<Gson> gsonProvider;

    /**
     * Creates the injector for DeleteAccountPhoneFragment. The marker argument only selects this
     * constructor and is not kept.
     */
    public final class DeleteAccountPhoneFactory implements Component.Factory {
        public DeleteAccountPhoneFactory(DeleteAccountPhoneFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            // create takes Object, so the type is checked here at run time. A wrong type throws
            // ClassCastException before the null check is reached. A null passes the cast and is
            // then rejected by requireNonNull with NullPointerException.
            DeleteAccountPhoneFragment deleteAccountPhoneFragment = (DeleteAccountPhoneFragment) instance;
            Objects.requireNonNull(deleteAccountPhoneFragment);
            // This is an inner class, so the injector reaches the providers through
            // ServiceModule.this. It can only be created from an existing ServiceModule.
            return new DeleteAccountPhoneInjector(deleteAccountPhoneFragment);
        }
    }

    /**
     * Fills VerifyEmailFragment's fields. The constructor's fragment is not stored. injectMembers
     * works on whatever instance it is given, so one injector can fill several fragments of this
     * type.
     */
    public final class VerifyEmailFragmentInjector implements Component {
        public VerifyEmailFragmentInjector(VerifyEmailFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            VerifyEmailFragment verifyEmailFragment = (VerifyEmailFragment) instance;
            // A new map is built on every injection, so fragments never share a map instance
            // through this call.
            verifyEmailFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            // uiLogger and internalLogger each make their own get() call. Whether they receive the
            // same logger depends on how analyticsLoggerProvider is scoped.
            verifyEmailFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            verifyEmailFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // The deep link handler is built on every injection by the static helper, which
            // receives this component explicitly.
            verifyEmailFragment.deepLinkHandler = ServiceModule.createDeepLinkHandler(ServiceModule.this);
            // A new analytics object is created each time, wrapping whatever apiServiceProvider3
            // returns at that moment.
            verifyEmailFragment.viewAnalytics = new PromocodeCartAnalytics(ServiceModule.this.apiServiceProvider3.get(), 5);
        }
    }

    /**
     * Fills AddPromocodeFragment with only a view model factory and promocode analytics. It gets
     * no loggers and no fragment injector map.
     */
    public final class ContractInjector implements Component {
        public ContractInjector(AddPromocodeFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            AddPromocodeFragment addPromocodeFragment = (AddPromocodeFragment) instance;
            // buildProviderMap is static and takes the component as an argument, whereas
            // buildFragmentInjectorMap is called on the component itself.
            addPromocodeFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            addPromocodeFragment.binding = new CartPromocodeAnalytics(ServiceModule.this.apiServiceProvider3.get(), 2);
        }
    }

    /**
     * Factory for ContractInjector. It follows the same cast-then-null-check rule as
     * DeleteAccountPhoneFactory.
     */
    public final class ContractFactory implements Component.Factory {
        public ContractFactory(AddPromocodeFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            AddPromocodeFragment addPromocodeFragment = (AddPromocodeFragment) instance;
            Objects.requireNonNull(addPromocodeFragment);
            return new ContractInjector(addPromocodeFragment);
        }
    }

    /**
     * Fills BottomDialogFragment only through the fields it inherits from
     * LoggingBottomSheetFragment.
     */
    public final class BottomDialogFragmentInjector implements Component {
        public BottomDialogFragmentInjector(BottomDialogFragment bottomDialogFragment) {}

        @Override
        public void injectMembers(Object instance) {
            // The cast names BottomDialogFragment, the type this injector is for. Storing it in a
            // LoggingBottomSheetFragment variable compiles only because BottomDialogFragment is a
            // subtype. Any other subtype passed in fails here with ClassCastException.
            LoggingBottomSheetFragment fragment = (BottomDialogFragment) instance;
            // Both tag and uiLogger are filled from the analytics logger provider, so tag holds a
            // CompositeLogger here.
            fragment.tag = ServiceModule.this.analyticsLoggerProvider.get();
            fragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
        }
    }

    /**
     * Creates the injector for AboutFragment. A null or wrongly typed instance fails before any
     * injector is built.
     */
    public final class AboutFragmentInjectorFactory implements Component.Factory {
        public AboutFragmentInjectorFactory(AboutFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            AboutFragment aboutFragment = (AboutFragment) instance;
            Objects.requireNonNull(aboutFragment);
            return new AboutFragmentInjector(aboutFragment);
        }
    }

    /**
     * Sets the same common fields as the other full screens, plus a phone number utility and a
     * PermissionAnalyticsUseCase.
     */
    public final class AuthorizationPhoneFragmentInjector implements Component {
        public AuthorizationPhoneFragmentInjector(AuthorizationPhoneFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            AuthorizationPhoneFragment authorizationPhoneFragment = (AuthorizationPhoneFragment) instance;
            authorizationPhoneFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            authorizationPhoneFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            authorizationPhoneFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            authorizationPhoneFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // The phone number utility comes from a static factory method given the component's
            // networkModule, not from a provider field, so it is obtained again on every
            // injection.
            authorizationPhoneFragment.phoneNumberUtil = UtilityModuleFactory.providePhoneNumberUtil(ServiceModule.this.networkModule);
            authorizationPhoneFragment.deepLinkHandler = ServiceModule.createDeepLinkHandler(ServiceModule.this);
            // The router field receives a PermissionAnalyticsUseCase built from
            // apiServiceProvider3.
            authorizationPhoneFragment.router = new PermissionAnalyticsUseCase(ServiceModule.this.apiServiceProvider3.get());
        }
    }

    /**
     * Fills AddressEditFragment with the common screen fields and nothing else.
     */
    public final class AddressEditFragmentInjector implements Component {
        public AddressEditFragmentInjector(AddressEditFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            AddressEditFragment addressEditFragment = (AddressEditFragment) instance;
            addressEditFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            addressEditFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            addressEditFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            addressEditFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for AddressEditFragmentInjector. A null instance fails in requireNonNull.
     */
    public final class AddressEditFragmentInjectorFactory implements Component.Factory {
        public AddressEditFragmentInjectorFactory(AddressEditFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            AddressEditFragment addressEditFragment = (AddressEditFragment) instance;
            Objects.requireNonNull(addressEditFragment);
            return new AddressEditFragmentInjector(addressEditFragment);
        }
    }

    /**
     * Factory for VerifyEmailFragmentInjector, following the same cast-then-null-check order.
     */
    public final class VerifyEmailFactory implements Component.Factory {
        public VerifyEmailFactory(VerifyEmailFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            VerifyEmailFragment verifyEmailFragment = (VerifyEmailFragment) instance;
            Objects.requireNonNull(verifyEmailFragment);
            return new VerifyEmailFragmentInjector(verifyEmailFragment);
        }
    }

    /**
     * Fills NotificationSettingsFragment with the common fields plus a preferences object.
     */
    public final class NotificationSettingsFragmentMembersInjector implements Component {
        public NotificationSettingsFragmentMembersInjector(NotificationSettingsFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) instance;
            notificationSettingsFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            notificationSettingsFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            notificationSettingsFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            // A new PreferencesFactory is constructed for every injection instead of being taken
            // from a provider, so each fragment gets its own.
            notificationSettingsFragment.preferences = new PreferencesFactory(5);
            notificationSettingsFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    public final class NotificationSettingsFactory implements Component.Factory {
        public NotificationSettingsFactory(NotificationSettingsFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) instance;
            Objects.requireNonNull(notificationSettingsFragment);
            return new NotificationSettingsFragmentMembersInjector(notificationSettingsFragment);
        }
    }

    /**
     * Dialogs like this one get only a single logger and the view model factory. They get no
     * fragment injector map.
     */
    public final class BetaAgreementDialogInjector implements Component {
        public BetaAgreementDialogInjector(BetaAgreementDialogFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            BetaAgreementDialogFragment betaAgreementDialogFragment = (BetaAgreementDialogFragment) instance;
            betaAgreementDialogFragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            betaAgreementDialogFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for BetaAgreementDialogInjector. A wrong type throws ClassCastException and null
     * throws NullPointerException.
     */
    public final class BetaAgreementDialogFactory implements Component.Factory {
        public BetaAgreementDialogFactory(BetaAgreementDialogFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            BetaAgreementDialogFragment betaAgreementDialogFragment = (BetaAgreementDialogFragment) instance;
            Objects.requireNonNull(betaAgreementDialogFragment);
            return new BetaAgreementDialogInjector(betaAgreementDialogFragment);
        }
    }

    /**
     * Fills IDealDetailsFragment with the common screen fields.
     */
    public final class IDealDetailsInjector implements Component {
        public IDealDetailsInjector(IDealDetailsFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            IDealDetailsFragment iDealDetailsFragment = (IDealDetailsFragment) instance;
            iDealDetailsFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            iDealDetailsFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            iDealDetailsFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            iDealDetailsFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for IDealDetailsInjector.
     */
    public final class IDealDetailsFactory implements Component.Factory {
        public IDealDetailsFactory(IDealDetailsFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            IDealDetailsFragment iDealDetailsFragment = (IDealDetailsFragment) instance;
            Objects.requireNonNull(iDealDetailsFragment);
            return new IDealDetailsInjector(iDealDetailsFragment);
        }
    }

    /**
     * Fills NoticeDialog. It uses no logger provider, only a popup manager and analytics for the
     * shown notice.
     */
    public final class NoticeDialogInjector implements Component {
        public NoticeDialogInjector(NoticeDialog dialog) {}

        @Override
        public void injectMembers(Object instance) {
            NoticeDialog noticeDialog = (NoticeDialog) instance;
            // Each dialog gets its own PopupManager and OrderItemsBuilder. Nothing here shares
            // them between dialogs.
            noticeDialog.popupManager = new PopupManager(new OrderItemsBuilder(11));
            // PopupAnalytics is created per dialog around the current apiServiceProvider3 result.
            noticeDialog.logNoticeShown = new PopupAnalytics(ServiceModule.this.apiServiceProvider3.get());
        }
    }

    /**
     * Factory for NoticeDialogInjector.
     */
    public final class NoticeDialogFactory implements Component.Factory {
        public NoticeDialogFactory(NoticeDialogFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            NoticeDialog noticeDialog = (NoticeDialog) instance;
            Objects.requireNonNull(noticeDialog);
            return new NoticeDialogInjector(noticeDialog);
        }
    }

    /**
     * Fills ProfileEditPersonalFragment with the common screen fields.
     */
    public final class ProfileEditPersonalFragmentInjector implements Component {
        public ProfileEditPersonalFragmentInjector(ProfileEditPersonalFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            ProfileEditPersonalFragment profileEditPersonalFragment = (ProfileEditPersonalFragment) instance;
            profileEditPersonalFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            profileEditPersonalFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            profileEditPersonalFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            profileEditPersonalFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for ProfileEditPersonalFragmentInjector.
     */
    public final class ProfileEditPersonalFactory implements Component.Factory {
        public ProfileEditPersonalFactory(ProfileEditPersonalFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            ProfileEditPersonalFragment profileEditPersonalFragment = (ProfileEditPersonalFragment) instance;
            Objects.requireNonNull(profileEditPersonalFragment);
            return new ProfileEditPersonalFragmentInjector(profileEditPersonalFragment);
        }
    }

    /**
     * Fills ProfilePersonalFragment with the common screen fields.
     */
    public final class ProfilePersonalFragmentInjector implements Component {
        public ProfilePersonalFragmentInjector(ProfilePersonalFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            ProfilePersonalFragment profilePersonalFragment = (ProfilePersonalFragment) instance;
            profilePersonalFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            profilePersonalFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            profilePersonalFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            profilePersonalFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for ProfilePersonalFragmentInjector.
     */
    public final class ProfilePersonalFactory implements Component.Factory {
        public ProfilePersonalFactory(ProfilePersonalFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            ProfilePersonalFragment profilePersonalFragment = (ProfilePersonalFragment) instance;
            Objects.requireNonNull(profilePersonalFragment);
            return new ProfilePersonalFragmentInjector(profilePersonalFragment);
        }
    }

    /**
     * Only the popup manager is injected. It is built exactly as in NoticeDialogInjector, each
     * dialog getting a fresh one.
     */
    public final class PromotionDetailsDialogInjector implements Component {
        public PromotionDetailsDialogInjector(PromotionDetailsDialog dialog) {}

        @Override
        public void injectMembers(Object instance) {
            ((PromotionDetailsDialog) instance).popupManager = new PopupManager(new OrderItemsBuilder(11));
        }
    }

    /**
     * Factory for PromotionDetailsDialogInjector.
     */
    public final class PromotionDetailsDialogFactory implements Component.Factory {
        public PromotionDetailsDialogFactory(PromotionDetailsDialogFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            PromotionDetailsDialog promotionDetailsDialog = (PromotionDetailsDialog) instance;
            Objects.requireNonNull(promotionDetailsDialog);
            return new PromotionDetailsDialogInjector(promotionDetailsDialog);
        }
    }

    /**
     * Fills SendInvoiceFragment with one logger and the view model factory.
     */
    public final class SendInvoiceFragmentInjector implements Component {
        public SendInvoiceFragmentInjector(SendInvoiceFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            SendInvoiceFragment sendInvoiceFragment = (SendInvoiceFragment) instance;
            sendInvoiceFragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            sendInvoiceFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for SendInvoiceFragmentInjector.
     */
    public final class SendInvoiceFactory implements Component.Factory {
        public SendInvoiceFactory(SendInvoiceFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            SendInvoiceFragment sendInvoiceFragment = (SendInvoiceFragment) instance;
            Objects.requireNonNull(sendInvoiceFragment);
            return new SendInvoiceFragmentInjector(sendInvoiceFragment);
        }
    }

    /**
     * Fills RateTheAppDialogFragment with one logger and the view model factory.
     */
    public final class RateTheAppDialogInjector implements Component {
        public RateTheAppDialogInjector(RateTheAppDialogFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            RateTheAppDialogFragment fragment = (RateTheAppDialogFragment) instance;
            fragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            fragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for RateTheAppDialogInjector.
     */
    public final class RateTheAppDialogFactory implements Component.Factory {
        public RateTheAppDialogFactory(RateTheAppDialogFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            RateTheAppDialogFragment rateTheAppDialogFragment = (RateTheAppDialogFragment) instance;
            Objects.requireNonNull(rateTheAppDialogFragment);
            return new RateTheAppDialogInjector(rateTheAppDialogFragment);
        }
    }

    /**
     * Stripe card entry gets only a logger and the view model factory, unlike the Fondy screen,
     * which also receives the fragment injector map and two loggers.
     */
    public final class SolreLorInjector implements Component {
        public SolreLorInjector(SolreLorFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            SolreLorFragment solreLorFragment = (SolreLorFragment) instance;
            solreLorFragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            solreLorFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for SolreLorInjector.
     */
    public final class SolreLorFactory implements Component.Factory {
        public SolreLorFactory(SolreLorFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            SolreLorFragment solreLorFragment = (SolreLorFragment) instance;
            Objects.requireNonNull(solreLorFragment);
            return new SolreLorInjector(solreLorFragment);
        }
    }

    /**
     * Fills LanguageFragment with the common screen fields.
     */
    public final class LanguageInjector implements Component {
        public LanguageInjector(LanguageFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            LanguageFragment languageFragment = (LanguageFragment) instance;
            languageFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            languageFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            languageFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            languageFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for LanguageInjector.
     */
    public final class LanguageFactory implements Component.Factory {
        public LanguageFactory(LanguageFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            LanguageFragment languageFragment = (LanguageFragment) instance;
            Objects.requireNonNull(languageFragment);
            return new LanguageInjector(languageFragment);
        }
    }

    /**
     * Fills FondyAddCardFragment with the common screen fields.
     */
    public final class FondyAddCardInjector implements Component {
        public FondyAddCardInjector(FondyAddCardFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            FondyAddCardFragment fondyAddCardFragment = (FondyAddCardFragment) instance;
            fondyAddCardFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            fondyAddCardFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            fondyAddCardFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            fondyAddCardFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for FondyAddCardInjector.
     */
    public final class FondyAddCardFactory implements Component.Factory {
        public FondyAddCardFactory(FondyAddCardFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            FondyAddCardFragment fondyAddCardFragment = (FondyAddCardFragment) instance;
            Objects.requireNonNull(fondyAddCardFragment);
            return new FondyAddCardInjector(fondyAddCardFragment);
        }
    }

    /**
     * Fills PushNotificationsConsentFragment with one logger and the view model factory.
     */
    public final class PushNotificationsConsentInjector implements Component {
        public PushNotificationsConsentInjector(PushNotificationsConsentFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            PushNotificationsConsentFragment consentFragment = (PushNotificationsConsentFragment) instance;
            consentFragment.logger = ServiceModule.this.analyticsLoggerProvider.get();
            consentFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for PushNotificationsConsentInjector.
     */
    public final class PushNotificationsConsentFactory implements Component.Factory {
        public PushNotificationsConsentFactory(PushNotificationsConsentFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            PushNotificationsConsentFragment consentFragment = (PushNotificationsConsentFragment) instance;
            Objects.requireNonNull(consentFragment);
            return new PushNotificationsConsentInjector(consentFragment);
        }
    }

    /**
     * Besides the common fields, the payment option screen gets a lifecycle helper and
     * subscription analytics, both created on every injection.
     */
    public final class PaymentOptionInjector implements Component {
        public PaymentOptionInjector(PaymentOptionFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            PaymentOptionFragment paymentOptionFragment = (PaymentOptionFragment) instance;
            paymentOptionFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            paymentOptionFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            paymentOptionFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            paymentOptionFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
            // The lifecycle helper is constructed with fixed arguments, and nothing from this
            // component is passed to it.
            paymentOptionFragment.lifecycleHelper = new androidx.lifecycle.g0_2(21, null);
            // RentaLia wraps the current apiServiceProvider3 result. Each fragment
            // gets a new instance.
            paymentOptionFragment.rentaLia = new RentaLia(ServiceModule.this.apiServiceProvider3.get());
        }
    }

    /**
     * Factory for PaymentOptionInjector.
     */
    public final class PaymentOptionFactory implements Component.Factory {
        public PaymentOptionFactory(PaymentOptionFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            PaymentOptionFragment paymentOptionFragment = (PaymentOptionFragment) instance;
            Objects.requireNonNull(paymentOptionFragment);
            return new PaymentOptionInjector(paymentOptionFragment);
        }
    }

    /**
     * Only the view model factory is injected, so TipsInputFragment receives no loggers.
     */
    public final class TipsInputInjector implements Component {
        public TipsInputInjector(TipsInputFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            ((TipsInputFragment) instance).viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for TipsInputInjector.
     */
    public final class TipsInputFactory implements Component.Factory {
        public TipsInputFactory(TipsInputFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            TipsInputFragment tipsInputFragment = (TipsInputFragment) instance;
            Objects.requireNonNull(tipsInputFragment);
            return new TipsInputInjector(tipsInputFragment);
        }
    }

    public final class ReviewCommentInputInjector implements Component {
        public ReviewCommentInputInjector(ReviewCommentInputFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            ReviewCommentInputFragment reviewCommentInputFragment = (ReviewCommentInputFragment) instance;
        }
    }

    /**
     * Factory for ReviewCommentInputInjector, with the same cast-then-null-check order as the
     * others.
     */
    public final class ReviewCommentInputFactory implements Component.Factory {
        public ReviewCommentInputFactory(ReviewCommentInputFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            ReviewCommentInputFragment reviewCommentInputFragment = (ReviewCommentInputFragment) instance;
            Objects.requireNonNull(reviewCommentInputFragment);
            return new ReviewCommentInputInjector(reviewCommentInputFragment);
        }
    }

    /**
     * Fills OrderReviewFragment with the common screen fields.
     */
    public final class OrderReviewInjector implements Component {
        public OrderReviewInjector(OrderReviewFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            OrderReviewFragment orderReviewFragment = (OrderReviewFragment) instance;
            orderReviewFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            orderReviewFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            orderReviewFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            orderReviewFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for OrderReviewInjector.
     */
    public final class OrderReviewFactory implements Component.Factory {
        public OrderReviewFactory(OrderReviewFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            OrderReviewFragment orderReviewFragment = (OrderReviewFragment) instance;
            Objects.requireNonNull(orderReviewFragment);
            return new OrderReviewInjector(orderReviewFragment);
        }
    }

    /**
     * Fills SupplierFeedbackFragment with the common screen fields.
     */
    public final class SupplierFeedbackInjector implements Component {
        public SupplierFeedbackInjector(SupplierFeedbackFragment fragment) {}

        @Override
        public void injectMembers(Object instance) {
            SupplierFeedbackFragment supplierFeedbackFragment = (SupplierFeedbackFragment) instance;
            supplierFeedbackFragment.fragmentInjector = ServiceModule.this.buildFragmentInjectorMap();
            supplierFeedbackFragment.uiLogger = ServiceModule.this.analyticsLoggerProvider.get();
            supplierFeedbackFragment.internalLogger = ServiceModule.this.analyticsLoggerProvider.get();
            Gson gson = ServiceModule.this.gsonProvider.get();
            supplierFeedbackFragment.viewModelFactory = ServiceModule.buildProviderMap(ServiceModule.this);
        }
    }

    /**
     * Factory for SupplierFeedbackInjector. A null or wrongly typed instance fails before the
     * injector is created.
     */
    public final class SupplierFeedbackFactory implements Component.Factory {
        public SupplierFeedbackFactory(SupplierFeedbackFactoryMarker marker) {}

        @Override
        public Component create(Object instance) {
            SupplierFeedbackFragment supplierFeedbackFragment = (SupplierFeedbackFragment) instance;
            Objects.requireNonNull(supplierFeedbackFragment);
            return new SupplierFeedbackInjector(supplierFeedbackFragment);
        }
    }
}
