// Stand-in for the Compose runtime's SaveableStateRegistry under the name the code uses (a type only: nothing
// is saved beyond the process here, see e1.l_2).
package app.state;

public interface SaveableStateRegistry {
}
