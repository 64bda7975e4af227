/*
 * Runtime-retained parameter annotation with an optional string value, empty by default, and an
 * encoding string that defaults to binary.
 */
package m0.t;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.PARAMETER)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface o {
    String value() default "";
    String encoding() default "binary";
}
