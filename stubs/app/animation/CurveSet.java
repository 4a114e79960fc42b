// Stand-in for Compose animation-core's Animations (one FloatAnimationSpec per dimension) under an
// invented name.
package app.animation;

public interface CurveSet {
    Transform get(int index);
}
