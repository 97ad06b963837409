/*
 * Static helpers about processes. getRunningAppProcesses2 fetches the running-process list from
 * ActivityManager inside a trace section and wraps it in a ProcessListResult. isAppInForeground
 * reads that result. getProcessName reads this process's name from /proc/<pid>/cmdline and caches
 * it. stripPrefix removes a leading name plus one separator character.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Trace;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public final class ProcessUtils {
    static volatile boolean initialized = false;
    public static volatile ActivityManager activityManager;
    private static volatile String processName;

    private ProcessUtils() {
    }

    /**
     * str only labels the trace section; endSection in finally closes the section even when the
     * lookup throws.
     */
    public static ProcessListResult getRunningAppProcesses2(Context context, String str) {
        try {
            Trace.beginSection(str);
            Object systemService = context.getSystemService("activity");
            systemService.getClass();
            ActivityManager activityManager = (ActivityManager) systemService;
            List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();

            // getRunningAppProcesses may return null; that case yields available=false with an
            // empty list, which isAppInForeground treats as not in foreground.
            if (runningAppProcesses == null) {
                int marker = ImmutableList.clinitTrigger;
                ImmutableList empty = RegularImmutableList.EMPTY;
                return new ProcessListResult(false, empty);
            }

            ImmutableList copyOf = ImmutableList.copyOf(runningAppProcesses);
            return new ProcessListResult(true, copyOf);
        } finally {
            Trace.endSection();
        }
    }

    /**
     * Reads once and caches the name in the volatile field. On an IOException, or when the pid is
     * not positive, nothing is cached, null is returned and the next call tries again.
     */
    public static String getProcessName() {
        if (processName == null) {
            String str = null;
            int pid = android.os.Process.myPid();
            if (pid > 0) {
                BufferedReader bufferedReader = null;
                try {
                    bufferedReader = new BufferedReader(new FileReader(Utils.surround(pid, "/proc/", "/cmdline")));
                    String readLine = bufferedReader.readLine();
                    readLine.getClass();
                    // cmdline separates its arguments with NUL characters; trim strips the
                    // trailing ones because NUL is below the space character.
                    str = readLine.trim();
                } catch (IOException e) {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e2) {
                        }
                    }
                } catch (Throwable th) {
                    if (bufferedReader != null) {
                        try {
                            bufferedReader.close();
                        } catch (IOException e3) {
                            throw th;
                        }
                    }
                    throw th;
                }
                if (bufferedReader != null) {
                    try {
                        bufferedReader.close();
                    } catch (IOException e4) {
                    }
                }
            }
            if (str != null) {
                processName = str;
            }
        }
        return processName;
    }

    /**
     * Drops str and one following separator character from the start of str2, e.g. ("com.app",
     * "com.app:remote") gives "remote". An exact match gives null; a null argument or a
     * non-matching prefix returns str2 unchanged.
     */
    public static String stripPrefix(String str, String str2) {
        if (str2 != null && str != null && str2.startsWith(str)) {
            int length = str.length();
            if (str2.length() == length) {
                return null;
            }
            return str2.substring(length + 1);
        }
        return str2;
    }

    public static boolean isAppInForeground(Context context, ProcessListResult processListResult) {
        if (!processListResult.available) {
            return false;
        }
        List a = processListResult.getProcesses();
        String packageName = context.getPackageName();
        String valueOf = String.valueOf(packageName);
        Iterator it = a.iterator();
        while (it.hasNext()) {
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = (ActivityManager.RunningAppProcessInfo) it.next();
            // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND. A name equal to the package, or
            // any "package:suffix" name, matches, so a foreground secondary process of the app
            // also returns true.
            if (runningAppProcessInfo.importance == 100) {
                if (runningAppProcessInfo.processName.equals(packageName) || runningAppProcessInfo.processName.startsWith(valueOf.concat(":"))) {
                    return true;
                }
            }
        }
        return false;
    }
}
