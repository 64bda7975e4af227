/*
 * Runtime-retained parameter annotation whose only member is an encoded flag, false unless a use
 * sets it.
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
public @interface s {
    boolean encoded() default false;
}
