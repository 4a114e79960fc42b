// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its shrunk name: a mutable boolean cell that lambdas
// share with the code around them (kotlin-stdlib's Ref classes are final, so this is its own class).
package i7;

public class r_2 {
    public boolean d;
}
