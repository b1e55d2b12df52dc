/*
 * A message's field layout as the runtime is handed it: the default instance, the encoded info
 * string and the field names and types it refers to.
 */
package unnamed;

public final class FieldInfoSchema {
    public final Message defaultInstance;
    public final String info;
    public final Object[] objects;

    public FieldInfoSchema(Message defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
