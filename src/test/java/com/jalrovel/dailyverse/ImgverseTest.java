/*
 * Tests the Imgverse screen in Robolectric's native graphics mode, so that views really draw into
 * bitmaps. The first test drives the size buttons past both ends, checks the clamping toasts, and
 * checks that the size reaches the "setting" preferences when the activity pauses. The second test
 * saves the picture, decodes the PNG and compares its size and pixels with the screen area and the
 * day's background drawable. It then blocks the folder to get the failure toast.
 */
package com.jalrovel.dailyverse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImgverseTest {
    SharedPreferences shared = RuntimeEnvironment.getApplication().getSharedPreferences("setting", 0);

    @Test
    public void sizeButtonsStopAtTheirEndsAndTheSizeIsStored() {
        // Starting at 100 puts the size on its upper limit before the first click.
        shared.edit().putInt("set_imgfontsize", 100).commit();
        ActivityController<Imgverse> controller = Robolectric.buildActivity(Imgverse.class).setup();
        Activity img = controller.get();
        TextView size = img.findViewById(R.id.imgfontsize);
        TextView verse = img.findViewById(R.id.imgversetext);
        assertEquals(100f, verse.getTextSize(), 0.01);

        img.findViewById(R.id.imgbtnup).performClick();
        assertEquals("100", size.getText().toString());
        assertEquals("Maximum 100", ShadowToast.getTextOfLatestToast());
        // From 100, 95 clicks reach 5, and the 96th click hits the lower limit and raises the
        // "Minimum 5" toast.
        for (int i = 0; i < 96; i++) {
            img.findViewById(R.id.imgbtndown).performClick();
        }
        assertEquals("5", size.getText().toString());
        assertEquals(5f, verse.getTextSize(), 0.01);
        assertEquals("Minimum 5", ShadowToast.getTextOfLatestToast());
        // The size is read back only after pause, since that is when the screen stores it.
        controller.pause();
        assertEquals(5, shared.getInt("set_imgfontsize", 0));
    }

    @Test
    public void saveWritesThePictureWithTodaysVerseAsPng() throws Exception {
        Activity img = Robolectric.setupActivity(Imgverse.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AppTest.todaysVerse(), ((TextView) img.findViewById(R.id.imgversetext)).getText().toString());

        img.findViewById(R.id.imgtake).performClick();
        Calendar now = Calendar.getInstance();
        // MONTH counts from 0, hence the +1; on 7 March the file is dailyverse/7-3.png.
        File png = new File(Environment.getExternalStorageDirectory(), "dailyverse/"
                + now.get(Calendar.DAY_OF_MONTH) + "-" + (now.get(Calendar.MONTH) + 1) + ".png");
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(png));
        View area = img.findViewById(R.id.imglayout);
        assertEquals(area.getWidth(), saved.getWidth());
        assertEquals(area.getHeight(), saved.getHeight());

        int dayColour = BitmapFactory.decodeResource(img.getResources(), img.getResources().getIdentifier(
                "d" + now.get(Calendar.DAY_OF_MONTH), "drawable", img.getPackageName())).getPixel(0, 0);
        assertEquals(dayColour, saved.getPixel(1, 1));
        boolean hasText = false;
        // Scans the middle row for any pixel that differs from the background, which shows that
        // the verse text was drawn over it.
        for (int x = 0; x < saved.getWidth() && !hasText; x++) {
            hasText = saved.getPixel(x, saved.getHeight() / 2) != dayColour;
        }
        assertTrue(hasText);
        assertEquals("The image was saved successfully in the dailyverse folder", ShadowToast.getTextOfLatestToast());

        png.delete();
        png.getParentFile().delete();
        // The PNG is deleted first so that the now-empty folder can be deleted. A plain file is
        // then put in its place, so the save cannot create the folder and fails.
        png.getParentFile().createNewFile();
        img.findViewById(R.id.imgtake).performClick();
        assertEquals("The image could not be saved", ShadowToast.getTextOfLatestToast());
    }
}
