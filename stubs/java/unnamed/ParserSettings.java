package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal parser settings (only passed along here).
 */
public class ParserSettings {}
