// Stand-in for lifecycle-viewmodel's ViewModelProvider.NewInstanceFactory under its shrunk name: a_3 is its
// instance; it makes a view model through its constructor without arguments.
package f4;

public final class b_2 implements androidx.lifecycle.ViewModelProvider.Factory {
    public static final b_2 a_3 = new b_2();

    @Override
    public androidx.lifecycle.p0_2 b(Class modelClass, app.viewmodel.MutableCreationExtras extras) {
        try {
            return (androidx.lifecycle.p0_2) modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
