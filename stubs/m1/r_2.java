// Stand-in for Compose UI's FocusTargetNode under its shrunk name: G0 its focus state, J0 invalidates its
// focus properties (nothing takes focus here, so it stays Inactive).
package m1;

public class r_2 extends h1.p_2 {
    public q_2 state = q_2.Inactive;

    public q_2 G0() {
        return state;
    }

    public void J0() {
    }
}
