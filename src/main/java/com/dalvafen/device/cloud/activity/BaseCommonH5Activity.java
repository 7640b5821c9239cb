package com.dalvafen.device.cloud.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

/**
 * Shows a web page (H5) given by its URL.
 */
public class BaseCommonH5Activity extends Activity {

    static final String EXTRA_URL = "url";
    static final String EXTRA_TITLE = "title";

    /** Opens the URL from a Fragment or a Context; a null title keeps the page's own. */
    public static void startActivity(Object fragmentOrActivity, String url, String title) {
        if (fragmentOrActivity instanceof Fragment) {
            Fragment fragment = (Fragment) fragmentOrActivity;
            fragment.startActivity(intent(fragment.requireContext(), url, title));
        } else {
            Context context = (Context) fragmentOrActivity;
            context.startActivity(intent(context, url, title));
        }
    }

    /** Opens a link of the app's own shop. */
    public static void startActivityFromBelongStore(Activity activity, String url) {
        startActivity(activity, url, null);
    }

    private static Intent intent(Context context, String url, String title) {
        return new Intent(context, BaseCommonH5Activity.class).putExtra(EXTRA_URL, url).putExtra(EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        if (title != null) {
            setTitle(title);
        }
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
