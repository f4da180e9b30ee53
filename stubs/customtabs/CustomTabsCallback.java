// Stand-in for androidx.browser's CustomTabsCallback: the app's navigation callback.
package customtabs;

/**
 * Declares none of the androidx callbacks, such as onNavigationEvent, so nothing here is told of
 * navigation.
 */
public class CustomTabsCallback {
}
