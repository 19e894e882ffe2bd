/*
 * Robolectric tests that start the app's launcher activity and check the two notifications it
 * posts. Setup sets the static song name before building the activity, so notification id 0
 * carries that text; id 1 holds the expanded controls view. Both tests end by sending a
 * notification's tap intent and checking which activity was started.
 */
package com.weldavik.music2018;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class Main2ActivityTest {
    private Application app;
    private ShadowNotificationManager notifications;

    @Before
    public void startAsLauncher() {
        app = RuntimeEnvironment.getApplication();
        // The shadow records posted notifications by id, so tests can read and count them.
        notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Fails early if the manifest's launcher entry is not this activity.
        assertEquals(Main2Activity.class.getName(), launch.getComponent().getClassName());
        // Must happen before setup(), because onCreate builds the song notification from it.
        Main2Activity.songName1 = "Hello";
        Robolectric.buildActivity(Main2Activity.class, launch).setup();
    }

    private void assertTapOpensMain2Activity(Notification notification) throws Exception {
        // Robolectric records the start this PendingIntent triggers instead of launching it.
        notification.contentIntent.send();
        assertEquals(Main2Activity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void songNotificationShowsSongNameAndIsReplacedOnRepeat() throws Exception {
        Notification song = notifications.getNotification(0);
        assertEquals("Hello", song.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertTapOpensMain2Activity(song);

        int count = notifications.size();
        Main2Activity.songName1 = "Again";
        NotificationGenerator.openActivityNotification(app);
        // Reposting under the same id replaces the entry, so the count stays fixed while the text
        // changes.
        assertEquals(count, notifications.size());
        assertEquals("Again", notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void controlsNotificationButtonsSendTheirBroadcasts() throws Exception {
        Notification controls = notifications.getNotification(1);
        // Inflates the RemoteViews into a real view so its buttons can be clicked.
        View view = controls.bigContentView.apply(app, new FrameLayout(app));
        assertEquals("Adele", ((TextView) view.findViewById(R.id.txtSongName)).getText().toString());
        // Parallel arrays: each button index matches the broadcast action its click should send.
        int[] buttons = {R.id.btnPrevious, R.id.btnDeleted, R.id.pause, R.id.play, R.id.btnnext1};
        String[] actions = {NotificationGenerator.NOTIFY_PREVIOUS, NotificationGenerator.NOTIFY_DELETE,
                NotificationGenerator.NOTIFY_PAUSE, NotificationGenerator.NOTIFY_PLAY, NotificationGenerator.NOTIFY_NEXT};
        for (int i = 0; i < buttons.length; i++) {
            view.findViewById(buttons[i]).performClick();
            List<Intent> sent = shadowOf(app).getBroadcastIntents();
            // Only the newest broadcast is compared with the expected action.
            assertEquals(actions[i], sent.get(sent.size() - 1).getAction());
        }
        assertTapOpensMain2Activity(controls);
    }
}
