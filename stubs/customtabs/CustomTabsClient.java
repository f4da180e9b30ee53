// Stand-in for androidx.browser's CustomTabsClient: a connection to a Custom Tabs service.
package customtabs;

/**
 * Has none of the real client's methods, such as warmup or newSession.
 */
public class CustomTabsClient {
}
