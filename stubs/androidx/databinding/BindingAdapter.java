// Stand-in for androidx.databinding (data binding runtime): marks a static binding adapter method.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the layout attributes a static method binds. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
