/*
 * A function of one argument, such as a session change applied by CameraSettingsAction or a
 * callback that receives scan results.
 */
package unnamed;

public interface UnaryFunction {
    Object invoke(Object obj);
}
