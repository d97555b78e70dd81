package com.pelvavex.photosuit;

import android.os.Bundle;

/**
 * Shows the privacy policy text (R.string.privacy_policy_text); back returns to the home screen.
 */
public class PrivacyPolicy extends LocalBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All content comes from the layout; this screen keeps no state.
        setContentView(R.layout.activity_privacy_policy);
    }
}
