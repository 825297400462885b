package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal service built from two parts by CompositeProvider.
 */
public class CompositeService {
    public final PrimaryService first;
    public final SecondaryService second;

    public CompositeService(PrimaryService first, SecondaryService second) {
        this.first = first;
        this.second = second;
    }
}
