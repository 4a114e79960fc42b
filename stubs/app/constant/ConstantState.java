// Stand-in for Compose text's ImmutableBool under the name app.constant.ConstantState: a State that
// never changes.
package app.constant;

public final class ConstantState implements app.state.ComposeState<Boolean> {
    private final boolean value;

    public ConstantState(boolean value) {
        this.value = value;
    }

    @Override
    public Boolean getValue() {
        return value;
    }
}
