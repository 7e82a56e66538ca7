/*
 * Three static generic factories, each returning an object obtained from another class.
 */
package unnamed;

public final class kw2 {

    public static final <K, V> ql6<K, V> a() {
        return zk6.d.a();
    }

    public static final <E> pl6<E> b() {
        return tt9.b();
    }

    public static final <E> tl6<E> c() {
        return rl6.e.a();
    }
}
