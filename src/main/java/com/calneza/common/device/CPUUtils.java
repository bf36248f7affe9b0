/*
 * Collects CPU facts for the device info record from system properties, /proc/cpuinfo, sysfs files
 * and a shell command. getCpu resolves a name through a chain of sources and caches it in Prefs
 * under "cpu_name", so later calls skip the file read. getCpuFrequency builds on getCpuCores and
 * FileUtils.readFile, and converts kHz values with DecimalUtils.round. Methods catch their
 * exceptions and return an empty or zero default instead.
 */
package com.calneza.common.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import com.calneza.business.common.tip.Prefs;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

public class CPUUtils {
    /**
     * These lowercase names are rejected when they come from the brand-specific property. checkCpu
     * lowercases its input, so new entries must be lowercase too.
     */
    private static List<String> illegalCpus = new ArrayList<> ();

    /**
     * Pattern.matches needs the whole name to match, so it accepts cpu0 through cpu9 and skips
     * siblings such as cpufreq or cpuidle.
     */
    private static final FileFilter CPU_FILTER = new FileFilter() {
        @Override
        public boolean accept(File pathname) {
            return Pattern.matches("cpu[0-9]", pathname.getName());
        }
    };

    static {
        illegalCpus.add ( "kona" );
        illegalCpus.add ( "holi" );
        illegalCpus.add ( "lahaina" );
        illegalCpus.add ( "taro" );
        illegalCpus.add ( "orlando" );
        illegalCpus.add ( "lito" );
        illegalCpus.add ( "kalama" );
        illegalCpus.add ( "msmnile" );
        illegalCpus.add ( "parrot" );
        illegalCpus.add ( "trinket" );
        illegalCpus.add ( "erd9815_rt" );
        illegalCpus.add ( "rk3399" );
        illegalCpus.add ( "aosp-user" );
        illegalCpus.add ( "bengal" );
        illegalCpus.add ( "qcom" );
    }

    private static boolean checkCpu(String cpu) {
        return illegalCpus.contains ( cpu.toLowerCase () );
    }

    public static DeviceInfo getCPUInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo ();
        List<Pair<String, String>> list = new ArrayList<Pair<String, String>> ();
        for (Pair<String, String> kv : list) {
            switch (kv.first) {
                case "CPU":
                    deviceInfo.cpu = kv.second;
                    break;
                case "Machine":
                    deviceInfo.machine = kv.second;
                    break;
            }
        }
        return deviceInfo;
    }

    /**
     * Sources are tried in order: the cached Prefs value, then the brand property (dropped if it
     * is in illegalCpus), then the Hardware line of /proc/cpuinfo, then Build.HARDWARE. A cached
     * value is returned without the list check. The result is written back to Prefs on every call,
     * even when it came from the cache.
     */
    public static String getCpu() {
        String cpu = Prefs.getString ( "cpu_name", "" );
        if (TextUtils.isEmpty ( cpu )) {
            cpu = getCpuByBrand ();
            if (checkCpu ( cpu )) {
                cpu = "";
            }
        }
        if (TextUtils.isEmpty ( cpu )) {
            FileReader fr = null;
            BufferedReader bufferedReader = null;
            try {
                fr = new FileReader ( "/proc/cpuinfo" );
                bufferedReader = new BufferedReader ( fr );
                String line;
                while ((line = bufferedReader.readLine ()) != null) {
                    if (line.contains ( "Hardware" )) {
                        // Takes the text after the first colon, so "Hardware : abc" gives "abc". A
                        // matching line with no colon throws, and the catch leaves the name empty,
                        // which leads to the Build.HARDWARE fallback.
                        cpu = (line.split ( ":" ))[1].trim ();
                        break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace ();
            } finally {
                try {
                    if (bufferedReader != null) {
                        bufferedReader.close ();
                    }
                    if (fr != null) {
                        fr.close ();
                    }
                } catch (Exception e) {
                    e.printStackTrace ();
                }
            }
        }
        if (TextUtils.isEmpty ( cpu )) {
            cpu = Build.HARDWARE;
        }
        Prefs.putStringSync ( "cpu_name", cpu );
        return cpu;
    }

    /**
     * On API 21 and above this picks the first and most preferred entry of SUPPORTED_ABIS. It
     * returns "" if that array is empty or anything throws.
     */
    public static String getCpuAbi() {
        String abi = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (Build.SUPPORTED_ABIS.length > 0) {
                    abi = Build.SUPPORTED_ABIS[0];
                }
            } else {
                abi = Build.CPU_ABI;
            }
        } catch (Exception e) {
            e.printStackTrace ();
        }
        return abi;
    }

    /**
     * Only one brand value is looked up through the ro.soc.model property. Any other brand yields
     * "", which sends getCpu on to its next source.
     */
    private static String getCpuByBrand() {
        String cpu = "";
        String brand = Build.BRAND;
        if ("Xiaomi".equals ( brand )) {
            cpu = CommandUtils.getProperty ( "ro.soc.model" );
        }
        return cpu;
    }

    public static int getCpuCores() {
        try {
            File dir = new File ( "/sys/devices/system/cpu/" );
            File[] files = dir.listFiles ( CPU_FILTER );
            // listFiles returns null if the directory can't be read. requireNonNull then throws,
            // and the method reports 0 cores.
            return Objects.requireNonNull ( files ).length;
        } catch (Exception e) {
            e.printStackTrace ();
        }
        return 0;
    }

    @SuppressLint("DefaultLocale")
    public static Pair<String, String> getCpuFrequency() {
        try {
            int cores = getCpuCores ();
            if (cores > 0) {
                ArrayList<Integer> clocksMin = new ArrayList<Integer> ();
                ArrayList<Integer> clocksMax = new ArrayList<Integer> ();
                for (int i = 0; i < cores; i++) {
                    String cpu_path_min = "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_min_freq";
                    String content_min = FileUtils.readFile ( String.format ( cpu_path_min, i ) );
                    int freqMin = Integer.parseInt ( content_min );
                    clocksMin.add ( freqMin );

                    String cpu_path_max = "/sys/devices/system/cpu/cpu%d/cpufreq/cpuinfo_max_freq";
                    String content_max = FileUtils.readFile ( String.format ( cpu_path_max, i ) );
                    int freqMax = Integer.parseInt ( content_max );
                    clocksMax.add ( freqMax );
                }
                Collections.sort ( clocksMin );
                Collections.sort ( clocksMax );
                if (clocksMax.size () > 0) {
                    // Sorting both lists makes index 0 and the last index the extremes. For
                    // example, mins 300000 and 710400 with maxes 1804800 and 2419200 give
                    // "300000,2419200".
                    String frequency = clocksMin.get ( 0 ) + "," + clocksMax.get ( clocksMax.size () - 1 );
                    StringBuffer stringBuffer = new StringBuffer ();
                    Map<Double, Double> map = new HashMap<Double, Double> ();
                    for (Integer clock : clocksMax) {
                        // This converts kHz to GHz rounded to two places: 1804800 becomes 1.8 and
                        // 2419200 becomes 2.42, so the sorted clusters string is "1.8,2.42".
                        double value = DecimalUtils.round ( (double) clock / 1000 / 1000, 2 );
                        stringBuffer.append ( value );
                        stringBuffer.append ( "," );
                    }
                    // Drops the trailing comma left by the loop.
                    String cluster = stringBuffer.deleteCharAt ( stringBuffer.length () - 1 ).toString ();
                    return new Pair<> ( frequency, cluster );
                }
            }
        } catch (Exception e) {
            e.printStackTrace ();
        }
        return new Pair<String, String> ( "", "" );
    }

    /**
     * Returns whatever CommandUtils.execute gives for uname -m.
     */
    public static String getMachine() {
        return CommandUtils.execute ( "uname -m" );
    }

}
