// Stand-in for kotlin.jvm.internal.Ref.LongRef under its shrunk name: a mutable long cell that lambdas
// share with the code around them (kotlin-stdlib's Ref classes are final, so this is its own class).
package i7;

public class u_2 {
    public long d;
}
