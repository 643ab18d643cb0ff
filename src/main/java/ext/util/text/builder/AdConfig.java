package ext.util.text.builder;

/**
 * ViewActivity's name for app.util.AdConfig.newBuilder.
 */
public class AdConfig {

    public static StringBuilder createBuilder(String start) {
        return app.util.AdConfig.newBuilder(start);
    }
}
