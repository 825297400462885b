package unnamed;

/**
 * Stands in for the parcelable record of Play services (base/tasks internals, obfuscated in the
 * app) that ParcelRecordCreator reads.
 */
public final class ParcelRecord {
    public final int first;
    public final int second;
    public final int third;
    public final String firstText;
    public final String secondText;

    public ParcelRecord(int first, int second, int third, String firstText, String secondText) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
