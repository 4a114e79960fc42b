// Stand-in for androidx.collection's MutableObjectList under its shrunk name o.x_2 (a = add), handing on to it.
package o;

import androidx.collection.MutableObjectList;

public final class x_2 {
    public final MutableObjectList<Object> list = new MutableObjectList<>(16);

    public boolean a(Object element) {
        return list.add(element);
    }
}
