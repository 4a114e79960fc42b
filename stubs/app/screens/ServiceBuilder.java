// Stand-in for navigation-compose's ComposeNavigatorDestinationBuilder under the name the code uses: a route,
// its arguments by name and its content, built into a navigation.Destination.
package app.screens;

public class ServiceBuilder {
    public final ServiceRegistry navigator;
    public final String route;
    public final Object content;
    public final java.util.Map<String, navigation.NavArgument> arguments = new java.util.LinkedHashMap<>();

    public ServiceBuilder(ServiceRegistry navigator, String route, Object content) {
        this.navigator = navigator;
        this.route = route;
        this.content = content;
    }

    public navigation.Destination build() {
        java.util.List<navigation.NamedNavArgument> named = new java.util.ArrayList<>();
        for (java.util.Map.Entry<String, navigation.NavArgument> entry : arguments.entrySet()) {
            named.add(new navigation.NamedNavArgument(entry.getKey(), entry.getValue()));
        }
        return new navigation.Destination(route, named, content);
    }
}
