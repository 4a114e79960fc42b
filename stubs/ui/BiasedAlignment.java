// Stand-in for Compose UI's Alignment under a name the code uses (a type only).
package ui;

public interface BiasedAlignment extends ContentAlignment, BoxAlignment, VerticalBias, HorizontalBias, VerticalAlignment {
}
