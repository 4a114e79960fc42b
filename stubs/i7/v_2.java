// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its shrunk name: a mutable Object cell that lambdas
// share with the code around them (kotlin-stdlib's Ref classes are final, so this is its own class).
package i7;

public class v_2 {
    public Object d;
}
