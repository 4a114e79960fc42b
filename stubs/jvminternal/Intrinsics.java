// Stand-in for kotlin.jvm.internal.Intrinsics under the name jvminternal.Intrinsics: the same checks as
// i7.Intrinsics (name first, value second), handing on to kotlin-stdlib.
package jvminternal;

public final class Intrinsics extends i7.Intrinsics {
}
