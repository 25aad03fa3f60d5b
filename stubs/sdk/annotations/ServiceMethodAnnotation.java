/* Stand-in for the web socket library's receive annotation (Scarlet's @Receive): the method returns a stream of what the socket receives. */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ServiceMethodAnnotation {
}
