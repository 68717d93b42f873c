/*
 * Shows one group from the starting intent's extras, putting its image resource, category, group
 * name and description into their views as onCreate runs. The join button's listener reads the
 * Link_ extra only when it is clicked. It opens that string with an ACTION_VIEW intent, so the
 * system picks whichever app handles the URI.
 */
package join.group.teliy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * One group, as SubCategoryAdapter hands it on; join opens its link.
 */
public class JoinGroupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_group);
        // Final so that the anonymous click listener below can capture it.
        final Intent intent = getIntent();
        ((ImageView) findViewById(R.id.img)).setImageResource(intent.getIntExtra("image_", 0));
        ((TextView) findViewById(R.id.category)).setText(intent.getStringExtra("Category_"));
        ((TextView) findViewById(R.id.image_name)).setText(intent.getStringExtra("GroupName_"));
        ((TextView) findViewById(R.id.desc)).setText(intent.getStringExtra("Description_"));
        findViewById(R.id.join).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(intent.getStringExtra("Link_"))));
            }
        });
    }
}
