// Stands in for kotlinx.coroutines' NodeList (internal there): the list of a job's handler nodes.
package unnamed;

public class JobNodeList {
}
