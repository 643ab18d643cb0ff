/*
 * An empty class with only a no-argument constructor and no state.
 */
package app.ads;

public class AdPlaceholder {

    public AdPlaceholder() {}
}
