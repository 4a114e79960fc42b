// Stand-in for kotlin.jvm.internal.Intrinsics under the name app.runtime.NullChecks: the same checks
// as i7.Intrinsics (name first, value second), handing on to kotlin-stdlib.
package app.runtime;

public final class NullChecks extends i7.Intrinsics {
}
