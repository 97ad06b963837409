package unnamed;

/** Base listener that keeps a reference to its owner; the handlers do nothing by default. */
class ValueListener {
  final ListenerHost owner;

  public ValueListener(ListenerHost owner) {
    this.owner = owner;
  }

  /**
   * Subclasses override only the handlers they need; the rest stay no-ops.
   */
  public void onIntReceived(int value) {}

  public void onIntStopped(int dataTypeId) {}

  public void onFloatReceived(int dataTypeId, float value) {}
}
