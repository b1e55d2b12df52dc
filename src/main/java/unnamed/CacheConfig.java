package unnamed;

public final class CacheConfig extends Message implements Versioned {
    private static final CacheConfig defaultInstance = new CacheConfig();

    static {
        registerDefaultInstance(CacheConfig.class, defaultInstance);
    }

    private Metadata settings;

    private int pageSize;

    private float ratio;

    private boolean enabled;
    private int flags;
    private ByteChunk payload;

    public CacheConfig() {
        payload = ByteChunk.EMPTY;
        pageSize = 1;
        ratio = 0.75F;
        enabled = true;
    }

    // Returns the object the runtime asks for by method code.
    @Override
    public final Object dispatch(int dynamicMethod, Message arg) {
        return switch (dynamicMethod - 1) {
            case 4 -> new Builder(defaultInstance);
            case 0 -> (byte) 1;
            case 3 -> new CacheConfig();
            case 5 -> defaultInstance;
            case 2 -> new FieldInfoSchema(
                    defaultInstance,
                    "",
                    new Object[]{
                            "", "", "", "", "", ""
                    });
            default -> null;
        };
    }
}
