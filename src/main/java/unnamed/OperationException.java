package unnamed;

import java.util.Objects;

/** Represents an exercise operation request failed for some reason. */
public final class OperationException extends Exception {

  public OperationException(String message) {
    super(message);
  }

  @Override
  public String getMessage() {
    // Throws NullPointerException if the exception was built with a null message.
    return Objects.requireNonNull(super.getMessage());
  }
}
