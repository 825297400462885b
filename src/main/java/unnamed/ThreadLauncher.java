/*
 * Thread that, once started, runs a new TextProcessor over the given tag string.
 */
package unnamed;

public final class ThreadLauncher extends Thread {
    public final String tag;

    public ThreadLauncher(String tag) {
        this.tag = tag;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        new TextProcessor(null).process(this.tag);
    }
}
