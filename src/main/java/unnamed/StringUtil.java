/*
 * Static helpers that treat a null string and an empty string alike.
 */
package unnamed;

import java.util.logging.Logger;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

/** Static String utilities. */
public final class StringUtil {
  static {
    // Only creates the logger; no reference to it is kept.
    Logger.getLogger(StringUtil.class.getName());
  }

  public static boolean isNullOrEmpty(@NullableDecl String string) {
    // A string of only whitespace is not empty, so it returns false.
    return string == null || string.isEmpty();
  }

  /** If string is null, returns "", otherwise returns string. */
  public static String nullToEmpty(@NullableDecl String string) {
    return string == null ? "" : string;
  }
}
