/*
 * Creates a new SendNewFirebaseTokenWorker.SendNewFirebaseTokenWorkerFactory on each get() call
 * from five values fetched through its a_2 fields at that moment. They are passed in constructor
 * order, UserApi, GetDeliveryAddressUseCase, AuthApi, SessionCache, PushNotificationsProvider, so
 * any reordering here must match the factory's parameters. The field names differ from the types
 * they hold; go by the types.
 */
package ua.obdavo.app.workers;

import ge.c_2;

import af.a_2;

import address2.GetDeliveryAddressUseCase;

import app.api.AuthApi;
import app.api.UserApi;

import session.SessionCache;

import zendesk.chat.PushNotificationsProvider;

public final class SendNewFirebaseTokenWorkerFactoryProvider implements c_2<Object> {
  public final a_2<UserApi> tokenRepoProvider;

  public final a_2<GetDeliveryAddressUseCase> fcmProvider;

  public final a_2<AuthApi> userProvider;

  public final a_2<SessionCache> channelProvider;

  public final a_2<PushNotificationsProvider> pushProvider;

  public SendNewFirebaseTokenWorkerFactoryProvider(a_2<UserApi> tokenRepoProvider,
      a_2<GetDeliveryAddressUseCase> fcmProvider, a_2<AuthApi> userProvider,
      a_2<SessionCache> channelProvider,
      a_2<PushNotificationsProvider> pushProvider) {
    this.tokenRepoProvider = tokenRepoProvider;
    this.fcmProvider = fcmProvider;
    this.userProvider = userProvider;
    this.channelProvider = channelProvider;
    this.pushProvider = pushProvider;
  }

  @Override
  public Object get() {
    return new SendNewFirebaseTokenWorker.SendNewFirebaseTokenWorkerFactory(tokenRepoProvider.get(), fcmProvider.get(), userProvider.get(), channelProvider.get(), pushProvider.get());
  }
}
