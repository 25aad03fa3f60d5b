/*
 * Exposes the shared Chat.INSTANCE through a static method and through get(); either call throws
 * NullPointerException when it is null, and Holder keeps one factory.
 */
package app.di;

import java.util.Objects;

import zendesk.chat.Chat;

public final class ChatModuleFactory implements ge.c_2 {
  public static Chat provideChat() {
    Chat chat = Chat.INSTANCE;
    Objects.requireNonNull(chat, "Cannot return null from a non-@Nullable @Provides method");
    return chat;
  }

  @Override
  public Object get() {
    return provideChat();
  }

  public static final class Holder {
    public static final ChatModuleFactory INSTANCE = new ChatModuleFactory();
  }
}
