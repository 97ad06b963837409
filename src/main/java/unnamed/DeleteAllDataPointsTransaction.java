package unnamed;

/**
 * Deletes every DataPoint row on the given connection with a single step.
 */
public final class DeleteAllDataPointsTransaction implements UnaryFunction {
    @Override
    public final Object invoke(Object connection) {
        SqlStatement statement = ((ServiceHolder) connection).createRequest("DELETE FROM DataPoint");
        try {
            statement.step();
        } finally {
            // The statement is closed even when step throws.
            statement.close();
        }
        return null;
    }
}
