// Stand-in for navigation-compose's ComposeNavigator under the name the code uses (the NavController here
// composes destinations itself).
package app.screens;

public class ServiceRegistry extends navigation.Navigator {
}
