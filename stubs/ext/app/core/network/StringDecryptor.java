// Stand-in for the app's string decryptor. The config server's address stays hidden in
// SplashActivity: this class decodes nothing and ignores its argument. It returns the address of
// the config server from the system property "config.server.url" (no trailing "/": the caller
// adds one), by default a server on loopback, http://127.0.0.1:8765 (see configserver.ConfigServer).
package ext.app.core.network;

public class StringDecryptor {
    public static String decrypt(String ignored) {
        return System.getProperty("config.server.url", "http://127.0.0.1:8765");
    }
}
