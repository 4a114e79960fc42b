// Stand-in for Compose's animation Easing under an invented name: the type the R8-merged
// TransferCurveStream implements (the linear easing, value in, value out).
package transform;

public interface Transform {
    float identity(float value);
}
