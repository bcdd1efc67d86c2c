// Stand-in for Mobile Vision's text recognizer options (Mobile Vision runs in Play services; not served).
package d.b.b.c.h.j;

public class m {
}
