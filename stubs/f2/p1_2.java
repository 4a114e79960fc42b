// Stand-in for Compose UI's SemanticsModifierNode under its shrunk name; g0 is shouldMergeDescendantSemantics.
package f2;

public interface p1_2 {
    boolean g0();
}
