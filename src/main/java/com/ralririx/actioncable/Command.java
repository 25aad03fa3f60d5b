/*
 * Builds ActionCable commands (subscribe, unsubscribe or message) for a channel identifier, and
 * serializes them to JSON through one shared Gson instance.
 */
package com.ralririx.actioncable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;

public class Command {

    private static final Gson GSON = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    @Expose
    private final String command;

    @Expose
    private final String identifier;

    @Expose
    private final String data;

    private Command(String command, String identifier) {
        this(command, identifier, null);
    }

    private Command(String command, String identifier, String data) {
        this.command = command;
        this.identifier = identifier;
        this.data = data;
    }

    public static Command subscribe(String channel) {
        return new Command("subscribe", channel);
    }

    public static Command unsubscribe(String channel) {
        return new Command("unsubscribe", channel);
    }

    /**
     * The payload is stored as its JSON text, so it serializes as an escaped string rather than a
     * nested object.
     */
    public static Command message(String channel, JsonObject data) {
        return new Command("message", channel, data.toString());
    }

    public String toJson() {
        return GSON.toJson(this);
    }
}
