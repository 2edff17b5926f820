// Stand-in for the RongCloud sight kit (io.rong.sight.record.SightRecordActivity), not served by any registry: only the members this app calls.
package io.rong.sight.record;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

/** The short-video recorder; not available, so it says so and returns "cancelled". */
public class SightRecordActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Toast.makeText(this, "小视频录制不可用", Toast.LENGTH_SHORT).show();
        setResult(RESULT_CANCELED);
        finish();
    }
}
