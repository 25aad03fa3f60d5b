package scope;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;
import util.log.Logger2;

/**
 * The module that AppScopeProvider builds the application's coroutine scopes from. It keeps the
 * logger the first scope was built with, for the scope built on a given dispatcher.
 */
public final class CoroutineScopeModule {
    public Logger2 logger;

    /** Hands every uncaught failure of the scope's coroutines to the logger. */
    public CoroutineExceptionHandler exceptionHandler(Logger2 logger) {
        return CoroutineExceptionHandlerKt.CoroutineExceptionHandler((context, throwable) -> {
            logger.logError(throwable, null);
            return Unit.INSTANCE;
        });
    }
}
