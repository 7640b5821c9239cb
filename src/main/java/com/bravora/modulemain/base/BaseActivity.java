package com.bravora.modulemain.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bravora.modulemain.R;

/**
 * Base of the app's screens: the content set by a subclass sits below a common title bar
 * (common_title_bg_fl) holding a back button and the title.
 */
public class BaseActivity extends FragmentActivity {

    @Override
    public void setContentView(View view) {
        LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.base_activity_title, null);
        root.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        super.setContentView(root);
    }

    public void setBaseTitle(String title) {
        ((TextView) findViewById(R.id.common_title_tv)).setText(title);
    }

    /** The title bar's back button acts as the back key. */
    public void bindBackClick() {
        findViewById(R.id.common_title_back_tv).setOnClickListener(v -> onBackPressed());
    }

    public String getSourceString(int resId) {
        return getString(resId);
    }
}
