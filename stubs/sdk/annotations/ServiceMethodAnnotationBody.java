/* Stand-in for the web socket library's send annotation (Scarlet's @Send): the method's one argument is written to the socket. */
package annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ServiceMethodAnnotationBody {
}
