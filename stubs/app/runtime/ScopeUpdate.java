// Stand-in for the Compose runtime's RecomposeScope under the name the code uses (see runtime.RestartScope).
package app.runtime;

public class ScopeUpdate extends v0.ScopeUpdate {
}
