/* Stand-in for the web socket library's built-in message adapter factory (Scarlet's BuiltInMessageAdapterFactory): a String is
 * sent and received as a text frame as it is. */
package converters;

import com.tinder.scarlet.Message;
import com.tinder.scarlet.MessageAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import core.ServiceAdapters;

public final class DefaultConverterFactory implements ServiceAdapters.ServiceAdapterFactory {
    @Override
    public MessageAdapter<?> create(Type type, Annotation[] annotations) {
        if (type != String.class) {
            throw new IllegalArgumentException("Type is not supported by this MessageAdapterFactory: " + type);
        }
        return new MessageAdapter<String>() {
            @Override
            public String fromMessage(Message message) {
                if (!(message instanceof Message.Text)) {
                    throw new IllegalArgumentException("This Message Adapter only support text Messages");
                }
                return ((Message.Text) message).getValue();
            }

            @Override
            public Message toMessage(String data) {
                return new Message.Text(data);
            }
        };
    }
}
