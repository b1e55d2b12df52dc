/*
 * What a location settings check found: the provider states.
 */
package unnamed;

public final class SettingsOutcome {
    public final LocationStates states;

    public SettingsOutcome(LocationStates states) {
        this.states = states;
    }
}
