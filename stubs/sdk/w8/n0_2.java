package w8;

import java.io.File;
import java.util.Set;

/** Stand-in for the split-install library's native-library installer, as app.coroutines.ChannelHelpers implements it. */
public interface n0_2 {
    void j(ClassLoader classLoader, Set<File> nativeLibraryDirectories);

    boolean k(ClassLoader classLoader, File apk, File oatDir, boolean buildNativeDirectory);
}
