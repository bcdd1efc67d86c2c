// Stand-in for Mobile Vision's text recognizer: hands the frame on to Debian's tesseract, one block a paragraph.
package d.b.b.c.o.d;

import android.graphics.Bitmap;
import android.util.SparseArray;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Scanner;

/**
 * Runs the tesseract command on a temporary PNG and makes one block per paragraph, whereas Mobile
 * Vision recognizes on the device and gives blocks positions.
 */
public class b_2 {
    public final d.b.b.c.h.j.n a;

    public b_2(d.b.b.c.h.j.n handle, Object unused) {
        this.a = handle;
    }

    public SparseArray<a_2> a(d.b.b.c.o.b_2 frame) {
        SparseArray<a_2> blocks = new SparseArray<>();
        try {
            File png = File.createTempFile("frame", ".png");
            FileOutputStream out = new FileOutputStream(png);
            frame.b.compress(Bitmap.CompressFormat.PNG, 100, out);
            out.close();
            Process tesseract = new ProcessBuilder("tesseract", png.getPath(), "stdout")
                    .redirectError(new File("/dev/null")).start();
            Scanner scanner = new Scanner(tesseract.getInputStream(), "UTF-8").useDelimiter("\\A");
            String output = scanner.hasNext() ? scanner.next() : "";
            tesseract.waitFor();
            png.delete();
            for (String paragraph : output.split("\n\\s*\n")) {
                if (!paragraph.trim().isEmpty()) {
                    blocks.append(blocks.size(), new a_2(paragraph.trim()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Text recognition failed", e);
        }
        return blocks;
    }
}
