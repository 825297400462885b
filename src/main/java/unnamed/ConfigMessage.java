/*
 * Holds a configuration message in lite-protobuf style. Static setters store a value and raise
 * that field's bit in the zzb bitmask. dynamicMethod answers the base class's numbered requests
 * with the default instance, a new message, a builder or a MessageInfo. The static block creates
 * the single default instance and registers it in GeneratedMessageLite.defaultInstanceMap under
 * this class.
 */
package unnamed;

public final class ConfigMessage extends GeneratedMessageLite<ConfigMessage, SettingsBuilder> implements MessageLiteOrBuilder {
    public static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Presence bitmask in which each setter ORs in its own bit; after setName (2) and setLayout
     * (32), zzb is 34.
     */
    public int zzb;
    public ft4 zzi;
    public int zzh = 1000;
    public ProtoList zzj = ProtoArrayList.EMPTY;
    public String zzf = "";
    public LayoutSettings zzk;
    public NetworkSettings zzn;
    public StorageSettings zzo;
    public LoggingSettings zzp;
    public SamplingSetting zzq;
    public sr4 zzl;
    public js4 zzm;
    public GeneralSettings generalSettings;
    public int zze;
    public int zzg;

    /**
     * Swaps in the shared empty list rather than emptying the current one, and leaves zzb
     * unchanged.
     */
    public static void clearEntries(ConfigMessage message) {
        message.zzj = ProtoArrayList.EMPTY;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg1, Object arg2) {
        // Cases count from zero: method 1 returns the byte 1, method 4 a new message and method 6
        // the default instance, while anything outside 1 to 6 returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "", "", "", "", "", ConfigFieldVerifier.INSTANCE, "", "", "", "", "", "", "",
                        "", ""
                };
                return new MessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new SettingsBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setName(ConfigMessage message, String value) {
        // getClass() throws NullPointerException on a null value before any field or bit is
        // touched.
        value.getClass();
        message.zzb |= 2;
        message.zzf = value;
    }

    public static void setLayout(ConfigMessage message, LayoutSettings value) {
        value.getClass();
        message.zzk = value;
        message.zzb |= 32;
    }

    public static void setNetwork(ConfigMessage message, NetworkSettings value) {
        value.getClass();
        message.zzn = value;
        message.zzb |= 256;
    }

    public static void setStorage(ConfigMessage message, StorageSettings value) {
        value.getClass();
        message.zzo = value;
        message.zzb |= 512;
    }

    public static void setLogging(ConfigMessage message, LoggingSettings value) {
        value.getClass();
        message.zzp = value;
        message.zzb |= 1024;
    }

    public static void setSampling(ConfigMessage message, SamplingSetting value) {
        value.getClass();
        message.zzq = value;
        message.zzb |= 2048;
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        GeneratedMessageLite.defaultInstanceMap.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
