// Stand-in for kotlinx.coroutines.Incomplete under its shrunk name: the state that i1_2.d reads
// from a job that has not completed yet.
package r7;

public interface x0_2 {
    x0_2 ACTIVE = new x0_2() {
        @Override
        public String toString() {
            return "Incomplete";
        }
    };
}
