package w8;

import java.util.concurrent.ExecutorService;

/** Stand-in for the split-install library's executor source, as app.coroutines.ChannelHelpers implements it. */
public interface n_2 {
    ExecutorService b();
}
