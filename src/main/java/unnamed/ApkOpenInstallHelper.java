/*
 * Shows the ad SDK's open-or-install app dialog and turns its outcome into callback actions and
 * state events. showOpenOrInstallDialog stores the SDK's return code in the static dialogResult,
 * which the button handler reads later. Button 1 leads to performAction and any other button to
 * performAltAction, each with INSTALL when dialogResult is 1 and OPEN otherwise. Each of these
 * paths ends in reportAppState, which sends a two-field JSON event through EventManager. Because
 * dialogResult is shared static state, a second dialog shown before the first is clicked changes
 * which type the first one's click produces.
 */
package unnamed;

import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.qq.e.comm.managers.GDTAdSdk;
import com.talratra.guang.adsource.gdtsource.apk.GdtApkType;

import org.json.JSONException;
import org.json.JSONObject;

public class ApkOpenInstallHelper {
    /**
     * Starts at -100, so a click handled before any dialog result is stored falls into the OPEN
     * branches.
     */
    private static int dialogResult = -100;

    /**
     * Primary action path, reporting actionType 0. For example, dialogResult 1 gives
     * performAction(INSTALL) and a report of (1, 0), while 2 or any other value gives OPEN and (2,
     * 0).
     */
    private static void runAppAction(AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        if (dialogResult == 1) {
            callback.performAction(GdtApkType.Type.INSTALL);
            reportAppState(1, 0);
        } else {
            callback.performAction(GdtApkType.Type.OPEN);
            reportAppState(2, 0);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266177L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Public entry that the dialog's click handler uses for every button other than 1.
     */
    public static void runAltAppActionTimed(AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        runAltAppAction(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266177L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void runAppActionTimed(AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        runAppAction(callback);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266177L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Makes the same choice as runAppAction but calls performAltAction and reports actionType 1.
     * For example, dialogResult 2 gives performAltAction(OPEN) and a report of (2, 1).
     */
    private static void runAltAppAction(AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        if (dialogResult == 1) {
            callback.performAltAction(GdtApkType.Type.INSTALL);
            reportAppState(1, 1);
        } else {
            callback.performAltAction(GdtApkType.Type.OPEN);
            reportAppState(2, 1);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266177L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void showOpenOrInstallDialog(AppActionCallback callback) {
        long startTime = System.currentTimeMillis();
        // The listener's onButtonClick can run after this method returns, and it reads
        // dialogResult at that time, not the value seen here.
        int result = GDTAdSdk.getGDTAdManger().showOpenOrInstallAppDialog(new GDTAppDialogClickListener() {
            @Override
            public void onButtonClick(int button) {
                long startTime = System.currentTimeMillis();
                if (button == 1) {
                    runAppActionTimed(callback);
                } else {
                    runAltAppActionTimed(callback);
                }
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1706697266177L) {
                    System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // Stored before the switch so that the click handler and both action paths see the same
        // code.
        dialogResult = result;
        // 0: no app to show, 1: install dialog, 2: open dialog
        switch (dialogResult) {
            // With no app, the alternate callback gets NO_APP right away. This report and the two
            // for shown dialogs all use actionType -100, unlike the 0 and 1 sent after clicks.
            case 0:
                callback.performAltAction(GdtApkType.Type.NO_APP);
                reportAppState(0, -100);
                break;
            case 1:
                reportAppState(1, -100);
                break;
            // Codes other than 0, 1 and 2 match no case, so they trigger neither a callback nor a
            // report, though later clicks still read them.
            case 2:
                reportAppState(2, -100);
                break;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266177L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * appState and actionType go under two decoded keys. The event name is decoded too, and the
     * event goes to the EventManager for SdkFacade's application.
     */
    private static void reportAppState(int appState, int actionType) {
        long startTime = System.currentTimeMillis();
        try {
            JSONObject userInfo = new JSONObject();
            userInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), appState);
            userInfo.put(StringDecoder2.decode(new byte[]{}, new byte[]{}), actionType);
            EventManager.getInstance(SdkFacade.getApplication())
                    .dispatchEvent(StringDecoder2.decode(new byte[]{}, new byte[]{}), userInfo);
        } catch (JSONException e) {
            // A JSONException only prints its stack trace, so the event is dropped and callers are
            // never told.
            e.printStackTrace();
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1706697266177L) {
            System.out.println(elapsed + StringDecoder2.decode(new byte[]{}, new byte[]{}));
        }
    }

}
