package com.dalsalin.basic.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.dalsalin.basic.utils.ToastUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.InputStream;

/**
 * 扫一扫：从相册选一张二维码图片识别，结果放在 extras 的 "ScanCreatMode" 中返回
 */
public class CommonScanActivity extends AppCompatActivity {
    public static final String RESULT_KEY = "ScanCreatMode";
    private static final int REQUEST_PICK = 1001;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The picker is launched only on first creation. After a recreate, its result still
        // arrives through onActivityResult, so launching again would open a second picker.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            try {
                // Fails when no app handles ACTION_GET_CONTENT. The activity then closes without a
                // result.
                startActivityForResult(intent, REQUEST_PICK);
            } catch (Exception e) {
                ToastUtil.showShortToast("无法打开相册");
                finish();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK) {
            return;
        }
        // A cancel or an empty pick closes without setResult, so the caller sees RESULT_CANCELED.
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            finish();
            return;
        }
        String text = decode(data.getData());
        // A failed decode still returns RESULT_OK, with null stored under RESULT_KEY.
        if (text == null) {
            ToastUtil.showShortToast("未识别到二维码");
        }
        Intent result = new Intent();
        Bundle bundle = new Bundle();
        bundle.putString(RESULT_KEY, text);
        result.putExtras(bundle);
        setResult(RESULT_OK, result);
        finish();
    }

    private String decode(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                return null;
            }
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One int per pixel. For example, a 1000x1000 image needs 1,000,000 ints, about 4 MB,
            // on top of the bitmap itself.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            Result result = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return result.getText();
        } catch (Exception e) {
            // Any failure, whether no code was found or the stream was unreadable, gives null.
            return null;
        }
    }
}
