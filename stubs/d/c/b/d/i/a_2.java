// Stand-in for the GreedyGame banner's event listener.
package d.c.b.d.i;

public interface a_2 {
    void k();

    void a(d.c.b.d.j.a_2 error);

    void b();

    void c();

    void d();
}
