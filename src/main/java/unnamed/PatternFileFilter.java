/*
 * Accepts a file name only when the whole name matches the given regular expression, ignoring the
 * directory argument.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class PatternFileFilter implements FilenameFilter {
  public final Pattern pattern;

  public PatternFileFilter(Pattern pattern) {
    // A null pattern is rejected here, so accept can use the field directly.
    if(pattern == null) {
      throw new NullPointerException();
    }
    this.pattern = pattern;
  }

  @Override
  public final boolean accept(@NullableDecl File file, String name) {
    return pattern.matcher(name).matches();
  }
}
