// Stand-in for Navigation's NamedNavArgument under the name the code uses (see navigation.NamedNavArgument):
// its argument read as a ServiceValue.
package app.service;

public class ServiceEntry extends navigation.NamedNavArgument {
    public final ServiceValue argument;

    public ServiceEntry(String name, ServiceValue argument) {
        super(name, argument);
        this.argument = argument;
    }
}
