// Stand-in for the Compose runtime's SaveableStateRegistry.Entry under its shrunk name (unregister is
// written by its implementer).
package e1;

public interface j_2 {
}
