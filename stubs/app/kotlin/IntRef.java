// Stand-in for kotlin.jvm.internal.Ref.IntRef under the name app.kotlin.IntRef: the same cell as
// i7.t_2 (d is the value).
package app.kotlin;

public final class IntRef extends i7.t_2 {
}
