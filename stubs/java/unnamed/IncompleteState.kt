// Stands in for kotlinx.coroutines' Incomplete (internal there): a job state that is not final yet,
// with the list of its handler nodes if it has one.
package unnamed

interface IncompleteState {
    val isActive: Boolean
    val list: JobNodeList?
}
