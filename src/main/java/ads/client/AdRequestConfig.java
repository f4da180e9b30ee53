package ads.client;

/**
 * The configuration an ad request builds its ad with.
 */
public final class AdRequestConfig {
}
