/*
 * Instances always answer false to isRemoved, whatever the list holds.
 */
package unnamed;

public class LockFreeListHead extends LockFreeList {

  @Override
  public boolean isRemoved() {
    return false;
  }

}
