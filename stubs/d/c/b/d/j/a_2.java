// Stand-in for the GreedyGame ad load error.
package d.c.b.d.j;

public class a_2 extends Exception {
    public a_2(String message) {
        super(message);
    }
}
