// Stand-in for Compose text's text layout cache key under its shrunk name: the layout input's text, style and
// constraints.
package o2;

public final class i {
    public final f0_2 input;

    public i(f0_2 input) {
        this.input = input;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i && ((i) other).input.a.d.equals(input.a.d) && ((i) other).input.b == input.b
                && ((i) other).input.constraints == input.constraints;
    }

    @Override
    public int hashCode() {
        return input.a.d.hashCode() * 31 + Long.hashCode(input.constraints);
    }
}
