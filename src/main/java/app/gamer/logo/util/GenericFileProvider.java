package app.gamer.logo.util;

import androidx.core.content.FileProvider;

/**
 * Subclass of FileProvider that adds no behaviour of its own.
 */
public class GenericFileProvider extends FileProvider {
}
