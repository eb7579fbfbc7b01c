/*
 * Robolectric check that the home activity returned by AppDriver.home() has its image button
 * shown.
 */
package white.lemon.recover.delete.studio;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherWithStorageGrantedReachesHome() {
        Main_Activity home = AppDriver.home();
        assertTrue(home.findViewById(R.id.btn_image).isShown());
    }
}
