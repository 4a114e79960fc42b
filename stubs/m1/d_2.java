// Stand-in for Compose UI's focus event helpers under their shrunk name: o the state an event node reports
// for several targets, A dispatches a target's focus state to its event nodes (none here).
package m1;

public final class d_2 {
    public static q_2 o(c_2 eventNode) {
        return q_2.Inactive;
    }

    public static void A(r_2 target) {
    }
}
