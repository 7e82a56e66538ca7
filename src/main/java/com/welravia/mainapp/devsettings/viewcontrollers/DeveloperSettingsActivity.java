/*
 * Hosts the developer settings screen. It locks orientation to portrait when the portrait_only
 * resource is true, sets a fragment container layout and adds DeveloperSettingsFragment on a fresh
 * start. It also enables the action bar's up arrow, which onOptionsItemSelected maps to a back
 * press.
 */
package com.welravia.mainapp.devsettings.viewcontrollers;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.welravia.savills.R;

import unnamed.AppUtilities;
import unnamed.DefaultConstructorMarker;
import unnamed.Intrinsics;

public final class DeveloperSettingsActivity extends AppCompatActivity {
  public static final DeveloperSettingsActivity.Companion Companion = new DeveloperSettingsActivity.Companion(null);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (this.getResources().getBoolean(R.bool.portrait_only)) {
      // 1 is the ActivityInfo value for portrait orientation.
      this.setRequestedOrientation(1);
    }

    this.setContentView(R.layout.activity_fragment);
    // Only add the settings fragment on first creation; it is restored otherwise.
    if (savedInstanceState == null) {
      AppUtilities.replaceFragmentWithAnimation$default(this, DeveloperSettingsFragment.Companion.newInstance(), false, false, null, 14, null);
    }

    ActionBar actionBar = this.getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    Intrinsics.checkNotNullParameter(item, "item");
    // The up arrow carries the framework id android.R.id.home; it is handled as a back press, and
    // returning true marks the item consumed. Other items go to the default handling.
    if (item.getItemId() == android.R.id.home) {
      this.onBackPressed();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  public static final class Companion {
    private Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
