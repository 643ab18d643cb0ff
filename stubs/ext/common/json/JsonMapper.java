// Stand-in for the JSON mapper that JsonBuilder creates: holds the Gson instance it hands on to.
package ext.common.json;

import com.google.gson.Gson;

public class JsonMapper {
    public final Gson gson;

    public JsonMapper(Gson gson) {
        this.gson = gson;
    }
}
