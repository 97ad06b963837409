/*
 * A single-method callback, so a lambda taking the database can serve as a writer.
 */
package unnamed;

/**
 * A write to the database that returns nothing, run by Storage.writeOnly inside one transaction.
 *
 * @param <T> the database type written to.
 */
public interface DatabaseWriter<T> {
  void write(T db);
}
