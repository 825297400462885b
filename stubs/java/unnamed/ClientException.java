// Stands in for an exception type of the ads SDK that unnamed.AsyncCatchingFuture declares.
package unnamed;

public class ClientException extends Exception {
}
