package uk.belvetix.webviewkiosk;

/** The kiosk as the home screen: MainActivity under the HOME intent filter. */
public class HomeActivity extends MainActivity {
}
