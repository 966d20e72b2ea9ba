/*
 * Reports this process's memory use and hides the soft keyboard, both through reflection. The
 * constructor looks up an ActivityManager, records the current process id and resolves a method
 * that takes an int array. readMemoryInfo invokes that method, and buildMemoryReport formats the
 * result together with runtime and native heap figures. If any constructor step throws, the
 * remaining fields stay null and buildMemoryReport returns null. hideSoftKeyboard is static and
 * shares no state with the rest.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Debug;
import android.os.IBinder;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemoryMonitor
{
    /**
     * Resolved in the constructor; while it is null, no report can be built.
     */
    private Method memoryInfoMethod = null;
    /**
     * A single-element array holding this process id, so element 0 of the reflected result
     * describes this process.
     */
    private int[] processIds = null;
    private ActivityManager activityManager = null;

    public MemoryMonitor(final Context context)
    {
        super();
        try
        {
            this.activityManager = (ActivityManager)context.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));
            this.processIds = new int[]{android.os.Process.myPid()};
            this.memoryInfoMethod = Class.forName(StringDecoder2.decode(new byte[]{}, new byte[]{})).getDeclaredMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), int[].class);
        }
        catch(Exception e)
        {
        }
    }

    /**
     * Makes up to four attempts, with itimes running 1 to 4. Each attempt invokes a named
     * InputMethodManager method with the decor view's window token and then sets a named declared
     * field to null. It returns after the first attempt that reaches the field, and any exception
     * just moves on to the next attempt.
     */
    public static void hideSoftKeyboard(final Activity p_activity)
    {
        if (null == p_activity)
        {
            return;
        }

        for (int itimes = 0; ++itimes != 5;)
        {
            try
            {
                final InputMethodManager l_inputMethodManager = (InputMethodManager)p_activity.getSystemService(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                if (null != l_inputMethodManager)
                {
                    final Method l_inputMethodMethod = InputMethodManager.class.getMethod(StringDecoder2.decode(new byte[]{}, new byte[]{}), IBinder.class);

                    if (null != l_inputMethodMethod)
                    {
                        l_inputMethodMethod.invoke(l_inputMethodManager, p_activity.getWindow().getDecorView().getWindowToken());
                    }

                    final Field l_inputMethodField = InputMethodManager.class.getDeclaredField(StringDecoder2.decode(new byte[]{}, new byte[]{}));

                    if (null != l_inputMethodField)
                    {
                        // Needed so the field can be written even when it is not public.
                        l_inputMethodField.setAccessible(true);
                        l_inputMethodField.set(l_inputMethodManager, null);
                        return;
                    }
                }
            }
            catch (Exception e)
            {
                continue;
            }
        }
    }

    /**
     * Returns the first entry of the reflected call, or null when the method was never resolved or
     * the call threw.
     */
    private Debug.MemoryInfo readMemoryInfo()
    {
        Debug.MemoryInfo retVal = null;

        if (this.memoryInfoMethod != null)
        {
            try
            {
                // Wrapping processIds in an Object array passes the whole int array as the
                // method's one argument.
                Debug.MemoryInfo[] memInfoArray = (Debug.MemoryInfo[])this.memoryInfoMethod.invoke(this.activityManager, new Object[]{this.processIds});
                retVal = memInfoArray[0];
            }
            catch(Exception e)
            {
            }
        }

        return retVal;
    }

    /**
     * Joins the PSS and dirty-page fields of the memory info with decoded labels, and returns null
     * when no info could be read.
     */
    public String buildMemoryReport()
    {
        String retVal = null;
        Debug.MemoryInfo memoryInfo = this.readMemoryInfo();

        if (memoryInfo != null)
        {
            retVal = "";
            retVal += StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.dalvikPss + StringDecoder2.decode(new byte[]{}, new byte[]{});
            retVal += memoryInfo.dalvikSharedDirty + StringDecoder2.decode(new byte[]{}, new byte[]{});
            retVal += memoryInfo.dalvikPrivateDirty + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.nativePss;
            retVal += StringDecoder2.decode(new byte[]{}, new byte[]{});
            retVal += memoryInfo.nativeSharedDirty + StringDecoder2.decode(new byte[]{}, new byte[]{});
            retVal += memoryInfo.nativePrivateDirty + StringDecoder2.decode(new byte[]{}, new byte[]{}) + memoryInfo.otherPss;
            retVal += StringDecoder2.decode(new byte[]{}, new byte[]{});
            retVal += memoryInfo.otherSharedDirty + StringDecoder2.decode(new byte[]{}, new byte[]{});
            retVal += memoryInfo.otherPrivateDirty + StringDecoder2.decode(new byte[]{}, new byte[]{});

            // Here maxMemory holds Runtime.totalMemory, the heap currently reserved.
            long maxMemory = Runtime.getRuntime().totalMemory();
            long freeMemory = Runtime.getRuntime().freeMemory();

            // For example, 67108864 total bytes and 16777216 free bytes give 64.0 MB total and
            // 48.0 MB used, and the free amount is then shown in KB as 16384.0.
            retVal += StringDecoder2.decode(new byte[]{}, new byte[]{}) + (((float)maxMemory) / 1024.0F / 1024.0F) + StringDecoder2.decode(new byte[]{}, new byte[]{});
            retVal += StringDecoder2.decode(new byte[]{}, new byte[]{}) + (((float)(maxMemory - freeMemory)) / 1024.0F / 1024.0F) + StringDecoder2.decode(new byte[]{}, new byte[]{});
            retVal += StringDecoder2.decode(new byte[]{}, new byte[]{}) + (((float)freeMemory) / 1024.0F) + StringDecoder2.decode(new byte[]{}, new byte[]{});

            // The variables are reused from here: maxMemory holds the native heap size, freeMemory
            // the allocated bytes and totalMemory the free bytes. Each is shifted right by 10 to
            // whole KB, so 5000 bytes becomes 4.
            maxMemory = Debug.getNativeHeapSize();
            maxMemory >>= 10;
            freeMemory = Debug.getNativeHeapAllocatedSize();
            freeMemory >>= 10;
            long totalMemory = Debug.getNativeHeapFreeSize();
            totalMemory >>= 10;

            retVal += StringDecoder2.decode(new byte[]{}, new byte[]{}) + maxMemory + StringDecoder2.decode(new byte[]{}, new byte[]{}) + freeMemory + StringDecoder2.decode(new byte[]{}, new byte[]{});
            retVal += totalMemory + StringDecoder2.decode(new byte[]{}, new byte[]{});
        }

        return retVal;
    }
}
