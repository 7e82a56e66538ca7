/*
 * Wraps a map whose entries live under the TrieNode root c, keyed by each key's hashCode(). Reads
 * go straight to c, and writes replace c with the node that the c.D, c.G and c.H calls return,
 * passing the builder itself in. The size f and the change count e are updated only through o. The
 * value d returned by put and remove is reset before each write. build() turns the current root
 * into a zk6 and keeps it in a, so an unchanged root gives back the same zk6 as before.
 */
package unnamed

open class PersistentHashMapBuilder<K, V>(private var a: zk6<K, V>)
    : AbstractMutableMap<K, V>(), ql6.a<K, V> {

    private var b = en5()
    private var c: TrieNode<K, V> = a.q()
    private var e = 0
    private var f = a.size

    override fun build(): zk6<K, V> {
        // The check is by identity. If no write has swapped the root since a was last made, a is
        // returned as it is, with no new object.
        return if (c === a.q()) {
            a
        } else {
            // A fresh en5 is made before the new result is stored, so k() returns a different
            // object after each build() that produced a new map.
            b = en5()
            a = zk6(c, size)
            a
        }
    }

    fun k(): en5 = b

    fun i(): TrieNode<K, V> = c

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = dl6(this)

    override val size: Int
        get() = f

    override fun containsKey(key: K): Boolean = c.k(key.hashCode(), key, 0)

    fun h(): Int = e

    fun l(e: Int) {
        this.e = e
    }

    override fun get(key: K): V? = c.o(key.hashCode(), key, 0)

    override val keys: MutableSet<K>
        get() = fl6(this)

    private var d: V? = null

    fun m(d: V) {
        this.d = d
    }

    protected fun n(b: en5) {
        this.b = b
    }

    // Stores the new size and counts the change as a modification
    open fun o(f: Int) {
        this.f = f
        // Any call counts as a change, even one that passes the current size. That is why putAll
        // skips it when the size is unchanged.
        e++
    }

    override fun put(key: K, value: V): V? {
        // Cleared first, so the return value is null unless d is set during the c.D call.
        d = null
        c = c.D(key.hashCode(), key, value, 0, this)
        return d
    }

    // Tries of persistent maps and builders are merged directly instead of entry by entry
    override fun putAll(from: Map<out K, V>) {
        val fromMapBuilder = from as? zk6<K, V> ?: (from as? PersistentHashMapBuilder<K, V>)?.build()
        if (fromMapBuilder != null) {
            val counter = k72()
            val sizeBefore = size
            c = c.E(fromMapBuilder.q() as TrieNode<K, V>, 0, counter, this)
            // With sizeBefore 3, from.size 4 and counter.a() 2, this gives 5, so o(5) runs. If the
            // result equals sizeBefore, neither the size nor the change count is touched.
            val actualEffect = fromMapBuilder.size + sizeBefore - counter.a()
            if (sizeBefore != actualEffect) {
                o(actualEffect)
            }
        } else {
            super.putAll(from)
        }
    }

    override fun clear() {
        c = TrieNode.e.a() as TrieNode<K, V>
        // Calling clear() on an empty builder still counts as a change through o.
        o(0)
    }

    override val values: MutableCollection<V>
        get() = hl6(this)

    override fun remove(key: K): V? {
        d = null
        // A null result from c.G is replaced by the same node that clear() uses, so c is never
        // null.
        c = c.G(key.hashCode(), key, 0, this) ?: TrieNode.e.a() as TrieNode<K, V>
        return d
    }

    final override fun remove(key: K, value: V): Boolean {
        val sizeBefore = size
        c = c.H(key?.hashCode() ?: 0, key, value, 0, this) ?: TrieNode.e.a() as TrieNode<K, V>
        // Reports true only if the size changed, so the only way to record a removal is through o.
        return sizeBefore != size
    }
}
