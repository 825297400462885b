package unnamed;

public class DefaultFlagBase extends LockFreeList {

  @Override
  public boolean isFlagSet() {
    return false;
  }

}
