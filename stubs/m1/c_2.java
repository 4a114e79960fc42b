// Stand-in for Compose UI's FocusEventModifierNode under its shrunk name: Q is onFocusEvent(state).
package m1;

public interface c_2 {
    void Q(q_2 focusState);
}
