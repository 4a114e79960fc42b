// Stand-in for kotlin.jvm.internal.Intrinsics under the name internal.Intrinsics: the same checks as
// i7.Intrinsics (name first, value second), handing on to kotlin-stdlib.
package internal;

public final class Intrinsics extends i7.Intrinsics {
}
