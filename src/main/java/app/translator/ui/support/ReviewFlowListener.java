package app.translator.ui.support;

import com.alvalix.hindicamera.translator.HStartActivity;

import d.b.b.e.a.h.g_2;
import d.b.b.e.a.h.r;

/**
 * Completion listener of the review request: a successful task's result launches the review flow;
 * after a failed one nothing more is done, as the launch counter is already reset.
 */
public class ReviewFlowListener implements g_2.a_2<Object> {
    public final HStartActivity activity;

    public ReviewFlowListener(HStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(r<Object> task) {
        // Only an error-free task passes its result on. A failed task ends here.
        if (task.error == null) {
            this.activity.reviewManager.b(this.activity, task.result);
        }
    }
}
