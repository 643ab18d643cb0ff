// Stand-in for the JSON field-name annotation on app.model.ApiResponse and app.model.AdConfig:
// its value is the field's key in the JSON text (ext.common.json.JsonBuilder honours it).
package e.d.d.d0;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface b {
    String value();
}
