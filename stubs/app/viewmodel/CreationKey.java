// Stand-in for lifecycle-viewmodel's CreationExtras.Key under the name the code uses.
package app.viewmodel;

public interface CreationKey extends CreationExtras.Key {
}
