package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class whose JSON decoding skips unknown keys (kotlinx's JsonIgnoreUnknownKeys). */
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonIgnoreUnknownKeys {
}
