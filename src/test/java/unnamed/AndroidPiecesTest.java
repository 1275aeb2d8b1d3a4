/*
 * Checks with Robolectric that UppercaseTransformation keeps the locale it was built under, and
 * that the main executor holds tasks posted from another thread until the main looper runs, then
 * runs them in posting order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;


import com.solvinex.rommania.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidPiecesTest {

    @Test
    public void upperCasesWithTheLocaleCapturedAtCreation() {
        RuntimeEnvironment.setQualifiers("tr-rTR");
        Application app = RuntimeEnvironment.getApplication();
        UppercaseTransformation transformation = new UppercaseTransformation(app);
        // Turkish is set before construction and English after it, so the dotted capital İ
        // expected below can only come from the locale captured when the transformation was made.
        RuntimeEnvironment.setQualifiers("en-rUS");
        assertEquals("TİTLE", transformation.getTransformation("title", null));
        assertNull(transformation.getTransformation(null, null));
        assertEquals("Rom Mania", app.getString(R.string.app_name));
    }

    @Test
    public void mainThreadExecutorRunsTasksInOrderOnTheMainLooper() throws Exception {
        List<Integer> ran = new ArrayList<>();
        Thread worker = new Thread(() -> {
            for (int i = 1; i <= 3; i++) {
                int n = i;
                AppExecutors.getInstance().getMainExecutor().execute(() -> ran.add(n));
            }
        });
        worker.start();
        worker.join();
        // The worker has finished posting, yet nothing has run because the main looper has not
        // been run; idle() then runs the queued tasks.
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(1, 2, 3), ran);
    }
}
