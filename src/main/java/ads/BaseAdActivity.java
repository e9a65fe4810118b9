/*
 * Activity base whose onCreate runs the platform setup first and then calls the subclass's setupAd
 * hook; logEvent does nothing unless overridden.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public abstract class BaseAdActivity extends Activity {
    private Context context;

    protected abstract void setupAd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setupAd();
    }

    protected void logEvent(String event) {
    }
}
