/*
 * Launcher activity whose creation posts two notifications: the song notification and the expanded
 * controls one.
 */
package com.weldavik.music2018;

import android.app.Activity;
import android.os.Bundle;

public class Main2Activity extends Activity {
    /**
     * Static song text used for the song notification; set it before the activity is created.
     */
    public static String songName1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationGenerator.openActivityNotification(this);
        NotificationGenerator.CustomBigNotification(this);
    }
}
