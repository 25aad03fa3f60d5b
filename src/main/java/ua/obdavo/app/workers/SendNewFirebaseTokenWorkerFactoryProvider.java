package ua.obdavo.app.workers;

import app.flow.Factory;

import inject.Provider2;

import address2.GetDeliveryAddressUseCase;

import app.api.AuthApi;
import app.api.UserApi;

import cache.SessionCache;

import zendesk.chat.PushNotificationsProvider;

public final class SendNewFirebaseTokenWorkerFactoryProvider implements Factory {
  public final Provider2<UserApi> tokenRepoProvider;

  public final Provider2<GetDeliveryAddressUseCase> fcmProvider;

  public final Provider2<AuthApi> userProvider;

  public final Provider2<SessionCache> channelProvider;

  public final Provider2<PushNotificationsProvider> pushProvider;

  public SendNewFirebaseTokenWorkerFactoryProvider(Provider2<UserApi> tokenRepoProvider,
      Provider2<GetDeliveryAddressUseCase> fcmProvider, Provider2<AuthApi> userProvider,
      Provider2<SessionCache> channelProvider,
      Provider2<PushNotificationsProvider> pushProvider) {
    this.tokenRepoProvider = tokenRepoProvider;
    this.fcmProvider = fcmProvider;
    this.userProvider = userProvider;
    this.channelProvider = channelProvider;
    this.pushProvider = pushProvider;
  }

  @Override
  public Object get() {
    // The arguments are read from the providers in the constructor's order; every call builds a
    // new factory.
    return new SendNewFirebaseTokenWorker.SendNewFirebaseTokenWorkerFactory(tokenRepoProvider.get(), fcmProvider.get(), userProvider.get(), channelProvider.get(), pushProvider.get());
  }
}
