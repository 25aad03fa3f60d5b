package z4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Stand-in for the split-install library's native-library extractor: copies the apk's
 * lib/<abi>/*.so entries for this device's ABIs into oatDir and adds that folder to the class
 * loader's native library path.
 */
public final class f_2 {
    private f_2() {
    }

    public static boolean c(ClassLoader classLoader, File apk, File oatDir, boolean buildNativeDirectory,
                            String pathListField, String fieldName, od.h_2 variant) {
        if (!buildNativeDirectory) return true;
        File nativeDir = new File(oatDir, "native-libraries");
        if (!nativeDir.isDirectory() && !nativeDir.mkdirs()) return false;
        try (ZipFile zip = new ZipFile(apk)) {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                String name = entry.getName();
                if (!name.startsWith("lib/") || !name.endsWith(".so")) continue;
                String abi = name.substring(4, name.indexOf('/', 4));
                if (!java.util.Arrays.asList(android.os.Build.SUPPORTED_ABIS).contains(abi)) continue;
                File out = new File(nativeDir, name.substring(name.lastIndexOf('/') + 1));
                try (InputStream in = zip.getInputStream(entry); FileOutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) os.write(buffer, 0, n);
                }
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
        ja.b_2.w(classLoader, java.util.Collections.singleton(nativeDir), null);
        return true;
    }
}
