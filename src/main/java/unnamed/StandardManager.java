/*
 * Tracks a fixed list of three check entries, each with an id, a numeric type, text and a passed
 * flag that starts false. Callers mark entries passed by type and query them by type, and both
 * calls act on the first entry with that type. checkAndShowDialog is meant to be called repeatedly
 * with an Activity and acts only in debug mode. The first call records a start time. A later call
 * made more than 20 seconds after it reads a persisted flag. If that flag is not already set, the
 * call shows a dialog listing every entry when any entry has not passed, then writes the flag as
 * true. The in-memory dismissed field ends all further checks for the rest of the process.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;

import com.talratra.guang.standard.CheckStandardDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查项管理，超时后若有未通过的检查项则弹出检查结果对话框
 */
public class StandardManager {
    
    public interface State {

        int STATE_IDLE = 0;

        int STATE_PENDING = 1;

        int STATE_DONE = 2;

    }

    /**
     * Holds -1 until the first debug call, and checkAndShowDialog treats any value not above zero
     * as not yet recorded.
     */
    private long firstSeenMillis = -1;

    /**
     * Once true, checkAndShowDialog returns at once on every later call in this process.
     */
    private boolean dismissed = false;

    /**
     * Order matters: isEnabled and markPassed stop at the first entry whose type matches.
     */
    private List<StandardEntry> entries = new ArrayList<>();

    private StandardManager() {
        // The entries get ids 1, 2 and 3 with types 0, 1 and 2, and all start as not passed.
        entries.add(new StandardEntry(
                1,
                0,
                StringDecoder.decode(new byte[] {  },
                new byte[] {  }),
                StringDecoder.decode(new byte[] {  },
                        new byte[] {  }),
                false
                )
        );
        entries.add(new StandardEntry(
                2,
                1,
                StringDecoder.decode(new byte[] {  },
                        new byte[] {  }),
                StringDecoder.decode(new byte[] {  },
                        new byte[] {  }),
                false
                )
        );
        entries.add(new StandardEntry(
                3,
                2,
                StringDecoder.decode(new byte[] {  },
                        new byte[] {  }),
                StringDecoder.decode(new byte[] {  },
                        new byte[] {  }),
                false
                )
        );
    }

    private static volatile StandardManager instance = null;

    /**
     * 获取实例的静态方法
     *
     * @return StandardManager
     */
    public static StandardManager getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (instance == null) {
            try {
                synchronized (StandardManager.class) {
                    if (instance == null) {
                        instance = new StandardManager();
                    }
                }
            } catch (Throwable e) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1706697266049L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[] {},
                            new byte[] {  }));
                }
                throw e;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
        return instance;
    }

    public static String describe() {
        long currentTimeMillis = System.currentTimeMillis();
        // Called for its side effect: the loop reads the static instance directly, which must
        // exist first.
        getInstance();
        StringBuffer stringBuffer = new StringBuffer();
        int i = 0;
        for (StandardEntry standardEntry : instance.entries) {
            // Puts a newline before every entry except the first, so three entries give two
            // separators and no trailing newline.
            if (i != 0) {
                stringBuffer.append("\n");
            }
            stringBuffer.append(standardEntry.toString());
            i++;
        }
        String str = stringBuffer.toString();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
        return str;
    }

    public static void checkAndShowDialog(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // Outside debug mode the method returns without touching any state, so the start time is
        // never recorded.
        if (!SdkFacade.isDebug()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697266049L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                        new byte[] {  }));
            }
            return;
        }
        getInstance();
        if (instance.dismissed) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1706697266049L) {
                System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {},
                        new byte[] {  }));
            }
            return;
        }
        // Example: the first call at elapsedRealtime 5000 stores 5000. A call at 20000 gives 15000
        // and does nothing. A call at 26000 gives 21000, which is over 20000, so it takes the
        // popup path. Exactly 20000 is not enough.
        if (instance.firstSeenMillis > 0) {
            // check timeout
            long millis = SystemClock.elapsedRealtime() - instance.firstSeenMillis;
            if (millis > 20 * 1000) {
                // popup
                PreferenceStore preferenceStore = new PreferenceStore(
                        activity.getApplicationContext(), StringDecoder.decode(new byte[] {},
                        new byte[] {  }));
                // If the persisted flag is already true, the dialog is skipped and dismissed stays
                // true, so later calls return early.
                instance.dismissed = preferenceStore.getBooleanOrFalse(StringDecoder.decode(new byte[] {},
                        new byte[] {  }));
                if (!instance.dismissed) {
                    // Set before the dialog is shown, so any call made while it is open returns
                    // early instead of showing a second one.
                    instance.dismissed = true;
                    // The dialog appears only when some entry has not passed, but the flag below
                    // is written either way.
                    if (!instance.allEnabled()) {
                        CheckStandardDialog checkStandardDialog = new CheckStandardDialog(activity);
                        checkStandardDialog.show(describe());
                    }
                    preferenceStore.putBoolean(StringDecoder.decode(new byte[] {},
                            new byte[] {  }), true);
                }
            }
        } else {
            instance.firstSeenMillis = SystemClock.elapsedRealtime();
        }
        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis4 > 1706697266049L) {
            System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
    }

    /**
     * Returns the passed flag of the first entry with this type, or true when no entry has the
     * type, so an unknown type counts as enabled.
     */
    public static boolean isEnabled(int controller) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        for (StandardEntry entry : instance.entries) {
            if (StandardEntry.getType(entry) == controller) {
                boolean isPassed = StandardEntry.isPassed(entry);
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1706697266049L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
                return isPassed;
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706697266049L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
        return true;
    }

    /**
     * Only the first matching entry is changed, and an unknown type is a no-op. No shown method
     * sets an entry back to not passed.
     */
    public static void markPassed(int controller) {
        long currentTimeMillis = System.currentTimeMillis();
        getInstance();
        for (StandardEntry entry : instance.entries) {
            if (StandardEntry.getType(entry) == controller) {
                entry.markPassed();
                break;
            }
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1706697266049L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
    }

    /**
     * Reads the shared instance's entries rather than this object's, and returns true when every
     * entry has passed or the list is empty.
     */
    public boolean allEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        for (StandardEntry entry : instance.entries) {
            if (!StandardEntry.isPassed(entry)) {
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1706697266049L) {
                    System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                            new byte[] {  }));
                }
                return false;
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1706697266049L) {
            System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
        }
        return true;
    }

    /**
     * 检查项内容
     */
    public class StandardEntry {

        private int id;

        private int type;

        private String title;

        private String message;

        private boolean passed;

        /**
         * The passed flag is stored as given, and the constructor performs no checks on the other
         * values.
         */
        public StandardEntry(int id, int type, String title, String message, boolean passed) {
            this.id = id;
            this.type = type;
            this.title = title;
            this.message = message;
            this.passed = passed;
        }

        public static boolean isPassed(StandardEntry standardEntry) {
            long currentTimeMillis = System.currentTimeMillis();
            boolean z = standardEntry.passed;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697266049L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                        new byte[] {  }));
            }
            return z;
        }

        public static int getType(StandardEntry standardEntry) {
            long currentTimeMillis = System.currentTimeMillis();
            int i = standardEntry.type;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697266049L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                        new byte[] {  }));
            }
            return i;
        }

        public void markPassed() {
            long currentTimeMillis = System.currentTimeMillis();
            this.passed = true;
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697266049L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                        new byte[] {  }));
            }
        }

        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(this.id);
            stringBuffer.append(StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
            stringBuffer.append(this.title);
            stringBuffer.append(StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
            stringBuffer.append(this.passed ? StringDecoder.decode(new byte[] {},
                    new byte[] {  })
                    : StringDecoder.decode(new byte[] {},
                    new byte[] {  }));
            // Only failing entries add a newline, a space and the message, so in describe's output
            // a failing entry spans two lines and a passing one spans one.
            if (!this.passed) {
                stringBuffer.append("\n ");
                stringBuffer.append(this.message);
            }
            String stringBuffer2 = stringBuffer.toString();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1706697266049L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {},
                        new byte[] {  }));
            }
            return stringBuffer2;
        }

    }

}
