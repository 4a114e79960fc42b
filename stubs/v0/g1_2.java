// Stand-in for the Compose runtime's RecomposeScopeImpl under the name the code uses (see runtime.RestartScope).
package v0;

public final class g1_2 extends app.runtime.ScopeUpdate {
    public Object d;
}
