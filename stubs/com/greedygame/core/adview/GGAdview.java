// Stand-in for the GreedyGame banner view: a plain placeholder box; with no ad server, every load fails.
package com.greedygame.core.adview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class GGAdview extends TextView {

    public GGAdview(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFB0BEC5);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }

    public void k(d.c.b.d.i.a_2 listener) {
        listener.a(new d.c.b.d.j.a_2("No ad server"));
    }
}
