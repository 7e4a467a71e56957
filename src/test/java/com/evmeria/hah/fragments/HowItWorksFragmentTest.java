/*
 * Checks the how-it-works section built from the static pages loaded at launch: the buttons and
 * their order, the page each button or home tile opens, the treated conditions and FAQ groups, and
 * which video the player is handed. Tests edit the stub server's data before openMain, so the app
 * loads the changed pages. bySlug finds a page in the English how_it_works array, and titles reads
 * button labels in layout order. playedVideo reopens the section from home each time, so it works
 * both right after launch and after a back press.
 */
package com.evmeria.hah.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.evmeria.hah.R;
import com.evmeria.hah.services.DownloadVideo;
import com.evmeria.hah.utils.Vals;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stubserver.ServerData;

/** Learn about the service: how it works and its pages, what we treat, FAQ, opening hours, the video. */
@RunWith(RobolectricTestRunner.class)
public class HowItWorksFragmentTest extends MainScreenTest {

    @Test
    public void howItWorksListsTheServicePagesAndOpensOne() throws Exception {
        openMain();
        main.findViewById(R.id.howitWorks).performClick();
        ViewGroup buttons = waitFor(HowItWorksFragment.class).findViewById(R.id.buttons_layout);
        // Connected health is left out: the clinic's configuration does not offer it.
        assertEquals(List.of("Who we are", "What we treat", "Our doctors", "Pricing", "FAQ"), titles(buttons));

        // Buttons are tagged with their titles, so findViewWithTag picks one by label.
        buttons.findViewWithTag("Pricing").performClick();
        View page = waitFor(WhoWeAreFragment.class);
        assertEquals("Pricing", ((TextView) page.findViewById(R.id.wwatitle)).getText().toString());
        // Page bodies are HTML loaded into a web view and read back as the last data given to
        // loadDataWithBaseURL.
        assertTrue(html(page.findViewById(R.id.faqWebview)).contains("A consultation costs 150 AED"));
    }

    @Test
    public void pagesFollowTheirDisplayOrderAndConnectedHealthShowsWhenOffered() throws Exception {
        // Giving FAQ display_order 0 moves it ahead of the others, showing that the list is sorted
        // by that field rather than by array position.
        bySlug("faq").addProperty("display_order", 0);
        // Turning connected_health on in the clinic configuration adds its button last. The app
        // caches the flag under Vals.CONNECTED_HEALTH, so the test waits for it before opening the
        // section.
        ServerData.data().getAsJsonObject("configurations").getAsJsonObject("livedoc").addProperty("connected_health", true);
        openMain();
        assertTrue(runUntil(() -> tinydb.getBoolean(Vals.CONNECTED_HEALTH)));

        main.findViewById(R.id.howitWorks).performClick();
        assertEquals(List.of("FAQ", "Who we are", "What we treat", "Our doctors", "Pricing", "Connected health"),
                titles(waitFor(HowItWorksFragment.class).findViewById(R.id.buttons_layout)));
    }

    @Test
    public void openingHoursTileOpensTheHoursPage() throws Exception {
        openMain();
        main.findViewById(R.id.openingHours).performClick();
        View page = waitFor(WhoWeAreFragment.class);
        assertEquals("Opening hours", ((TextView) page.findViewById(R.id.wwatitle)).getText().toString());
        assertTrue(html(page.findViewById(R.id.faqWebview)).contains("Every day, 8:00 to 22:00."));
    }

    @Test
    public void aTreatedConditionOpensItsDescription() throws Exception {
        openMain();
        main.findViewById(R.id.howitWorks).performClick();
        waitFor(HowItWorksFragment.class).findViewWithTag("What we treat").performClick();
        ListView conditions = waitFor(WhoWeAreFragment.class).findViewById(R.id.symptomlist);
        // The What we treat page lists two conditions.
        assertEquals(2, conditions.getAdapter().getCount());

        // Tapping the second condition opens its detail screen with its own title and description.
        shadowOf(conditions).performItemClick(1);
        View detail = waitFor(SymptomDetailFragment.class);
        assertEquals("Skin rashes", ((TextView) detail.findViewById(R.id.symtitle)).getText().toString());
        assertEquals("Eczema, hives and other rashes, seen through your camera.",
                ((TextView) detail.findViewById(R.id.symdesc)).getText().toString());
    }

    @Test
    public void aFaqGroupShowsItsQuestionsInDisplayOrder() throws Exception {
        JsonArray items = bySlug("faq").getAsJsonArray("faqs_new").get(0).getAsJsonObject().getAsJsonArray("items");
        // Raising the first question's display_order reorders its group, and the assertion below
        // checks the resulting run of headings and answers in the generated HTML.
        items.get(0).getAsJsonObject().addProperty("display_order", 3);
        openMain();
        main.findViewById(R.id.howitWorks).performClick();
        waitFor(HowItWorksFragment.class).findViewWithTag("FAQ").performClick();
        ListView groups = waitFor(WhoWeAreFragment.class).findViewById(R.id.symptomlist);

        shadowOf(groups).performItemClick(0);
        String page = html(waitFor(GeneralFragment.class).findViewById(R.id.faqWebview));
        assertTrue(page.contains("<h4>Can I consult for my child?</h4><p>Yes, add your child in My family.</p><h4>Do I need an appointment?</h4>"));
    }

    @Test
    public void theVideoPlaysTheBundledFileUntilTheDownloadedOneIsThere() throws Exception {
        openMain();
        File hah = new File(app.getFilesDir(), "HAH");
        // Until a download arrives, the bundled video is copied to HAH/hah_default.mp4 under the
        // files directory and served through the app's content provider.
        assertTrue(runUntil(() -> new File(hah, "hah_default.mp4").exists()));
        assertEquals("content://com.evmeria.hah.utils.VideoProvider/hah_videos/hah_default.mp4", playedVideo());

        // The splash started the download service once the static pages were stored.
        Intent download = shadowOf(app).getNextStartedService();
        // Other services may have been started before it, so the queue is read until the
        // DownloadVideo one comes up.
        while (!download.getComponent().getClassName().equals(DownloadVideo.class.getName())) {
            download = shadowOf(app).getNextStartedService();
        }
        // Robolectric records started services without running them, so the service is built from
        // the recorded intent and given one start command.
        Robolectric.buildService(DownloadVideo.class, download).create().startCommand(0, 1);
        // Once VIDEO_DOWNLOADED is set, the played file switches to how_it_works.mp4.
        assertTrue(runUntil(() -> tinydb.getBoolean(Vals.VIDEO_DOWNLOADED)));
        // Back returns to home, from where playedVideo opens the section again.
        main.onBackPressed();
        assertEquals("content://com.evmeria.hah.utils.VideoProvider/hah_videos/how_it_works.mp4", playedVideo());
    }

    /** Opens How it works from home, taps the video control and returns the video handed to the player. */
    private String playedVideo() throws Exception {
        waitFor(MainHomeFragment.class).findViewById(R.id.howitWorks).performClick();
        waitFor(HowItWorksFragment.class).findViewById(R.id.controls).performClick();
        // The video plays in an external viewer: an ACTION_VIEW intent with a video MIME type,
        // whose data is the content URI.
        Intent play = nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("video/*", play.getType());
        return play.getData().toString();
    }

    private static JsonObject bySlug(String slug) {
        for (JsonElement e : ServerData.data().getAsJsonObject("static_pages").getAsJsonObject("en").getAsJsonArray("how_it_works")) {
            if (slug.equals(e.getAsJsonObject().get("slug").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        // A missing slug fails the test with the slug as the message.
        throw new AssertionError(slug);
    }

    private static List<String> titles(ViewGroup buttons) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < buttons.getChildCount(); i++) {
            // Every child of the layout is taken to be a Button; titles follow the layout's order.
            titles.add(((Button) buttons.getChildAt(i)).getText().toString());
        }
        return titles;
    }
}
