/*
 * Immutable set of seven floats that GlRenderer copies one to one into the uniforms of its final
 * enhancement shader on each enhanced draw. Equality and hashing cover all seven, so a change to
 * any of them makes the enclosing DisplayParams unequal.
 */
package app.gl;

/** Uniform values for the enhancement shader pass. */
public final class EnhanceParams {
    /**
     * Exponent applied to the final value; exactly 1.0 skips the pow call in the shader.
     */
    public final float gamma;
    /**
     * Sets the shader's coring thresholds: fine detail is suppressed below one band and passed
     * fully above three, and coarse detail between half a band and two.
     */
    public final float noiseBand;
    public final float fineGain;
    public final float coarseGain;
    public final float bgGain;
    public final float bgRef;
    /**
     * Blend weight from the unfiltered value toward the uG1 input, reduced where fine detail
     * passes the coring.
     */
    public final float denoise;

    public EnhanceParams(float gamma, float noiseBand, float fineGain, float coarseGain, float bgGain, float bgRef,
            float denoise) {
        this.gamma = gamma;
        this.noiseBand = noiseBand;
        this.fineGain = fineGain;
        this.coarseGain = coarseGain;
        this.bgGain = bgGain;
        this.bgRef = bgRef;
        this.denoise = denoise;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EnhanceParams)) {
            return false;
        }
        EnhanceParams other = (EnhanceParams) o;
        return Float.compare(gamma, other.gamma) == 0
                && Float.compare(noiseBand, other.noiseBand) == 0
                && Float.compare(fineGain, other.fineGain) == 0
                && Float.compare(coarseGain, other.coarseGain) == 0
                && Float.compare(bgGain, other.bgGain) == 0
                && Float.compare(bgRef, other.bgRef) == 0
                && Float.compare(denoise, other.denoise) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(gamma);
        result = 31 * result + Float.hashCode(noiseBand);
        result = 31 * result + Float.hashCode(fineGain);
        result = 31 * result + Float.hashCode(coarseGain);
        result = 31 * result + Float.hashCode(bgGain);
        result = 31 * result + Float.hashCode(bgRef);
        return 31 * result + Float.hashCode(denoise);
    }

    @Override
    public final String toString() {
        return "EnhanceParams(gamma=" + gamma + ", noiseBand=" + noiseBand + ", fineGain=" + fineGain
                + ", coarseGain=" + coarseGain + ", bgGain=" + bgGain + ", bgRef=" + bgRef + ", denoise=" + denoise
                + ")";
    }
}
