// Stand-in for a Compose material3 modifier node under its shrunk name: s whether it is pressed or
// dragged (the slider thumb's interaction state).
package q0;

public class y8 extends h1.p_2 {
    public boolean s;
}
