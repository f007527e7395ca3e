/*
 * Robolectric tests for GPDialog, each showing it on a bare activity and clicking one of its views
 * by id. A sticker-prefixed package must show the sticker text, and download must start a market
 * intent carrying the encoded referrer and dismiss the dialog; close must dismiss it too.
 */
package com.talrabex.android.input.simeji.theme.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.talrabex.android.input.simeji.global.theme.peach.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GPDialogTest {

    /**
     * JUnit builds a new test instance per method, so each test gets its own activity and
     * started-intent queue.
     */
    private final Activity mActivity = Robolectric.setupActivity(Activity.class);

    private GPDialog show(String packageName) {
        // The referrer "a b" contains a space, so the download test expects it encoded as %20.
        GPDialog dialog = new GPDialog(mActivity, packageName, "a b");
        dialog.show();
        return dialog;
    }

    @Test
    public void downloadOpensGooglePlay() {
        String packageName = GPDialog.STICKER_PACKAGE_PREFFIX + "cat";
        GPDialog dialog = show(packageName);
        assertEquals("Get this sticker for FREE on Google Play",
                ((TextView) dialog.findViewById(R.id.description)).getText().toString());
        dialog.findViewById(R.id.download).performClick();
        assertEquals("market://details?id=" + packageName + "&referrer=a%20b",
                shadowOf(mActivity).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeDismisses() {
        GPDialog dialog = show("com.example.theme");
        dialog.findViewById(R.id.close).performClick();
        assertFalse(dialog.isShowing());
    }
}
