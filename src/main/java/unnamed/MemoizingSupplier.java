/*
 * Caches the delegate supplier's result and returns it on every later get, using double-checked
 * locking. The volatile flag is read without the lock, and only a caller that still sees it false
 * inside the lock runs the delegate.
 */
package unnamed;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class MemoizingSupplier implements Supplier, Serializable {
    public final Supplier delegate;
    public transient volatile boolean initialized;
    public transient Object lock = new Object();
    public transient Object value;

    public MemoizingSupplier(Supplier supplier) {
        this.delegate = supplier;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (!this.initialized) {
                    Object object = this.delegate.get();
                    this.value = object;
                    // The value is stored before the volatile flag, so a thread that sees
                    // initialized as true also sees the value. If the delegate throws, the flag
                    // stays false and a later get tries again.
                    this.initialized = true;
                    return object;
                }
            }
        }
        return this.value;
    }

    // Deserialization skips the field initializers, so the transient lock is made again here.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.lock = new Object();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("Suppliers.memoize(");
        Object obj;
        if (this.initialized) {
            Object memoized = this.value;
            StringBuilder stringBuilder2 = new StringBuilder("<supplier that returned ");
            stringBuilder2.append(memoized);
            stringBuilder2.append(">");
            obj = stringBuilder2.toString();
        } else {
            obj = this.delegate;
        }
        stringBuilder.append(obj);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
