// Stand-in for Compose's colour-space transfer function (ui-graphics colorspace DoubleFunction)
// under an invented name: the type the R8-merged TransferCurveStream implements.
package color;

public interface TransferFunction {
    double applyGamma(double value);
}
