// Stand-in for the scancode QR scanner (com.hylg.scancode), not served by any registry: only the members this app calls.
package com.hylg.scancode.activity_scan;

import android.app.Activity;
import android.os.Bundle;

/** Camera QR scanning is a device feature this build does not have: the screen closes at once with RESULT_CANCELED. */
public class CommonScanActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
