// Stand-in for kotlin.jvm.internal.Ref.FloatRef under its shrunk name: a mutable float cell that lambdas
// share with the code around them (kotlin-stdlib's Ref classes are final, so this is its own class).
package i7;

public class s_2 {
    public float d;
}
