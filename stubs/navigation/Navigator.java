// Stand-in for Navigation's Navigator: the NavController here composes destinations itself.
package navigation;

public class Navigator {
}
