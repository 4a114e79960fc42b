// Stand-in for Compose foundation's OffsetProvider under its shrunk name: a selection handle's position.
package i0;

public interface l_2 {
    long a();
}
