// Stand-in for kotlin.jvm.internal.Ref.IntRef under an invented name: value is element.
package runtime;

public final class IntHolder {
    public int value;
}
