/*
 * What PositionTracker works with: player, listeners, its handler and a Period to fill in.
 */
package unnamed;

public final class Callbacks {
    public final TrackerHandler handler;
    public final Player player;
    public final Listeners listeners;
    public final Period period = new Period();

    public Callbacks(TrackerHandler handler, Player player, Listeners listeners) {
        this.handler = handler;
        this.player = player;
        this.listeners = listeners;
    }
}
