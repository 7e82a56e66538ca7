/*
 * Base for operators that wrap one upstream q46 source, kept final for subclasses to subscribe to.
 */
package unnamed;

abstract class SourceObservable<T, U> extends zz5<U> {

    protected final q46<T> source;

    SourceObservable (q46<T> source) {
        this.source = source;
    }
}
