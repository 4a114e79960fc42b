// Stand-in for the Compose runtime's RecomposeScope under the name the code uses (see runtime.RestartScope).
package v0;

public class ScopeUpdate extends runtime.RestartScope {
}
