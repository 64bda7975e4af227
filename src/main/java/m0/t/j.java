/*
 * Runtime-retained method annotation holding a required string array; Java also accepts a single
 * string without braces.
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
public @interface j {
    String[] value();
}
