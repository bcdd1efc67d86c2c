// Stand-in for Play Core's completion listener entry: runs the listener on its executor.
package d.b.b.e.a.h;

import java.util.concurrent.Executor;

public class g_2<T> {
    private final Executor executor;
    private final a_2<T> listener;

    public g_2(Executor executor, a_2<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(final r<T> task) {
        this.executor.execute(new Runnable() {
            @Override
            public void run() {
                g_2.this.listener.a(task);
            }
        });
    }

    public interface a_2<T> {
        void a(r<T> task);
    }
}
