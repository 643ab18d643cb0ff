package app.ads;

/**
 * Declares no members, so implementing it adds no methods.
 */
public interface AdMarker {
}
