/*
 * Builds a device-level service whose kind is fixed by the constructor used: the ChannelHelpers
 * constructor sets variant 0 and get() yields a DeviceIdProvider from a logger and the
 * application, while the PushModule constructor sets variant 1 and get() yields a PushRepository.
 * The module field is typed Object so it can hold either owner, and get() casts it back per
 * variant. Each call creates new objects.
 */
package app.di;

import java.util.Objects;

import android.app.Application;

import app.coroutines.ChannelHelpers;
import app.init.DeviceIdProvider;
import util.log.Logger2;
import messaging.PushApi;
import messaging.PushRepository;
import app.push.PushMessageHandler;

public final class UiServiceFactory implements ge.c_2 {
    // Selects which dependency this factory provides; set by the chosen constructor.
    public final int variant;
    public final af.a_2<Application> applicationProvider;
    public final Object module;
    public final af.a_2<Logger2> loggerProvider;

    public UiServiceFactory(ChannelHelpers channelHelpers, af.a_2 loggerProvider, af.a_2 applicationProvider) {
        this.variant = 0;
        this.module = channelHelpers;
        this.loggerProvider = loggerProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public Object get() {
        switch (this.variant) {
            case 0:
                // This cast cannot fail for instances made by these constructors, because each
                // pairs its module type with its variant.
                ChannelHelpers channelHelpers = (ChannelHelpers) this.module;
                Logger2 logger = this.loggerProvider.get();
                Application selroNix = this.applicationProvider.get();

                Objects.requireNonNull(channelHelpers);
                ja.b_2.E(logger, "uiLogger");
                ja.b_2.E(selroNix, "application");
                return new DeviceIdProvider(logger, selroNix);
            default:
                // For variant 1, loggerProvider must supply the PushApi and applicationProvider
                // the Logger2. The field names follow variant 0.
                PushModule pushModule = (PushModule) this.module;
                PushApi pushApi = (PushApi) (Object) this.loggerProvider.get();
                Logger2 logger2 = (Logger2) (Object) this.applicationProvider.get();

                Objects.requireNonNull(pushModule);
                ja.b_2.E(pushApi, "api");
                ja.b_2.E(logger2, "logger");
                // A new PushMessageHandler is created on each call, so repositories from separate
                // calls never share a handler.
                return new PushRepository(pushApi, new PushMessageHandler(logger2));
        }
    }

    /**
     * Sets variant 1, so get() takes the push branch and casts module to PushModule.
     */
    public UiServiceFactory(PushModule pushModule, af.a_2 loggerProvider, af.a_2 applicationProvider) {
        this.variant = 1;
        this.module = pushModule;
        this.loggerProvider = loggerProvider;
        this.applicationProvider = applicationProvider;
    }
}
