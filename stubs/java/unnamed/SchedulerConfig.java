// Stands in for kotlinx.coroutines' scheduler switch (internal there): the shared scheduler is used
// unless the system property kotlinx.coroutines.scheduler is "off".
package unnamed;

public final class SchedulerConfig {
    public static final boolean useScheduler = !"off".equals(System.getProperty("kotlinx.coroutines.scheduler"));
}
