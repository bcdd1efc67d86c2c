// Stand-in for Mobile Vision's text block.
package d.b.b.c.o.d;

public class a_2 {
    private final String text;

    public a_2(String text) {
        this.text = text;
    }

    public String a() {
        return this.text;
    }
}
