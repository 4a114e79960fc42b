// Stand-in for Navigation's NavArgument under the name the code uses (see navigation.NavArgument).
package app.service;

public class ServiceValue extends navigation.NavArgument {
    public ServiceValue(navigation.NavType type) {
        super(type);
    }
}
