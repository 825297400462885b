package unnamed;

/**
 * Stands in for the Mobile Ads SDK's internal (gass) options base class of AdShield2Options.
 */
public abstract class BaseAdShieldOptions {}
