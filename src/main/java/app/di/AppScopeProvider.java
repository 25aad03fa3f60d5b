/*
 * Produces coroutine scopes or a configuration string, chosen by an index. The two-argument
 * constructor fixes index 2, whose get() reads the app token string resource from a Context. The
 * three-argument constructor gives a scope on the main dispatcher with a logging exception handler
 * at index 0, or on a supplied dispatcher at other indexes. Both scope branches share the
 * CoroutineScopeModule: index 0 writes its logger field and the other branch reads it.
 */
package app.di;

import android.content.Context;

import java.util.Objects;

import util.log.Logger2;

import core.AppModule;

import scope.CoroutineScopeModule;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

import ua.obdavo.app.R;

public final class AppScopeProvider implements ge.c_2 {

    public final int index;

  /**
   * Typed Object because it holds an AppModule for index 2 and a CoroutineScopeModule otherwise;
   * each branch casts it, so a mismatched pairing throws ClassCastException.
   */
  public final Object module;

    /**
     * Despite the name, it yields a Logger2 at index 0, a CoroutineDispatcher at index 1 and a
     * Context at index 2.
     */
    public final af.a_2<Logger2> loggerProvider;

    public AppScopeProvider(AppModule appModule, af.a_2 provider) {
        this.index = 2;
        this.module = appModule;
        this.loggerProvider = provider;
    }

    public CoroutineScope createCoroutineScope() {
        switch (this.index) {
            case 0:
                CoroutineScopeModule scopeModule = (CoroutineScopeModule) this.module;
                Logger2 logger = this.loggerProvider.get();
                Objects.requireNonNull(scopeModule);
                ja.b_2.E(logger, "logger");
                scopeModule.logger = logger;
                // A SupervisorJob keeps one failing child from cancelling the scope or its other
                // children.
                CompletableJob job = SupervisorKt.SupervisorJob(null);
                MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();

                return CoroutineScopeKt.CoroutineScope(job.plus(mainDispatcher).plus(scopeModule.exceptionHandler(logger)));

            default:
                CoroutineScopeModule scopeModule2 = (CoroutineScopeModule) this.module;
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) (Object) this.loggerProvider.get();
                Objects.requireNonNull(scopeModule2);
                ja.b_2.E(dispatcher, "dispatcher");
                // The handler uses the logger field that only the index-0 branch in this class
                // assigns, so building the index-0 scope first gives this handler that logger.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(dispatcher).plus(scopeModule2.exceptionHandler(scopeModule2.logger)));
        }
    }

    public AppScopeProvider(CoroutineScopeModule scopeModule, af.a_2 provider, int i) {
        this.index = i;
        if (i != 1) {
            this.module = scopeModule;
            this.loggerProvider = provider;
        } else {
            this.module = scopeModule;
            this.loggerProvider = provider;
        }
    }

    @Override
    public Object get() {
        switch (this.index) {
            case 0:
                return createCoroutineScope();

            case 1:
                return createCoroutineScope();

            default:
                AppModule appModule = (AppModule) this.module;
                Context context = (Context) (Object) this.loggerProvider.get();
                Objects.requireNonNull(appModule);
                ja.b_2.E(context, "context");
                // Context.getString throws Resources.NotFoundException if the resource is absent.
                String string = context.getString(R.string.adjust_app_token);
                ja.b_2.D(string, "context.getString(R.string.adjust_app_token)");
                return string;
        }
    }
}
