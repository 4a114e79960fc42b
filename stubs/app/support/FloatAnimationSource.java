// Stand-in for Compose animation-core's spring (FloatSpringSpec for every dimension) under an invented
// name. The Compose stand-in animates nothing: a spring reaches its target at once.
package app.support;

import app.animation.Transform;

public class FloatAnimationSource implements app.dicom.db.AnimationSource {
    public final float dampingRatio;
    public final float stiffness;

    public FloatAnimationSource(float dampingRatio, float stiffness) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
    }

    @Override
    public Transform get(int index) {
        return new Transform() {
            @Override
            public long duration(float initial, float target, float velocity) {
                return 0L;
            }

            @Override
            public float value(long time, float initial, float target, float velocity) {
                return target;
            }

            @Override
            public float velocity(long time, float initial, float target, float velocity) {
                return 0f;
            }

            @Override
            public float endVelocity(float initial, float target, float velocity) {
                return 0f;
            }
        };
    }
}
