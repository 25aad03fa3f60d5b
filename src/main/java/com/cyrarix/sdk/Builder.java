package com.cyrarix.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * CyraRix Builder
 */
public final class Builder {
    public final List<?> monitors;
    public final Context context;
    public final Creator creator;
    public final Map<String, String> options;

    /**
     * Entry point for construction CyraRix instance
     *
     * @param context {@link Context} android context
     */
    public Builder(Context context, Creator creator) {
        this.monitors = new ArrayList<>();
        this.context = context;
        this.options = new HashMap<>();
        this.creator = creator;
    }

    /**
     * Create CyraRix instance with builder configuration
     *
     * @param apiKey      {@link String} api key, not used
     * @return {@link CyraRix} instance of CyraRix
     */
    public CyraRix run(String apiKey) {
        // This is a read-only view, not a copy, so later changes to options still show through it.
        Map map = Collections.unmodifiableMap(this.options);
        // A null creator throws NullPointerException here, before any instance is built.
        Objects.requireNonNull(creator);
        // apiKey is ignored, both strings are passed empty, and the monitors list is passed
        // without copying.
        return new CyraRix(monitors, context, "", "", map);
    }

    /**
     * Returns this builder unchanged; no monitors are added
     *
     * @return {@link Builder}
     */
    @SuppressWarnings("SameReturnValue")
    public Builder withDefaultMonitors() {
        return this;
    }

    /**
     * Simple interface to wrap CyraRix objects
     */
    public interface Creator {
    }
}
