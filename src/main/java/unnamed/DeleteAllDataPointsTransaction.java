/*
 * Transaction body that deletes every DataPoint row on the given SQLite connection. The statement
 * is closed even if step() fails, and null is returned as the Function1 result.
 */
package unnamed;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;

public final class DeleteAllDataPointsTransaction implements Function1 {
    @Override
    public final Object invoke(Object connection) {
        SQLiteStatement statement = ((SQLiteConnection) connection).prepare("DELETE FROM DataPoint");
        try {
            statement.step();
        } finally {
            statement.close();
        }
        return null;
    }
}
