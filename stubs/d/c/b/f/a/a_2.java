// Stand-in for the GreedyGame interstitial's event listener.
package d.c.b.f.a;

public interface a_2 {
    void a(d.c.b.d.j.a_2 error);
}
