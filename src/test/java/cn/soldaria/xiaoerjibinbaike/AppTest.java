/*
 * Before each test, paused AsyncTasks are sent to an executor the test holds, and settle then
 * alternates work between that executor and the main looper.
 */
package cn.soldaria.xiaoerjibinbaike;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Runs the app's AsyncTasks on a test-held executor, so a test can wait for them.
 */
public abstract class AppTest {

    private final PausedExecutorService executor = new PausedExecutorService();

    @Before
    public void holdTasks() {
        ShadowPausedAsyncTask.overrideExecutor(executor);
    }

    /** Runs every task started so far, and those they start, with their results delivered. */
    void settle() {
        // Idling first runs queued main-thread work such as onPostExecute, which may start more
        // tasks; the loop ends once runAll finds no background task left to run.
        do {
            shadowOf(Looper.getMainLooper()).idle();
        } while (executor.runAll() > 0);
    }

    <T extends Activity> T start(Class<T> activity, Intent intent) {
        T started = Robolectric.buildActivity(activity, intent).setup().get();
        settle();
        return started;
    }
}
