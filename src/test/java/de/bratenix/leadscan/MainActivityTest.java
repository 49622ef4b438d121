/*
 * Starts the activity under Robolectric with a shadowed service-worker controller, then checks
 * that the bridge's web view sits at the local origin and that the bundled page asset exists.
 */
package de.bratenix.leadscan;

import android.webkit.*;
import org.junit.*;
import org.junit.runner.*;
import org.robolectric.*;
import org.robolectric.annotation.*;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityTest.ShadowServiceWorkerController.class)
public class MainActivityTest {
    // Robolectric has no WebView provider: this stands in for its controller.
    @Implements(ServiceWorkerController.class)
    public static class ShadowServiceWorkerController {
        @Implementation
        public static ServiceWorkerController getInstance() {
            // The stub returns no service-worker settings and ignores the client, so activity
            // setup can run without a real WebView.
            return new ServiceWorkerController() {
                public ServiceWorkerWebSettings getServiceWorkerWebSettings() { return null; }
                public void setServiceWorkerClient(ServiceWorkerClient client) {}
            };
        }
    }

    @Test
    public void startsBridgeOnBundledPage() throws Exception {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        Assert.assertEquals("https://localhost", activity.getBridge().getWebView().getUrl());
        // Opening the asset throws if it is missing, which fails the test.
        activity.getAssets().open("public/index.html").close();
    }
}
