package unnamed;

/**
 * Stands in for the text processor of an unidentified library whose classes the app carries that
 * ThreadLauncher runs on its tag. What it does
 * with the text is not known from the caller, so process does nothing here.
 */
public final class TextProcessor {
    public TextProcessor(Object owner) {
    }

    public void process(String text) {
    }
}
