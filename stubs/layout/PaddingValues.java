// Stand-in for Compose foundation's PaddingValues under a name the code uses (a type only).
package layout;

public interface PaddingValues {
}
