/*
 * Runtime-retained method annotation with a required method string, an optional path defaulting to
 * empty, and a hasBody flag defaulting to false.
 */
package m0.t;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface g {
    String method();
    String path() default "";
    boolean hasBody() default false;
}
