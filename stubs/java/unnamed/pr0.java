package unnamed;

/** Stands in for a handler interface of an unidentified library whose classes the app carries. */
public interface pr0 {
    void a(or0 value);
}
