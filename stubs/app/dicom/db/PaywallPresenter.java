// Stand-in for Compose animation-core's AnimationVector under the name the R8-merged CompositeDelegate
// gives it in its package (StreamMapper reads it as VectorBuffer): a vector of floats.
package app.dicom.db;

public abstract class PaywallPresenter {
    public abstract int size();

    public abstract float get(int index);

    public abstract void set(int index, float value);

    public abstract PaywallPresenter copy();
}
