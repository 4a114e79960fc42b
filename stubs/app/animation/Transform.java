// Stand-in for Compose animation-core's FloatAnimationSpec under an invented name: one dimension's
// curve, as the R8-merged StreamMapper (kind 3) reads it.
package app.animation;

public interface Transform {
    long duration(float initial, float target, float velocity);

    float value(long time, float initial, float target, float velocity);

    float velocity(long time, float initial, float target, float velocity);

    float endVelocity(float initial, float target, float velocity);
}
