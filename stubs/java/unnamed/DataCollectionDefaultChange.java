package unnamed;

/**
 * Stands in for Firebase's DataCollectionDefaultChange event (obfuscated; only its class is used
 * here).
 */
public class DataCollectionDefaultChange {}
