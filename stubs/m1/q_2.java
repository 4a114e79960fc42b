// Stand-in for Compose UI's FocusStateImpl under its shrunk name.
package m1;

public enum q_2 {
    Active, ActiveParent, Captured, Inactive
}
