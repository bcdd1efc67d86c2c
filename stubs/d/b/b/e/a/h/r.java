// Stand-in for Play Core's task: holds its outcome and hands it to the queued completion listeners.
package d.b.b.e.a.h;

import java.util.ArrayList;
import java.util.List;

public class r<T> {
    public final Queue<T> b = new Queue<>();
    public T result;
    public Exception error;

    public void b(Exception error) {
        this.error = error;
    }

    public void c() {
        for (g_2<T> listener : this.b.listeners) {
            listener.a(this);
        }
    }

    public static class Queue<T> {
        final List<g_2<T>> listeners = new ArrayList<>();

        public void a(g_2<T> listener) {
            this.listeners.add(listener);
        }
    }
}
