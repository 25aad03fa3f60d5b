/*
 * Returns whatever the single dependency field yields, unchanged, under two bindings. Nothing is
 * wrapped or cached here.
 */
package app.di;

import app.order.view.OrderItemsBuilder;
import config.FirebaseRemoteConfigRepository;

public final class RemoteConfigModuleFactory implements ge.c_2 {
  // Selects which of the merged bindings get() builds.
  public final int id;

  public final OrderItemsBuilder module;

  public final af.a_2<FirebaseRemoteConfigRepository> remoteConfigRepositoryProvider;

  /**
   * Both branches store the same arguments, so the id is the only thing that differs between the
   * two bindings.
   */
  public RemoteConfigModuleFactory(OrderItemsBuilder module, af.a_2 remoteConfigRepositoryProvider,
      int id) {
    this.id = id;
    if (id != 1) {
      this.module = module;
      this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
      return;
    }
    this.module = module;
    this.remoteConfigRepositoryProvider = remoteConfigRepositoryProvider;
  }

  @Override
  public Object get() {
    // Case 0 and the default case do the same thing, so every id returns the dependency's
    // repository.
    switch (id) {
      case 0:
        {
          FirebaseRemoteConfigRepository firebaseRemoteConfigRepository =
              remoteConfigRepositoryProvider.get();
          return firebaseRemoteConfigRepository;
        }
      default:
        {
          FirebaseRemoteConfigRepository firebaseRemoteConfigRepository =
              remoteConfigRepositoryProvider.get();
          return firebaseRemoteConfigRepository;
        }
    }
  }
}
