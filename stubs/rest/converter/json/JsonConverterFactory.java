// Stand-in for the REST client's JSON converter factory: hands on to Retrofit's
// GsonConverterFactory over the mapper's Gson.
package rest.converter.json;

import ext.common.json.JsonMapper;
import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

public class JsonConverterFactory {
    public final Converter.Factory factory;

    public JsonConverterFactory(JsonMapper mapper) {
        factory = GsonConverterFactory.create(mapper.gson);
    }
}
