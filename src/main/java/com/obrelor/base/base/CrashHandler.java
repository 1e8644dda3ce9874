/*
 * Catches any exception that no thread handles, writes a crash report to a timestamped ".trace"
 * file under the app's external "crash" files directory, then passes the exception on to the
 * handler that was installed before, or kills the process if there was none. Separately, getAllLog
 * starts one background thread that copies the output of the logcat command into timestamped text
 * files under the external "log" directory, starting a fresh file after about 30 MB. init must run
 * first: it installs the handler and stores the application context that both paths use to read
 * the package version.
 */
package com.obrelor.base.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

import com.elvishew.xlog.XLog;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String FILE_NAME = "crash";

    private static final String FILE_NAME_SUFEIX = ".trace";

    /**
     * Both directories are resolved once, when the class is first loaded, through BaseApplication,
     * so that application object must already exist at that moment.
     */
    private static final String PATH = BaseApplication.Companion.get().getExternalFilesDir("log")
            .getAbsolutePath();
    private static final String CRASH_LOG_PATH = BaseApplication.Companion.get().getExternalFilesDir("crash")
            .getAbsolutePath();
    /**
     * Created eagerly, so getInstance always returns this one instance.
     */
    private static CrashHandler mCrashHandler = new CrashHandler();

    /**
     * The handler that was in place before init; uncaughtException hands every exception on to it
     * after writing the report.
     */
    private static Thread.UncaughtExceptionHandler mDefaultCrashHandler;

    private Context mContext;
    /**
     * Nothing in this class changes it, so getAllLog is never skipped because of this flag.
     */
    private boolean isDebug = true;

    private static final String TAG = "CrashHandler";
    private static final boolean DEBUG = true;

    /**
     * Kept so that a second getAllLog call does nothing while a copy thread is still alive.
     */
    private Thread mLogThread;


    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return mCrashHandler;
    }

    public void init(Context context) {
        //设置该CrashHandler为程序的默认处理器
        mDefaultCrashHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous handler has already been saved, and that must happen before this call; read
        // afterwards, the default would be this object and the chain would be lost.
        Thread.setDefaultUncaughtExceptionHandler(this);
        // The application context is kept rather than the one passed in, so this long-lived
        // singleton does not hold on to an Activity.
        mContext = context.getApplicationContext();
    }

    /**
     * 当UncaughtException发生时会转入该重写的方法来处理
     */
    public void uncaughtException(Thread thread, Throwable ex) {
        // Failures while writing the report are only printed, so the exception still reaches the
        // previous handler below.
        try {
            // 导出异常信息到SD卡中
            writeToSDcard(ex);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e1) {
            e1.printStackTrace();
        }
        ex.printStackTrace();
        // Passing on lets the previous handler decide what happens to the process; without one,
        // killing the process stops the app from running on after the crash.
        if (mDefaultCrashHandler != null) {
            mDefaultCrashHandler.uncaughtException(thread, ex);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
        }

    }

    /**
     * The file name joins "crash", the time formatted as yyyy-MM-dd HH：mm：ss (with full-width
     * colons, not ASCII ones) and ".trace". IOException and NameNotFoundException are left to the
     * caller.
     */
    private void writeToSDcard(Throwable ex) throws IOException, PackageManager.NameNotFoundException {
        // 判断SD卡是否存在，并且是否具有读写权限
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // Nothing is written when external storage is not mounted.
            return;
        }
        File file = new File(CRASH_LOG_PATH);
        if (!file.exists()) {
            boolean isSuccess = file.mkdirs();
            XLog.e("mkdirs isSuccess=" + isSuccess);
        }
        long timestamp = System.currentTimeMillis();
        String time = new SimpleDateFormat("yyyy-MM-dd HH：mm：ss").format(new Date(timestamp));
        File logFile = new File(file.getAbsolutePath() +
                File.separator + FILE_NAME + time + FILE_NAME_SUFEIX);

        PrintWriter pw = new PrintWriter(new BufferedWriter(new FileWriter(logFile)));
        if (DEBUG) Log.e(TAG, logFile.getAbsolutePath() + "");
        // Report layout: the time, then app version name and code, OS release and API level,
        // manufacturer, model and CPU ABI, one per line, then the stack trace.
        pw.println(time);

        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        pw.println("App Version:" + pi.versionName + "_" + pi.versionCode);
        pw.println("OS version:" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT);
        pw.println("Vendor:" + Build.MANUFACTURER);
        pw.println("Model:" + Build.MODEL);
        pw.println("CPU ABI:" + Build.CPU_ABI);

        ex.printStackTrace(pw);
        pw.close();

    }

    /**
     * 获取设备内所有log 并写入到文件中去
     */
    public void getAllLog() {
        // Three guards in order: the debug flag, an already running copy thread, and mounted
        // external storage; any one of them ends the call without starting a thread.
        if (!isDebug) return;
        if (mLogThread != null && mLogThread.isAlive()) return;

        // 判断SD卡是否存在，并且是否具有读写权限
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        File file = new File(PATH);
        if (!file.exists()) {
            boolean isSuccess = file.mkdirs();
            XLog.e("mkdirs isSuccess=" + isSuccess);
        }
        mLogThread = new Thread(() -> {
            InputStream is = null;
            FileOutputStream fos = null;
            Process process = null;
            try {
                // logcat keeps streaming, so the loop below normally ends only when the process
                // ends or a read fails.
                process = Runtime.getRuntime().exec("logcat");
                is = process.getInputStream();
                fos = openOutputStream();
                byte[] data = new byte[1024];
                int count = 0;
                // 30 * 1024 * 1024 = 31,457,280 bytes. count covers only logcat bytes, not the
                // header, and is checked after each write, so a file is closed once it passes that
                // size by at most one 1024-byte chunk, and a new file is opened.
                int maxFileSize = 30 * 1024 * 1024;
                int readBytes;
                while ((readBytes = is.read(data)) != -1) {
                    fos.write(data, 0, readBytes);
                    fos.flush();
                    count += readBytes;
                    if (count > maxFileSize) {
                        closeOutputStream(fos);
                        fos = openOutputStream();
                        count = 0;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Whatever ended the loop, the current file and the logcat stream are closed and
                // the logcat process is destroyed.
                closeOutputStream(fos);
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
                if (process != null) {
                    process.destroy();
                }
            }
        });
        mLogThread.start();
    }

    /**
     * Accepts null and ignores close failures, so it can be called from finally blocks.
     */
    private void closeOutputStream(FileOutputStream fos) {
        if (fos != null) {
            try {
                fos.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Each file is named "log_" + time + "适配.txt" in the log directory. Header failures are only
     * printed so copying goes on; only a failure to open the file is thrown.
     */
    private FileOutputStream openOutputStream() throws FileNotFoundException {
        long timestamp = System.currentTimeMillis();
        String time = new SimpleDateFormat("yyyy-MM-dd HH：mm：ss").format(new Date
                (timestamp));
        String fileName = PATH + File.separator + "log_" + time + "适配.txt";
        FileOutputStream fos = new FileOutputStream(fileName);
        try {
            writeAppInfoInFile(fos);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return fos;
    }

    /**
     * Writes five header lines, each ended with the platform line separator, turning the text into
     * bytes with the default charset.
     */
    private void writeAppInfoInFile(FileOutputStream fos) throws Exception {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo pi = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_ACTIVITIES);
        String separator = System.getProperty("line.separator");
        fos.write(("App Version:" + pi.versionName + "_" + pi.versionCode).getBytes());
        fos.write(separator.getBytes());
        fos.write(("OS version:" + Build.VERSION.RELEASE + "_" + Build.VERSION.SDK_INT).getBytes());
        fos.write(separator.getBytes());
        fos.write(("Vendor:" + Build.MANUFACTURER).getBytes());
        fos.write(separator.getBytes());
        fos.write(("Model:" + Build.MODEL).getBytes());
        fos.write(separator.getBytes());
        fos.write(("CPU ABI:" + Build.CPU_ABI).getBytes());
        fos.write(separator.getBytes());
        fos.flush();
    }


}
