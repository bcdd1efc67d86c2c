// Stand-in for Play Core's review error.
package d.b.b.e.a.f;

public class e_2 extends Exception {
    public e_2() {
        super("Play Store app is either not installed or not the official version");
    }
}
