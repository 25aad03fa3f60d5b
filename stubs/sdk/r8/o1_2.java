package r8;

import java.util.concurrent.ThreadFactory;

/** Stand-in for the split-install library's thread factory: named daemon threads. */
public final class o1_2 {
    public static final ThreadFactory c = runnable -> {
        Thread thread = new Thread(runnable, "SplitCompatBackgroundThread");
        thread.setDaemon(true);
        return thread;
    };

    private o1_2() {
    }
}
