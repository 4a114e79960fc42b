// Stand-in for Compose UI's PositionCalculator under the name app.layout.Coordinates: toLocal maps a
// packed screen Offset to local coordinates.
package app.layout;

public interface Coordinates {
    long toLocal(long screenPosition);
}
