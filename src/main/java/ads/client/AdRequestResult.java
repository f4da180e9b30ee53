package ads.client;

/**
 * What a request's prepare step gives when no ad is built.
 */
public final class AdRequestResult {
}
