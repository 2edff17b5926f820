// Stand-in for UTakePhoto (com.sl.utakephoto), not served by any registry: only the members this app calls.
package com.sl.utakephoto.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.sl.utakephoto.crop.CropOptions;
import com.sl.utakephoto.exception.TakeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;

/**
 * Takes a photo with the camera app (its returned picture) or picks one with the system picker, optionally
 * centre-crops it to the requested aspect and scales it to the output size, saves it as a JPEG in the cache
 * folder and reports its file Uri. A headless fragment receives the activity result.
 */
public class UTakePhoto {
    private final Activity activity;
    private boolean camera;
    private CropOptions crop;

    private UTakePhoto(Activity activity) {
        this.activity = activity;
    }

    public static UTakePhoto with(Activity activity) {
        return new UTakePhoto(activity);
    }

    public UTakePhoto openCamera() {
        camera = true;
        return this;
    }

    public UTakePhoto openAlbum() {
        camera = false;
        return this;
    }

    public UTakePhoto setCrop(CropOptions crop) {
        this.crop = crop;
        return this;
    }

    public void build(ITakePhotoResult result) {
        ResultFragment fragment = new ResultFragment();
        fragment.camera = camera;
        fragment.crop = crop;
        fragment.result = result;
        activity.getFragmentManager().beginTransaction().add(fragment, ResultFragment.class.getName()).commitAllowingStateLoss();
    }

    public static class ResultFragment extends android.app.Fragment {
        private static final int REQUEST = 0x7A;
        boolean camera;
        CropOptions crop;
        ITakePhotoResult result;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (result == null) {
                finish();
                return;
            }
            Intent intent = camera ? new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                    : new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
            try {
                startActivityForResult(intent, REQUEST);
            } catch (Exception e) {
                finish();
                result.takeFailure(new TakeException("no app can " + (camera ? "take photos" : "pick images"), e));
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            if (requestCode != REQUEST) return;
            Context context = getActivity();
            finish();
            if (resultCode != Activity.RESULT_OK || data == null || context == null) {
                result.takeCancel();
                return;
            }
            try {
                Bitmap picture;
                if (camera) {
                    // No EXTRA_OUTPUT Uri is given to ACTION_IMAGE_CAPTURE, so the camera app
                    // returns only a small thumbnail bitmap in the "data" extra, unlike
                    // UTakePhoto, which has the camera write a full-size image file.
                    picture = (Bitmap) data.getParcelableExtra("data");
                } else {
                    if (data.getData() == null) throw new TakeException("no image was picked");
                    if (crop == null) {
                        result.takeSuccess(Collections.singletonList(data.getData()));
                        return;
                    }
                    try (InputStream in = context.getContentResolver().openInputStream(data.getData())) {
                        picture = BitmapFactory.decodeStream(in);
                    }
                }
                if (picture == null) throw new TakeException("the image could not be read");
                // The crop is applied automatically with no crop screen, unlike UTakePhoto, which
                // opens a crop view where the user chooses the area.
                if (crop != null) picture = cropAndScale(picture, crop);
                File file = new File(context.getCacheDir(), "utakephoto_" + System.currentTimeMillis() + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                result.takeSuccess(Collections.singletonList(Uri.fromFile(file)));
            } catch (TakeException e) {
                result.takeFailure(e);
            } catch (Exception e) {
                result.takeFailure(new TakeException(String.valueOf(e.getMessage()), e));
            }
        }

        private static Bitmap cropAndScale(Bitmap src, CropOptions crop) {
            int w = src.getWidth(), h = src.getHeight();
            Rect area = new Rect(0, 0, w, h);
            if (crop.getAspectX() > 0 && crop.getAspectY() > 0) {
                float aspect = crop.getAspectX() / (float) crop.getAspectY();
                if (w / (float) h > aspect) {
                    int cw = Math.round(h * aspect);
                    area.set((w - cw) / 2, 0, (w - cw) / 2 + cw, h);
                } else {
                    int ch = Math.round(w / aspect);
                    area.set(0, (h - ch) / 2, w, (h - ch) / 2 + ch);
                }
            }
            int outW = crop.getOutputX() > 0 ? crop.getOutputX() : area.width();
            int outH = crop.getOutputY() > 0 ? crop.getOutputY() : area.height();
            Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
            new Canvas(out).drawBitmap(src, area, new Rect(0, 0, outW, outH), null);
            return out;
        }

        private void finish() {
            if (getFragmentManager() != null) getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
