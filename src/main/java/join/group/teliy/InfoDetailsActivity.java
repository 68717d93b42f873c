/*
 * Shows one info entry by copying the starting intent's title and details string extras into the
 * name and detail text views; an absent extra leaves its view empty.
 */
package join.group.teliy;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * One entry of InfoFragment's list, as WelcomeAdapter hands it on.
 */
public class InfoDetailsActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_details);
        ((TextView) findViewById(R.id.name)).setText(getIntent().getStringExtra("title"));
        ((TextView) findViewById(R.id.detail)).setText(getIntent().getStringExtra("details"));
    }
}
