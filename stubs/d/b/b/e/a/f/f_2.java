// Stand-in for Play Core's review request, run over the store binding; there is no Play Store here to run it.
package d.b.b.e.a.f;

import d.b.b.e.a.h.n;

public class f_2 {

    public f_2(h_2 service, n source, n listenerSource) {
    }
}
