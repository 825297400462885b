/*
 * Lazily creates one shared instance on the first getInstance() call and returns that instance
 * afterwards; scale starts at 0 and the tracker and manager references start as null.
 */
package unnamed;

public final class SettingsSingleton {

    public float scale = 0;
    public Tracker tracker;
    public AdSessionRegistry manager;
    public static SettingsSingleton instance = null;

    public SettingsSingleton(TrackerFactory trackerFactory, ManagerFactory managerFactory) {
    }

    public static SettingsSingleton getInstance() {
        if (instance == null) {
            final ManagerFactory managerFactory = new ManagerFactory();
            final TrackerFactory trackerFactory = new TrackerFactory();
            instance = new SettingsSingleton(trackerFactory, managerFactory);
        }
        return instance;
    }
}
