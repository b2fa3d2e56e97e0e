/*
 * Drives MainActivity's SafetyNet check screen under Robolectric, where the c helper in com.a.a
 * answers from Build.TAGS and from whether the Play Services package is installed. The check tests
 * press a button, then idle the main looper so the reply the helper posts there is handled before
 * the badge, detail rows and ad are read. Other tests restore the screen through recreate() or a
 * hand-made Bundle, and round-trip SafetyNetError through a Parcel.
 */
package org.norberix.safetynettest.safetynet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.norberix.safetynettest.MainActivity;
import org.norberix.safetynettest.R;
import org.norberix.safetynettest.ResourceIds;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SafetyNetFragmentTest {

    /**
     * JUnit makes a new instance for each test, so each test gets its own controller, and no
     * activity exists until setup() runs.
     */
    private final ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);

    private static void installPlayServices() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.google.android.gms";
        info.versionName = "7.3.27";
        // 7327000 is the lowest versionCode the c helper accepts; below it the reply is "Google
        // Play Services too old".
        info.versionCode = 7327000;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private View screen() {
        // The decor view is looked up on every call because recreate() replaces the activity and
        // its views.
        return controller.get().getWindow().getDecorView();
    }

    private String text(int id) {
        return ((TextView) screen().findViewById(id)).getText().toString();
    }

    private int visibility(int id) {
        return screen().findViewById(id).getVisibility();
    }

    private void press(int button) {
        screen().findViewById(button).performClick();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The colour is resolved through the current activity, and the image is matched by the
     * resource id its drawable was created from.
     */
    private void assertBadge(String word, int color, int image) {
        TextView badge = screen().findViewById(ResourceIds.Id.check_result_txt);
        assertEquals(word, badge.getText().toString());
        assertEquals(controller.get().getColor(color), badge.getCurrentTextColor());
        ImageView img = screen().findViewById(ResourceIds.Id.check_result_img);
        assertEquals(image, shadowOf(img.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void checkShowsPassedThenRecheckOnTestKeysShowsFailed() {
        installPlayServices();
        // With "release-keys" and no "test-keys" in the tags, the c helper reports both a CTS
        // match and basic integrity, which the test expects to show as Passed.
        ShadowBuild.setTags("release-keys");
        controller.setup();

        press(ResourceIds.Id.check_button);
        // The helper posts its reply to the main looper, so until idle() the check is pending: the
        // button is gone, and the ad and its parent are hidden.
        assertEquals(View.GONE, visibility(ResourceIds.Id.check_button));
        assertEquals(View.INVISIBLE, visibility(R.id.adView));
        assertEquals(View.INVISIBLE, ((View) screen().findViewById(R.id.adView).getParent()).getVisibility());
        idle();

        assertBadge("Passed", R.color.green, R.drawable.safety_passed);
        assertEquals(View.GONE, visibility(ResourceIds.Id.progress_bar));
        assertEquals(View.VISIBLE, visibility(ResourceIds.Id.check_result_view));
        assertEquals(View.VISIBLE, visibility(ResourceIds.Id.recheck_button));
        assertEquals(View.VISIBLE, visibility(ResourceIds.Id.safety_details_cardView));
        assertEquals(View.VISIBLE, visibility(ResourceIds.Id.check_details_view2));
        assertEquals("success", text(ResourceIds.Id.safety_details_request));
        assertEquals("success", text(ResourceIds.Id.safety_details_response_validation));
        assertEquals("success", text(ResourceIds.Id.safety_details_cts));
        assertEquals("success", text(ResourceIds.Id.safety_details_basicIntegrity));
        assertEquals(View.VISIBLE, visibility(R.id.adView));
        assertEquals(View.VISIBLE, ((View) screen().findViewById(R.id.adView).getParent()).getVisibility());

        // "test-keys" makes the helper report no basic integrity and therefore no CTS match, so
        // both of these rows turn to fail.
        ShadowBuild.setTags("test-keys");
        press(ResourceIds.Id.recheck_button);
        idle();

        assertBadge("Failed", R.color.red, R.drawable.safety_failed);
        assertEquals("fail", text(ResourceIds.Id.safety_details_cts));
        assertEquals("fail", text(ResourceIds.Id.safety_details_basicIntegrity));
    }

    @Test
    public void beforeLollipopTheProgressBarShowsOnceTheResultHasFadedOut() {
        // KITKAT is below Lollipop, the case this test is named for; with no Play Services
        // installed, the eventual result is Failed.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        controller.setup();

        press(ResourceIds.Id.check_button);
        // The fade-out ends while the request is still pending.
        screen().findViewById(ResourceIds.Id.check_result_view).animate().cancel();
        // The looper has not been idled, so the helper's reply is still queued and the progress
        // bar is expected on screen.
        assertEquals(View.VISIBLE, visibility(ResourceIds.Id.progress_bar));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Failed", text(ResourceIds.Id.check_result_txt));
        assertEquals(View.GONE, visibility(ResourceIds.Id.progress_bar));
    }

    @Test
    public void withoutPlayServicesTheRequestRowShowsTheFailure() {
        // No Play Services package is installed, so the helper answers with error code 2 and
        // "Google Play Services missing", which the request row shows in brackets.
        controller.setup();

        press(ResourceIds.Id.check_button);
        idle();

        assertBadge("Failed", R.color.red, R.drawable.safety_failed);
        assertEquals("fail (Google Play Services missing)", text(ResourceIds.Id.safety_details_request));
        assertEquals(View.GONE, visibility(ResourceIds.Id.check_details_view2));
        assertEquals(View.GONE, visibility(ResourceIds.Id.check_details_cts_view));
    }

    @Test
    public void resultAndErrorComeBackWhenTheScreenIsRecreated() {
        installPlayServices();
        ShadowBuild.setTags("release-keys");
        controller.setup();
        press(ResourceIds.Id.check_button);
        idle();

        // recreate() destroys the activity and builds a new one from its saved state, so these
        // assertions read restored views.
        controller.recreate();
        idle();
        assertBadge("Passed", R.color.green, R.drawable.safety_passed);
        assertEquals(View.VISIBLE, visibility(ResourceIds.Id.safety_details_cardView));
        assertEquals("success", text(ResourceIds.Id.safety_details_cts));

        // Removing the package makes the recheck fail at the request step, so the saved state now
        // has to carry an error instead of a result.
        shadowOf(controller.get().getPackageManager()).deletePackage("com.google.android.gms");
        press(ResourceIds.Id.recheck_button);
        idle();
        controller.recreate();
        idle();
        assertBadge("Failed", R.color.red, R.drawable.safety_failed);
        assertEquals("fail (Google Play Services missing)", text(ResourceIds.Id.safety_details_request));
    }

    @Test
    public void savedValidationFailureShowsTheValidationRow() {
        controller.setup();
        SafetyNetFragment fragment = (SafetyNetFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(R.id.fragment);
        Bundle saved = new Bundle();
        // 1001 is the code the c helper uses when a reply does not match its request; the test
        // expects it on the validation row while the request row stays success.
        saved.putParcelable("safety_error", new SafetyNetError(1001, "nonce"));

        // Calling onViewCreated with this Bundle feeds a saved state to the fragment without
        // recreating the activity.
        fragment.onViewCreated(fragment.requireView(), saved);

        assertEquals("Failed", text(ResourceIds.Id.check_result_txt));
        assertEquals("success", text(ResourceIds.Id.safety_details_request));
        assertEquals(View.VISIBLE, visibility(ResourceIds.Id.check_details_view2));
        assertEquals("fail (nonce)", text(ResourceIds.Id.safety_details_response_validation));
    }

    @Test
    public void errorSurvivesAParcel() {
        Parcel parcel = Parcel.obtain();
        new SafetyNetError(1000, "bad signature").writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is reset to read from the start.
        parcel.setDataPosition(0);

        SafetyNetError error = SafetyNetError.CREATOR.createFromParcel(parcel);

        assertEquals(1000, error.getErrorCode());
        assertEquals("bad signature", error.getErrorMessage());
    }
}
