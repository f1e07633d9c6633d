/*
 * Handles the main menu buttons, with the kind given at construction choosing the action. Kind 0
 * opens the remote list, kind 1 opens discovery, kind 2 opens the privacy policy and kind 3 shares
 * the store link. Kind 4 opens the store page, and any other kind quits. Only the two navigation
 * kinds ask the shared DataHolder to maybe show an ad, and they ask after the new screen has been
 * started.
 */
package app.remote.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.tools.tv.remote.blaupunkt.DataHolder;
import com.tools.tv.remote.blaupunkt.DiscoveryDialog;
import com.tools.tv.remote.blaupunkt.MainActivity;
import com.tools.tv.remote.blaupunkt.RemoteListActivity;

public final class MainMenuClickListener implements View.OnClickListener {

    public final MainActivity activity;
    public final int kind;

    public MainMenuClickListener(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:{
                Intent intent = new Intent(activity, RemoteListActivity.class);
                // The extra "remote" set to "1" is handed to RemoteListActivity along with the
                // intent.
                intent.putExtra("remote", "1");
                activity.startActivity(intent);
                DataHolder holder = DataHolder.instance;
                // maybeShowAd gets null here, so whatever it does with its argument has nothing
                // from this listener.
                holder.maybeShowAd(null);
                break;
            }
            case 1: {
                activity.startActivity(new Intent(activity, DiscoveryDialog.class));
                DataHolder holder = DataHolder.instance;
                holder.maybeShowAd(null);
                break;
            }
            case 2: {
                // The URL comes from the activity's privacyPolicy field and opens in any app that
                // handles ACTION_VIEW.
                Intent intent3 = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.privacyPolicy));
                activity.startActivity(intent3);
                break;
            }
            case 3: {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // The store link is built from the running package name, so it follows the
                // installed app's id with no fixed string.
                String appPackageName = "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName();
                sendIntent.putExtra(Intent.EXTRA_TEXT, "Hey check out my app at: " + appPackageName);
                sendIntent.setType("text/plain");
                activity.startActivity(sendIntent);
                break;
            }
            case 4: {
                final String appPackageName = "https://play.google.com/store/apps/details?id=" + activity.getApplicationContext().getPackageName();
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(appPackageName));
                activity.startActivity(intent2);
                break;
            }
            default:
                // Closes every activity in this task and then ends the process with status 0.
                activity.finishAffinity();
                System.exit(0);
                break;
        }
    }

}
