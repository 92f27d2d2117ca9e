/*
 * Holds an enabled flag, false at construction, and an untyped pending set.
 */
package app.player;

import java.util.HashSet;

final public class TrackerState
{
    public boolean       enabled;
    public final HashSet pending = new HashSet();

    public TrackerState()
    {
        enabled = false;
    }
}
