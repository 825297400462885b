package unnamed;

public final class ConfigMessage extends y64<ConfigMessage, vr4> implements d84 {
    public static final ConfigMessage DEFAULT_INSTANCE;
    public int zzb;
    public ft4 zzi;
    public int zzh = 1000;
    public f74 zzj = s74.h;
    public String zzf = "";
    public or4 zzk;
    public rq4 zzn;
    public ss4 zzo;
    public cu4 zzp;
    public cr4 zzq;
    public sr4 zzl;
    public js4 zzm;
    public GeneralSettings generalSettings;
    public int zze;
    public int zzg;

    public static void clearEntries(ConfigMessage message) {
        message.zzj = s74.h;
    }

    @Override
    public final Object q(int method, Object arg1, Object arg2) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objects = new Object[]{
                        "", "", "", "", "", tr4.a, "", "", "", "", "", "", "",
                        "", ""
                };
                return new m84(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ConfigMessage();
            case 4:
                return new vr4(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setName(ConfigMessage message, String value) {
        value.getClass();
        message.zzb |= 2;
        message.zzf = value;
    }

    public static void setLayout(ConfigMessage message, or4 value) {
        value.getClass();
        message.zzk = value;
        message.zzb |= 32;
    }

    public static void setNetwork(ConfigMessage message, rq4 value) {
        value.getClass();
        message.zzn = value;
        message.zzb |= 256;
    }

    public static void setStorage(ConfigMessage message, ss4 value) {
        value.getClass();
        message.zzo = value;
        message.zzb |= 512;
    }

    public static void setLogging(ConfigMessage message, cu4 value) {
        value.getClass();
        message.zzp = value;
        message.zzb |= 1024;
    }

    public static void setSampling(ConfigMessage message, cr4 value) {
        value.getClass();
        message.zzq = value;
        message.zzb |= 2048;
    }

    static {
        DEFAULT_INSTANCE = new ConfigMessage();
        y64.zzb.put(ConfigMessage.class, DEFAULT_INSTANCE);
    }
}
