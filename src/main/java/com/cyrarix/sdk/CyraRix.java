package com.cyrarix.sdk;

import android.content.Context;

import java.util.List;
import java.util.Map;

public final class CyraRix {
    public CyraRix(List monitors,
                      Context context,
                      String apiKey,
                      String deviceToken,
                      Map options) {}

    /**
     * Create builder {@link Builder} for CyraRix instance creation
     *
     * @param context {@link Context} android context
     * @return {@link Builder} CyraRix Builder instance
     */
    public static Builder build(Context context) {
        // The empty Creator only has to be non-null to pass the check in Builder.run.
        return new Builder(context, new Builder.Creator() {
        });
    }
}
