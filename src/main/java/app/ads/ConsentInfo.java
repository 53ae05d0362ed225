package app.ads;

/**
 * The consent information the consent SDK keeps for the application.
 */
public interface ConsentInfo {
}
