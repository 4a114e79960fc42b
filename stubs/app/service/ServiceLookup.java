// Stand-in for Navigation's NavigatorProvider under the name the code uses: navigators by name.
package app.service;

public class ServiceLookup {
    private final java.util.Map<String, navigation.Navigator> navigators = new java.util.HashMap<>();

    public ServiceLookup() {
        // Registers a ServiceRegistry as "composable" at once, while Navigation's
        // NavigatorProvider starts empty.
        navigators.put(ServiceKeys.keyOf(app.screens.ServiceRegistry.class), new app.screens.ServiceRegistry());
    }

    public navigation.Navigator get(String name) {
        navigation.Navigator navigator = navigators.get(name);
        if (navigator == null) {
            throw new IllegalStateException("Could not find Navigator with name \"" + name + "\". You must call NavController.addNavigator() for each navigation type.");
        }
        return navigator;
    }
}
