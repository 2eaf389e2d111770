/*
 * Robolectric tests of the smaller screens and the large widget. Info must show info.txt line by
 * line. Extra must load the asset page named in its intent and drop its dialog when the page
 * finishes, and Notifi must set up with content. The widget must show today's verse and day of
 * month, and a tap on it must open Home.
 */
package com.jalrovel.dailyverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    Context app = RuntimeEnvironment.getApplication();

    @Test
    public void infoShowsTheLinesOfInfoTxt() throws Exception {
        BufferedReader reader = new BufferedReader(new InputStreamReader(app.getAssets().open("info.txt")));
        StringBuilder lines = new StringBuilder();
        for (String line; (line = reader.readLine()) != null; ) {
            // Every line, the last one included, gets a trailing newline, so Info's text has to
            // end with one as well.
            lines.append(line).append("\n");
        }
        Activity info = Robolectric.setupActivity(Info.class);
        assertEquals(lines.toString(), ((TextView) info.findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void extraLoadsTheNamedPageAndClosesItsDialogWhenFinished() {
        Intent intent = new Intent(app, Extra.class).putExtra("file", "extra");
        Activity extra = Robolectric.buildActivity(Extra.class, intent).setup().get();
        WebView web = extra.findViewById(R.id.web);
        assertEquals("file:///android_asset/extra.html", shadowOf(web).getLastLoadedUrl());
        // A dialog is showing while the page loads.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // The shadow WebView loads nothing, so the test calls the client's onPageFinished itself,
        // and that call must dismiss the dialog.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertFalse(dialog.isShowing());
        assertNotNull(Robolectric.setupActivity(Notifi.class).findViewById(android.R.id.content));
    }

    @Test
    public void widgetShowsTodaysVerseAndDayAndItsTapOpensHome() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creating the widget runs the provider's update for the new id with the largewidget
        // layout.
        int id = widgets.createWidget(LargeWidget.class, R.layout.largewidget);
        View widget = widgets.getViewFor(id);
        assertEquals(AppTest.todaysVerse(), ((TextView) widget.findViewById(R.id.widgettext)).getText().toString());
        // For 7 March this reads "Day : 7".
        assertEquals("Day : " + Calendar.getInstance().get(Calendar.DAY_OF_MONTH),
                ((TextView) widget.findViewById(R.id.widgetlargedate)).getText().toString());

        // The host draws the widget anew from its views, the tap's intent included.
        widgets.reconstructWidgetViewAsIfPhoneWasRotated(id);
        widgets.getViewFor(id).findViewById(R.id.lwimage).performClick();
        // The widget's intent is started from the application rather than from an activity, so the
        // application's shadow records it.
        Intent tap = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Home.class.getName(), tap.getComponent().getClassName());
    }
}
