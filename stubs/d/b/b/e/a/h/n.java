// Stand-in for Play Core's task source.
package d.b.b.e.a.h;

public class n<T> {
    public final r<T> a = new r<>();
}
