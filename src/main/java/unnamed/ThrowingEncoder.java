/*
 * An encoder whose encode never completes normally: a null object raises a NullPointerException
 * through throw null, and any other object raises ClassCastException. The static block builds
 * three encoder descriptors tagged 1, 2 and 3, each annotated with Model.class and chained through
 * Encoders.
 */
package unnamed;

public final class ThrowingEncoder implements Encoder {
    public static final ThrowingEncoder INSTANCE = new ThrowingEncoder();

    static {
        EncoderBuilder encoderBuilder = new EncoderBuilder();
        encoderBuilder.tag = 1;
        EncoderBuilder encoderBuilder2 = Encoders.nextBuilder(Encoders.annotate(Model.class, encoderBuilder.build()));
        encoderBuilder2.tag = 2;
        EncoderBuilder encoderBuilder3 = Encoders.nextBuilder(Encoders.annotate(Model.class, encoderBuilder2.build()));
        encoderBuilder3.tag = 3;
        Encoders.finish(Encoders.annotate(Model.class, encoderBuilder3.build()));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            EncoderContext encoderContext = (EncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
