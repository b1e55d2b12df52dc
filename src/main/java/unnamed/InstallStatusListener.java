/*
 * Told the outcome of a package install: a status word and an optional detail.
 */
package unnamed;

public interface InstallStatusListener {
    void report(String status, String detail);
}
