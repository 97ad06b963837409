package unnamed;

/** Holds two value and label pairs. */
public final class TwoSlotHolder {
  public Object secondValue;
  public Object firstValue;
  public Object secondLabel;
  public Object firstLabel;

  public TwoSlotHolder() {}

  public final void setFirst(MessageField value, String label) {
    this.firstValue = value;
    this.firstLabel = label;
  }

  public final void setSecond(MessageField value, String label) {
    this.secondValue = value;
    this.secondLabel = label;
  }

  /**
   * Starts both slots as MessageField.EMPTY with empty labels, while the no-argument constructor
   * leaves all four fields null.
   */
  public TwoSlotHolder(byte[] ignored) {
    this.secondValue = MessageField.EMPTY;
    this.firstValue = MessageField.EMPTY;
    this.secondLabel = "";
    this.firstLabel = "";
  }
}
