package app.gamer.logo.util;

import unnamed.f8;

/**
 * Subclass of f8 that adds no behaviour of its own.
 */
public class GenericFileProvider extends f8 {
}
