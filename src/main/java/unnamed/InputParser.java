/*
 * Declares a single method that reads a ParseInput and returns a value of type T.
 */
package unnamed;

public interface InputParser<T> {

  T parse(ParseInput xpp);
}
