package com.quarevex.sjwnykqml.activity;

import android.app.Activity;
import android.content.Intent;

/**
 * Placeholder screen, filled by the tools and settings issues.
 */
public class SuggestionActivity extends Activity {

}
