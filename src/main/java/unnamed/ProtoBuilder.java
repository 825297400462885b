package unnamed;

public final class ProtoBuilder extends v64<yt4, ProtoBuilder> implements d84 {
    public ProtoBuilder() {
        super(yt4.zzh);
    }
}
