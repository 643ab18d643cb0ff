// Stand-in for the JSON mapper's builder: hands on to Gson's GsonBuilder. A field's JSON key is
// the value of its @e.d.d.d0.b annotation, else the field's name; lenient makes parsing lenient.
package ext.common.json;

import com.google.gson.GsonBuilder;
import com.google.gson.Strictness;

import e.d.d.d0.b;

public class JsonBuilder {
    public boolean lenient;

    public JsonMapper create() {
        GsonBuilder builder = new GsonBuilder().setFieldNamingStrategy(field -> {
            b key = field.getAnnotation(b.class);
            return key != null ? key.value() : field.getName();
        });
        if (lenient) {
            builder.setStrictness(Strictness.LENIENT);
        }
        return new JsonMapper(builder.create());
    }
}
