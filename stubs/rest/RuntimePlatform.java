// Stand-in for the REST client's platform: this runtime (Java 8 and later) has default methods.
package rest;

public class RuntimePlatform {
    public static final RuntimePlatform current = new RuntimePlatform();

    public final boolean supportsDefaultMethods = true;
}
