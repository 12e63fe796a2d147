/*
 * Drives the about-us, testimonial, privacy, refund and terms screens through the nav drawer and
 * compares what each screen shows with the JSON the server returns for the matching route. Each
 * test starts with launch(null), opens a page with menu, then reads views. Expected values come
 * from result(route), so the assertions follow whatever data the backend holds rather than fixed
 * strings. Testimonial tests read captions from the ViewPager that the SliderView holds as its
 * first child, and one test feeds the shared AboutUsViewModel directly to cover a missing name.
 */
package com.telralia.main.ui.about_;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.smarteist.autoimageslider.SliderView;
import com.telralia.AppTestBase;
import com.telralia.R;
import com.telralia.models.response.TestimonialResult;

import org.junit.Test;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AboutPagesTest extends AppTestBase {

    /**
     * Casts the found view to TextView, so only ids of text views may be passed; the text is
     * turned into a String so it can be compared with JSON strings.
     */
    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    /**
     * Calls the route with an empty parameter map and returns only its "result" member; each
     * caller then takes the object or array shape it expects.
     */
    private JsonElement result(String route) throws Exception {
        return server(route, Map.of()).get("result");
    }

    @Test
    public void anErrorStatusHidesTheSpinnerOfEveryPage() throws Exception {
        launch(null);
        withServerError(() -> {
            // All five about-section pages are opened inside one server-error block, so each page
            // must hide its spinner on its own failed load, not only the first.
            for (int item : new int[]{R.id.nav_about_us, R.id.nav_testimonial, R.id.nav_privacy_policy, R.id.nav_refund_policy, R.id.nav_terms}) {
                menu(item);
                assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
            }
        });
    }

    @Test
    public void aboutUsShowsTheStandInsTexts() throws Exception {
        launch(null);
        menu(R.id.nav_about_us);
        JsonObject about = result("getAboutUs").getAsJsonObject();
        assertEquals(about.get("aboutDesc").getAsString(), text(R.id.tvOurDescription));
        assertEquals(about.get("aboutwhatwedo").getAsString(), text(R.id.tvWhatWeDoDesc));
        assertEquals(about.get("aboutmisionDesc").getAsString(), text(R.id.tvOurMissionDesc));
        assertEquals(about.get("aboutHistoryDesc").getAsString(), text(R.id.tvHistoryDesc));
        assertEquals(about.get("icon1Title").getAsString(), text(R.id.tvSatisfactionTitle));
        assertEquals(about.get("icon3Desc").getAsString(), text(R.id.tvFastFreeShippingDesc));
        // The mission heading does not come from the server, so it is checked against a literal.
        assertEquals("Our Mission", text(R.id.tvOurMissionTitle));
        assertEquals(View.GONE, view(R.id.progress_circular).getVisibility());
    }

    @Test
    public void privacyRefundAndTermsShowTheirPagesAsStyledText() throws Exception {
        launch(null);
        int[] items = {R.id.nav_privacy_policy, R.id.nav_refund_policy, R.id.nav_terms};
        String[] routes = {"getPrivacyPolicy", "getRefundPolicy", "getTC"};
        for (int i = 0; i < items.length; i++) {
            menu(items[i]);
            // The page description is HTML; Html.fromHtml drops the tags, so the view must show
            // the rendered text, not the raw markup. The route name is the assertion message, so a
            // failure says which of the three pages differed.
            String html = result(routes[i]).getAsJsonObject().get("pageDescription").getAsString();
            assertEquals(routes[i], Html.fromHtml(html).toString(), text(R.id.text_other));
        }
    }

    @Test
    public void testimonialsSlideWithTheirNamesAndTexts() throws Exception {
        launch(null);
        menu(R.id.nav_testimonial);
        // The slider's first child is its ViewPager, and pages are reached through it.
        ViewPager pager = (ViewPager) ((SliderView) view(R.id.imageSlider)).getChildAt(0);
        Set<String> expected = new HashSet<>(), shown = new HashSet<>();
        // Builds "name: description" strings from the server list, passing the description through
        // Html.fromHtml to match the caption view. A Set is used because pages are gathered in no
        // fixed order and a page may be seen more than once.
        for (JsonElement t : result("getTestimonials").getAsJsonArray())
            expected.add(t.getAsJsonObject().get("testimonialName").getAsString() + ": "
                    + Html.fromHtml(t.getAsJsonObject().get("testimonialDescription").getAsString()));
        assertEquals(expected.size(), pager.getAdapter().getCount());
        // A caption with zero height would pass the text checks while being invisible, so the
        // first page's description must have been laid out.
        assertTrue(pager.getChildAt(0).findViewById(R.id.my_caption_Description).getHeight() > 0);
        // ViewPager keeps only some pages as children at a time, so the test moves to every
        // position without animation and collects the captions of all children present at each
        // step; with 3 testimonials, positions 0, 1 and 2 together expose every page.
        for (int i = 0; i < expected.size(); i++) {
            pager.setCurrentItem(i, false);
            for (int c = 0; c < pager.getChildCount(); c++) {
                ViewGroup page = (ViewGroup) pager.getChildAt(c);
                shown.add(((TextView) page.findViewById(R.id.my_caption_title)).getText() + ": "
                        + ((TextView) page.findViewById(R.id.my_caption_Description)).getText());
            }
        }
        // Set equality checks both directions: no caption missing and none extra.
        assertEquals(expected, shown);
    }

    @Test
    public void aTestimonialWithoutANameShowsItsTextUnderAnEmptyTitle() {
        launch(null);
        menu(R.id.nav_testimonial);
        // Replaces the testimonial LiveData with one item parsed from JSON that has no
        // testimonialName, so the slider rebuilds from this list alone.
        new ViewModelProvider(screen()).get(AboutUsViewModel.class).testimonial
                .setValue(List.of(new Gson().fromJson("{testimonialDescription:'Always fresh'}", TestimonialResult.class)));
        // Lets the observer run and the slider redraw before the page is read.
        settle();
        ViewGroup page = (ViewGroup) ((ViewPager) ((SliderView) view(R.id.imageSlider)).getChildAt(0)).getChildAt(0);
        // The absent name is expected as an empty title while the description still shows.
        assertEquals("", ((TextView) page.findViewById(R.id.my_caption_title)).getText().toString());
        assertEquals("Always fresh", ((TextView) page.findViewById(R.id.my_caption_Description)).getText().toString());
    }
}
