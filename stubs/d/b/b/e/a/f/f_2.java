// Stand-in for Play Core's review request: with no Play Store to ask, running it fails its task.
package d.b.b.e.a.f;

import d.b.b.e.a.h.n;

public class f_2 implements Runnable {
    private final n source;

    public f_2(h_2 service, n source, n listenerSource) {
        this.source = source;
    }

    @Override
    public void run() {
        this.source.a.b(new e_2());
    }
}
