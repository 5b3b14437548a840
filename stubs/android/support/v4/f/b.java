// Stand-in for the support library's ArraySet (shrunk name): a Set kept in the framework's
// ArraySet.
package android.support.v4.f;

import android.util.ArraySet;

import java.util.AbstractSet;
import java.util.Iterator;

public class b<E> extends AbstractSet<E> {
    private final ArraySet<E> items = new ArraySet<>();

    @Override
    public boolean add(E item) {
        return items.add(item);
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
