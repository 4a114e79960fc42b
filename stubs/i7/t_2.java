// Stand-in for kotlin.jvm.internal.Ref.IntRef under its shrunk name: a mutable int cell that lambdas
// share with the code around them (kotlin-stdlib's Ref classes are final, so this is its own class).
package i7;

public class t_2 {
    public int d;
}
