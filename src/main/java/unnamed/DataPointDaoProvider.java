/*
 * Exposes the data-point DAO through dataPointDao().
 */
package unnamed;

public interface DataPointDaoProvider {
    DataPointDao dataPointDao();
}
