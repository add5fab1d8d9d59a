package uk.belvetix.webviewkiosk;

/** The kiosk started on Android 6 to enter lock-task mode: MainActivity under its own name. */
public class Android6KioskActivity extends MainActivity {
}
