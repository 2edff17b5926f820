package com.dalsalin.sound;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import androidx.test.platform.app.InstrumentationRegistry;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

/** The device's side of picking media: files as the phone holds them and the gallery's answer to the app. */
public final class Gallery {
    private Gallery() { }

    /** The shown view whose text is exactly this (or its clickable parent), or null. */
    public static android.view.View exact(android.view.View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) v).getText())) {
            while (!v.isClickable() && v.getParent() instanceof android.view.View) v = (android.view.View) v.getParent();
            return v;
        }
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = exact(((android.view.ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown view with this id under root, or null. */
    public static android.view.View shown(android.view.View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            android.view.View found = shown(((android.view.ViewGroup) v).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    /** The 发声 tab's sub-page at this index (关注, 发声, 反映), swiped to and pulled down to refresh. */
    public static void refreshPage(android.app.Activity main, int index, Class<?> page) {
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() -> {
            ((androidx.viewpager.widget.ViewPager) shown(main.getWindow().getDecorView(), R.id.viewpaer)).setCurrentItem(index);
            for (androidx.fragment.app.Fragment tab : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments())
                for (androidx.fragment.app.Fragment f : tab.getChildFragmentManager().getFragments())
                    if (page.isInstance(f)) {
                        try {
                            f.getClass().getMethod("getListData").invoke(f); // what its pull-to-refresh runs
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
        });
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }

    /** A PNG image in the app's cache, as a photo on the phone. */
    public static File image(String name) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** A video file of this many bytes whose first frame the device's media retriever can read. */
    public static File video(String name, long bytes) throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (java.io.RandomAccessFile out = new java.io.RandomAccessFile(f, "rw")) {
            out.write("ftypmp42 video".getBytes());
            out.setLength(bytes);
        }
        ShadowMediaMetadataRetriever.addFrame(RuntimeEnvironment.getApplication(), Uri.fromFile(f), 0,
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        return f;
    }

    /** The gallery hands these files back to the screen that asked for them. */
    public static void answer(Activity screen, Intent picker, File... files) {
        List<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            m.setPath(f.getAbsolutePath());
            m.setRealPath(f.getAbsolutePath());
            m.setMimeType(f.getName().endsWith(".mp4") ? "video/mp4" : "image/png");
            list.add(m);
        }
        InstrumentationRegistry.getInstrumentation().runOnMainSync(() ->
                shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(list)));
        InstrumentationRegistry.getInstrumentation().waitForIdleSync();
    }
}
