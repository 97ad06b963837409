// Stand-in for room-guava's GuavaRoom (the registry serves no room-guava): runs a block on a Room
// database's connection, off the caller's thread, and hands back its result as a ListenableFuture.
package androidx.room.guava;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function1;

public final class GuavaRoom {

    private GuavaRoom() {}

    public static <T> ListenableFuture<T> createListenableFuture(RoomDatabase db, boolean isReadOnly,
            boolean inTransaction, Function1<? super SQLiteConnection, ? extends T> block) {
        Executor executor = inTransaction ? db.getTransactionExecutor() : db.getQueryExecutor();
        return Futures.submit(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block), executor);
    }
}
