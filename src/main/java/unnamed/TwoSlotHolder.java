package unnamed;

import com.google.protobuf.Timestamp;

/** Holds two value and label pairs. */
public final class TwoSlotHolder {
  public Object secondValue;
  public Object firstValue;
  public Object secondLabel;
  public Object firstLabel;

  public TwoSlotHolder() {}

  public final void setFirst(Timestamp value, String label) {
    this.firstValue = value;
    this.firstLabel = label;
  }

  public final void setSecond(Timestamp value, String label) {
    this.secondValue = value;
    this.secondLabel = label;
  }

  /**
   * Starts both slots as the default Timestamp with empty labels, while the no-argument constructor
   * leaves all four fields null.
   */
  public TwoSlotHolder(byte[] ignored) {
    this.secondValue = Timestamp.getDefaultInstance();
    this.firstValue = Timestamp.getDefaultInstance();
    this.secondLabel = "";
    this.firstLabel = "";
  }
}
