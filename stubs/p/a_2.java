// Stand-in for androidx.collection's ContainerHelpers under its shrunk name p.a_2: c is the shared empty object array.
package p;

public final class a_2 {
    public static final Object[] c = androidx.collection.internal.ContainerHelpersKt.EMPTY_OBJECTS;

    private a_2() {
    }
}
