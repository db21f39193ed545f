/*
 * Robolectric tests that call AppActivity's static JS entry points against the stubbed ad SDK and
 * check the scripts sent to the JS bridge. The stub bridge logs each script. scripts() first runs
 * the main looper, because stub loads, video ends and dismiss listeners are all posted there; it
 * then reads and clears those log lines so each assertion sees only new calls. noNetwork() makes
 * stub loads fail, shows error and rewards go unverified. clickAd taps the dialog's single view.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.ViewGroup;

import com.bytedance.msdk.api.TTMediationAdSdk;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * create() runs onCreate, which sets AppActivity.activity and the static helpers that every
     * static call relies on.
     */
    private final AppActivity app = Robolectric.buildActivity(AppActivity.class).create().get();

    /** What the scripts were handed since the last call, in order. */
    private List<String> scripts() {
        // Runs every task due on the main looper, including ones posted while idling. Without
        // this, posted loads and video ends would not have run yet.
        shadowOf(app.getMainLooper()).idle();
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        // Clearing makes the next call return only scripts logged after this one.
        ShadowLog.clear();
        return scripts;
    }

    private void noNetwork() {
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * setContentView places the ad's view as the first child of android.R.id.content, so clicking
     * it fires the ad's click listener.
     */
    private static void clickAd(Dialog dialog) {
        ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0).performClick();
    }

    @Test
    public void startSetsActivityAndFetchesConfig() {
        assertSame(app, AppActivity.activity);
        shadowOf(app.getMainLooper()).idle();
        // The stub marks the config loaded in a posted task, so this holds only after the idle
        // above.
        assertTrue(TTMediationAdSdk.configLoadSuccess());
    }

    @Test
    public void interstitialLoadsShowsAndReportsEvents() {
        AppActivity.loadInsertAd(true);
        // With autoShow true, show follows loadSuccess in the same idle; the show data carries the
        // ad id, ecpm and platform id.
        assertEquals(Arrays.asList("listenerMSDK_InsertAd(\"loadSuccess\",\"\")",
                "listenerMSDK_InsertAd(\"show\",\"{'adId':'946732920','ecpm':'0','platformId':1}\")"), scripts());
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickAd(dialog);
        // Dismissing fires the dismiss listener, so close follows click.
        dialog.dismiss();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd(\"click\",\"\")", "listenerMSDK_InsertAd(\"close\",\"\")"), scripts());
    }

    @Test
    public void interstitialLoadedWithoutAutoShowWaitsForShow() {
        AppActivity.loadInsertAd(false);
        assertEquals(Arrays.asList("listenerMSDK_InsertAd(\"loadSuccess\",\"\")"), scripts());
        // No dialog yet shows the ad was only loaded, not shown.
        assertNull(ShadowDialog.getLatestDialog());
        AppActivity.showInsertAd();
        assertEquals(Arrays.asList("listenerMSDK_InsertAd(\"show\",\"{'adId':'946732920','ecpm':'0','platformId':1}\")"), scripts());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void interstitialErrors() {
        // Showing before any load emits no script and opens no dialog.
        AppActivity.showInsertAd();
        assertEquals(Arrays.asList(), scripts());
        assertNull(ShadowDialog.getLatestDialog());
        noNetwork();
        AppActivity.loadInsertAd(true);
        // With no active network the stub load fails with code 1, and that reaches JS as loadFail
        // with a single-quoted payload.
        assertEquals(Arrays.asList("listenerMSDK_InsertAd(\"loadFail\",\"{'code':'1','message':'no connected network'}\")"), scripts());
    }

    @Test
    public void videoPlaysRewardsAndPreloadsTheNext() {
        // The first showVideo must load first; finish and reward come from a posted task, so they
        // arrive only through the idle in scripts().
        AppActivity.showVideo("user1", "extra1");
        String show = "listenerMSDK_Video(\"show\",\"{'adId':'946732921','ecpm':'0','platformId':1}\")";
        List<String> played = Arrays.asList(show, "listenerMSDK_Video(\"finish\",\"\")", "listenerMSDK_Video(\"reward\",\"\")");
        List<String> expected = new ArrayList<>(played);
        // Only the first play is preceded by loadSuccess.
        expected.add(0, "listenerMSDK_Video(\"loadSuccess\",\"\")");
        assertEquals(expected, scripts());
        Dialog dialog = ShadowDialog.getLatestDialog();
        clickAd(dialog);
        dialog.dismiss();
        // After close a new load reports loadSuccess; the latest dialog staying the same shows
        // that this preload did not show anything.
        assertEquals(Arrays.asList("listenerMSDK_Video(\"click\",\"\")", "listenerMSDK_Video(\"close\",\"\")",
                "listenerMSDK_Video(\"loadSuccess\",\"\")"), scripts());
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        AppActivity.showVideo("user2", "extra2");
        // The second show uses the preloaded ad, so no loadSuccess comes before it.
        assertEquals(played, scripts());
    }

    @Test
    public void videoRewardNotVerifiedIsNotReported() {
        // Flushes the looper and log so only this test's scripts are read below.
        scripts();
        AppActivity.showVideo("user1", "extra1");
        // Runs only the posted load, which reports loadSuccess and show and posts the video's end.
        // Cutting the network before that end runs leaves the reward unverified, so finish arrives
        // with no reward after it.
        shadowOf(app.getMainLooper()).runOneTask();
        noNetwork();
        assertEquals(Arrays.asList("listenerMSDK_Video(\"loadSuccess\",\"\")",
                "listenerMSDK_Video(\"show\",\"{'adId':'946732921','ecpm':'0','platformId':1}\")",
                "listenerMSDK_Video(\"finish\",\"\")"), scripts());
    }

    @Test
    public void videoLoadFailsWithoutNetwork() {
        noNetwork();
        AppActivity.showVideo("user1", "extra1");
        // The load fails at once, so loadFail is the only script.
        assertEquals(Arrays.asList("listenerMSDK_Video(\"loadFail\",\"{'code':'1','message':'no connected network'}\")"), scripts());
    }

    @Test
    public void videoLosingNetworkWhileCachedReportsError() {
        AppActivity.showVideo("user1", "extra1");
        scripts();
        // Closing the first video starts the preload of the next one.
        ShadowDialog.getLatestDialog().dismiss();
        scripts();
        noNetwork();
        // The ad is cached, but the stub checks the network again at show time and reports error
        // instead of opening a dialog.
        AppActivity.showVideo("user2", "extra2");
        assertEquals(Arrays.asList("listenerMSDK_Video(\"error\",\"\")"), scripts());
    }
}
