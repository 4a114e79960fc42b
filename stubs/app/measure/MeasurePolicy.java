// Stand-in for Compose UI's MeasurePolicy under a name the code uses (a type only, see d2.g0_2).
package app.measure;

public interface MeasurePolicy extends d2.g0_2 {
}
