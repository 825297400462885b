/*
 * Holds a force flag and a version number, which stay false and 0 until assigned.
 */
package app.ads.model;

final public class Update {
    public boolean force;

    public int version;

    public final boolean getForce() {
        return this.force;
    }

    public final int getVersion() {
        return this.version;
    }
}
