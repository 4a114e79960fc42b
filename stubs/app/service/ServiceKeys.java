// Stand-in for Navigation's NavigatorProvider.getNameForNavigator under the name the code uses: the compose
// navigator is "composable".
package app.service;

public final class ServiceKeys {
    public static String keyOf(Class<?> navigatorClass) {
        if (navigatorClass == app.screens.ServiceRegistry.class) {
            return "composable";
        }
        throw new IllegalArgumentException("No @Navigator.Name annotation found for " + navigatorClass.getSimpleName());
    }
}
