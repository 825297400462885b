/*
 * Declares the one accessor through which implementers supply their ResultTask.
 */
package unnamed;

public interface ResultTaskProvider {
    ResultTask getResultTask();
}
