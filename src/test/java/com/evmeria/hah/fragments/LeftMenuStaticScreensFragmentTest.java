/*
 * Opens the drawer's legal pages from the main screen and checks the title and HTML each page
 * shows: the terms from the server's static pages, and the informed consent on its own screen with
 * the toolbar title set.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.evmeria.hah.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Read the legal pages from the drawer: the static pages and the informed consent. */
@RunWith(RobolectricTestRunner.class)
public class LeftMenuStaticScreensFragmentTest extends MainScreenTest {

    @Test
    public void theDrawerOpensTheTermsFromTheServersPages() throws Exception {
        openMain();
        tapMenu("terms_and_conditions");
        View page = waitFor(LeftMenuStaticScreensFragment.class);
        assertEquals("Terms and conditions", ((TextView) page.findViewById(R.id.wwatitle)).getText().toString());
        // The page is the server's HTML, checked as it was loaded into the web view.
        assertTrue(html(page.findViewById(R.id.wwadesc)).contains(
                "<h2>Terms and conditions</h2><p>The service gives video consultations with licensed doctors."));
    }

    @Test
    public void informedConsentShowsTheServersTextUnescaped() throws Exception {
        openMain();
        tapMenu("informed_consent");
        View page = waitFor(ConsentFragment.class);
        // The menu's flag asks for the general consent once, then is cleared for the call flow.
        assertFalse(tinydb.getBoolean("COMING_FROM_MENU"));
        // The consent text arrives after the screen opens, so the web view is polled; the markup
        // must appear as real tags, not escaped entities.
        assertTrue(runUntil(() -> html(page.findViewById(R.id.consent_webview)).contains(
                "<h2>Informed consent</h2><p>I agree to be assessed and treated by a licensed doctor by video.</p>")));
        // The toolbar title belongs to the activity, not to the fragment.
        assertEquals("Informed consent", ((TextView) main.findViewById(R.id.main_toolbar_title)).getText().toString());
    }
}
